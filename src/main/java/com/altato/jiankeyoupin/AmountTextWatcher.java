/*
 * Rewrites the field after each edit in three passes: it cuts digits past two decimals, puts a 0
 * before a leading dot, and strips leading zeros. It writes back only when the text changed.
 */
package com.altato.jiankeyoupin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a yuan amount well-formed while typed: at most two decimals, a leading "." becomes "0.",
 * and no leading zeros before another digit.
 */
public class AmountTextWatcher implements TextWatcher {
    private final EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        // E.g. "12.345" has its dot at 2, so 6-2-1 gives 3 decimals and the text is cut to
        // "12.34".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // E.g. "007" becomes "7" and "00.5" becomes "0.5", while a lone "0" or "0." stays.
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        // setText fires this watcher again; that second pass finds nothing to fix, which ends the
        // loop, and the cursor moves to the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
