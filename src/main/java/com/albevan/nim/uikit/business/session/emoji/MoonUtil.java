package com.albevan.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class MoonUtil {

    /**
     * Shows text in a TextView; &lt;a href&gt; tags in it become links. The stand-in has no emoji
     * set, so emoji codes stay as text; align is unused.
     */
    public static void identifyFaceExpressionAndATags(Context context, TextView textView, String text, int align) {
        if (text != null && text.contains("<a")) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(text);
        }
    }
}
