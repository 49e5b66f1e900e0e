/*
 * Declares the map operations an implementation provides over the AMap 2D types: lifecycle, adding
 * overlays, camera movement and zoom, event listeners, and display and location settings. Many
 * methods declare RemoteException, so callers must catch or propagate it.
 */
package com.altato.jiankeyoupin;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.Text;
import com.amap.api.maps2d.model.TextOptions;
import com.amap.api.maps2d.model.TileOverlay;
import com.amap.api.maps2d.model.TileOverlayOptions;

import java.util.List;

public interface MapDelegate {

    /**
     * Of the lifecycle calls, onResume, onPause and destroy declare no checked exception, while
     * getView and reloadMap can throw RemoteException.
     */
    void destroy();

    View getView() throws RemoteException;

    void onResume();

    void onPause();

    void reloadMap() throws RemoteException;

    /**
     * Each add method takes an options object and returns the overlay object it creates; tile
     * overlays, ground overlays and text further down follow the same pattern.
     */
    Marker addMarker(MarkerOptions options)
            throws RemoteException;

    Polyline addPolyline(PolylineOptions options)
            throws RemoteException;

    Circle addCircle(CircleOptions options)
            throws RemoteException;

    Polygon addPolygon(PolygonOptions options) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    /**
     * Zoom limits are read as floats from getMaxZoomLevel and getMinZoomLevel, and the current
     * level from getZoomLevel; none of these declares RemoteException.
     */
    float getMaxZoomLevel();

    void stopAnimation();

    void zoomTo(float amount) throws RemoteException;

    /**
     * A CameraUpdate can be applied four ways: moveCamera, animateCamera with a
     * CancelableCallback, moveCameraWithAnimation, and animateCameraWithDuration with a long
     * duration plus callback.
     */
    void moveCamera(CameraUpdate update)
            throws RemoteException;

    void animateCamera(CameraUpdate update, AMap.CancelableCallback callback)
            throws RemoteException;

    LatLngBounds getMapBounds();

    void moveCameraWithAnimation(CameraUpdate camreraUpdate)
            throws RemoteException;

    void animateCameraWithDuration(CameraUpdate update, long duration, AMap.CancelableCallback callback)
            throws RemoteException;

    float getZoomLevel();

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setLocationSource(LocationSource source) throws RemoteException;

    /**
     * Each listener setter takes one AMap callback type for one kind of event, and every one of
     * them declares RemoteException.
     */
    void setOnMapClickListener(AMap.OnMapClickListener listener) throws RemoteException;

    void setOnMapLoadedListener(AMap.OnMapLoadedListener listener)
            throws RemoteException;

    void setOnMapLongClickListener(AMap.OnMapLongClickListener listener)
            throws RemoteException;

    void setOnMarkerClickListener(AMap.OnMarkerClickListener listener)
            throws RemoteException;

    void setOnMarkerDragListener(AMap.OnMarkerDragListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) throws RemoteException;

    void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) throws RemoteException;

    void setOnMapTouchListener(AMap.OnMapTouchListener listener) throws RemoteException;

    void setOnCacheRemoveListener(AMap.OnCacheRemoveListener listener) throws RemoteException;

    /**
     * Of the boolean display toggles, traffic, map text and zoom controls declare RemoteException,
     * while compass, scale controls, indoor and buildings do not.
     */
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * The screenshot goes to the listener instead of being returned, and this method declares no
     * checked exception.
     */
    void getMapScreenShot(AMap.OnMapScreenShotListener listener);

    void setMapTextEnabled(boolean enabled) throws RemoteException;

    /**
     * Takes a province name and reports the outcome as a boolean.
     */
    boolean removeCache(String province) throws RemoteException;

    void setCustomMapStylePath(String styleDataPath) throws RemoteException;

    /**
     * My-location display is set by an int type code and a MyLocationStyle, and getMyLocation and
     * setMyLocation exchange android Location objects.
     */
    void setMyLocationType(int locationType) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;

    void setZoomControlsEnabled(boolean isShow) throws RemoteException;

    void setCompassEnabled(boolean isShow);

    void setScaleControlsEnabled(boolean isShow);

    void setIndoorEnabled(boolean isShow);

    void setMyLocation(Location location);

    /**
     * Map type is written and read as an int code.
     */
    void setMapType(int mapType);

    int getMapType();

    float getMinZoomLevel();

    void setBuildingsEnabled(boolean isShow);

    Projection getProjection() throws RemoteException;

    /**
     * Logo position is read through getLogoPosition and written through setLogoPositionValue, both
     * as int values.
     */
    int getLogoPosition() throws RemoteException;

    void setLogoPositionValue(int pos);

    UiSettings getUiSettings() throws RemoteException;

    TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    Text addText(TextOptions options) throws RemoteException;

    /**
     * Render frame rate is set and read as an int.
     */
    void setRenderFps(int fps);

    int getRenderFps();

    float getScalePerPixel();

    void resetMap() throws RemoteException;

    List<Marker> getMapScreenMarkers() throws RemoteException;

    /**
     * Exposes an android Handler, which posts Runnables and messages to the thread of its Looper.
     */
    Handler getHandler();

}
