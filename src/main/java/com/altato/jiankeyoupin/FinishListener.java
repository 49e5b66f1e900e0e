/*
 * Callback with one no-argument method, onFinish, for implementers to run when notified.
 */
package com.altato.jiankeyoupin;

public interface FinishListener {

  void onFinish();

}
