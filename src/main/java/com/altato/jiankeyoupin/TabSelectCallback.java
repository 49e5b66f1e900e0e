package com.altato.jiankeyoupin;

import android.widget.TextView;

/** A tab of LibFragmentManagementTop was tapped. */
public interface TabSelectCallback {
    void onTabSelected(TextView tab, String text);
}
