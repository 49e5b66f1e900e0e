package com.altato.jiankeyoupin;

/** Receiver of tracking data and events; the TrackingCallback contract. */
public interface ReportSink extends TrackingCallback {
}
