// Stand-in: the outside framework's JSON parser: hands on to Gson.
package com.u1city.androidframe.utils.json;

import com.google.gson.Gson;

public class JsonParser {
    private static final JsonParser INSTANCE = new JsonParser();
    private final Gson gson = new Gson();

    public static JsonParser getInstance() { return INSTANCE; }

    public <T> T fromJson(String json, Class<T> type) { return gson.fromJson(json, type); }
}
