/*
 * Hosts the messaging library's IMMessageFragment in a page with a transparent status bar.
 * onActivityCreated turns on the transparent status bar before the base setup, then places a new
 * IMMessageFragment in imMessageFragmentContainer through the child fragment manager. setStatusBar
 * makes the host activity's bar transparent and switches it to light mode.
 */
package com.altato.jiankeyoupin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.ralvonia.messagelibrary.nim.fragment.IMMessageFragment;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Refreshable;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;

public class WyIMMsgFragment extends BaseFragment implements Refreshable {

	public static WyIMMsgFragment newInstance() {
		WyIMMsgFragment fragment = new WyIMMsgFragment();
		// The bundle is empty; setting it means getArguments returns a non-null bundle.
		Bundle bundle = new Bundle();

		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.openStatusTransparent();
		super.onActivityCreated(savedInstanceState);

		IMMessageFragment fragment = IMMessageFragment.newInstance();
		FragmentManager manager = getChildFragmentManager();
		final FragmentTransaction transaction = manager.beginTransaction();
		// replace swaps out whatever the container holds, so a repeated call does not stack a
		// second message fragment.
		transaction.replace(R.id.imMessageFragmentContainer, fragment);
		transaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout params on the XML root are not applied.
		mView = inflater.inflate(R.layout.ui_imessage, null);

		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void refreshMet() {
	}

	@Override
	public void setStatusBar() {
		StatusBarUtil2.setStatusBarTransparent(getHostActivity());
		StatusBarUtil2.setStatusBarLightMode(getHostActivity());
	}
}
