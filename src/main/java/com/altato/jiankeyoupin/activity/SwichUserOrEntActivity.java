/*
 * Screen with two buttons: btnComplete notifies the activity interface and closes, and the other
 * view only closes. Opening and closing animations are turned off, and gesture handling is
 * disabled.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.R;

public class SwichUserOrEntActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.activity_swich_user_or_ent);
        this.findViewById(R.id.swich_user_or_ent_black).setOnClickListener(this);
        this.findViewById(R.id.btnComplete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnComplete:
                // The interface is notified before finish, while this screen is still open.
                callActivityInterface();
                this.finish();
                break;
            case R.id.swich_user_or_ent_black:
                this.finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the transition after super.finish makes the screen close with no animation.
        this.overridePendingTransition(0, 0);
    }
}
