/*
 * Adapts a ReportSink into a StepNotifier.StepListener by forwarding each onStep call to the
 * wrapped sink with the step value unchanged.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.ReportHub.ReportSink;

public final class IntCallbackAdapter implements StepNotifier.StepListener {

	public final ReportSink listener;

	public IntCallbackAdapter(ReportSink listener) {
		this.listener = listener;
	}

	@Override
	public final void onStep(int step) {
		this.listener.onStep(step);
	}

}
