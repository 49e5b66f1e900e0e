/*
 * Shows the user's current city in a clickable label at the top of a city picker, moving the label
 * through prompt, locating, denied and located states. The four-argument constructor inflates the
 * layout and, if auto-locate is on, runs checkLocationPermission, which either prompts for
 * location permission or starts requestLocation; a successful fix fills the label and reports the
 * city code to the CityHeaderListener. Taps on the label go to onLocationClick, which reads the
 * permissionGranted and cityShown flags to choose between reporting the shown city, retrying, or
 * asking for permission. pendingSettings links the settings-page dialog to a later refreshLocation
 * call.
 */
package com.altato.jiankeyoupin.city.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ralvonia.utillibrary.LocationHelper;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.albevan.nim.uikit.ralvonia.common.dialog.CommonDialog;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.LocationPrefs;
import com.altato.jiankeyoupin.utils.PermissionUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectHeaderView extends FrameLayout {

    TextView tvLocationView;
    private Context mContext;
    private MainThreadExecutor mCallback;
    protected String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private CityHeaderListener mHeaderListener;
    private String mCityCode;
    /**
     * Set only when the user confirms the dialog that opens the app settings page; refreshLocation
     * consumes it so that a return from settings retries once.
     */
    private boolean pendingSettings = false;
    //权限是否获取
    private boolean permissionGranted = true;
    //定位城市是否获取成功可点击
    private boolean cityShown = false;

    public CitySelectHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public CitySelectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CitySelectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
    }

    /**
     * Only this constructor stores the context and executor and inflates the view; the shorter
     * ones leave tvLocationView and mContext unset, so the methods that use them need this one.
     */
    public CitySelectHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, MainThreadExecutor callback) {
        this(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mCallback = callback;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.xsj_city_select_header_view, this);
        tvLocationView = findViewById(R.id.tvLocation);
        tvLocationView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocationClick(v);
            }
        });
        // Without auto-locate the label keeps its layout text until the user taps it.
        if (LocationPrefs.isAutoLocateEnabled()) {
            checkLocationPermission();
        }
    }

    private void requestLocation() {
        //显示定位中
        setStatusText(false, mContext.getString(R.string.xsj_locating), ContextCompat.getColor(mContext, R.color.color_normal_light_grey));
        // Each outcome stops the location helper: the error callback does so after resetting the
        // label, the success callback before checking the result.
        LocationHelper.getInstance().startLocation(getContext(), false, 10000L, new LocationHelper.LocationListener() {
            @Override
            public void onLocationErrorListener(AMapLocation amapLocation) {
                setStatusText(false, mContext.getString(R.string.xsj_clickPositioningCity), ContextCompat.getColor(mContext, R.color.color_btn_red_bg_enable));
                LocationHelper.getInstance().stopLocation();
            }

            @Override
            public void onLocationSuccessListener(AMapLocation location) {
                LocationHelper.getInstance().stopLocation();
                // A fix counts only with error code 0 and a non-empty city code; anything else
                // puts the tap-to-locate prompt back so a tap can retry.
                if (location != null && location.getErrorCode() == 0 && location.getCityCode() != null && location.getCityCode().length() > 0) {
                    //隐藏定位中工具
                    LoadingDialogUtils.dismissLoadingOnMainThread(mCallback);
                    // The code is kept so that a later tap on the shown city can pass it to the
                    // listener.
                    mCityCode = location.getCityCode();
                    showCity(mCityCode, location.getCity(), location.getDistrict());
                    if (mHeaderListener != null) {
                        mHeaderListener.onLocated(mCityCode);
                    }
                } else {
                    setStatusText(false, mContext.getString(R.string.xsj_clickPositioningCity), ContextCompat.getColor(mContext, R.color.color_btn_red_bg_enable));
                }
            }
        });
    }

    private void setStatusText(boolean hasLocated, String text, int color) {
        tvLocationView.setText(text);
        tvLocationView.setTextColor(color);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size first; cityShown turns true only if this succeeds, and the non-located
        // branch does not reset it.
        if (hasLocated) {
            try {
                Drawable drawable = getResources().getDrawable(R.drawable.xsj_city_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLocationView.setCompoundDrawables(drawable, null, null, null);
                tvLocationView.setCompoundDrawablePadding(2);
                cityShown = true;
            } catch (Exception ignored) {
            }
        } else {
            tvLocationView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void showCity(String code, String city, String district) {
        // The label reads city and district joined by a dash, e.g. "A" and "B" give "A-B".
        setStatusText(true, city + "-" + district, ContextCompat.getColor(mContext, R.color.color_normal_red));
    }

    /*******************************************定位*******************************************/
    //检查定位权限
    private void checkLocationPermission() {
        // Once the helper has a fix, nothing on the label is changed here.
        boolean hasLocated = LocationHelper.getInstance().hasLocated();
        if (hasLocated) {
            return;
        }
        boolean hasPermission = XXPermissions.isGranted(mContext, locationPermissions);
        if (!hasPermission) {
            setStatusText(false, mContext.getString(R.string.xsj_clickPositioningCity), ContextCompat.getColor(mContext, R.color.color_btn_red_bg_enable));
            // permissionGranted is cleared before the click below, so the simulated tap takes
            // onLocationClick's permission-request branch; the click happens only on the first
            // prompt, and the first-prompt flag is cleared afterwards either way.
            permissionGranted = false;
            //权限获取提示
            if (LocationPrefs.isFirstPermissionPrompt()) {
                tvLocationView.performClick();
            }
            //定位权限提示已显示过一次
            LocationPrefs.setFirstPermissionPrompt(false);
            return;
        }
        setStatusText(false, mContext.getString(R.string.xsj_positioning), ContextCompat.getColor(mContext, R.color.color_normal_red));
        // Permission is already held here, so this path normally ends in hasPermission and
        // requestLocation; a denial reports onLocationDenied, the only place that listener method
        // is called.
        requestPermissions(mContext.getString(R.string.xsj_tilocationpermissionused), new PermissionCallback() {
            @Override
            public void noPermission() {
                permissionGranted = false;
                setStatusText(false, mContext.getString(R.string.xsj_deniedLocation), ContextCompat.getColor(mContext, R.color.color_btn_red_bg_enable));
                if (mHeaderListener != null) {
                    mHeaderListener.onLocationDenied();
                }
            }

            @Override
            public void hasPermission() {
                permissionGranted = true;
                requestLocation();
            }
        }, locationPermissions);
    }

    public void refreshLocation() {
        // Acts only after a settings trip started from the denial dialog while permission was
        // missing; the pending flag is cleared first so repeated calls do not relocate, and
        // nothing happens if permission is still missing.
        if (!permissionGranted && pendingSettings) {
            pendingSettings = false;
            boolean hasPermission = XXPermissions.isGranted(mContext, locationPermissions);
            if (hasPermission) {
                permissionGranted = true;
                requestLocation();
            }
        }
    }

    /**
     * 请求权限
     *
     * @param callback 请求权限后的操作
     */
    @SuppressLint("WrongConstant")
    public void requestPermissions(@NonNull String rationale,
                                   PermissionCallback callback,
                                   @NonNull String... permissions) {
        // Adapts the PermissionUtils callback to the app's PermissionCallback, dropping the list
        // of denied permissions; a null callback makes both outcomes no-ops.
        PermissionUtils.requestPermissions(mContext, permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void hasPermission() {
                if (callback != null) {
                    callback.hasPermission();
                }
            }

            @Override
            public void noPermission(List<String> deniedPermissions) {
                if (callback != null) {
                    callback.noPermission();
                }
            }
        });
    }

    public void setHeaderListener(CityHeaderListener listener) {
        mHeaderListener = listener;
    }

    public void onLocationClick(View v) {
        if (v.getId() == R.id.tvLocation) {
            // A shown city is reported as a choice; with permission but no city yet, a tap reruns
            // the permission check and location.
            if (permissionGranted) {
                if (cityShown) {
                    if (mHeaderListener != null) {
                        mHeaderListener.onClick(mCityCode);
                    }
                } else {
                    //点击位置信息圈点提交
                    Map<String, Object> map = new HashMap<>();
                    map.put("click", "定位城市");
                    map.put("gpsStatus", 1);
                    checkLocationPermission();
                }
            } else {
                setStatusText(false, mContext.getString(R.string.xsj_positioning), ContextCompat.getColor(mContext, R.color.color_normal_red));
                // permissionGranted stays false until checkLocationPermission's hasPermission
                // callback sets it, so a second tap before then asks again.
                XXPermissions.with(mContext).permission(locationPermissions).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing, leaving the positioning text on the label.
                        if (all) {
                            checkLocationPermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        setStatusText(false, mContext.getString(R.string.xsj_deniedLocation), ContextCompat.getColor(mContext, R.color.color_btn_red_bg_enable));
                        // never marks a permanent denial, which a new request cannot change, so
                        // the user is offered the system settings page instead.
                        if (never) {
                            CommonDialog dialog = CommonDialog.newInstance("提示", "该功能需要您授权位置信息方可使用", "取消", "确定");
                            dialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onEndBtnDefaultConfirmClick(CommonDialog dialog) {
                                    // Set before leaving so that refreshLocation knows a settings
                                    // trip is pending.
                                    pendingSettings = true;
                                    //跳转到系统设置页去添加
                                    RouteUtils.openAppSettings(mContext);
                                }

                                @Override
                                public void onStartBtnDefaultCancelClick(CommonDialog dialog) {
                                }
                            });
                            FragmentManager fm = null;
                            // The dialog needs a FragmentManager, so it is shown only when the
                            // context is an AppCompatActivity.
                            if (mContext instanceof AppCompatActivity) {
                                fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                            }
                            if (fm != null) {
                                dialog.show(fm, "permissionDialog");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * onLocated follows a successful fix, onClick a tap on the shown city, and onLocationDenied a
     * denial in checkLocationPermission's request.
     */
    public interface CityHeaderListener {
        void onLocated(String cityCode);

        void onClick(String cityCode);

        void onLocationDenied();
    }
}
