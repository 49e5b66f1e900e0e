/*
 * Builds and immediately shows a centered picker dialog that lets the user choose one string from
 * a cyclic wheel, under a given title and tip text. The constructor stores the strings and
 * callback, then sets up the window and texts. initView configures the wheel and calls show.
 * Confirming passes the selected string to the callback and closes the dialog, while cancelling
 * only closes it.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gghl.view.wheelview.ArrayWheelAdapter;
import com.gghl.view.wheelview.OnWheelScrollListener;
import com.gghl.view.wheelview.WheelView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

public class PayPromotionVipDialog extends Dialog implements View.OnClickListener {

    private ResultCallback3 returnMet;
    Context mContext;
    TextView tv_title;
    TextView tv_tips;
    String[] datas;
    WheelView wheelView;

    public PayPromotionVipDialog(Context context, String[] strs, String strTitle, String strTips,
                                 ResultCallback3 returnMet) {
        super(context, R.style.MyDialog);
        init(context, strs, strTitle, strTips,  returnMet);
    }

    private void init(Context context, String[] strs, String strTitle, String strTips,
                                 ResultCallback3 returnMet) {
        this.mContext = context;
        // datas must be non-null, because initView reads its length and onClick indexes it with
        // the wheel's position.
        this.datas = strs;
        this.returnMet = returnMet;

        setContentView(R.layout.dialog_promotion_vip_pay);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams wp = this.getWindow().getAttributes();
        wp.gravity = Gravity.CENTER;
        // The dialog is 150dp narrower than the screen, which leaves 75dp on each side when it is
        // centered.
        wp.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context,150);
        this.getWindow().setAttributes(wp);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(strTitle);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_tips.setText(strTips);
        initView();
    }

    private void initView() {
        wheelView = (WheelView) findViewById(R.id.wheelView);
        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });
        ArrayWheelAdapter<String> wheelViewAdapter=new ArrayWheelAdapter<>(datas, datas.length);
        wheelView.setAdapter(wheelViewAdapter);
        // A cyclic wheel wraps from the last entry back to the first. Item 0 is the selection if
        // the user never scrolls.
        wheelView.setCyclic(true);
        wheelView.setCurrentItem(0);
        wheelView.ADDITIONAL_ITEM_HEIGHT=48;
        wheelView.setVisibleItems(3);
        // Integer division runs before the multiply: a 1920px-tall screen gives 1920/100 = 19, and
        // 19 times 3 = 57.
        wheelView.TEXT_SIZE=AppUtils.getScreenHeight(mContext)/100*3;

        // The dialog shows itself during construction, so callers don't call show.
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ensure:
                if (returnMet != null) {
                    // The wheel's current index maps straight into datas, so the adapter must be
                    // built from the same array.
                    returnMet.callback(datas[wheelView.getCurrentItem()]);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }
}
