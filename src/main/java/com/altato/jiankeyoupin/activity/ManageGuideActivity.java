/*
 * Guide screen that closes itself without a transition animation when Back, the settings button or
 * the skip text is pressed; it opens no other screen.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.R;

public class ManageGuideActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_goto_settings || id == R.id.jump_tv) {
			finish();
			overridePendingTransition(0, 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		closeAnimation();
		super.onCreate(savedInstanceState);
		super.setEnableGesture(false);
		setContentView(R.layout.activity_manage_guide);
		// Both buttons go to onClick, which only finishes this screen.
		findViewById(R.id.btn_goto_settings).setOnClickListener(this);
		findViewById(R.id.jump_tv).setOnClickListener(this);
	}

	@Override
	protected void refreshMet() {
	}
}
