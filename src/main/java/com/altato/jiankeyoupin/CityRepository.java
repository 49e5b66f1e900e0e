/*
 * Fetches the city list and a city's child areas from the server, and caches the city list in two
 * ways. The full response text goes to a local file, tied to an MD5 hash kept in preferences, and
 * findCity keeps a static in-memory list. loadCities sends the stored hash, and when the server
 * returns the same hash the file copy is parsed instead of the response. Failures return null and
 * leave the reason in the static errorMessage.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.FileCache;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.bean.CityChildAreaEntity;
import com.altato.jiankeyoupin.bean.CityInfoEntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.LocationInfoEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.json.JSONObject;

public class CityRepository {
   public static String locationFileName = "location.txt";
   private static List<LocationInfoCitiesEntity> cityCache;
   public static String errorMessage = null;
   static Object lock = new Object();

   public static List<LocationInfoCitiesEntity> loadCities(Context context, boolean raw) {
      if (context == null) {
         return null;
      } else {
         // The lock serializes whole fetches, so the stored hash, the file and errorMessage are
         // updated by one call at a time.
         synchronized(lock) {
            // Cleared on each call so that an old error does not outlive a later success.
            errorMessage = "";
            JSONObject params = new JSONObject();
            String sessionId = UserPrefs.getSessionId(context);
            SessionApiRequest request = new SessionApiRequest();
            String cachedMd5 = UserPrefs.getPreferenceString(context, "shijianke_getCityListmd5_file");

            try {
               params.put("md5_hash", cachedMd5);
            } catch (Exception ignored) {
            }

            RequestConfig.setTimeout(params, 3000);
            LocationInfoEntity entity = (LocationInfoEntity)request.request(context, "shijianke_getCityList", sessionId, params, LocationInfoEntity.class);
            if (entity == null) {
               errorMessage = request.getErrorMessage();
               return null;
            }

            // unchanged list on the server: use the locally stored copy
            if (cachedMd5.length() >= 1 && cachedMd5.equals(entity.md5_hash)) {
               // Reached only when the stored hash is non-empty and equal to the server's. The
               // file written by an earlier fetch is parsed in place of this response.
               String cachedJson = FileCache.read(context, locationFileName);
               LocationInfoEntity cachedEntity = (LocationInfoEntity)(new JsonParser<>()).parse(cachedJson, LocationInfoEntity.class);
               if (raw) {
                  return cachedEntity.cities;
               }
               return nullSafeList(cachedEntity.cities);
            }

            // The new hash is stored first, then the raw response text is written to the file, so
            // the next call that gets an equal hash reads this same text.
            UserPrefs.savePreferenceString(context, "shijianke_getCityListmd5_file", entity.md5_hash);
            FileCache.write(context, locationFileName, request.getResponseText());
            ApiCalls.cacheVipCities(context);
            if (raw) {
               return entity.cities;
            }
            return nullSafeList(entity.cities);
         }
      }
   }

   public static List<CityChildAreaEntity> loadChildAreas(Context context, String cityId, MainThreadExecutor executor) {
      if (AppUtils.isBlank(cityId)) {
         return null;
      } else {
         // Non-numeric text makes Integer.parseInt throw NumberFormatException. Only ids of 1 or
         // more are sent.
         int id = Integer.parseInt(cityId);
         if (id < 1) {
            return null;
         } else {
            JSONObject params = new JSONObject();

            try {
               params.put("id", id);
            } catch (Exception ignored) {
            }

            ApiRequest request = new ApiRequest();
            Object response = request.request(context, "shijianke_getCityInfo", params, CityInfoEntity.class, executor);
            if (response == null) {
               // Written outside the lock that loadCities holds.
               errorMessage = request.getErrorMessage();
               return null;
            } else {
               return ((CityInfoEntity)response).child_area;
            }
         }
      }
   }

   public static LocationInfoCitiesEntity findCity(Context context, String areaCode) {
      if (context == null) {
         return null;
      } else {
         if (areaCode != null && areaCode.length() >= 1) {
            // Filled once through loadCities with raw set. If that returns null, the cache stays
            // null and the next call fetches again.
            if (cityCache == null) {
               cityCache = loadCities(context, true);
            }

            if (cityCache == null) {
               return null;
            }

            // Linear search on exact areaCode. The first match wins, and no match returns null.
            for (LocationInfoCitiesEntity city : cityCache) {
               if (areaCode.equals(city.areaCode)) {
                  return city;
               }
            }
         }

         return null;
      }
   }

   private static List<LocationInfoCitiesEntity> nullSafeList(List<LocationInfoCitiesEntity> list) {
      return list == null ? null : list;
   }
}
