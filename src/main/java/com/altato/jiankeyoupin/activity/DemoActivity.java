/*
 * Inflates activity_demo and does nothing else: refreshMet is empty and onClick reads the clicked
 * view's id without using it.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.R;

public class DemoActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo);
	}

	@Override
	protected void refreshMet() {

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}


}
