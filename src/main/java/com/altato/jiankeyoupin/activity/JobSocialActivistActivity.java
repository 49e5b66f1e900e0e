/*
 * Shows a guide screen that closes without animation when its OK button is tapped.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;

import com.altato.jiankeyoupin.databinding.JobSocialActivistGuideBinding;

/** One-time intro to social-activist jobs, shown over the job detail; "OK" closes it. */
public class JobSocialActivistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        // The gesture is off here, so the screen closes through the button or the back key.
        super.setEnableGesture(false);
        JobSocialActivistGuideBinding binding = JobSocialActivistGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnOk.setOnClickListener(v -> {
            finish();
            // Zero transitions make the close instant.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    protected void refreshMet() {
    }
}
