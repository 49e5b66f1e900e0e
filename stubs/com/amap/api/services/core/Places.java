// Stand-in for the AMap search service: the places it knows (places.json beside this class: name, address,
// city and district with their codes, coordinates), found by keyword or near a point.
package com.amap.api.services.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private static List<PoiItem> all;

    private Places() {
    }

    private static synchronized List<PoiItem> all() {
        if (all == null) {
            all = new ArrayList<>();
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                PoiItem item = new PoiItem(String.valueOf(all.size() + 1), new LatLonPoint(p.get("lat").getAsDouble(),
                        p.get("lng").getAsDouble()), p.get("name").getAsString(), p.get("address").getAsString());
                item.cityName = p.get("city").getAsString();
                item.cityCode = p.get("cityCode").getAsString();
                item.adName = p.get("adName").getAsString();
                item.adCode = p.get("adCode").getAsString();
                all.add(item);
            }
        }
        return all;
    }

    /** Places whose name or address holds the keyword, in the city (its name, city code or district code; "" = anywhere). */
    public static List<PoiItem> byKeyword(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : all())
            if ((p.getTitle().contains(keyword) || p.getSnippet().contains(keyword)) && (city == null || city.isEmpty()
                    || city.equals(p.cityName) || city.equals(p.cityCode) || city.equals(p.adCode)))
                found.add(p);
        return found;
    }

    /** All places, nearest to the point first. */
    public static List<PoiItem> nearest(LatLonPoint point) {
        List<PoiItem> sorted = new ArrayList<>(all());
        sorted.sort(Comparator.comparingDouble(p -> metres(point, p.getLatLonPoint())));
        return sorted;
    }

    public static double metres(LatLonPoint a, LatLonPoint b) {
        double x = (b.getLongitude() - a.getLongitude()) * Math.cos(Math.toRadians((a.getLatitude() + b.getLatitude()) / 2));
        return Math.hypot(x, b.getLatitude() - a.getLatitude()) * 111195;
    }
}
