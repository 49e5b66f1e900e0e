/*
 * Builds in code an overlay with two centred columns inside one RelativeLayout: a spinner with a
 * loading line, and an error column with an image, a message, an optional description, a retry
 * link and a hidden login link. showLoading and showError switch between them; every public state
 * change goes through onUi, which runs the change at once on the main thread or posts it from any
 * other thread. canRetry, set by showError, decides whether a tap on the error column reaches the
 * LoadingClickListener. The view starts in the loading state.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;

/**
 * Loading / error / no-data overlay. setShowLoadding shows the spinner; setError with a message
 * shows it (with a retry area when asked, whose tap goes to the LoadingClickListener); setError
 * with a null message hides the whole view. Methods taking a Handler may run on worker threads.
 */
public class LineLoading extends LinearLayout {
    /**
     * Parent of both columns; its layout params are what setMainHeight changes.
     */
    private final RelativeLayout mainLayout;
    private final LinearLayout loadingLayout;
    private final LinearLayout errorLayout;
    private final ImageView mainImg;
    private final TextView errText;
    private final TextView descText;
    private final LinearLayout freshLayout;
    private final LinearLayout loginLayout;
    private LoadingClickListener loadingClick;
    private ResultCallback6 loginClick;
    /**
     * Set by each error state; while false, taps on the error column do nothing.
     */
    private boolean canRetry;

    public LineLoading(Context context) {
        this(context, null);
    }

    public LineLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A background from the layout is kept; otherwise the overlay is light grey.
        if (getBackground() == null) setBackgroundColor(0xFFF5F5F5);

        mainLayout = new RelativeLayout(context);
        mainLayout.setId(R.id.rl_loading_main);
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingLayout = column(context, R.id.ll_loadding);
        ProgressBar bar = new ProgressBar(context);
        bar.setId(R.id.pBar);
        loadingLayout.addView(bar);
        // Id 0 leaves the loading caption without an id.
        loadingLayout.addView(text(context, 0, "正在加载...", 14, 0xFF999999));

        errorLayout = column(context, R.id.ll_loading_top);
        mainImg = new ImageView(context);
        mainImg.setId(R.id.img_main);
        errorLayout.addView(mainImg);
        errText = text(context, R.id.txt_loading_err, null, 15, 0xFF666666);
        errorLayout.addView(errText);
        descText = text(context, R.id.txt_loading_err_miao_shu, null, 13, 0xFF999999);
        errorLayout.addView(descText);
        // Shown only when an error allows retry.
        freshLayout = new LinearLayout(context);
        freshLayout.setId(R.id.ll_fresh);
        freshLayout.addView(text(context, 0, "点击重新加载", 14, 0xFF00BCD4));
        errorLayout.addView(freshLayout);
        // Hidden until setLoginBtnHideOrShow asks for it.
        loginLayout = new LinearLayout(context);
        loginLayout.setId(R.id.ll_login_btn);
        loginLayout.setVisibility(GONE);
        loginLayout.addView(text(context, R.id.tv_btn_txt, "去登录", 15, 0xFF00BCD4));
        errorLayout.addView(loginLayout);

        // The whole error column is the tap area, not just the retry line, and it does nothing
        // unless retry was allowed.
        errorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canRetry && loadingClick != null) loadingClick.onClick();
            }
        });
        loginLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login tap always passes null to the callback.
                if (loginClick != null) loginClick.callback(null);
            }
        });
        // Starts as loading, so the spinner is visible before any state is set.
        showLoading();
    }

    /**
     * Adds the column to mainLayout centred in it, so mainLayout must already exist when this is
     * called.
     */
    private LinearLayout column(Context context, int id) {
        LinearLayout l = new LinearLayout(context);
        l.setId(id);
        l.setOrientation(VERTICAL);
        l.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        l.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.addView(l, lp);
        return l;
    }

    /**
     * An id of 0 means the view gets no id; the top padding of 6dp spaces the lines of a column.
     */
    private TextView text(Context context, int id, String s, int sp, int color) {
        TextView t = new TextView(context);
        t.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (id != 0) t.setId(id);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, dp(6), 0, 0);
        return t;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void onUi(Handler handler, Runnable r) {
        // On the main thread the change runs synchronously; elsewhere it goes to the given
        // handler, or to View.post without one.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else if (handler != null) handler.post(r);
        else post(r);
    }

    /**
     * The loading state resets any earlier error, including one that hid the whole view.
     */
    private void showLoading() {
        setVisibility(VISIBLE);
        mainLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
    }

    private void showError(String title, String desc, int imgRes, int wDp, int hDp, boolean retry) {
        // A null title hides the overlay entirely and leaves the columns as they were; the next
        // state call shows it again.
        if (title == null) {
            setVisibility(GONE);
            mainLayout.setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mainLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
        canRetry = retry;
        errText.setText(title);
        descText.setText(desc);
        // An empty or null description removes its line instead of leaving a blank gap.
        descText.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
        freshLayout.setVisibility(retry ? VISIBLE : GONE);
        mainImg.setImageResource(imgRes);
        // The image was added to a LinearLayout without params, so it has
        // LinearLayout.LayoutParams to cast to.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mainImg.getLayoutParams();
        // Zero or negative sizes mean wrap content; otherwise dp, e.g. 120 at density 3.0 gives
        // 360px.
        lp.width = wDp > 0 ? dp(wDp) : LayoutParams.WRAP_CONTENT;
        lp.height = hDp > 0 ? dp(hDp) : LayoutParams.WRAP_CONTENT;
        mainImg.setLayoutParams(lp);
    }

    /**
     * Passes no handler, so a call from a worker thread is posted with View.post.
     */
    public void setShowLoadding() {
        onUi(null, new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * This short form always allows retry.
     */
    public void setError(Handler handler, String msg) {
        setError(handler, msg, true);
    }

    /**
     * Same as setError(handler, msg, retry), with the arguments in the other order.
     */
    public void setError(Handler handler, boolean retry, String msg) {
        setError(handler, msg, retry);
    }

    /** A null message hides the view; otherwise the message shows, with a retry area if asked. */
    public void setError(Handler handler, final String msg, final boolean retry) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                // No description is passed, so only the message line shows under the default
                // image.
                showError(msg, null, R.drawable.line_no_datanew, 0, 0, retry);
            }
        });
    }

    /** The message with its own image in place of the default one, without retry. */
    public void setError(Handler handler, final String msg, final int imgRes) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                // The caller's image replaces the default, and retry is always off.
                showError(msg, null, imgRes, 0, 0, false);
            }
        });
    }

    public void setErrorWhiteBg(Handler handler, final String msg) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                // The white background stays after this call, since no other method here sets it
                // back.
                setBackgroundColor(Color.WHITE);
                showError(msg, null, R.drawable.line_no_datanew, 0, 0, false);
            }
        });
    }

    /** Error or no-data state with its own image, sized in dp, and a second line. */
    public void setImgAndError(Handler handler, final String title, final String desc, final int imgRes,
                               final int widthDp, final int heightDp, final boolean retry) {
        onUi(handler, new Runnable() {
            @Override
            public void run() {
                // Zero or negative width and height mean wrap content, as in showError.
                showError(title, desc, imgRes, widthDp, heightDp, retry);
            }
        });
    }

    /** Shows or hides the login button; its tap calls back with null. */
    public void setLoginBtnHideOrShow(final boolean show, final ResultCallback6 callback) {
        onUi(null, new Runnable() {
            @Override
            public void run() {
                // Listener and visibility change together, so a hidden button also has its
                // listener replaced.
                loginClick = callback;
                loginLayout.setVisibility(show ? VISIBLE : GONE);
            }
        });
    }

    /** Height of the loading area in px. */
    public void setMainHeight(int height) {
        // Height is in px and is set directly on the calling thread, unlike the state methods.
        LayoutParams lp = (LayoutParams) mainLayout.getLayoutParams();
        lp.height = height;
        mainLayout.setLayoutParams(lp);
    }

    /** Places the spinner and the message at the top, this many dp down, instead of centred. */
    public void setPadingTop(Context context, int dp) {
        // dp to px with truncation, e.g. 50dp at density 2.75 gives 137px.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density);
        for (View v : new View[]{loadingLayout, errorLayout}) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // Passing 0 removes the centring rule so the top alignment and margin take effect.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.topMargin = px;
            v.setLayoutParams(lp);
        }
    }

    /**
     * Called only from taps on the error column while retry is allowed.
     */
    public void setLineLoadingClick(LoadingClickListener listener) {
        this.loadingClick = listener;
    }
}
