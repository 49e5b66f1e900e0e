/*
 * Reads device and app details from the Android framework and keeps three of them in static
 * caches, so later calls skip the system lookups. init fills the Android ID and version-code
 * caches ahead of use. The IMEI is read by reflection on TelephonyManager for one SIM slot and
 * cached on the first call, with an empty string stored when reflection fails. Build fields and
 * the version name are read fresh on every call.
 */
package com.ralvonia.utillibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

@SuppressLint("SimpleDateFormat")
public class DeviceInfo {
	/**
	 * Starts empty, so the first getAndroidId call performs the lookup; a failed lookup leaves it
	 * empty and the next call tries again.
	 */
	private static String cachedAndroidId = "";
	/**
	 * Null until getImei stores a value; once it is non-null, every call returns it whatever
	 * slotId is passed, so only the first slot asked for is ever read.
	 */
	private static String cachedImei;
	/**
	 * Zero means not yet read; a missing package stores 0, so the lookup is repeated on the next
	 * call.
	 */
	private static int cachedVersionCode;

	/**
	 * Reads and caches the values the app sends with its requests.
	 */
	public static void init(Context context) {
		getAndroidId(context);
		getVersionCode(context);
	}

	public static String getModel() {
		new Build();
		return Build.MODEL;
	}

	public static String getAndroidId(Context context) {
		if (StringUtils.isNotEmpty(cachedAndroidId))
			return cachedAndroidId;
		try {
			cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
		} catch (Exception e) {
		}
		return cachedAndroidId;
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static String getImei(Context context, int slotId) {
		if (cachedImei != null)
			return cachedImei;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Looked up by name and int parameter; where the platform has no such method,
			// getMethod throws and the catch caches an empty string.
			Method getId = tm.getClass().getMethod("getImei", int.class);
			String imei = (String) getId.invoke(tm, slotId);
			cachedImei = imei;
			return cachedImei;
		} catch (Exception e) {
			cachedImei = "";
			return cachedImei;
		}
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Synchronized on the class, so concurrent first calls cannot interleave the cache check and
	 * the write.
	 */
	public static synchronized int getVersionCode(Context context) {
		if (cachedVersionCode > 0)
			return cachedVersionCode;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			cachedVersionCode = pi.versionCode;
			return cachedVersionCode;
		} catch (PackageManager.NameNotFoundException e) {
			cachedVersionCode = 0;
			return cachedVersionCode;
		}
	}

	public static String getVersionName(Context context) {
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "1.0.0";
		}
	}
}
