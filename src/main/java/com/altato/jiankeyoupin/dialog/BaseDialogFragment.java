/*
 * Template base for dialog fragments. A subclass supplies a layout id and an initView().
 * onCreateView inflates the layout into mView, and onViewCreated records the dialog and then calls
 * initView().
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: inflates provideContentViewId() into mView, and calls
 * initView() once the dialog (mDialog) exists.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View mView;
    protected Dialog mDialog;

    protected abstract int provideContentViewId();

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(provideContentViewId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, so mDialog can be null
        // in initView(). Both fields are set before initView() runs, so subclasses may use them
        // there.
        mDialog = getDialog();
        initView();
    }
}
