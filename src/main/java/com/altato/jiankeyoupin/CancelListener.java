package com.altato.jiankeyoupin;

/**
 * Listens for cancellation.
 *
 */
public interface CancelListener
{
	/** Called when canceled */
	void onCancel();
}
