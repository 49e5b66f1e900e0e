package com.altato.jiankeyoupin;

import android.view.View;

/** Submit of a wheel picker dialog with the selected index of each column. */
public interface OnDialogEventListener {
    default void onOptionsSelect(int option1, int option2, int option3, View v) {
        onOptionSelected(option1, option2, option3, v);
    }

    default void onOptionSelected(int option1, int option2, int option3, View v) {
    }
}
