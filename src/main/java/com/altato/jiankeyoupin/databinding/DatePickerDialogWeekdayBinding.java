/*
 * Wraps the date_picker_dialog_weekday layout and exposes only its root. inflate builds the layout
 * and hands the root to bind, which casts it to LinearLayout and stores it for getRoot. bind looks
 * up no child views, so it cannot fail on a missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DatePickerDialogWeekdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DatePickerDialogWeekdayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DatePickerDialogWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerDialogWeekdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent; attaching is done in the next step.
        View root = inflater.inflate(R.layout.date_picker_dialog_weekday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerDialogWeekdayBinding bind(@NonNull View rootView) {
        // Checks explicitly despite the annotation, so a null root throws with the message
        // rootView instead of failing further on.
        if (rootView != null) {
            return new DatePickerDialogWeekdayBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
