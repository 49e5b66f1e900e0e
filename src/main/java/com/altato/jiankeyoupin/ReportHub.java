package com.altato.jiankeyoupin;

/** Holder of the step report sink contract. */
public final class ReportHub {
    private ReportHub() {
    }

    public interface ReportSink {
        void onStep(int step);
    }
}
