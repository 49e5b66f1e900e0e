/*
 * Contract for a screen that can show a text message, open and close a default loading dialog, and
 * supply an AutoDispose converter tied to its own lifetime.
 */
package com.altato.jiankeyoupin;

import autodispose2.AutoDisposeConverter;

public interface BaseView {
	void showMsg(String msg);

	<T> AutoDisposeConverter<T> bindAutoDispose();

	void showDefaultLoadDialog();
	void closeLoadDialog();
}
