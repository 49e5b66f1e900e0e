/*
 * Delays a caller's Message and hands it back to that caller's own Handler.Callback: sendDelayed
 * wraps the message and callback into one outer message on a single static handler, and
 * dispatchMessage unwraps them when it fires. init must run first, because sendDelayed uses the
 * handler that init creates.
 */
package com.altato.jiankeyoupin;

import android.os.Handler;
import android.os.Message;

public class DelayedMessageHelper {

	private static Handler handler;

	private static Message wrapMessage(Message msg, Handler.Callback callback) {
		Message outerMsg = new Message();
		Object[] array = { msg, callback }; // 将msg,callback组装成数组
		outerMsg.obj = array; // 将组装的数组赋值到外部的Message
		return outerMsg;
	}

	private static void dispatchMessage(Message msg) {
		Object[] array = (Object[]) msg.obj; // 从msg里面拿到外包
		Message msgInner = (Message) array[0]; // 里面的msg
		Handler.Callback callback = (Handler.Callback) array[1]; // 以及业务的callback
		if (callback != null) { // 如果业务callback不为空，就把处理的能力转交给业务callback
			callback.handleMessage(msgInner);
		}
	}

	public static void init() {
		if (handler == null) {
			handler = new Handler(new Handler.Callback() {
				@Override
				public boolean handleMessage(Message m) {
					dispatchMessage(m);
					// Returning false lets the Handler's own handleMessage run after the callback.
					return false;
				}
			});
		}
	}

	// 将业务指定的msg先进行包装后延迟发送，由handler分发时再交给业务callback处理
	public static boolean sendDelayed(Message msg, long delay,
			Handler.Callback callback) {
		return handler.sendMessageDelayed(wrapMessage(msg, callback), delay);
	}
}
