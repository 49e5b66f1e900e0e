/*
 * Shows one VIP package card: package name, service city and expiry date, with one colour scheme
 * when the city id is "0" and another for every other id. The city info travels in the fragment
 * arguments from newInstance to onCreate, and initView, called from onActivityCreated, reads it to
 * fill the views. The contact button fetches the sales contact in the background through the base
 * class's executeReq; on success it shows a dialog whose action dials the contact's phone.
 */
package com.altato.jiankeyoupin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.bean.AccountVipInfoV2;
import com.altato.jiankeyoupin.bean.ContractEntity;
import com.altato.jiankeyoupin.dialog.VipUpdateContactDialog;
import com.altato.jiankeyoupin.dialog.interfaces.ActionCallback;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

public class VipPackageFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout container;
    private TextView nameView;
    private TextView expireView;
    private TextView cityView;
    private TextView contactButton;

    private AccountVipInfoV2.VipCityInfo cityInfo;

    public static VipPackageFragment newInstance(AccountVipInfoV2.VipCityInfo cityInfo) {
        Bundle args = new Bundle();
        // Stored as a Serializable under "args_data", so it comes back with the arguments when the
        // system recreates the fragment.
        args.putSerializable("args_data", cityInfo);
        VipPackageFragment fragment = new VipPackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // When no arguments were set, cityInfo stays null; initView reads it without checking.
        if (args != null) {
            cityInfo = (AccountVipInfoV2.VipCityInfo) args.getSerializable("args_data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and kept in mView, so a later onCreateView returns the same
        // view tree.
        if (mView == null) {
            mView = inflater.inflate(R.layout.ui_fragment_vip_package, container, false);
        }
        return mView;
    }

    @Override
    protected void initView() {
        this.container = mView.findViewById(R.id.container);
        this.nameView = mView.findViewById(R.id.name);
        this.expireView = mView.findViewById(R.id.expire);
        this.cityView = mView.findViewById(R.id.tvCityName);
        this.contactButton = mView.findViewById(R.id.tvVipUpdateContact);
        // City id "0" selects the nation background and text colours; every other id, including
        // null, takes the city branch, because "0".equals(null) is false.
        if ("0".equals(cityInfo.vip_city_id)) {
            container.setBackgroundResource(R.drawable.bg_vip_top_nation_package);
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_nation_text));

            cityView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_nation_text));
            expireView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_nation_text));

            contactButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_set_msg));
            contactButton.setBackgroundResource(R.drawable.btn_yellow_vip);
        }
        else {
            container.setBackgroundResource(R.drawable.bg_vip_top_city_package);
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_dark_text));

            cityView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_dark_text));
            expireView.setTextColor(ContextCompat.getColor(mContext, R.color.color_vip_dark_text));

            contactButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_yellow_like));
            contactButton.setBackgroundResource(R.drawable.btn_blue_vip);
        }
        nameView.setText(cityInfo.vip_package_name);
        // The expiry is formatted by AppUtils.formatTime with the yyyy-MM-dd pattern.
        cityView.setText(String.format("服务城市: %s", cityInfo.vip_city_name));
        expireView.setText(String.format("到期时间: %s", AppUtils.formatTime(cityInfo.vip_dead_time, "yyyy-MM-dd")));

        this.contactButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here because it needs mView, which onCreateView has already set by this
        // point.
        initView();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View v) {
        // Only the contact button is registered with this listener, and the id check selects it.
        if (v.getId() == R.id.tvVipUpdateContact) {
            requestContract();
        }
    }

    private void requestContract() {
        // The pre, post and error hooks are empty; all the work happens in doInBackground.
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {
                String method = "shijianke_getSalesContract";
                // The request carries an empty JSON object.
                JSONObject reqJson = new JSONObject();
                ContractEntity contract = executeReq(method, reqJson, ContractEntity.class);
                // On failure the server's error description is toasted through the handler, and no
                // dialog is shown.
                if (!contract.isSucc()) {
                    ToastUtils2.showShortAsync(mContext, contract.getAppErrDesc(), handler);
                    return;
                }

                // Showing the dialog touches the UI, so it is posted from the background thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        showContactDialog(contract);
                    }
                });
            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void showContactDialog(final ContractEntity contract) {
        // The dialog shows the contact's name and phone, and its action dials that same phone.
        VipUpdateContactDialog dialog = VipUpdateContactDialog.newInstance(contract.contractName, contract.contractPhone);
        dialog.setOnClickListener(new ActionCallback() {
            @Override
            public void onActionClick() {
                AppUtils.dialPhone(mContext, contract.contractPhone);
            }
        });
        // Shown through the child fragment manager under a fixed tag.
        dialog.show(getChildFragmentManager(), "dialog_vip_update_contact");
    }
}
