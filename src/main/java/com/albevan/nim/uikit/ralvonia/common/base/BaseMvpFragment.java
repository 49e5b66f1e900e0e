/*
 * Base for the chat module's fragments, which supply a layout id and may override the three init
 * hooks. onCreateView inflates the layout and binds annotated fields, and onViewCreated then runs
 * initView, initData and initEvent in that order, so all three see bound views. The BaseView
 * methods route toasts and the loading dialog through the attached context and a main-thread
 * handler, and streams wrapped by bindAutoDispose end at ON_DESTROY.
 */
package com.albevan.nim.uikit.ralvonia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.BaseView;

/**
 * Fragment of the chat module: inflates its layout, binds its views, then runs initView, initData
 * and initEvent in that order.
 */
public abstract class BaseMvpFragment<P> extends Fragment implements BaseView {
    protected P presenter;
    /**
     * Saved in onAttach, so it is set before onCreateView and is what showMsg and the loading
     * dialog use.
     */
    protected Context context;
    private Unbinder unbinder;
    /**
     * Main-thread handler passed to ProgressDialogUtil for both showing and dismissing, so the two
     * calls go through the same handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract int provideContentViewId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after attachment so subclasses and the dialog helpers have a context without
        // calling requireContext.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        // Fields are bound here, one step before onViewCreated runs the init hooks, so the hooks
        // can rely on them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run after the view is created and bound; initView gets the root view for lookups
        // that are not bound.
        initView(view);
        initData();
        initEvent();
    }

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void showDefaultLoadDialog() {
        // The "加载中" text is fixed; subclasses that need other text must call ProgressDialogUtil
        // themselves.
        ProgressDialogUtil.showProgressSafely(context, "加载中", handler);
    }

    @Override
    public void closeLoadDialog() {
        ProgressDialogUtil.dismissProgress(handler);
    }

    /** Disposes a stream when this fragment is destroyed. */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams wrapped with this converter are disposed at the fragment's ON_DESTROY, not when
        // its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views with the view, before the superclass tears it down; it needs
        // onCreateView to have set unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }
}
