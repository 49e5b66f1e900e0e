package com.altato.jiankeyoupin;

/**
 * Scan events: one per found point with state and coordinates, plus completion.
 */
public interface ScanCallback {
    public void onScanDone();

    public void onPointFound(int state, float x, float y);
}
