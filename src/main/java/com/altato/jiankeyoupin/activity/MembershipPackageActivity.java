/*
 * Shows the VIP packages sold in one city as swipeable tabs, lets the user change city, bind a
 * salesman code and send the chosen package to the payment screen. onCreate reads the stored city
 * id, and initView wires the views and starts two background requests: loadContract for the
 * contact line and loadPackages for the package list. When packages arrive, updateCityLabel runs
 * on the UI thread and either shows the current-city row (no packages) or builds tabs through
 * setupTabs and buildTabs. Tab changes call updatePriceInfo, which fills the price row and records
 * promotionPrice and the nation flag. The buy button turns the current tab's entry into JSON with
 * buildPayParams and hands it to openPayment.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.CityInfo;
import com.altato.jiankeyoupin.bean.ContractEntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.jiankeyoupin.dialog.CityListDialog;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmDialogV1;
import com.altato.jiankeyoupin.fragment.ui.FragmentAdapter;
import com.altato.jiankeyoupin.fragment.ui.TabInfo;
import com.altato.jiankeyoupin.fragment.ui.VipTitleIndicators;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.fragments.VipTabFragment;
import com.altato.jiankeyoupin.lib.AutofitViewPager;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Vip套餐购买页面
 */
public class MembershipPackageActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Price of the selected package in hundredths of the displayed amount, because updatePriceInfo
     * divides it by 100.0 for display; it is passed to the payment screen as the "salary" extra.
     */
    private int promotionPrice;

    /**
     * Numeric city id as a string: it starts as the stored index city and is replaced by the city
     * picker. It is sent with the package request, the pay params and the rules screen, and
     * updateCityLabel parses it with Integer.parseInt, so it must hold digits.
     */
    private String cityId;

    // 页面管理
    private FragmentAdapter adapter = null;

    /**
     * One TabInfo per package entry, rebuilt by buildTabs on each load that returns packages; a
     * load that returns none leaves the previous tabs in place.
     */
    private ArrayList<TabInfo> tabs;

    private VipTitleIndicators titleIndicators;
    private AutofitViewPager viewPager;
    private TextView priceText;
    private TextView monthsText;
    /**
     * Package-private so SalesmanCodeResultRunnable can write the verified code and its label;
     * salesmanCode stays null until a code has been confirmed.
     */
    TextView salesmanText;
    String salesmanCode;
    private TextView contactPhoneText;
    private TextView currentCityText;
    private TextView serviceCityText;
    private RelativeLayout rulesLayout;
    /**
     * Assigned in buildPayParams and read by openPayment as the "pData" extra, so buildPayParams
     * must run before openPayment.
     */
    private VipPackageEntryList.VipPackageEntry selectedEntry;

    /**
     * Null until the first successful package load; the buy button does nothing while it is null.
     */
    private VipPackageEntryList packageList;
    private LineLoading loadingView;

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.activity_ralvonia_vip_upgrade_menber_package_v5_11);
        // Must be read before initView, because initView starts the package request that sends
        // cityId.
        cityId = UserPrefs.getUserIndexCityId(mContext);
        initView();
    }

    /**
     * Set to true by clicks on the city row, and read by the city picker's callback so the reload
     * after a pick shows the loading view; nothing shown resets it to false.
     */
    private boolean showLoading = false;

    private void initView() {
        LineTop lineTitle = (LineTop) findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_top);
        lineTitle.setRtxt("使用明细");
        lineTitle.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {
                //进去使用明细
                VipUsedDetailActivity.start(mContext, 0);
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        viewPager = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_view_pager);
        titleIndicators = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_indicator);
        rulesLayout = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_rlyt);
        serviceCityText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_service_city);
        currentCityText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_current_city_txt);
        priceText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_price_txt);
        monthsText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_price_monthes_txt);
        salesmanText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_salesman_txt);
        contactPhoneText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_contact_phone_txt);
        TextView submitText = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_submmit_buy_btn);

        rulesLayout.setOnClickListener(this);
        submitText.setOnClickListener(this);
        rulesLayout.setOnClickListener(this);
        contactPhoneText.setOnClickListener(this);

        titleIndicators.setOnPageChangeListener(new VipTitleIndicators.PageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch refreshes the price, months and nation flag from the newly
                // selected entry.
                updatePriceInfo();
            }

            @Override
            public void onPageScrollStateChanged(int v) {
            }
        });

        loadingView = findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_line_loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry from the error view: it shows the loading view and waits 500 ms before the
                // request.
                loadPackages(true, true);
            }
        });

        findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_bind_salesman_btn).setOnClickListener(this);
        findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_fag).setOnClickListener(this);
        findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_txt).setOnClickListener(this);

        // Both requests run in the background and their results can arrive in either order;
        // neither depends on the other.
        loadContract();
        loadPackages(true, false);//首次加载
    }

    private void bindSalesmanCode(final String salesmanCode) {
        executeReq(new SalesmanCodeTask(this, salesmanCode));
    }

    private void loadContract() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                // The request runs synchronously inside doInBackground, so it stays off the UI
                // thread, and the view changes are posted back.
                ContractEntity salesContract = (ContractEntity) executeReq("shijianke_getSalesContract", new JSONObject(), ContractEntity.class);
                if (!salesContract.isSucc()) {
                    // On a failed response only a toast is shown and the contact row keeps its
                    // layout state.
                    ToastUtils2.showShortAsync(mContext, salesContract.getAppErrDesc(), handler);
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // With no phone number the row is left unchanged, so the span offsets
                        // below never run on an empty number.
                        if (TextUtils.isEmpty(salesContract.contractPhone))
                            return;
                        contactPhoneText.setVisibility(View.VISIBLE);
                        // The raw number is kept in the tag so onClick can dial it without parsing
                        // the styled text.
                        contactPhoneText.setTag(salesContract.contractPhone);
                        // claim == 1 adds the contact name to the text, otherwise a
                        // customer-service text is used; both formats end with the phone number,
                        // which the span offsets rely on.
                        String tempStr = salesContract.claim == 1 ? String.format("获取更多优惠，请联系招聘顾问，%s：%s", salesContract.contractName, salesContract.contractPhone) :
                                String.format("获取更多优惠，请联系客服：%s", salesContract.contractPhone);
                        SpannableString ss = new SpannableString(tempStr);
                        // The span covers exactly the phone number at the end of the text.
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")),
                                ss.length() - salesContract.contractPhone.length(), ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Same range as the colour span, so the number is both blue and
                        // underlined.
                        ss.setSpan(new UnderlineSpan(),
                                ss.length() - salesContract.contractPhone.length(), ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        contactPhoneText.setText(ss);
                    }
                });

            }

            @Override
            public void onError(String error) throws Exception {

            }

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    private void loadPackages(final boolean showLoading, final boolean delay) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                // The sleep runs on the background thread, so only the request is delayed and the
                // UI is not.
                if (delay) Thread.sleep(500);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("city_id", cityId);
                VipPackageEntryList list = (VipPackageEntryList)
                        executeReq("shijianke_getVipPackageEntryList",
                                jsonObj, VipPackageEntryList.class);
                if (!list.isSucc()) {
                    // On a failed response packageList keeps its earlier value and the error view
                    // offers a retry.
                    loadingView.setError(handler, list.getAppErrDesc(), true);
                    return;
                }
                // Assigned on the background thread before updateCityLabel posts the UI work that
                // reads it through buildTabs.
                packageList = list;
                // A null or empty entry list counts as nation-wide: no tabs are built and the
                // current-city row is shown instead.
                boolean isNation = packageList.vip_package_entry_list == null ||
                        packageList.vip_package_entry_list.size() < 1;
                updateCityLabel(isNation);
                loadingView.setError(handler, null);
            }

            @Override
            public void onError(String error) throws Exception {
                showMsg(error);
                loadingView.setError(handler, error, true);
            }

            @Override
            public void onPreExecute() throws Exception {
                // The first load passes true; a reload after a city pick passes the showLoading
                // field.
                if (showLoading)
                    loadingView.setShowLoadding();
            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * 封装支付的json参数
     */
    private String buildPayParams() {
        JSONObject ret = new JSONObject();
        try {
            // The current tab's entry; onClick checks it is non-null before calling this method.
            selectedEntry = (VipPackageEntryList.VipPackageEntry) titleIndicators.getCurrentTabData();
            // total_amount is the raw promotion_price, not the divided display value; a failing
            // put is caught, so the JSON holds only the keys written before it.
            ret.put("total_amount", selectedEntry.promotion_price);
            ret.put("vip_package_id", selectedEntry.package_id);
            ret.put("vip_city_id", cityId);
            // The salesman code is sent only after SalesmanCodeResultRunnable has confirmed it.
            if (StringUtils.isNotEmpty(salesmanCode))
                ret.put("saleman_id_code", salesmanCode);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return ret.toString();
    }

    private void setupTabs() {
        // buildTabs returns -1 after building tabs and 0 when there are no entries, so the clamp
        // turns -1 into 0 and the first tab starts selected.
        int curIndex = buildTabs(cityId);
        curIndex = curIndex < 0 ? 0 : curIndex;
        adapter = new FragmentAdapter(mContext, getSupportFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // Setting the limit to the tab count keeps every tab's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(tabs.size());
        titleIndicators.setupTabs(curIndex, tabs, viewPager);
        titleIndicators.smoothScrollTo(0, 0);
        // Called directly so the price row matches the initial tab, not only after a page change.
        updatePriceInfo();
    }

    private void showCityPicker() {
        // GlobalState.cities is read right after the cache call; if it is still null or empty, a
        // toast is shown and no dialog opens.
        ApiCalls.cacheVipCities(mContext);
        List<LocationInfoCitiesEntity> cityList = GlobalState.cities;
        if (cityList == null || cityList.size() < 1) {
            ToastUtils2.showLongAsync(mContext, "暂时没有开通VIP的城市", handler);
            return;
        }

        new CityListDialog(mContext, GlobalState.cities, new ResultCallback3() {
            @Override
            public void callback(Object result) {
                LocationInfoCitiesEntity cityInfo = (LocationInfoCitiesEntity) result;
                // The picked id becomes the new cityId and the packages are reloaded for it; tabs
                // are rebuilt only if that city returns entries.
                cityId = cityInfo.id + "";
                loadPackages(showLoading, false);
            }
        });
    }

    private List<CityInfo> cityList = new ArrayList<>();

    private void updateCityLabel(final boolean isNation) {
        post(new Runnable() {
            @Override
            public void run() {
                // In the nation-wide case the tabs are not rebuilt, so any tabs from an earlier
                // city stay on screen.
                if (isNation) {
                    findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_current_city_rlyt).setVisibility(View.VISIBLE);
                    currentCityText.setText(String.format("当前城市：%s", AppUtils.getCityNameById(mContext, Integer.parseInt(cityId))));
                } else {
                    findViewById(R.id.vip_member_upgrade_ralvonia_vip_package_current_city_rlyt).setVisibility(View.GONE);
                    serviceCityText.setText(String.format("当前服务城市：%s", AppUtils.getCityNameById(mContext, Integer.parseInt(cityId))));
                    // packageList has already been assigned on the background thread, so buildTabs
                    // sees the new list.
                    setupTabs();
                }
            }
        });
    }

    /**
     * Each entry is changed in place: its city_id is overwritten with the given id before it is
     * wrapped in a TabInfo for VipTabFragment.
     */
    private int buildTabs(String provinceId) {
        if (packageList == null || packageList.vip_package_entry_list == null
                || packageList.vip_package_entry_list.size() < 1)
            return 0;
        tabs = new ArrayList<>();
        for (VipPackageEntryList.VipPackageEntry cityName : packageList.vip_package_entry_list) {
            cityName.city_id = provinceId;
            TabInfo info = new TabInfo(VipTabFragment.class, cityName);
            tabs.add(info);
        }
        // -1 marks that tabs were built; setupTabs maps it to index 0.
        return -1;
    }

    private void openPayment(String json) {
        // Registers a callback for the payment screen: when it fires, EntMeFragment is marked for
        // refresh and this screen closes.
        setActivityInterface(PayOnlineVipActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                BaseActivity.setPageRefresh(EntMeFragment.class);
                finish();
            }
        }, true);
        Intent intent = new Intent(mContext, PayOnlineVipActivity.class);
        intent.putExtra("salary", promotionPrice);
        intent.putExtra("jsonObjectStr", json);
        intent.putExtra("pData", selectedEntry);
        startActivity(intent);
    }

    private void updatePriceInfo() {
        // Posted to the UI thread; it reads the current tab's entry without a null check, so tabs
        // must exist before it runs.
        post(new Runnable() {
            @Override
            public void run() {
                VipPackageEntryList.VipPackageEntry current =
                        (VipPackageEntryList.VipPackageEntry) titleIndicators.getCurrentTabData();
                // Example: promotion_price 9900 gives 99.0 and the text "¥99.0".
                priceText.setText(String.format("¥%s", current.promotion_price / 100.0));
                monthsText.setText(String.format("/%s个月", current.vip_keep_months));

                promotionPrice = current.promotion_price;
                //判断是否是全国的套餐
                if (current.sale_city_list != null
                        && current.sale_city_list.size() == 1
                        && "全国".equals(current.sale_city_list.get(0).cityName)) {
                    rulesLayout.setTag(true);
                } else {
                    rulesLayout.setTag(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_rlyt:
            case R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_txt:
                // Both the row and its text open the city picker, and the reload after a pick will
                // show the loading view.
                showLoading = true;
                showCityPicker();
                break;
            case R.id.vip_member_upgrade_ralvonia_vip_package_menber_rules_fag://使用规则
                Intent rulesIntent = new Intent(mContext, VIPPackageApplicableRulesActivity.class);
                rulesIntent.putExtra("city_id", cityId);
                // The tag is null until updatePriceInfo first runs, and in that case the is_nation
                // extra is left out.
                if (rulesLayout.getTag() != null) {
                    rulesIntent.putExtra("is_nation", (boolean) rulesLayout.getTag());
                }
                startActivity(rulesIntent);
                break;
            case R.id.vip_member_upgrade_ralvonia_vip_package_contact_phone_txt:
                //向客户打电话  tag保存的是客户的电话号码
                AppUtils.dialPhone(mContext, (String) contactPhoneText.getTag());
                break;
            case R.id.vip_member_upgrade_ralvonia_vip_package_bind_salesman_btn:
                //绑定销售员
                new ConfirmDialogV1(mContext, handler, salesmanCode, new ConfirmDialogV1.ObjReturnConfirmMetV1() {
                    @Override
                    public void Onclick(String salesmanCode) {
                        bindSalesmanCode(salesmanCode);
                    }
                });
                break;
            case R.id.vip_member_upgrade_ralvonia_vip_package_submmit_buy_btn:
                //购买
                if (packageList == null)//没有加载到套餐的数据禁止支付
                    return;
                // If the user already has VIP in this city, a dialog is shown whose handler
                // registered through setBtnCancelClick opens the city picker, and the purchase
                // stops in either case.
                if (packageList.curr_city_is_account_vip == 1) {
                    //已经是vip,弹出选择城市的弹框
                    new Confirm(
                            mContext,
                            "取消购买",
                            "切换城市",
                            "当前城市已开通VIP服务，不能重复购买。是否切换其他城市?",
                            "提示").setBtnCancelClick(
                            new Confirm.MyBtnCancelClick() {
                                @Override
                                public void btnCancelClickMet() {
                                    showCityPicker();
                                }
                            });
                    return;
                }
                if (titleIndicators.getCurrentTabData() == null)
                    return;
                // The argument is evaluated first, so buildPayParams sets selectedEntry before
                // openPayment reads it.
                openPayment(buildPayParams());
                break;
            default:
                break;
        }
    }

}
