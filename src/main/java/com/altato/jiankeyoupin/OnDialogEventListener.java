package com.altato.jiankeyoupin;

import android.view.View;

/** Submit of a wheel picker dialog with the selected index of each column. */
public interface OnDialogEventListener {
    void onOptionsSelect(int option1, int option2, int option3, View v);
}
