package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.widget.OptionsPickerView;

/**
 * Collects the settings of a four-column options picker and builds it.
 */
public class OptionsPickerBuilder extends PickerConfig<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context) {
        super(context);
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
