/*
 * Shows a centered dialog for choosing how a job is contacted: a two-column grid of contact types
 * built from a JobContactInfoEntity, plus a text field for the value. Direct types (phone, WeChat
 * public account, WeChat, QQ, QQ group) put their stored number into the editable field. Stock
 * types fetch the size of the matching number library in the background and show a read-only
 * count. The numberType and curSelSize fields carry the current stock choice between the click
 * handler, the background query and the confirm check. Confirming passes the checked type code and
 * the field text to the ObjReturnConfirmMetV2 callback, and an EventBus ModifyNumberEvent re-runs
 * the library query.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.albevan.nim.uikit.ralvonia.common.util.GlobalToastUtil;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.ContactType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.OnItemClickListener2;
import com.altato.jiankeyoupin.activity.SetNumberLibActivity;
import com.altato.jiankeyoupin.adapter.SelNumberAdpter;
import com.altato.jiankeyoupin.bean.JobContactInfoEntity;
import com.altato.jiankeyoupin.bean.ModifyNumberEvent;
import com.altato.jiankeyoupin.bean.NumberListEntity;
import com.altato.jiankeyoupin.bean.SelNumberEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.ThreadsExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 联系方式选择弹窗
 */
public class ConfirmDialogV2 extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ObjReturnConfirmMetV2 returnMet;
    private JobContactInfoEntity data;
    /**
     * Rows of the grid in display order; the adapter gets this same list, so changing check flags
     * here and calling notifyDataSetChanged redraws them.
     */
    private List<SelNumberEntity> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private SelNumberAdpter adpter;
    private TextView tvEditNumberLib;
    private EditText edtDesc;
    /**
     * Entry count of the chosen number library; it stays 0 until a non-empty count arrives, and
     * confirming a stock type while it is 0 is refused.
     */
    private int curSelSize;

    /**
     * A value of 0 means a direct type is chosen, which makes queryNumberLibrary return without a
     * request.
     */
    private int numberType;//1 微信号库存;2.qq号库存;3.qq 群号库存

    /**
     * Builds, fills and shows the dialog at once, so callers do not call show() themselves;
     * returnMet may be null, and confirm then only dismisses.
     */
    public ConfirmDialogV2(Context context, JobContactInfoEntity data, ObjReturnConfirmMetV2 returnMet) {
        super(context, com.altato.user.R.style.transparentFrameWindowStyle);
        setContentView(com.altato.user.R.layout.confirm_dialog_v2);
        this.mContext = context;
        this.returnMet = returnMet;
        this.data = data;
        init();
    }

    private void init() {
        // initView must run first because initData writes into edtDesc and tvEditNumberLib, and
        // initRecycle comes after initData so the adapter starts with the filled list.
        initView();
        initData();
        initRecycle();
        this.show();
    }

    private void initData() {
        // Direct rows carry the stored contact value from data, while stock rows carry a number
        // count instead.
        list.add(new SelNumberEntity(false, ContactType.Phone.getDesc(), ContactType.Phone.getCode(), data.getContact_phone_num()));
        list.add(new SelNumberEntity(false, ContactType.WechatPublic.getDesc(), ContactType.WechatPublic.getCode(), data.getWechat_public()));
        list.add(new SelNumberEntity(false, ContactType.Wechat.getDesc(), ContactType.Wechat.getCode(), data.getWechat_number()));

        // The three stock rows are added only when GlobalState.unreadCount is nonzero, each after
        // its related direct row, so grid positions shift with that value.
        if (GlobalState.unreadCount != 0) {
            list.add(new SelNumberEntity(false, ContactType.WECHAT_STOCK.getDesc(), ContactType.WECHAT_STOCK.getCode(), data.getWechat_stock_count()));
        }

        list.add(new SelNumberEntity(false, ContactType.QQ.getDesc(), ContactType.QQ.getCode(), data.getQq_number()));

        if (GlobalState.unreadCount != 0) {
            list.add(new SelNumberEntity(false, ContactType.QQ_STOCK.getDesc(), ContactType.QQ_STOCK.getCode(), data.getQq_stock_count()));
        }
        list.add(new SelNumberEntity(false, ContactType.QQGroup.getDesc(), ContactType.QQGroup.getCode(), data.getQq_group()));
        if (GlobalState.unreadCount != 0) {
            list.add(new SelNumberEntity(false, ContactType.QQ_GROUP_STOCK.getDesc(), ContactType.QQ_GROUP_STOCK.getCode(), data.getQq_group_stock_count()));
        }
        // Pre-checks the row whose type code equals data.contact_type; with no match every row
        // stays unchecked and the field stays empty.
        for (SelNumberEntity entity : list) {
            if (entity.getType() == data.contact_type) {
                entity.setCheck(true);
                if (data.contact_type != ContactType.Phone.getCode()
                        && data.contact_type != ContactType.WechatPublic.getCode()
                        && data.contact_type != ContactType.Wechat.getCode()
                        && data.contact_type != ContactType.QQ.getCode()
                        && data.contact_type != ContactType.QQGroup.getCode()) {
                    // Stock row: the count comes from data rather than a query, e.g. a QQ stock
                    // count of 4 shows "QQ号4个" and sets curSelSize to 4; stock rows never leave
                    // the field editable.
                    if (entity.getNumberCount() == 0) {
                        edtDesc.setText("");
                        edtDesc.setHint("请添加号码");
                        edtDesc.setFocusable(false);
                    } else {
                        curSelSize = entity.getNumberCount();
                        if (data.contact_type == ContactType.QQ_STOCK.getCode()) {
                            edtDesc.setText("QQ号" + entity.getNumberCount() + "个");
                        } else if (data.contact_type == ContactType.QQ_GROUP_STOCK.getCode()) {
                            edtDesc.setText("QQ群号" + entity.getNumberCount() + "个");
                        } else if (data.contact_type == ContactType.WECHAT_STOCK.getCode()) {
                            edtDesc.setText("微信号" + entity.getNumberCount() + "个");
                        }
                        edtDesc.setFocusable(false);
                    }
                    // Restores numberType so the edit-library link and later refresh events target
                    // the preselected library.
                    if (data.contact_type == ContactType.WECHAT_STOCK.getCode()) {
                        numberType = 1;
                    } else if (data.contact_type == ContactType.QQ_STOCK.getCode()) {
                        numberType = 2;
                    } else if (data.contact_type == ContactType.QQ_GROUP_STOCK.getCode()) {
                        numberType = 3;
                    }
                    tvEditNumberLib.setVisibility(View.VISIBLE);
                } else {
                    // Direct row: the stored number becomes editable text and takes focus.
                    edtDesc.setText(entity.getContactNumber());
                    edtDesc.setFocusable(true);
                    edtDesc.setFocusableInTouchMode(true);
                    edtDesc.requestFocus();
                    edtDesc.requestFocusFromTouch();
                    tvEditNumberLib.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initRecycle() {
        adpter = new SelNumberAdpter(list, mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adpter);
        adpter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hides the keyboard, then makes the tapped row the only checked one.
                AppUtils.hideKeyboard(mContext);
                for (SelNumberEntity entity : list) {
                    entity.setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.notifyDataSetChanged();

                SelNumberEntity entity = (SelNumberEntity) adapter.getItem(position);
                // Stock rows are recognized by title text, not type code; numberType is set before
                // the query so the reply check in queryNumberLibrary can match it.
                if (entity.getTitle().equals(ContactType.WECHAT_STOCK.getDesc())) {
                    numberType = 1;
                    queryNumberLibrary(numberType);
                    tvEditNumberLib.setVisibility(View.VISIBLE);
                } else if (entity.getTitle().equals(ContactType.QQ_STOCK.getDesc())) {
                    numberType = 2;
                    queryNumberLibrary(numberType);
                    tvEditNumberLib.setVisibility(View.VISIBLE);
                } else if (entity.getTitle().equals(ContactType.QQ_GROUP_STOCK.getDesc())) {
                    numberType = 3;
                    queryNumberLibrary(numberType);
                    tvEditNumberLib.setVisibility(View.VISIBLE);
                } else {
                    // Setting 0 also makes any stock query still in flight drop its result.
                    numberType = 0;
                    tvEditNumberLib.setVisibility(View.GONE);

                    edtDesc.setText(list.get(position).getContactNumber());
                    edtDesc.setFocusable(true);
                    edtDesc.setFocusableInTouchMode(true);
                    edtDesc.requestFocus();
                    edtDesc.requestFocusFromTouch();
                }
            }
        });
    }

    private void initView() {
        recyclerView = findViewById(com.altato.user.R.id.recycle_list);
        tvEditNumberLib = (TextView) findViewById(com.altato.user.R.id.tv_edit_number_lib);
        this.setCanceledOnTouchOutside(true);

        this.getWindow().setWindowAnimations(com.altato.user.R.style.confirmWindowStyle);
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // The dialog window spans the full screen width.
        wl.width = AppUtils.getScreenWidth(mContext);
        this.getWindow().setAttributes(wl);
        findViewById(com.altato.user.R.id.tv_confirm_dialog_cancel).setOnClickListener(this);
        findViewById(com.altato.user.R.id.tv_confirm_dialog_all).setOnClickListener(this);

        tvEditNumberLib.setOnClickListener(this);
        edtDesc = (EditText) findViewById(com.altato.user.R.id.et_password);//联系方式备注
    }


    /**
     * 查询号码库
     */
    private void queryNumberLibrary(final int numberType) {
        // Direct types have no library to query.
        if (numberType == 0) {
            return;
        }
        AsyncTaskCallback asyncTaskCallback = new AsyncTaskCallback() {
            NumberListEntity entity = null;

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject params = new JSONObject();
                params.put("number_type", numberType);
                // Runs off the main thread; the parsed NumberListEntity is kept in the callback
                // field for the main-thread update below.
                entity = (NumberListEntity) ApiRequest.request(mContext, new MainThreadExecutor(Looper.getMainLooper()), "shijianke_queryNumberLibrary", params, NumberListEntity.class);
                if (entity.isSucc()) {
                    //在主线程工作
                    new MainThreadExecutor(Looper.getMainLooper()).runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the reply if another row was picked meanwhile, e.g. a QQ stock
                            // reply (2) arriving after WeChat stock (1) was chosen, so the field
                            // never shows a stale count.
                            if (ConfirmDialogV2.this.numberType != numberType) {
                                return;
                            }
                            // A reply with three entries for numberType 2 sets curSelSize to 3 and
                            // shows "QQ号3个"; an empty list clears the text and shows a hint, which
                            // keeps confirm blocked.
                            curSelSize = entity.getNumber_library_list().size();
                            edtDesc.setFocusable(false);
                            if (entity.getNumber_library_list().size() == 0) {
                                edtDesc.setText("");
                                edtDesc.setHint("请添加号码");
                            } else {
                                if (numberType == 1) {
                                    edtDesc.setText("微信号" + entity.getNumber_library_list().size() + "个");
                                } else if (numberType == 2) {
                                    edtDesc.setText("QQ号" + entity.getNumber_library_list().size() + "个");
                                } else if (numberType == 3) {
                                    edtDesc.setText("QQ群号" + entity.getNumber_library_list().size() + "个");
                                }
                            }
                        }
                    });
                } else {
                    // A failed reply shows its error text and leaves the field as it was.
                    GlobalToastUtil.showGlobalToast(entity.getAppErrDesc());
                }
            }

            @Override
            public void onPostExecute() throws Exception {
            }

            @Override
            public void onError(String msg) throws Exception {
                // Request errors are only reported by toast; curSelSize and the field keep their
                // previous values.
                GlobalToastUtil.showGlobalToast(msg);
            }
        };
        ThreadsExecutor.startBackground(mContext, asyncTaskCallback, new MainThreadExecutor(Looper.getMainLooper()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.altato.user.R.id.tv_confirm_dialog_cancel) {
            dismiss();
        } else if (id == com.altato.user.R.id.tv_confirm_dialog_all) {
            // The last checked row in list order supplies the type; the click handler keeps at
            // most one row checked.
            int contactType = 0;
            boolean flag = false;
            for (SelNumberEntity entity : list) {
                if (entity.isCheck) {
                    flag = true;
                    contactType = entity.getType();
                }
            }
            //无选择联系方式
            if (!flag) {
                ToastUtils2.showShort(mContext, "请选择联系方式");
                return;
            }
            // Stock types are rejected while the library count is 0; otherwise the field text must
            // be non-empty. For a stock type with entries the text is the generated summary, such
            // as "微信号2个", and that is what gets returned as desc.
            String desc = edtDesc.getText().toString();
            //库存选择但为空
            if (
                    (contactType == ContactType.WECHAT_STOCK.getCode()
                            || contactType == ContactType.QQ_STOCK.getCode()
                            || contactType == ContactType.QQ_GROUP_STOCK.getCode())
                            && curSelSize == 0
            ) {
                ToastUtils2.showShort(mContext, "号码库为空，请先完善号码库");
                return;
            } else if (StringUtils.isEmpty(desc)) {
                ToastUtils2.showShort(mContext, "请填写联系方式");
                return;
            }
            if (returnMet != null) {
                // The type code is sent as a decimal string, e.g. a code of 5 becomes "5".
                returnMet.Onclick(String.valueOf(contactType), desc);
            }
            dismiss();
        } else if (id == com.altato.user.R.id.tv_edit_number_lib) {
            // Opens the library editor for the current numberType; a ModifyNumberEvent received
            // afterwards makes setUserInfo refresh the count.
            SetNumberLibActivity.launch(mContext, numberType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and removing in onStop bound the time this dialog receives
        // ModifyNumberEvent.
        ActivityManagerHelper.getInstance().register(this); //注册到事件主线
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityManagerHelper.getInstance().unregister(this); //取消注册
    }

    public interface ObjReturnConfirmMetV2 {
        void Onclick(String contactType, String desc);
    }

    /**
     * Replaces the constructor's callback; because the dialog is already showing, it applies to
     * later confirms.
     */
    public void setReturnMet(ObjReturnConfirmMetV2 returnMet) {
        this.returnMet = returnMet;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserInfo(ModifyNumberEvent modifyNumberEvent) {
        // Re-queries with the current numberType, which does nothing when a direct type is
        // selected.
        queryNumberLibrary(numberType);
    }

}
