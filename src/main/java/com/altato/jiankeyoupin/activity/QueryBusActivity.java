/*
 * Shows a bus route planner on a map: it takes a destination from the launching intent
 * (coordinates or an address), marks it, and plans bus routes between start and end places the
 * user types. Routing is a chain of asynchronous callbacks: validateAndRoute starts a POI search
 * for the start text, onPoiSearched stores its first hit in mapStartPoint and starts the end
 * search, the end hit goes to searchBusRoute, and onBusRouteSearched fills busPaths, shows the
 * list and draws the first path. startText, endText, busPaths and the two stored points are shared
 * state that each step reads after the previous callback set it. Search failures are reported as
 * toasts posted through the inherited handler.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.BusRouteOverlay;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.BusPathAdapter;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.AddressDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LatLngConverter;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the map, geocoding, route and POI listener interfaces itself, so every search it
 * starts reports back to the callbacks below.
 */
public class QueryBusActivity extends BaseActivity implements View.OnClickListener,
		AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
		GeocodeSearch.OnGeocodeSearchListener,
		RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener,
		AMap.OnInfoWindowClickListener, PoiSearch.OnPoiSearchListener {
	/**
	 * Destination coordinates from the intent extras; both default to 0 when the extras are
	 * absent.
	 */
	LatLonPoint startPoint;
	String address;

	AMap aMap;
	MapView mapView;
	/**
	 * City name passed to every geocode, POI and bus route query, so place names are resolved
	 * within this city only.
	 */
	String city;
	ListView busListView;
	AddressDialog startDialog;
	AddressDialog endDialog;
	TextView endText;
	TextView startText;
	ImageView swapButton;
	LinearLayout busListLayout;
	FrameLayout mapContainer;

	GeocodeSearch geocodeSearch;
	RouteSearch routeSearch;

	// 起始点名称
	String startName;
	// 终点名称
	String endName;
	/**
	 * Saved user address read in init; when present it becomes the start text and routing starts
	 * at once.
	 */
	String currentAddress;

	/**
	 * Kept so onPoiSearched can tell, by comparing the result's query, whether a result belongs to
	 * the start or the end search.
	 */
	PoiSearch.Query startQuery;
	PoiSearch.Query endQuery;

	/**
	 * Every bus plan from the latest successful route search; showBusList shows either the first
	 * entry or all of them.
	 */
	List<BusPath> busPaths;
	BusPathAdapter busAdapter;
	int pageIndex = 1;
	// 公交模式
	int busMode = 0;
	/**
	 * First POI hits for the start and end text; they stay set after a search, so a later search
	 * with the matching map label can reuse them.
	 */
	LatLonPoint mapStartPoint = null;
	LatLonPoint mapEndPoint = null;
	LinearLayout toggleLayout;
	LinearLayout startLayout;
	ImageView startIcon;
	LinearLayout endLayout;
	ImageView endIcon;
	/**
	 * Whether the list currently shows every path; reset to false on each new route result and
	 * flipped by the toggle button.
	 */
	boolean listExpanded = false;
	/**
	 * Starts true, so the first swap moves the editable highlight and click listener from the
	 * start row to the end row; each swap inverts it.
	 */
	boolean isSwapped = true;

	// 公交列表的每个item的基础高度
	int itemHeight = 75;
	// 公交列表头部的高度
	int headerHeight = 35;

	/**
	 * Reads the intent and chooses the city before init, because init already uses startPoint,
	 * address and city.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setEnableGesture(false);
		setContentView(R.layout.activity_query_bus);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must receive onCreate with the saved state before getMap is called in init.
		mapView.onCreate(savedInstanceState);
		startPoint = new LatLonPoint(getIntent().getDoubleExtra("lat", 0),
				getIntent().getDoubleExtra("lon", 0));
		address = getIntent().getStringExtra("address");
		// Uses the city saved in preferences, falling back to a fixed default city when none is
		// saved.
		if (StringUtils.isNotEmpty(UserPrefs.getUserIndexCityNm(mContext))) {
			city = UserPrefs.getUserIndexCityNm(mContext);
		} else {
			city = "福州";
		}
		init();
	}

	/**
	 * 初始化页面与AMap对象
	 */
	@SuppressLint({ "NewApi", "InlinedApi" })
	private void init() {
		LineTop lineTop = findViewById(R.id.line_top);
		lineTop.initTop();
		lineTop.setTopStyle("公交路线");
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void rightClick() {

			}

			@Override
			public void leftClick() {
				dismissAndFinish();
			}
		});
		// The null check keeps the listeners from being registered twice if init runs again.
		if (aMap == null) {
			aMap = mapView.getMap();
			setMapListeners();
		}
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);

		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);

		// Only a positive latitude counts as supplied coordinates; otherwise the address text is
		// geocoded, and if it is empty too no marker is placed.
		if (this.getIntent().getDoubleExtra("lat", 0) > 0) {
			reverseGeocode(startPoint);
		} else {
			if (StringUtils.isNotEmpty(address)) {
				geocodeAddress(address);
			}
		}

		swapButton = (ImageView) findViewById(R.id.swap_btn);
		swapButton.setOnClickListener(this);

		busListView = (ListView) findViewById(R.id.bus_path_list);
		busListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

		busListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's ViewHolder carries the BusPath it displays, so the clicked plan comes
				// from the tag rather than the position.
				BusPathAdapter.ViewHolder selectedHolder = (BusPathAdapter.ViewHolder) view.getTag();
				List<BusStep> steps = selectedHolder.path.getSteps();
				Bundle bundle = new Bundle();
				// The cast requires the step list returned by getSteps to implement Serializable,
				// otherwise it throws when a row is tapped.
				bundle.putSerializable("data", (Serializable) steps);
				Intent intent = new Intent(mContext, BusLineDetailActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		// The toggle stays hidden until showBusList has at least one path to show.
		toggleLayout = (LinearLayout) findViewById(R.id.toggle_btn);
		toggleLayout.setOnClickListener(this);
		toggleLayout.setVisibility(View.GONE);
		startLayout = (LinearLayout) findViewById(R.id.start_btn);
		startLayout.setOnClickListener(this);
		startIcon = (ImageView) findViewById(R.id.startIcon);
		// The end row gets no click listener here, so at first only the start place can be edited;
		// swapRoute moves that ability between the two rows.
		endLayout = (LinearLayout) findViewById(R.id.end_btn);
		endIcon = (ImageView) findViewById(R.id.endIcon);
		mapContainer = (FrameLayout) findViewById(R.id.map_container);
		busListLayout = (LinearLayout) findViewById(R.id.bus_list_container);
		busListLayout.setVisibility(View.GONE);

		endText = (TextView) findViewById(R.id.end_point);
		// The destination address from the intent fills the end field, which becomes the end POI
		// query.
		endText.setText(address);
		startText = (TextView) findViewById(R.id.start_point);
		currentAddress = UserPrefs.getAddress(mContext);
		if (StringUtils.isNotEmpty(currentAddress)) {
			startText.setText(currentAddress);
			// With a saved start address both fields are filled, so a route search begins without
			// user input.
			validateAndRoute();
		} else {
			startText.setText("我的位置");
		}
	}

	/**
	 * 关闭对话框并销毁此Activity
	 */
	public void dismissAndFinish() {
		// Dialogs are dismissed before finish so their windows are not left attached to a
		// destroyed activity.
		if (startDialog != null) {
			startDialog.dismiss();
		}
		if (endDialog != null) {
			endDialog.dismiss();
		}
		closeLoadDialog();
		finish();
	}

	/**
	 * 与地址互换起点终点进行搜索
	 */
	public void swapRoute() {
		String oldStart = startText.getText().toString();
		String oldEnd = endText.getText().toString();
		// A start still showing the placeholder has no real place to search, so the swap is
		// refused and the user is asked for an address.
		if (!oldStart.equals("我的位置")) {
			if (isSwapped) {
				startIcon.setVisibility(View.GONE);
				endIcon.setVisibility(View.VISIBLE);
				startLayout.setOnClickListener(null);
				endLayout.setOnClickListener(this);
				startLayout.setBackgroundResource(0);
				endLayout.setBackgroundResource(R.drawable.start_shape);
			} else {
				startIcon.setVisibility(View.VISIBLE);
				endIcon.setVisibility(View.GONE);
				startLayout.setOnClickListener(this);
				endLayout.setOnClickListener(null);
				startLayout.setBackgroundResource(R.drawable.start_shape);
				endLayout.setBackgroundResource(0);
			}
			// The flag is flipped before the texts are swapped so the next swap restores the
			// previous highlight and listeners.
			isSwapped = !isSwapped;
			startText.setText(oldEnd);
			endText.setText(oldStart);
			// Routing is rerun in the new direction; the stored map points are refilled by the new
			// POI searches.
			validateAndRoute();
		} else {
			ToastUtils2.showShort(mContext, "请填写您的位置地址哦");
		}
	}

	/**
	 * 公交信息列表显示
	 */
	private void showBusList(final boolean showAll) {
		// All view changes run inside a runnable posted to the inherited handler, so callers may
		// invoke this from search callbacks.
		handler.postRunnable(new Runnable() {
			@Override
			public void run() {
				List<BusPath> showPaths = new ArrayList<>();
				if (busPaths != null && busPaths.size() > 0) {
					toggleLayout.setVisibility(View.VISIBLE);
					busListLayout.setVisibility(View.VISIBLE);
					if (showAll) {
						showPaths = busPaths;
						// Expanded height estimate, in pixels, is paths times the per-row dp
						// height plus the header height; for example 4 paths give 4 × 75 + 35 =
						// 335 dp.
						int busListBasicHeight = AppUtils.dpToPx(mContext, itemHeight)
								* busPaths.size();
						int basicHeightSum = busListBasicHeight
								+ AppUtils.dpToPx(mContext, headerHeight);

						int mapHeight = mapContainer.getHeight();
						// If the estimate exceeds the map container, the list is capped at the
						// container height minus 40 dp, e.g. a 600 px container at 2 px per dp
						// gives 520 px; otherwise it wraps its content.
						if (basicHeightSum > mapHeight) {
							FrameLayout.LayoutParams busListParams = (FrameLayout.LayoutParams) busListLayout.getLayoutParams();
							busListParams.height = mapHeight - AppUtils.dpToPx(mContext, 40f);
							busListLayout.setLayoutParams(busListParams);
						} else {
							FrameLayout.LayoutParams busListParams = (FrameLayout.LayoutParams) busListLayout.getLayoutParams();
							busListParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
							busListLayout.setLayoutParams(busListParams);
						}

					} else {
						// Collapsed mode shows only the first plan, the same one drawn on the map.
						showPaths.add(busPaths.get(0));

						FrameLayout.LayoutParams busListParams = (FrameLayout.LayoutParams) busListLayout.getLayoutParams();
						busListParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
						busListLayout.setLayoutParams(busListParams);
					}
				} else {
					// With no paths the adapter below still receives the empty list, so old rows
					// are cleared.
					ToastUtils2.showLongAsync(mContext, "对不起，没有搜索到相关公交路线", handler);
				}

				// The adapter is built once and then only given new lists, keeping the ListView
				// bound to the same adapter.
				if (busAdapter == null) {
					busAdapter = new BusPathAdapter(mContext, showPaths);
					busListView.setAdapter(busAdapter);
				} else {
					busAdapter.setPaths(showPaths);
				}
			}
		});
	}

	/**
	 * 根据经纬度进行逆地理编码
	 */
	private void reverseGeocode(LatLonPoint lat) {
		// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
		RegeocodeQuery query = new RegeocodeQuery(lat, 200, "autonavi");
		geocodeSearch.getFromLocationAsyn(query);
	}

	/**
	 * Sends the chosen address with the user's stored profile values to the server on a new
	 * thread, so the network call stays off the UI thread.
	 */
	private void postLocation(final String address) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jo = new JSONObject();
					jo.put("true_name", UserPrefs.getUserName(mContext));
					jo.put("obode", address);
					// Coordinates are added only when a stored latitude is not blank; the
					// longitude is assumed to be present with it.
					if (AppUtils.isNotBlank(UserPrefs.getLatitude(mContext))) {
						jo.put("lat", UserPrefs.getLatitude(mContext));
						jo.put("lng", UserPrefs.getLongitude(mContext));
					}
					jo.put("address_area_id", UserPrefs.getPreferenceString(
							mContext, "resume_detail_address_area_id"));
					jo.put("city_id", UserPrefs.getPreferenceString(mContext,
							"resume_detail_city_id"));
					jo.put("is_map_search", 1);
					ApiRequest apiRequest = new ApiRequest();
					apiRequest.postRequest(mContext, "shijianke_postResumeInfo_V1", jo,
							ReturnEntity.class, handler);
				} catch (Exception e) {
					// Any failure while building or sending the request is shown as a toast posted
					// through the handler, since this runs off the UI thread.
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				}
			}
		}).start();
	}

	/**
	 * 设置amap的监听
	 */
	private void setMapListeners() {
		aMap.setOnMarkerClickListener(this);
		aMap.setInfoWindowAdapter(this);
		aMap.setOnMapClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
	}

	/**
	 * 搜索终点
	 */
	public void searchEnd() {
		endName = endText.getText().toString().trim();
		// A label matching the map-end text with a stored point skips the POI search and routes
		// with the stored points directly.
		if (mapEndPoint != null && endName.equals("地图上的终点")) {
			searchBusRoute(mapStartPoint, mapEndPoint);
		} else {
			// The loading dialog stays up until onPoiSearched or onBusRouteSearched dismisses it.
			LoadingDialogUtils.showLoadingDialog(mContext, false, "查询中...");
			endQuery = new PoiSearch.Query(endName, "", city);
			// Only the first page of up to 20 hits is requested; onPoiSearched uses just the first
			// hit.
			endQuery.setPageNum(0);
			endQuery.setPageSize(20);
			PoiSearch poiSearch = new PoiSearch(this, endQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		}
	}

	/**
	 * 判断是否已安装高德地图
	 */
	public boolean isAmapInstalled() {
		PackageInfo packageInfo = null;
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, which leaves
			// packageInfo null and makes the result false.
			packageInfo = getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return packageInfo != null;
	}

	/**
	 * 获取当前App的名称
	 */
	public String getAppName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		// The label is cast to String and sent as the source application name in the navigation
		// link.
		String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	/**
	 * 根据地址进行地理编码
	 */
	public void geocodeAddress(String address) {
		GeocodeQuery geocoderQuery = new GeocodeQuery(address, city);
		geocodeSearch.getFromLocationNameAsyn(geocoderQuery);
	}

	/**
	 * 校验起始点和终点地点名是否正确并且进行路径搜索
	 */
	public void validateAndRoute() {
		startName = startText.getText().toString().trim();
		endName = endText.getText().toString().trim();
		// Both names must be non-empty; the start is checked first, so with both empty only the
		// start prompt is shown.
		if (startName != null && startName.length() != 0) {
			if (endName != null && endName.length() != 0) {
				// Identical start and end texts end here with a toast and no search, because
				// routing a place to itself yields nothing useful.
				if (startName.equals(endName)) {
					ToastUtils2.showLong(mContext, "起点与终点距离很近，您可以步行前往");
					return;
				}
				searchStart();
			} else {
				ToastUtils2.showLong(mContext, "请选择终点");
			}
		} else {
			ToastUtils2.showLong(mContext, "请选择起点");
		}
	}

	/**
	 * 开始搜索公交路径规划方案
	 */
	public void searchBusRoute(LatLonPoint mStartPoint, LatLonPoint mEndPoint) {
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
		// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
		RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, this.busMode, this.city, 0);
		routeSearch.calculateBusRouteAsyn(query);
	}

	/**
	 * 搜索起点
	 */
	public void searchStart() {
		startName = startText.getText().toString().trim();
		// Mirrors searchEnd: a map-start label with a stored point skips straight to the end
		// search.
		if (mapStartPoint != null && startName.equals("地图上的起点")) {
			searchEnd();
		} else {
			LoadingDialogUtils.showLoadingDialog(mContext, false, "查询中...");
			startQuery = new PoiSearch.Query(startName, "", city);
			startQuery.setPageNum(0);
			startQuery.setPageSize(20);
			PoiSearch poiSearch = new PoiSearch(this, startQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		}
	}

	/**
	 * 打开高德地图应用，未安装时打开网页版
	 */
	public void openNavigation(Marker dest) {
		// Prefers the installed map app, opened through its URI scheme with the marker title
		// URL-encoded and its coordinates; without it the same place opens as a web page.
		if (isAmapInstalled()) { // 安装了高德地图
			Intent openNavi = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("androidamap://viewMap?sourceApplication=" + getAppName() +
							"&poiname=" + Uri.encode(dest.getTitle()) +
							"&lat=" + dest.getPosition().latitude +
							"&lon=" + dest.getPosition().longitude + "&dev=0"));
			// Setting the package makes only that app handle the intent, so no chooser appears.
			openNavi.setPackage("com.autonavi.minimap");
			startActivity(openNavi);
		} else { // 没有安装高德地图
			String yourURL = "http://mo.amap.com/?dev=0&q=" +
					dest.getPosition().latitude + "," +
					dest.getPosition().longitude + "&name=" +
					Uri.encode(dest.getTitle());
			Intent intent_parse = new Intent(Intent.ACTION_VIEW);
			intent_parse.setData(Uri.parse(yourURL));
			startActivity(intent_parse);
		}
	}

	@Override
	public View getInfoContents(Marker marker) {
		// getInfoWindow always returns a full view, so this content variant is not relied on.
		return null;
	}

	@Override
	public View getInfoWindow(final Marker marker) {
		// A new info-window view is inflated per marker, and its button opens navigation to that
		// marker's title and position.
		View view = getLayoutInflater().inflate(R.layout.map_marker_info_window, null);
		TextView markerTitle = view.findViewById(R.id.title);
		markerTitle.setText(marker.getTitle());

		ImageButton startNavigation = view.findViewById(R.id.nav_btn);
		startNavigation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openNavigation(marker);
			}
		});

		return view;
	}

	@Override
	protected void refreshMet() {

	}

	/**
	 * 公交路线查询服务返回数据的回调函数
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {
		// The loading dialog is dismissed first so it closes on success, empty results and every
		// error code alike.
		LoadingDialogUtils.dismissLoadingOnMainThread(handler);
		if (errorCode == 0) {
			try {
				if (result != null && result.getPaths() != null
						&& result.getPaths().size() > 0) {
					busPaths = result.getPaths();
					listExpanded = false;
					showBusList(false);
					BusPath busPath = result.getPaths().get(0);
					// Clearing the map also removes the geocoded destination marker before the
					// route overlay is drawn.
					aMap.clear();
					BusRouteOverlay routeOverlay = new BusRouteOverlay(mContext,
							aMap, busPath, result.getStartPos(), result.getTargetPos());
					routeOverlay.removeFromMap();
					routeOverlay.addToMap();
					// The camera is fitted to the whole drawn route, replacing the zoom set by
					// geocoding.
					routeOverlay.zoomToSpan();
				} else {
					busListLayout.setVisibility(View.GONE);
					ToastUtils2.showLongAsync(mContext, "对不起，没有搜索到相关公交路线",
							handler);
				}
			} catch (Exception e) {
				busListLayout.setVisibility(View.GONE);
				ToastUtils2.showLongAsync(mContext, "对不起，没有搜索到相关公交路线",
						handler);
			}
		} else if (errorCode == 27) {
			ToastUtils2.showLongAsync(mContext, "哎呀，断网了", handler);
		} else if (errorCode == 32) {
			ToastUtils2.showLongAsync(mContext, "key验证无效！", handler);
		} else {
			ToastUtils2.showLongAsync(mContext, "未知错误，请稍后重试!错误码为" + errorCode,
					handler);
		}
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int errorCode) {
	}

	/**
	 * 地图点击回调函数
	 */
	@Override
	public void onMapClick(LatLng latLng) {
	}

	/**
	 * 信息窗口点击回调函数
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
	}

	/**
	 * 地图标记点击回调函数
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		marker.showInfoWindow();
		// Returning false leaves the map's default marker-click handling in place after the info
		// window is opened.
		return false;
	}

	/**
	 * 地理编码返回结果的回调函数
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		if (rCode == 0) { // 返回成功
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				try {
					// Only the first geocode match is used; the camera zooms to level 15 on it and
					// a draggable marker with its formatted address is added.
					GeocodeAddress address = result.getGeocodeAddressList().get(0);
					aMap.animateCamera(CameraUpdateFactory
							.newLatLngZoom(LatLngConverter.toLatLng(
									address.getLatLonPoint()), 15));
					MarkerOptions options = new MarkerOptions()
							.position(LatLngConverter.toLatLng(
									address.getLatLonPoint()))
							.title(address.getFormatAddress())
							.draggable(true);
					aMap.addMarker(options).showInfoWindow();
				} catch (Exception e) {

				}
			}
		} else if (rCode == 27) {
			ToastUtils2.showLongAsync(mContext, "哎呀，断网了", handler);
		} else if (rCode == 32) {
			ToastUtils2.showLongAsync(mContext, "key验证无效！", handler);
		} else {
			ToastUtils2.showLongAsync(mContext, "未知错误，请稍后重试!错误码为" + rCode,
					handler);
		}
	}

	/**
	 * 逆地理编码回调函数
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		if (rCode == 0) { // 返回成功
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				// The marker is placed at the intent's startPoint, not at a position from the
				// result; the result only supplies the title.
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter.toLatLng(startPoint), 15));
				MarkerOptions options = new MarkerOptions().position(LatLngConverter.toLatLng(startPoint)
				).title(result.getRegeocodeAddress().getFormatAddress()).draggable(true);
				aMap.addMarker(options).showInfoWindow();
			}
		} else if (rCode == 27) {
			ToastUtils2.showLongAsync(mContext, "哎呀，断网了", handler);
		} else if (rCode == 32) {
			ToastUtils2.showLongAsync(mContext, "key验证无效！", handler);
		} else {
			ToastUtils2.showLongAsync(mContext, "未知错误，请稍后重试!错误码为" + rCode,
					handler);
		}
	}

	/**
	 * POI信息查询回调方法
	 */
	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		LoadingDialogUtils.dismissLoadingOnMainThread(handler);
		if (rCode == 0) {
			// An empty or null result dismisses the loader but shows no message and starts no
			// further search.
			if (result != null && result.getQuery() != null &&
					result.getPois() != null && result.getPois().size() > 0) {
				// Matching by query tells which stage finished: a start hit triggers the end
				// search, and an end hit triggers route planning with both stored points.
				if (result.getQuery().equals(startQuery)) {
					mapStartPoint = ((PoiItem) result.getPois().get(0)).getLatLonPoint();
					searchEnd();
				} else if (result.getQuery().equals(endQuery)) {
					mapEndPoint = ((PoiItem) result.getPois().get(0)).getLatLonPoint();
					searchBusRoute(mapStartPoint, mapEndPoint);
				}
			}
		} else if (rCode == 27) {
			ToastUtils2.showLongAsync(mContext, "哎呀，断网了", handler);
		} else if (rCode == 32) {
			ToastUtils2.showLongAsync(mContext, "key验证无效！", handler);
		} else {
			ToastUtils2.showLongAsync(mContext, "未知错误，请稍后重试!错误码为" + rCode,
					handler);
		}

	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	/**
	 * 页面退出(BACK按键触发)
	 */
	@Override
	public void onBackPressed() {
		dismissAndFinish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.start_btn: {
				String content = startText.getText().toString().trim();
				// The placeholder is not passed as prefill, so the dialog opens empty for a user
				// without a start address.
				if (content.equals("我的位置")) {
					content = "";
				} else {
					content = startText.getText().toString().trim();
				}
				startDialog = new AddressDialog(mContext, "请输入起点",
						"地址不能为空哦~", content,
						LoginUtils.isRalvoNiaUser(mContext));
				startDialog.setReturnMet(new AddressDialog.AddressReturnMet() {
					@Override
					public void clickCallback(boolean isReturn, String address,
											  boolean postAddress) {
						// A confirmed address is shown, routing reruns, and the address is also
						// sent to the server when the dialog asks for it; cancelling only hides
						// the keyboard.
						if (isReturn) {
							startText.setText(address);
							validateAndRoute();
							if (postAddress) {
								postLocation(address);
							}
						} else {
							AppUtils.hideKeyboard(mContext);
						}
					}
				});
				startDialog.show();
				break;
			}
			case R.id.end_btn: {
				// The end dialog opens prefilled with the current end text, even when the text
				// came from the intent.
				String content = endText.getText().toString().trim();
				endDialog = new AddressDialog(mContext, "请输入终点",
						"地址不能为空哦~", content,
						LoginUtils.isRalvoNiaUser(mContext));
				endDialog.setReturnMet(new AddressDialog.AddressReturnMet() {
					@Override
					public void clickCallback(boolean isReturn, String address,
											  boolean postAddress) {
						if (isReturn) {
							endText.setText(address);
							validateAndRoute();
							if (postAddress) {
								postLocation(address);
							}
						} else {
							AppUtils.hideKeyboard(mContext);
						}
					}
				});
				endDialog.show();

				break;
			}
			case R.id.toggle_btn: {
				if (listExpanded) {
					showBusList(false);
				} else {
					showBusList(true);
				}

				// Flipped after showBusList is called, so the call above uses the state before the
				// click.
				listExpanded = !listExpanded;
				break;
			}
			case R.id.swap_btn: {
				swapRoute();
				break;
			}
			case R.id.iv_back: {
				dismissAndFinish();
				break;
			}

		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The MapView must get the activity's lifecycle calls forwarded to pause, resume, destroy
		// and save its state with the activity.
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
}
