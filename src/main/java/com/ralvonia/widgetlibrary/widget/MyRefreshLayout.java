/*
 * Extends SwipeRefreshLayout with load-more for the first AbsListView found inside it. After the
 * first layout it becomes that list's scroll listener and passes scroll events on to the two
 * optional listeners. A load starts either from a pull-up detected in dispatchTouchEvent or, with
 * auto-load, from a scroll. canLoad gates both on the flags, the loading state and the list being
 * at its last row. startLoad marks loading and shows a footer before calling the load listener.
 * The caller ends it through setLoading or finishLoading, which hop to the UI thread through the
 * given Handler.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altato.jiankeyoupin.OnListScrollListener;

/**
 * Pull-to-refresh with load-more for the list inside it. Load-more fires when the list is at its
 * last row and the user pulls up (or, with auto-load, scrolls there), and only while more pages
 * are allowed (setIsOkLoading). The finish and set methods may be called from worker threads.
 */
public class MyRefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {
    public interface OnLoadListener {
        void onLoad();
    }

    public interface MyOnScrollStateChangedListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    private final int touchSlop;
    private AbsListView listView;
    private TextView footerView;
    private OnLoadListener onLoadListener;
    private OnListScrollListener listScrollListener;
    private MyOnScrollStateChangedListener scrollStateListener;
    /**
     * Volatile because these two flags may be set from a worker thread and are read on the UI
     * thread.
     */
    private volatile boolean isOkLoading;
    private volatile boolean loadMoreEnabled = true;
    private boolean autoLoad = true;
    /**
     * True from startLoad until applyLoading(false), so further pulls and scroll events cannot
     * start a second load in between.
     */
    private boolean loading;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downY;

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The list is looked up only once, after children exist; setting this as its scroll
        // listener replaces any listener set on the list directly, which is why scroll events are
        // forwarded to the optional listeners instead.
        if (listView == null) {
            listView = findList(this);
            if (listView != null) listView.setOnScrollListener(this);
        }
    }

    /**
     * Depth-first search returning the first AbsListView in child order, or null.
     */
    private static AbsListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) return (AbsListView) child;
            if (child instanceof ViewGroup) {
                AbsListView found = findList((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        // The refresh pull only starts when the list itself cannot scroll up, even when it is
        // nested below other views.
        if (listView != null && listView.isShown()) return listView.canScrollVertically(-1);
        return super.canChildScrollUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Raw Y falls as the finger moves up: down at 800, up at 700 with a slop of 24 is
                // a 100 px pull-up, enough to try a load.
                if (downY - event.getRawY() > touchSlop && canLoad()) startLoad();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        scrollState = state;
        if (scrollStateListener != null) scrollStateListener.onScrollStateChanged(view, state);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listScrollListener != null)
            listScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // The non-idle check keeps onScroll calls from layout or data changes, which arrive while
        // idle, from starting a load on their own.
        if (autoLoad && scrollState != SCROLL_STATE_IDLE && canLoad()) startLoad();
    }

    private boolean canLoad() {
        if (listView == null || onLoadListener == null || !loadMoreEnabled || !isOkLoading
                || loading || isRefreshing() || listView.getAdapter() == null) return false;
        int count = listView.getAdapter().getCount();
        // At the end only when the last visible position is the last adapter item: with 20 items,
        // position 19 must be visible; an empty adapter never loads.
        return count > 0 && listView.getLastVisiblePosition() == count - 1;
    }

    private void startLoad() {
        // loading is set before the listener runs, so scroll events caused by the listener see a
        // load in progress.
        applyLoading(true);
        onLoadListener.onLoad();
    }

    private void applyLoading(boolean value) {
        boolean was = loading;
        loading = value;
        // Footers are only added to a ListView, and a repeated true or false is ignored so the
        // footer is never added twice or removed when absent.
        if (!(listView instanceof ListView) || was == value) return;
        ListView list = (ListView) listView;
        if (value) {
            if (footerView == null) {
                footerView = new TextView(getContext());
                footerView.setText("正在加载...");
                footerView.setGravity(Gravity.CENTER);
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                footerView.setPadding(0, pad, 0, pad);
            }
            // Not selectable, so the footer row takes no item clicks; the view is created once and
            // reused for later loads.
            list.addFooterView(footerView, null, false);
        } else {
            list.removeFooterView(footerView);
        }
    }

    private static void onUi(Handler handler, Runnable r) {
        // Runs directly on the main thread; from another thread the work is posted to handler,
        // which therefore needs to run on the main looper for these view calls.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    /** Whether the last page was full, so another page may be loaded. */
    public void setIsOkLoading(boolean isOkLoading) {
        this.isOkLoading = isOkLoading;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /** With auto-load off, only a pull-up at the last row starts load-more. */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setListViewOnScrollInterface(OnListScrollListener listener) {
        this.listScrollListener = listener;
    }

    public void setMyOnScrollStateChanged(MyOnScrollStateChangedListener listener) {
        this.scrollStateListener = listener;
    }

    /** Shows or ends the load-more footer. */
    public void setLoading(Handler handler, final boolean value) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                applyLoading(value);
            }
        });
    }

    /** Stops the refresh indicator and lets the user pull again. */
    public void finishRefresh(Handler handler) {
        finishRefresh(handler, true);
    }

    public void finishRefresh(Handler handler, final boolean enable) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
                // Re-enabling lets the user pull to refresh again; passing false keeps
                // pull-to-refresh off after this refresh.
                setEnabled(enable);
            }
        });
    }

    public void stopRefresh(Handler handler) {
        finishRefresh(handler);
    }

    public void stopRefreshing(Handler handler) {
        finishRefresh(handler);
    }

    public void finishRefreshing(Handler handler) {
        finishRefresh(handler);
    }

    public void finishLoading(Handler handler) {
        // Ends both states at once: the footer is removed, the spinner stops and pull-to-refresh
        // is enabled again.
        setLoading(handler, false);
        finishRefresh(handler);
    }
}
