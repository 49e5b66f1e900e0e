package com.altato.jiankeyoupin;

/** Holder of the step listener contract. */
public final class StepNotifier {
    private StepNotifier() {
    }

    public interface StepListener {
        void onStep(int step);
    }
}
