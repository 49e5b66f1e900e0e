/*
 * Shows the account's arranged-agent orders (包代招) under a header with the company or contact name,
 * the contact person and phone, and a VIP badge. initView wires the views and starts the first
 * load. loadData runs one request through the base class's AsyncTaskCallback flow and keeps the
 * response in listInfo. bindData then fills the header and the list on the UI thread. Tapping an
 * order opens JobListByVipOrderActivity with its id, and tapping the phone number dials it.
 * refreshMet reloads without showing the loading view.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VipLevel;
import com.altato.jiankeyoupin.bean.ArrangedAgentVasListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

/**
 * 包代招
 *
 */
public class ArrangedAgentVasActivity extends BaseActivity implements View.OnClickListener {

    private LineLoading lineLoading;
    /**
     * Last successful response; bindData and the phone click both read from it.
     */
    private ArrangedAgentVasListInfo listInfo;
    private ArrangedAgentVasAdapter adapter;
    private TextView contacterTelView;
    private MyListView listView;
    private ScrollView scrollView;

    /**
     * The adapter calls this for each tapped order; a null item is ignored, otherwise the order id
     * is passed as the extra "arranged_agent_vas_order_id".
     */
    private ArrangedAgentVasAdapter.ItemClickListener itemClickListener = new ArrangedAgentVasAdapter.ItemClickListener() {
        @Override
        public void onItemClick(ArrangedAgentVasListInfo.ArrangedAgentVasInfo item) {
            if (item == null) {
                return;
            }
            Intent intent = new Intent(mContext, JobListByVipOrderActivity.class);
            intent.putExtra("arranged_agent_vas_order_id", item.id);
            startActivity(intent);
        }
    };

    /**
     * 加載數據
     * @param isFirstLoad 是否首次加載，第一次要显示Loading
     * @param needDelay   是否延遲500毫秒後加載數據
     */
    private void loadData(final boolean isFirstLoad, final boolean needDelay) {
        // onPreExecute shows the loading view only on a first load, doInBackground performs the
        // request, and onError only shows the message.
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
                if (isFirstLoad) {
                    lineLoading.setShowLoadding();
                }
            }

            @Override
            public void doInBackground() throws Exception {
                if (needDelay) {
                    Thread.sleep(500);
                }

                JSONObject jobj = new JSONObject();
                // The request body is an empty JSON object.
                ArrangedAgentVasListInfo result = executeReq("shijianke_queryArrangedAgentVasInfoList", jobj, ArrangedAgentVasListInfo.class);
                if (result.isSucc()) {
                    // Stored before bindData because the runnable that bindData posts reads
                    // listInfo later.
                    listInfo = result;
                    // An empty or null list shows a non-error hint and leaves the header unbound.
                    if (listInfo.arranged_agent_vas_list == null || listInfo.arranged_agent_vas_list.size() < 1) {
                        lineLoading.setError(handler, "暂无包代招数据", false);
                    } else {
                        bindData();
                    }
                } else {
                    lineLoading.setError(handler, result.getAppErrDesc(), true);
                }
            }

            @Override
            public void onError(String errMsg) throws Exception {
                showMsg(errMsg);
            }

            @Override
            public void onPostExecute() throws Exception {}
        });
    }

    private void bindData() {
        // bindData is called from doInBackground, so all view work is posted to the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                TextView nameView = findViewById(R.id.txtCompanyName);
                String enterpriseName = listInfo.enterprise_name;
                // Name fallback order: enterprise name, then true name, then the literal "兼客".
                if (AppUtils.isNotEmpty(enterpriseName))
                    nameView.setText(enterpriseName);
                else if (AppUtils.isNotEmpty(listInfo.true_name))
                    nameView.setText(listInfo.true_name);
                else
                    nameView.setText("兼客");

                TextView contacterNameView = findViewById(R.id.txt_contacter_name);
                contacterTelView = findViewById(R.id.txt_contacter_tel);
                // ORs in the underline flag so existing paint flags are kept.
                contacterTelView.getPaint().setFlags(contacterTelView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

                contacterNameView.setText(String.format("%s：", listInfo.contacter_name));
                contacterTelView.setText(listInfo.contacter_tel);

                ImageView vipTypeImg = findViewById(R.id.img_vip_icon);
                // A null VIP type hides the badge; otherwise valueOf needs the string to match a
                // VipLevel constant name exactly.
                if (listInfo.account_vip_type == null) {
                    vipTypeImg.setVisibility(View.GONE);
                } else {
                    vipTypeImg.setVisibility(View.VISIBLE);
                    VipLevel vipLevel = VipLevel.valueOf(listInfo.account_vip_type);
                    switch (vipLevel) {
                        case DIAMONDS_VIP:
                            vipTypeImg.setImageResource(R.mipmap.vip_diamond);
                            break;
                        case PLATINUM_VIP:
                            vipTypeImg.setImageResource(R.mipmap.vip_platinum);
                            break;
                        case GOLD_VIP:
                            vipTypeImg.setImageResource(R.mipmap.vip_gold);
                            break;
                        case SILVER_VIP:
                            vipTypeImg.setImageResource(R.mipmap.vip_silver);
                            break;
                        case BRONZE_VIP:
                            vipTypeImg.setImageResource(R.mipmap.vip_bronze);
                            break;
                    }
                }

                // A new adapter is built on every bind, replacing the previous list contents.
                adapter = new ArrangedAgentVasAdapter(mContext, itemClickListener, listInfo.arranged_agent_vas_list);
                listView.setAdapter(adapter);

                // 列表填充后延迟滚回顶部
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                }, 50);
                // Clears the loading overlay once the header and list are filled.
                lineLoading.setError(handler, null);
            }
        });
    }

    private void initView() {
        LineTop lineTop = findViewById(R.id.lt_head);
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        listView =findViewById(R.id.lv_data);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁用越界滚动
        scrollView = findViewById(R.id.sv_content);
        // Looked up here only to attach the click listener; bindData looks up the same view again.
        contacterTelView = findViewById(R.id.txt_contacter_tel);
        contacterTelView.setOnClickListener(this);

        lineLoading = findViewById(R.id.line_loading);
        lineLoading.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadData(true, true);
            }
        });

        // The first load starts here, so onCreate needs no separate call.
        loadData(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_contacter_tel: {
                // Dials the number from the last loaded response.
                AppUtils.dialPhoneAsync(mContext, listInfo.contacter_tel, handler);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_arranged_agent_vas_list);

        initView();
    }

    /**
     * Reloads quietly, with no loading view and no 500 ms delay.
     */
    @Override
    protected void refreshMet() {
        loadData(false, false);
    }
}
