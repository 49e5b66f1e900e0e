/*
 * Shows a welfare dialog listing the free service quotas a new account received and offering a
 * shortcut to publish a job. The static show method skips accounts that already claimed the offer;
 * otherwise it packs the EntNewWelfare into fragment arguments. onCreate reads the entity back and
 * records the display time per user. initView adds one row for each nonzero quota. Fields marked
 * BindView are filled by NewWelfareDialog_ViewBinding, whose click listeners call onClick.
 */
package com.altato.jiankeyoupin.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EntNewWelfare;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity;

public class NewWelfareDialog extends BaseDialogFragment implements View.OnClickListener {

    private EntNewWelfare mEntNewWelfare;
    @BindView(R.id.iv_close)
    MyImageView ivClose;
    private ActionCallback3 okReturnMet;
    private ActionCallback3 cancleReturnMet;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_list)
    LinearLayout llList;

    /**
     * Inflates one row holding a label and the count formatted through the welfare_num string
     * resource; the row is not attached until the caller adds it to the list.
     */
    private View createWelfareView(Context context, String welfare, int num) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_welfare, null);
        TextView tvWelfare = view.findViewById(R.id.tv_boutique_job);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvWelfare.setText(welfare);
        tvNum.setText(getString(R.string.welfare_num,num));
        return view;
    }

    /**
     * The entity travels as a Serializable argument so the fragment can read it back in onCreate,
     * including after being recreated.
     */
    public static NewWelfareDialog newInstance(EntNewWelfare entNewWelfare) {
        Bundle args = new Bundle();
        args.putSerializable("entNewWelfare", entNewWelfare);
        NewWelfareDialog dialog = new NewWelfareDialog();
        dialog.setArguments(args);
        return dialog;
    }


    public static void show(@NonNull FragmentManager fragmentManager, EntNewWelfare entNewWelfare) {
        // A value of 1 means the welfare was already received, so nothing is shown.
        if (entNewWelfare.isReceiveNewWelfare==1){//1已领取
            return;//已领取不再弹出
        }
        NewWelfareDialog dialog = NewWelfareDialog.newInstance(entNewWelfare);
        dialog.show(fragmentManager, "NewWelfareDialog");
    }

    @Override
    protected void initView() {
        // Depends on mEntNewWelfare from onCreate. Each quota below appears only when positive and
        // always in this fixed order, so an entity with every count at zero leaves the list empty
        // beneath the day line.
        tvDay.setText(getString(R.string.welfare_day,mEntNewWelfare.vasKeepTime));
        if (mEntNewWelfare.vasJobBoutiqueJobNum>0){
            View viewBoutiqueJob = createWelfareView(getContext(),"精品岗位（个）",mEntNewWelfare.vasJobBoutiqueJobNum);
            llList.addView(viewBoutiqueJob);
        }
        if (mEntNewWelfare.vasJobRefresh>0){
            View viewRefresh = createWelfareView(getContext(),"刷新（个）",mEntNewWelfare.vasJobRefresh);
            llList.addView(viewRefresh);
        }
        if (mEntNewWelfare.vasJobTop>0){
            View viewTop = createWelfareView(getContext(),"置顶（个）",mEntNewWelfare.vasJobTop);
            llList.addView(viewTop);
        }
        if (mEntNewWelfare.vasJobPush>0){
            View viewPush = createWelfareView(getContext(),"推送（个）",mEntNewWelfare.vasJobPush);
            llList.addView(viewPush);
        }
        if (mEntNewWelfare.vasJobResumeNum>0){
            View viewResumeNum = createWelfareView(getContext(),"直聊点（个）",mEntNewWelfare.vasJobResumeNum);
            llList.addView(viewResumeNum);
        }
        if (mEntNewWelfare.vasJobReciseResumeNum>0){
            View viewReciseResumeNum = createWelfareView(getContext(),"精准简历（个）",mEntNewWelfare.vasJobReciseResumeNum);
            llList.addView(viewReciseResumeNum);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_publish})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close notifies the cancel callback, if one is set, before dismissing; publish opens
            // PublishWorkActivity and then dismisses.
            case R.id.iv_close:
                if (cancleReturnMet != null) {
                    cancleReturnMet.callback();
                }
                this.dismiss();
                break;
            case R.id.bt_publish:
                Intent intent = new Intent(getContext(), PublishWorkActivity.class);
                startActivity(intent);
                this.dismiss();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.password_dialog);
        // Requires the arguments built by newInstance. The timestamp saved next uses a key made of
        // the class name plus the user id, so each user keeps a separate record.
        mEntNewWelfare = (EntNewWelfare) getArguments().getSerializable("entNewWelfare");
        //记录弹出时间
        UserPrefs.savePreferenceLong(getContext(),"NewWelfareDialog"+ UserPrefs.getUserId(getContext()),System.currentTimeMillis());
    }


    public void setCancleReturnMet(ActionCallback3 cancleReturnMet) {
        this.cancleReturnMet = cancleReturnMet;
    }

    public void setOkReturnMet(ActionCallback3 okReturnMet) {
        this.okReturnMet = okReturnMet;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.dialog_new_welfare;
    }

}
