/*
 * Contract for a cancellable operation that is notified with the finished Task holding its result.
 */
package com.altato.jiankeyoupin;

public interface CancellableTask<TResult> {
  void cancel();
  void onComplete(Task<TResult> taskResultTask);
}
