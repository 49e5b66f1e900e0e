package com.altato.jiankeyoupin;

import org.json.JSONException;
import org.json.JSONObject;

/** A request whose body a subclass builds as JSON naming its type and method. */
public abstract class JsonRequest {
    protected abstract JSONObject buildJson() throws JSONException;

    protected JSONObject createJsonObject(String type, String method) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("method", method);
        return json;
    }
}
