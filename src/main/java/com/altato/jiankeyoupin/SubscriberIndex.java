/*
 * Lists an indexed class's subscriber methods and links to another index through getSuperIndex.
 */
package com.altato.jiankeyoupin;

public interface SubscriberIndex {
	org.greenrobot.eventbus.SubscriberMethod[] getSubscriberInfos();

	Class<?> getIndexedClass();

	SubscriberIndex getSuperIndex();
}
