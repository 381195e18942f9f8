// Stand-in: the outside request module's answer; code 0 is success.
package com.u1city.module.callback;

import com.google.gson.JsonElement;

public class ResponseData {
    private final int code;
    private final String message;
    private JsonElement result;

    public ResponseData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getResult() { return result == null ? null : result.toString(); }
}
