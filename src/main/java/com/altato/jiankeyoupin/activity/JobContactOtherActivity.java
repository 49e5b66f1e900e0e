/*
 * Asks for a free-text reason and returns it to the caller. Submit trims the input; an empty
 * result shows a toast and keeps the screen open, otherwise the text goes back under "otherDesc"
 * with result code 77. The back arrow hides the keyboard and closes without setting a result.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

public class JobContactOtherActivity extends BaseActivity implements View.OnClickListener {
    private EditText reasonInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_contact_other);
        initView();
    }

    private void initView(){
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        findViewById(R.id.job_contact_other_submit).setOnClickListener(this);
        reasonInput = (EditText) findViewById(R.id.job_contact_other_input);
    }
    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.job_contact_other_submit:
                // Trimming first means input of only spaces counts as empty and is rejected.
                String reason = reasonInput.getText().toString().trim();
                if (StringUtils.isEmpty(reason)){
                    ToastUtils2.showLongAsync(mContext, "原因不能为空", handler);
                }else {
                    Intent otherIntent = new Intent();
                    otherIntent.putExtra("otherDesc", reason);
                    // The reason is returned only on this path, with result code 77.
                    setResult(77, otherIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
