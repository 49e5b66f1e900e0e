/*
 * A vertical LinearLayout built in code around one grey TextView. setData shows the given string
 * unchanged, or the fixed placeholder "暂无人打卡" when the string is null or empty.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The punch-request card of a chat row: shows who has punched in. */
public class PunchClockLayout extends LinearLayout {
    private final TextView usersText;

    public PunchClockLayout(Context context) {
        this(context, null);
    }

    public PunchClockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        usersText = new TextView(context);
        usersText.setTextColor(0xFF666666);
        addView(usersText);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers may pass either one to get the
     * placeholder.
     */
    public void setData(String signedUsers) {
        usersText.setText(TextUtils.isEmpty(signedUsers) ? "暂无人打卡" : signedUsers);
    }
}
