package com.albevan.nim.uikit.ralvonia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albevan.nim.uikit.ralvonia.common.dialog.ProgressDialogUtil;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.BaseView;

/**
 * Screen of the chat module: sets the layout, binds its views, then runs initView, initData and
 * initEvent in that order. Subclasses create their presenter in initView.
 */
public abstract class BaseMvpActivity<P> extends AppCompatActivity implements BaseView {
    protected P presenter;
    protected Context context;
    /** Runs work on the main thread. */
    protected final Handler threadHelper = new Handler(Looper.getMainLooper());
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            ActivityManagerHelper.getInstance().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /** Subclasses with @Subscribe methods return true to get events while they live. */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils2.showToast(this, msg);
    }

    @Override
    public void showDefaultLoadDialog() {
        ProgressDialogUtil.showProgressSafely(this, "加载中", threadHelper);
    }

    @Override
    public void closeLoadDialog() {
        ProgressDialogUtil.dismissProgress(threadHelper);
    }

    /** Disposes a stream when this screen is destroyed. */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            ActivityManagerHelper.getInstance().unregister(this);
        }
        threadHelper.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroy();
    }
}
