/*
 * Adapts a CacheStore and a ReportSink to the DelegatingLogger contract. Value lookups go straight
 * to the store. Callbacks reach the sink through an inner TrackingCallback that forwards each call
 * unchanged.
 */
package com.altato.jiankeyoupin;

public class StorageWrapper extends DelegatingLogger {
    final CacheStore store;
    final DelegatingReporter reporter;

    class DelegatingReporter implements TrackingCallback {
        final ReportSink delegate;

        DelegatingReporter(ReportSink sink) {
            this.delegate = sink;
        }

        @Override
        public void onData(Object str) {
            delegate.onData(str);
        }

        @Override
        public void onEvent(String customDef, String buildDetailDef, Object str) {
            delegate.onEvent(customDef, buildDetailDef, str);
        }
    }

    public StorageWrapper(CacheStore cacheStore, ReportSink reportSink) {
        this.store = cacheStore;
        this.reporter = new DelegatingReporter(reportSink);
    }

    @Override
    public <T> T getValue(String key) {
        // The result type T is inferred at the call site, and no conversion happens here.
        return store.get(key);
    }

    @Override
    public TrackingCallback getDelegate() {
        return reporter;
    }
}
