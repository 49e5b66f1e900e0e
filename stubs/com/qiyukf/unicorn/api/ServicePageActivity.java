// Stand-in for the Qiyu customer-service SDK's chat page: the service can't be reached, so the page only shows
// the title it was opened with (extra "title") and where it was opened from (extras "sourceTitle", "sourceUri").
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicePageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        for (String line : new String[]{getIntent().getStringExtra("title"), "在线客服无法接通",
                "来自：" + getIntent().getStringExtra("sourceTitle") + "（" + getIntent().getStringExtra("sourceUri") + "）"}) {
            TextView text = new TextView(this);
            text.setText(line);
            page.addView(text);
        }
        setContentView(page);
    }
}
