package com.altato.jiankeyoupin.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.databinding.DialogHeaderBinding;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;

/**
 * Agreement-style dialog: a content text whose links are clickable and two buttons. Only the
 * buttons close it; each runs the callback, which decides whether to dismiss. A copy re-created
 * by the framework closes itself.
 */
public class HeaderDialog extends DialogFragment {
    private CharSequence contentText;
    private String startText;
    private String endText;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Re-created by the framework (a rotation, a process restore): the content and the
        // callback were only fields and are gone, so it closes rather than stay blank with buttons
        // that do nothing.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        DialogHeaderBinding binding = DialogHeaderBinding.inflate(inflater, container, false);
        binding.tvContent.setText(contentText);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        if (startText != null) {
            binding.tvStart.setText(startText);
        }
        if (endText != null) {
            binding.tvEnd.setText(endText);
        }
        binding.tvStart.setOnClickListener(v -> {
            if (callback != null) {
                callback.onStartBtnClick();
            }
        });
        binding.tvEnd.setOnClickListener(v -> {
            if (callback != null) {
                callback.onEndBtnClick();
            }
        });
        setCancelable(false);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    public static class Builder {
        private CharSequence contentText;
        private String startText;
        private String endText;

        public Builder setContextText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setStartText(String startText) {
            this.startText = startText;
            return this;
        }

        public Builder setEndText(String endText) {
            this.endText = endText;
            return this;
        }

        public HeaderDialog build() {
            HeaderDialog dialog = new HeaderDialog();
            dialog.contentText = contentText;
            dialog.startText = startText;
            dialog.endText = endText;
            return dialog;
        }
    }
}
