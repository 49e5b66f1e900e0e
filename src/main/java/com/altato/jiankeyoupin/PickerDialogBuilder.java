package com.altato.jiankeyoupin;

import android.content.Context;

/**
 * Collects the settings of a three-column picker dialog and builds it; the event listener hears
 * the confirmed choice.
 */
public class PickerDialogBuilder extends PickerConfig<PickerDialogBuilder> {
    final OnDialogEventListener dialogEventListener;
    OnWheelSelectListener changeListener;

    public PickerDialogBuilder(Context context, OnDialogEventListener dialogEventListener) {
        super(context);
        this.dialogEventListener = dialogEventListener;
    }

    public PickerDialogBuilder setOptionsSelectChangeListener(OnWheelSelectListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public PickerDialog build() {
        return new PickerDialog(this);
    }
}
