/*
 * Callback that delivers a single StationV2 result to its caller.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.StationV2;

public interface StationCallback {
    void onStation(StationV2 station);
}
