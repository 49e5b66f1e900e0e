/*
 * Lets an employer buy, or renew, a number of open job postings in one city for a number of
 * months, then hands the order to PayOnlineActivity for payment. The current choices live on three
 * TextViews: the text is what the user sees, and the tag holds the numeric value. Each picker
 * writes both and then calls refreshPriceInfo to redraw the price lines. getUnitPrice and
 * getCityName each parse the cached location file. The unit price depends on the city's level and
 * comes from GlobalState.globalConfig. onCreate must read the intent extras before initView, which
 * uses them to preset the fields and, on a renewal, to lock city and job count.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.FileUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PageCallback;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.CityRepository;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SelectCallback;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.LocationInfoEntity;
import com.altato.jiankeyoupin.dialog.CityListDialog;
import com.altato.jiankeyoupin.dialog.PayPromotionVipDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JobRechargeRecruitJobNumActivity extends BaseActivity implements View.OnClickListener {
    //区域名称
    private TextView cityText;
    private TextView jobNumText;
    private TextView monthsText;
    private TextView payButton;
    private TextView unitPriceText;
    private TextView purchaseCalcText;
    private TextView totalText;

    /**
     * Starts true to match the checked image that initView sets; submitOrder refuses to proceed
     * while it is false.
     */
    private boolean agreementChecked = true;
    private ImageView agreementCheck;

    /**
     * Filled from intent extras in onCreate. A value of 0 means the extra was absent, and initView
     * then leaves that field empty.
     */
    private boolean renewals;
    private long recordId;
    private int recruitJobNum;
    private int recruitCityId;
    private int recruitKeepMonths;

    /**
     * Opens the city picker only when GlobalState.cities has at least one entry; otherwise it
     * shows a message. The chosen entity's id becomes the tag that getUnitPrice and submitOrder
     * read.
     */
    private void chooseCity() {
        ApiCalls.cacheVipCities(mContext);
        if (GlobalState.cities != null && GlobalState.cities.size() >= 1) {
            new CityListDialog(mContext, GlobalState.cities, new SelectCallback() {

                @Override
                public void callback(Object obj) {
                    LocationInfoCitiesEntity itemCity = (LocationInfoCitiesEntity) obj;
                    cityText.setText(itemCity.name);
                    cityText.setTag(itemCity.id);
                    refreshPriceInfo();
                }
            });
        } else {
            ToastUtils.showMessage(mContext, "暂时没有开通VIP的城市", handler);
        }
    }

    /**
     * Checks, in order: the agreement, city name, city tag, whether the city offers VIP service,
     * job count and months. It stops at the first failure with a message, so the order is only
     * built once every choice is present.
     */
    private void submitOrder() {
        if (!agreementChecked) {
            ToastUtils.showToast(mContext, "请先阅读增值服务协议");
            return;
        }
        try {
            String cityNm = cityText.getText().toString();
            if (StringUtils.isEmpty(cityNm)) {
                ToastUtils.showError(mContext, "请选择招聘城市", handler);
                return;
            }

            if (cityText.getTag() == null) {
                ToastUtils.showError(mContext, "请重新选择招聘城市", handler);
                return;
            }

            // The tag can also come from intent extras or onActivityResult rather than the VIP
            // city dialog, so it is checked against the VIP service list here.
            if (!ApiCalls.isVipServiceCity(mContext, cityText.getTag().toString())) {
                ToastUtils.showError(mContext, "该城市还没有开通VIP服务，请重新选择招聘城市", handler);
                return;
            }

            String jobNum = jobNumText.getText().toString();
            if (StringUtils.isEmpty(jobNum)) {
                ToastUtils.showError(mContext, "请选择在招岗位数量", handler);
                return;
            }

            if (jobNumText.getTag() == null) {
                ToastUtils.showError(mContext, "请重新选择在招岗位数量", handler);
                return;
            }

            String monthNum = monthsText.getText().toString();
            if (StringUtils.isEmpty(monthNum)) {
                ToastUtils.showError(mContext, "请选择招聘时长", handler);
                return;
            }
            if (monthsText.getTag() == null) {
                ToastUtils.showError(mContext, "请重新选择招聘时长", handler);
                return;
            }

            // Tags hold the Integer values set by the pickers, initView or onActivityResult; they
            // are turned back into ints through their string form.
            String num = jobNumText.getTag().toString();
            String months = monthsText.getTag().toString();

            // These locals shadow the fields of the same name, so the fields keep the values that
            // came in the intent.
            int recruitCityId = Integer.valueOf(cityText.getTag().toString());
            int recruitJobNum = Integer.valueOf(num);
            int recruitKeepMonths = Integer.valueOf(months);

            // Total in the stored price unit, for example a unit price of 5000 for 3 jobs over 2
            // months gives 5000*3*2 = 30000, shown elsewhere as 300 元. getUnitPrice returns 0 for
            // an unknown city, an unhandled level or missing config, and that case is stopped just
            // below.
            int totalAmount = getUnitPrice(recruitCityId) * recruitJobNum * recruitKeepMonths;
            if (totalAmount == 0) {
                ToastUtils.showError(mContext, "支付金额不能为0", handler);
                return;
            }

            JSONObject json = new JSONObject();
            // A renewal identifies the existing record only. A new purchase sends city and job
            // count instead, because on a renewal those rows are locked in initView.
            if (renewals) {
                json.put("record_id", recordId);
            } else {
                json.put("recruit_city_id", recruitCityId);
                json.put("recruit_job_num", num);
            }
            json.put("recruit_keep_months", months);
            json.put("total_amount", totalAmount);

            // Registers, before the payment page starts, a callback for PayOnlineActivity that
            // finishes this page.
            setActivityInterface(PayOnlineActivity.class, new PageCallback() {
                @Override
                public void callback(Object obj) {
                    finish();
                }
            }, true);
            Intent it = new Intent(mContext, PayOnlineActivity.class);
            // The total is passed undivided, in the same unit as the configured prices.
            it.putExtra("salary", totalAmount);
            it.putExtra("rechargeRecruitJobStr", json.toString());
            it.putExtra("isRenewals", renewals);
            it.putExtra("PayBusinessEnum", PayType.PayZaiZhao.getCode());
            startActivity(it);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides all three price lines and resets the button label first, so any early return leaves no
     * stale price showing. The unit price appears as soon as a valid city is set; the calculation
     * and total need job count and months as well.
     */
    private void refreshPriceInfo() {
        post(new Runnable() {
            @Override
            public void run() {
                unitPriceText.setVisibility(View.GONE);
                purchaseCalcText.setVisibility(View.GONE);
                totalText.setVisibility(View.GONE);
                payButton.setText("去付款");
                String cityNm = cityText.getText().toString();
                if (StringUtils.isEmpty(cityNm)) {
                    return;
                }

                if (cityText.getTag() == null) {
                    return;
                }

                int cityId = Integer.valueOf(cityText.getTag().toString());
                int unitPrice = getUnitPrice(cityId);
                unitPriceText.setVisibility(View.VISIBLE);
                // Stored prices are divided by 100 to show 元; integer division drops any
                // remainder.
                unitPriceText.setText(Html.fromHtml("普通岗位数单价：" + "<font color='#ff618e'>" + String.format("%d元/个/月", unitPrice / 100) + "</font>"));

                if (jobNumText.getTag() == null) {
                    return;
                }

                if (monthsText.getTag() == null) {
                    return;
                }

                String jobNum = jobNumText.getTag().toString();
                String months = monthsText.getTag().toString();
                if (StringUtils.isEmpty(jobNum)) {
                    return;
                }

                if (StringUtils.isEmpty(months)) {
                    return;
                }

                int recruitJobNum = Integer.valueOf(jobNum);
                int recruitKeepMonths = Integer.valueOf(months);
                // Same formula as submitOrder, for example 5000*3*2 = 30000, displayed as
                // 50*3*2=300 with a total of 300元.
                int priceInfo = getUnitPrice(cityId) * recruitJobNum * recruitKeepMonths;

                purchaseCalcText.setVisibility(View.VISIBLE);
                totalText.setVisibility(View.VISIBLE);
                purchaseCalcText.setText(Html.fromHtml("购买岗位价格计算：" + "<font color='#ff618e'>" + String.format("%d*%d*%d=%d", unitPrice / 100,
                        recruitJobNum, recruitKeepMonths, priceInfo / 100) + "</font>"));

                totalText.setText(Html.fromHtml("总计：" + "<font color='#ff618e'>" + String.format("%d元", priceInfo / 100) + "</font>"));
                payButton.setText(String.format("去付款 ¥%d", priceInfo / 100));
            }
        });
    }

    /**
     * Wires the rows to onClick, shows the agreement link underlined and the checkbox as checked,
     * and presets values that came from the intent.
     */
    private void initView() {
        LineTop top = (LineTop) findViewById(R.id.top);
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        cityText = (TextView) findViewById(R.id.cityText);
        jobNumText = (TextView) findViewById(R.id.job_num);
        monthsText = (TextView) findViewById(R.id.recruit_time_length_txt);
        payButton = (TextView) findViewById(R.id.payButton);
        unitPriceText = (TextView) findViewById(R.id.unitPriceText);
        purchaseCalcText = (TextView) findViewById(R.id.purchaseCalcText);
        totalText = (TextView) findViewById(R.id.totalText);

        findViewById(R.id.city_name_lt).setOnClickListener(this);
        findViewById(R.id.job_num_lt).setOnClickListener(this);
        findViewById(R.id.recruit_time_length_lt).setOnClickListener(this);

        TextView privateVipAgreement = (TextView) findViewById(R.id.privateVipAgreement);
        privateVipAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privateVipAgreement.setOnClickListener(this);
        agreementCheck = (ImageView) findViewById(R.id.agreementCheck);
        agreementCheck.setImageResource(R.drawable.checked);
        findViewById(R.id.checkBoxLt).setOnClickListener(this);

        findViewById(R.id.payButton).setOnClickListener(this);

        // On a renewal the city and job-count rows stop responding and their arrows are hidden, so
        // only the duration can change.
        if (renewals) {
            findViewById(R.id.city_name_lt).setClickable(false);
            findViewById(R.id.job_num_lt).setClickable(false);
            findViewById(R.id.city_name_icon).setVisibility(View.INVISIBLE);
            findViewById(R.id.job_num_icon).setVisibility(View.INVISIBLE);
        }

        // getCityName returns an empty string when the id is not found in the file; submitOrder
        // then rejects the empty name.
        if (recruitCityId > 0) {
            cityText.setText(getCityName(recruitCityId));
            cityText.setTag(recruitCityId);
        }

        if (recruitJobNum > 0) {
            jobNumText.setText(String.format("%d个", recruitJobNum));
            jobNumText.setTag(recruitJobNum);
        }

        if (recruitKeepMonths > 0) {
            monthsText.setText(String.format("%d月", recruitKeepMonths));
            monthsText.setTag(recruitKeepMonths);
        }

        // Draws the price at once for any preset values.
        refreshPriceInfo();
    }

    /**
     * Parses the cached location file on every call and returns the name whose id matches. Any
     * exception, such as a missing file, failed parse or null city list, is caught, and the method
     * returns an empty string.
     */
    public String getCityName(int cityId) {
        try {
            String locationInfoCitiesStr = FileUtils.readString(mContext, CityRepository.locationFileName);

            JsonParser<LocationInfoEntity> jsonParser = new JsonParser<>();
            LocationInfoEntity locationInfoEntity = jsonParser.parse(locationInfoCitiesStr, LocationInfoEntity.class);

            List<LocationInfoCitiesEntity> citiesEntities = locationInfoEntity.cities;
            for (LocationInfoCitiesEntity itemCity : citiesEntities) {
                if (cityId == itemCity.id) {
                    return itemCity.name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Finds the city by id and maps level 1 to first_level and level 2 to second_level. Any other
     * level, an unknown id, missing config or an exception gives 0, which submitOrder treats as
     * "amount cannot be 0".
     */
    public int getUnitPrice(int cityId) {
        try {
            String locationInfoCitiesStr = FileUtils.readString(mContext, CityRepository.locationFileName);

            JsonParser<LocationInfoEntity> jsonParser = new JsonParser<>();
            LocationInfoEntity locationInfoEntity = jsonParser.parse(locationInfoCitiesStr, LocationInfoEntity.class);

            List<LocationInfoCitiesEntity> citiesEntities = locationInfoEntity.cities;
            for (LocationInfoCitiesEntity itemCity : citiesEntities) {
                if (cityId == itemCity.id) {
                    if (GlobalState.globalConfig != null
                            && GlobalState.globalConfig.city_recruit_job_num_price != null) {
                        if (itemCity.level == 1) {
                            return GlobalState.globalConfig.city_recruit_job_num_price.first_level;
                        } else if (itemCity.level == 2) {
                            return GlobalState.globalConfig.city_recruit_job_num_price.second_level;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A result code of 4 carries a new city name and id; the id defaults to 0 if it is absent. The
     * price is redrawn after the change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 4) {
            String cityNm = data.getStringExtra("cityNm");
            int cityId = data.getIntExtra("cityId", 0);
            cityText.setText(cityNm);
            cityText.setTag(cityId);
            refreshPriceInfo();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_name_lt:
                chooseCity();
                break;

            case R.id.job_num_lt:
                // Offers the strings "1" to "10"; for example, index 0 becomes "1". The dialog
                // returns the chosen string, which is parsed back to an int for the text and tag.
                int maxJobCnt = 10;
                String[] jobCntList = new String[maxJobCnt];
                for (int i = 0; i < maxJobCnt; ++i) {
                    jobCntList[i] = (i + 1) + "";
                }
                new PayPromotionVipDialog(mContext, jobCntList, "选择要购买的岗位数", "", new SelectCallback() {
                    @Override
                    public void callback(Object obj) {
                        int tmp = Integer.parseInt(obj.toString());
                        jobNumText.setText(String.format("%d个", tmp));
                        jobNumText.setTag(tmp);
                        refreshPriceInfo();
                    }
                });
                break;

            case R.id.recruit_time_length_lt:
                // Offers durations from "1" to "12" months, built and handled the same way as the
                // job counts.
                int maxMonth = 12;
                String[] months = new String[maxMonth];
                for (int i = 0; i < maxMonth; ++i) {
                    months[i] = (i + 1) + "";
                }
                new PayPromotionVipDialog(mContext, months, "选择要购买的招聘时长", "", new SelectCallback() {
                    @Override
                    public void callback(Object obj) {
                        int tmp = Integer.parseInt(obj.toString());
                        monthsText.setText(String.format("%d月", tmp));
                        monthsText.setTag(tmp);
                        refreshPriceInfo();
                    }
                });
                break;

            case R.id.checkBoxLt:
                // Swaps the image first and then flips the flag, so the picture always shows the
                // new state.
                if (agreementChecked) {
                    agreementCheck.setImageResource(R.drawable.circlenocheck);
                } else {
                    agreementCheck.setImageResource(R.drawable.checked);
                }
                agreementChecked = !agreementChecked;
                break;

            case R.id.payButton:
                submitOrder();
                break;

            case R.id.privateVipAgreement:
                RouteUtils.openPage(mContext, "/m/toValueAddServiceAgreementPage");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_recharge_recruit_job_num);

        // Extras must be read before initView, which uses them for presets and for locking the
        // rows on a renewal.
        renewals = getIntent().getBooleanExtra("isRenewals", false);
        recordId = getIntent().getLongExtra("record_id", 0);
        recruitJobNum = getIntent().getIntExtra("recruit_job_num", 0);
        recruitCityId = getIntent().getIntExtra("recruit_city_id", 0);
        recruitKeepMonths = getIntent().getIntExtra("recruit_keep_months", 0);
        initView();
    }

    @Override
    protected void refreshMet() {
    }
}
