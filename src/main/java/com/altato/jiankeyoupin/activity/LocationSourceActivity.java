/*
 * Lets the user pick a place on a map and returns it to the caller. Once location permission is
 * held, initMap sets up the map, registers this activity as the location source and map listener,
 * and creates the geocoder. activate starts a location client, and deactivate stops it after the
 * first successful fix. Each time the camera settles after a location callback, the centre is
 * reverse-geocoded and onRegeocodeSearched refills the list with nearby places, selecting the
 * first. Tapping a row moves the map there with suppressSearch set, so that move starts no new
 * lookup. The confirm button returns the selected place and its address with result code 73.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.permissions.XXPermissions;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.PoiSelectAdapter;
import com.altato.jiankeyoupin.bean.MyPoiItem;
import com.altato.jiankeyoupin.bean.ReturnPoiItem;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class LocationSourceActivity extends BaseActivity implements LocationSource, AMapLocationListener,
        AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        View.OnClickListener {
    MapView mapView;
    AMap map;
    private UiSettings uiSettings;
    LineTop topBar;
    /**
     * Set by the map in activate and cleared in deactivate; onLocationChanged ignores fixes while
     * it is null.
     */
    LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so a later activate
     * builds a fresh client.
     */
    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;
    GeocodeSearch geocodeSearch;
    ListView poiListView;
    PoiSelectAdapter poiAdapter;
    private LinearLayout pinLayout;
    private Animation pinAnimation;
    private ImageView pinImage;
    /**
     * Backing list shared with poiAdapter; fillPoiList clears and refills this same object instead
     * of replacing it.
     */
    List<MyPoiItem> poiItems;
    MyPoiItem selectedItem;// 当前选中的item
    RegeocodeAddress regeocodeAddress;// 当前地图所在位置的位置描述对象

    protected String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,};
    private String title;// 顶部的标题
    private String cityCode;// 当前的城市代码
    /**
     * Set on both successful and failed fixes, so lookups on camera settle begin after the first
     * location callback either way.
     */
    private boolean hasLocation = false;// 是否已收到定位结果
    /**
     * One-shot: the next onCameraChangeFinish resets it and skips one lookup.
     */
    private boolean suppressSearch = false;// 将在编程赋值摄像头移动数据时出发的search关闭

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableGesture(false);
        setContentView(R.layout.activity_getlocation);
        findViewById(R.id.tv_rightsearch).setOnClickListener(this);
        topBar = findViewById(R.id.rl_top);
        topBar.setTopStyle("选择地址", "确定");
        topBar.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
                // The result needs both a reverse-geocoded address and a selected place. Before
                // the first successful lookup, the button shows a message and the screen stays
                // open.
                if (regeocodeAddress == null || selectedItem == null) {
                    showMsg("没有选中的位置");
                    return;
                }
                Intent intent = new Intent();

                intent.putExtra("MyPoiItem", new ReturnPoiItem(selectedItem.mPoiItem,
                        regeocodeAddress));
                selectedItem.mPoiItem.getAdName();
                selectedItem.mPoiItem.getAdCode();
                // The returned parcel pairs the selected place with the address from the latest
                // reverse geocode of the map centre.
                LocationSourceActivity.this.setResult(73, intent);
                finish();
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        title = getIntent().getStringExtra("title");
        // The intent title replaces "选择地址" only when it is non-empty.
        if (StringUtils.isNotEmpty(title))
            topBar.setTitle(title);

        mapView = findViewById(R.id.map);
        // The MapView must receive onCreate before initMap calls getMap; the lifecycle overrides
        // below forward the remaining callbacks.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        pinAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_pin);
        pinImage = findViewById(R.id.iv_pin);
        pinLayout = findViewById(R.id.ll_center);

        poiListView = findViewById(R.id.lv_show_data);
        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
                // The row's item comes from the view's tag_first tag, not from the position
                // argument.
                MyPoiItem myPoiItem = (MyPoiItem) view.getTag(R.id.tag_first);
                myPoiItem.isSel = true;
                LatLonPoint latLonPoint = myPoiItem.mPoiItem.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint
                        .getLongitude());
                //手动设置地图位置时，关闭search
                suppressSearch = true;
                // The flag set above makes the following onCameraChangeFinish skip the lookup. The
                // list and the selection therefore stay as they are, instead of being replaced by
                // places around the tapped one.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                pinLayout.startAnimation(pinAnimation);
                selectPoi(myPoiItem);
                // selectPoi changed the isSel flags in place, so the adapter only needs a redraw.
                poiAdapter.notifyDataSetChanged();
            }

        });
        // When permission is already granted, initMap runs directly and onCreate stops here;
        // otherwise the permission is requested below.
        if (XXPermissions.isGranted(mContext, permissions)) {
            initMap();
            return;
        }
        // If permission is refused, noPermission does nothing. The map then gets no listeners or
        // geocoder, and the confirm button keeps reporting that nothing is selected.
        performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序使用定位 权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                initMap();
            }

            @Override
            public void noPermission() {

            }
        }, permissions);
    }


    /**
     * The list object is reused and cleared. The first POI becomes selectedItem. A null or empty
     * input leaves the list empty and clears selectedItem.
     */
    private void fillPoiList(List<PoiItem> items) {
        if (poiItems != null) {
            poiItems.clear();
        }
        if (poiItems == null)
            poiItems = new ArrayList<>();
        selectedItem = null;
        int i = 0;
        if (items != null) {
            for (PoiItem poiItem : items) {
                i++;
                if (i == 1) {
                    selectedItem = new MyPoiItem(poiItem, true);
                    poiItems.add(selectedItem);
                } else {
                    poiItems.add(new MyPoiItem(poiItem, false));
                }
            }
        }
        // The adapter is created once; later refills hand it the same list through setItems.
        if (poiAdapter == null) {
            poiAdapter = new PoiSelectAdapter(this, poiItems);
            poiListView.setAdapter(poiAdapter);
        } else {
            poiAdapter.setItems(poiItems);
        }
        // The list grows to fit its rows, but not past 40% of the screen height. For example, on a
        // 2000px screen the cap is 800px, so rows measuring 1200px are shown in an 800px scrolling
        // list.
        double percent = 0.4;
        int screenHeight = (int) (AppUtils.getScreenHeight(this) * percent);//取屏幕的40%
        int height = AppUtils.getListViewHeight(poiListView, poiAdapter);
        if (height > screenHeight) {
            height = screenHeight;
        }
        poiListView.getLayoutParams().height = height;
        // After each refill the list scrolls back to the first row, which is the selected one.
        poiListView.setSelection(0);
    }

    private void reverseGeocode(LatLonPoint latLonPoint) {
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        // The lookup is asynchronous; its answer arrives in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The map and UiSettings are fetched only once; the style and listeners below are applied
        // on every call.
        if (map == null) {
            map = mapView.getMap();
            uiSettings = map.getUiSettings();
        }
        //自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.point));
        // A transparent stroke and fill with zero width leave only the custom icon at the user's
        // position, with no accuracy circle.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0.0f);
        // Fixed starting view at zoom 15; onMapLoaded later changes the zoom to 16.
        LatLng target = new LatLng(26.075302, 119.306239);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(target,
                15));
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationRotateAngle(180);
        // Registering this activity as the source before enabling the location layer lets the map
        // call activate on it.
        map.setLocationSource(this);// 设置定位监听
        uiSettings.setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        //绑定地图事件
        bindMapListeners();
        // 地址解析
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

    }

    /**
     * 绑定地图事件
     */
    private void bindMapListeners() {
        map.setOnMapLoadedListener(this);// 地图加载完成时触发事件
        map.setOnCameraChangeListener(this);
        // The pin animation runs on pinLayout whenever the camera settles, the map loads, a row is
        // tapped or a search result moves the map.
        pinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                pinImage.setImageResource(R.mipmap.ic_pin1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pinImage.setImageResource(R.mipmap.ic_pin1);
            }
        });

    }


    /**
     * 选中某个poi
     */
    private void selectPoi(MyPoiItem myPoiItem) {
        // Ignored before any list exists. Otherwise every item's flag is cleared, so only the
        // given item stays marked.
        if (poiItems == null) {
            return;
        }
        for (MyPoiItem poiItem : poiItems) {
            poiItem.isSel = false;
        }
        myPoiItem.isSel = true;
        selectedItem = myPoiItem;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the location client if the first fix never arrived.
        deactivate();
        mapView.onDestroy();
    }


    @Override
    public void onCameraChange(CameraPosition position) {
    }

    /**
     * 该方法在拖动地图，屏幕不再滚动之后会调用该事件
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Runs on every settle, including moves made by code.
        pinLayout.startAnimation(pinAnimation);
        // A row tap sets the flag; this call clears it and skips the lookup, and the next settle
        // geocodes again.
        if (suppressSearch) {
            suppressSearch = !suppressSearch;
        } else {
            // Before the first location callback, camera moves start no lookups.
            if (hasLocation) {
                LatLng target = position.target;
                LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
                reverseGeocode(latLonPoint);
            }
        }
    }

    /**
     * 对地图进行操作回调函数
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on each call, but a client is created only when none exists, so
        // repeated calls don't start a second client.
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener != null && aMapLocation != null) {
            String errorText;
            // Error code 0 is success. The fix is forwarded to draw the position dot, then
            // deactivate stops further updates, so the location is taken once. On any other code,
            // hasLocation is still set, so later settles start lookups without a fix.
            if (aMapLocation.getErrorCode() == 0) {
                cityCode = aMapLocation.getCityCode();// 获取当前城市编码
                hasLocation = true;
                locationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                deactivate();
            } else {
                hasLocation = true;
                errorText = "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo();
            }
        }
    }

    @Override
    public void onMapLoaded() {

        pinLayout.startAnimation(pinAnimation);
        // Applied once the map has loaded, after the fixed start view from initMap.
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * geo地址类正向编码回调结果返回
     */
    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
    }

    /**
     * regeo地址类反向编译回调结果返回
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult,
                                    int resultCode) {
        // Only a success that carries a formatted address replaces regeocodeAddress and the list.
        // Any failure keeps the previous selection and only shows a message: 27 and 32 get their
        // own text, and other codes are appended to a generic one.
        if (resultCode == 0) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                this.regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                fillPoiList(regeocodeAddress.getPois());
            }
        } else if (resultCode == 27) {
            showMsg("搜索失败,请检查网络连接！");
        } else if (resultCode == 32) {
            showMsg("key验证无效！");
        } else {
            showMsg("未知错误，请稍后重试!"
                    + "错误码为" + resultCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 72 is the search screen started from onClick, which hid the top bar; the bar is
        // shown again whatever the result.
        if (72 == requestCode) {//启动详细地址
            topBar.setVisibility(View.VISIBLE);
        }
        // A result code of 72 carries a position. A latitude or longitude of exactly 0, which is
        // also the default when the extra is missing, counts as no position. The move is not
        // suppressed, so once a location callback has arrived the settle triggers a reverse
        // geocode and refreshes the list.
        if (resultCode == 72) {//获得到了详细地址
            double latitude = data.getDoubleExtra("Latitude", 0);
            double longitude = data.getDoubleExtra("Longitude", 0);
            if (latitude != 0 && longitude != 0 && map != null) {
                LatLng target = new LatLng(latitude, longitude);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target,
                        17));
                pinLayout.startAnimation(pinAnimation);
            }
        }
    }

    @Override
    protected void refreshMet() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the exit transition, matching the zero transitions used when the search screen
        // is opened.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_rightsearch) {
            Intent intent = new Intent();
            intent.setClass(mContext, SearchAddressActivity.class);
            // cityCode stays null until the first successful fix.
            intent.putExtra("cityCode", cityCode);
            startActivityForResult(intent, 72);
            overridePendingTransition(0, 0);
            topBar.setVisibility(View.GONE);
        }
    }
}
