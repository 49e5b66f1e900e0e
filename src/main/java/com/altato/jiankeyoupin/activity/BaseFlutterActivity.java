/*
 * Flutter container activity that reapplies the app's light status bar with a white background
 * each time it resumes.
 */
package com.altato.jiankeyoupin.activity;

import androidx.core.content.ContextCompat;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;

public class BaseFlutterActivity extends FlutterBoostActivity {

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil2.setLightMode(this);
        StatusBarUtil2.setColor(this, ContextCompat
                .getColor(this, R.color.white), 0);

    }
}
