/*
 * Reports either a list of key-value rows or a failure whose code is a string.
 */
package com.altato.jiankeyoupin;

import java.util.List;
import java.util.Map;

public interface ListDataCallback {
    void onSuccess(final List<Map<String, Object>> data);

    void onFailure(final String errCode, final String errMsg);
}
