package com.altato.jiankeyoupin;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/** Entry to the popup builder the app's dialogs use. */
public final class PopupHelper {
    private PopupHelper() {
    }

    /** XPopup's builder, plus a loading popup with a message. */
    public static class PopupBuilder extends XPopup.Builder {
        public PopupBuilder(Context context) {
            super(context);
        }

        public LoadingPopupView setMessage(CharSequence message) {
            return asLoading(message);
        }
    }
}
