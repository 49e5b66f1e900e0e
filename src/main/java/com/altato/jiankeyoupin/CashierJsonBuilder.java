/*
 * Supplies the JSON body for a request by passing "cashier" and "main" to the inherited
 * createJsonObject.
 */
package com.altato.jiankeyoupin;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierJsonBuilder extends JsonRequest {
    @Override
    protected JSONObject buildJson() throws JSONException {
        return createJsonObject("cashier", "main");
    }
}
