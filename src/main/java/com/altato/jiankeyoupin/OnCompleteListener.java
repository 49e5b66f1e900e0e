package com.altato.jiankeyoupin;

/**
 * 任务完成监听器.
 *
 */
public interface OnCompleteListener<T>
{
	/**
	 * Called when the running {@link Task} completes.
	 *
	 * @param task
	 *            Completed Task.
	 */
	void onComplete(Task<T> task);
}
