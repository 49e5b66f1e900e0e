/*
 * Shows a single point, taken from the intent extras "lat" and "lon", on a 2D AMap map. onCreate
 * sets up the MapView and reads the point. init gets the AMap, registers this activity as
 * marker-click and info-window handler, and starts an asynchronous reverse geocode. When the
 * address arrives, onRegeocodeSearched zooms to the point and adds a marker titled with that
 * address. The marker's info window has a button that calls navigateToMarker, which opens the AMap
 * app if its package is installed and a web map otherwise.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.LatLngConverter;

public class UMapActivity extends BaseActivity implements View.OnClickListener, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener {
    MapView mapView;
    AMap aMap;
    GeocodeSearch geocodeSearch;
    /**
     * Set once in onCreate; missing extras default to latitude and longitude 0.
     */
    LatLonPoint location;

    private void reverseGeocode(LatLonPoint latLonPoint) {
        //latLonPoint 中心点，200 米范围，autonavi 为高德坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        // The result is delivered to onRegeocodeSearched through the listener registered in init.
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        //0 表示成功，其余按错误码提示
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null &&
                    result.getRegeocodeAddress().getFormatAddress() != null) {
                // The camera and marker use the stored location, not a point from the result; only
                // the address text comes from the geocode. Zoom level is 15.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter
                        .toLatLng(location), 15));
                MarkerOptions mo = new MarkerOptions();
                mo.position(LatLngConverter.toLatLng(location));
                mo.title(result.getRegeocodeAddress().getFormatAddress());
                mo.draggable(true);
                // The info window is shown at once, so the address is visible without a tap; its
                // view comes from getInfoWindow.
                aMap.addMarker(mo).showInfoWindow();
            } else {
                ToastUtils2.showLong(mContext, "对不起，没有搜索到相关数据！");
            }
        } else if (rCode == 27) {
            ToastUtils2.showLong(mContext, "哎呀，断网了");
        } else if (rCode == 32) {
            ToastUtils2.showLong(mContext, "key验证无效！");
        } else {
            ToastUtils2.showLong(mContext, "未知错误，请稍后重试!错误码为" +
                    rCode);
        }
    }

    private void bindMapListeners() {
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
    }

    private void init() {
        ImageView backImg = (ImageView) findViewById(R.id.backImg);
        backImg.setOnClickListener(this);
        // The map and its listeners are set up once, even if init runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            bindMapListeners();
        }
        geocodeSearch = new GeocodeSearch(this);
        // The listener is registered before reverseGeocode sends the query.
        geocodeSearch.setOnGeocodeSearchListener(this);
        reverseGeocode(location);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A tap on the marker shows its info window again.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Builds the whole info window: the marker title, which is the formatted address, plus a
        // button that starts navigation to that marker.
        View view = getLayoutInflater().inflate(R.layout.view_custom_infowindow_map, null);
        TextView title = (TextView) view.findViewById(butterknife.R.id.title);
        title.setText(marker.getTitle());

        ImageButton button = (ImageButton) view.findViewById(R.id.start_amap_app);
        // 调起高德地图app
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                navigateToMarker(marker);
            }
        });
        return view;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        // Returns null because getInfoWindow already supplies the complete window.
        return null;
    }

    /**
     * Checks the AMap app by asking for its package info. NameNotFoundException leaves packageInfo
     * null, so the result is false.
     */
    public boolean isAmapInstalled() {
        boolean isAmapInstalled = false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (packageInfo == null) {
            isAmapInstalled = false;
        } else {
            isAmapInstalled = true;
        }
        return isAmapInstalled;
    }

    /**
     * Returns this app's label, which navigateToMarker sends as sourceApplication.
     */
    public String getAppName() {
        String appName = null;
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        appName = (String) packageManager.getApplicationLabel(applicationInfo);

        return appName;
    }

    public void navigateToMarker(Marker marker) {
        if (isAmapInstalled()) {
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append("androidamap://viewMap?");

            stringBuffer.append("sourceApplication=").append(getAppName());

            stringBuffer.append("&poiname=").append(Uri.encode(marker.getTitle()));
            stringBuffer.append("&lat=").append(marker.getPosition().latitude);
            stringBuffer.append("&lon=").append(marker.getPosition().longitude);
            stringBuffer.append("&dev=").append(0);

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer
                    .toString()));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("http://mo.amap.com/?");
            sb.append("dev=").append(0);
            sb.append("&q=").append(marker.getPosition().latitude).append(",")
                    .append(marker.getPosition().longitude);
            sb.append("&name=").append(Uri.encode(marker.getTitle()));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(sb.toString()));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the MapView, which gets each lifecycle call that is forwarded
        // here.
        mapView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_umap);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView receives the saved state before init calls getMap.
        mapView.onCreate(savedInstanceState);
        location = new LatLonPoint(getIntent().getDoubleExtra("lat", 0), getIntent()
                .getDoubleExtra("lon", 0));
        init();
    }
}
