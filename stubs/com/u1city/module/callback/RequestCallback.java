// Stand-in: the outside request module's callback.
package com.u1city.module.callback;

import android.content.Context;

public abstract class RequestCallback {
    public RequestCallback(Context context) { }

    public abstract void onSuccess(ResponseData response) throws Exception;

    public void onResultCode(int code) { }

    public void onError(ResponseData response) { }

    public void onResult(ResponseData response) {
        if (response.getCode() != 0) {
            onResultCode(response.getCode());
            onError(response);
            return;
        }
        try {
            onSuccess(response);
        } catch (Exception e) {
            onError(new ResponseData(-1, String.valueOf(e.getMessage())));
        }
    }
}
