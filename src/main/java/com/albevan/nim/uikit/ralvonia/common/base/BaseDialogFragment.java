/*
 * Base for dialogs whose subclass supplies a layout id. onCreateView inflates it, binds the
 * annotated fields to it and then calls initView and initData, so both can already use the bound
 * views. The binding is released again in onDestroyView.
 */
package com.albevan.nim.uikit.ralvonia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog of the chat module: inflates its layout into contentView, binds its views, then runs
 * initView and initData in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View contentView;
    private Unbinder unbinder;

    protected abstract int provideContentViewId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(provideContentViewId(), container, false);
        // Binding must come before initView, or annotated fields would still be null there; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        initData();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view references when the dialog's view is torn down; it
        // relies on onCreateView having set unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }
}
