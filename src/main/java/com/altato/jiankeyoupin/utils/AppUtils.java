/*
 * Static helpers for an Android app: value parsing and formatting, date-range text, screen and
 * list measurement, intents that open web pages, the dialer, SMS, maps and an image viewer,
 * voice-file download and playback, local chat cleanup, city lookup from a cached JSON file, and
 * job-condition lists built from job and resume beans. Everything is static, so any caller can use
 * it without an instance. Shared state is small: the signed-in user map, and one MediaPlayer that
 * playVoice replaces under the class lock. Methods that take a Context mostly add
 * FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start screens, but the image viewer and
 * keyboard helpers cast the Context to Activity.
 */
package com.altato.jiankeyoupin.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ralvonia.utillibrary.FileCache;
import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApplyDateLimit;
import com.altato.jiankeyoupin.BarcodeFormat;
import com.altato.jiankeyoupin.DebugLog;
import com.altato.jiankeyoupin.FeatureType;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.HeightLimit;
import com.altato.jiankeyoupin.JobReadDao;
import com.altato.jiankeyoupin.MsgListDao;
import com.altato.jiankeyoupin.PageType;
import com.altato.jiankeyoupin.PrivateChatDao;
import com.altato.jiankeyoupin.QrCodeEncoder;
import com.altato.jiankeyoupin.QrCodeException;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResumeReadRecordStore;
import com.altato.jiankeyoupin.CityRepository;
import com.altato.jiankeyoupin.activity.UMapActivity;
import com.altato.jiankeyoupin.activity.UViewImgActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.ImgDataEntity;
import com.altato.jiankeyoupin.bean.JobApplyLimitEntity;
import com.altato.jiankeyoupin.bean.JobConditionEntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.LocationInfoEntity;
import com.altato.jiankeyoupin.bean.PartTimeDealInfo;
import com.altato.jiankeyoupin.bean.QuickReplyInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ServiceTypeClassify;
import com.altato.jiankeyoupin.bean.StationV2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SimpleDateFormat suppression covers formatTime, which builds a formatter with the device
 * default locale. UseValueOf covers the boxed-number constructors used in formatDuration and
 * formatHours.
 */
@SuppressLint({"SimpleDateFormat", "UseValueOf"})
public class AppUtils {
    /** The signed-in user's info (id, name, phone, login type), kept for the run. */
    public static Map<String, String> userInfo;

    // Stores the caller's map reference as given, so later changes the caller makes to that map
    // show through userInfo. Passing null clears the field.
    public static void setUserInfo(Map<String, String> info) {
        userInfo = info;
    }

    static boolean isEnabled = true;
    private static final String[] CONTACT_PROJECTION = {"display_name", "data1"};
    private static String cachedText = "";
    // Only playVoice reads or replaces this, and always inside a block synchronized on
    // AppUtils.class, so a new clip stops and releases the previous player before taking its
    // place.
    public static MediaPlayer player;


    // Parses the object's toString() form. Null, unparseable text and any other failure all give
    // 0f, so a real 0 cannot be told apart from bad input.
    public static float toFloat(Object obj) {
        if (obj == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(obj.toString());
        } catch (Exception e) {
            return 0f;
        }
    }

    // Whitespace-only text counts as blank because the length is checked after trim(); "  " gives
    // false here and true in isBlank.
    public static boolean isNotBlank(String  s) {
        if (s == null) {
            return false;
        } else {
            return s.trim().length() > 0;
        }
    }

    public static boolean isBlank(String  s) {
        if (s == null) {
            return true;
        } else {
            return s.trim().length() < 1;
        }
    }

    public static boolean isNotEmpty(String s) {
        return StringUtils.isNotEmpty(s);
    }

    // Lets callers concatenate or compare without a null check; any non-null value, empty or not,
    // passes through unchanged.
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    // Null or text that does not parse as an int, including values beyond int range such as
    // "3000000000", give -1. That is the same result as parsing "-1" itself.
    public static int toInt(Object obj) {
        if (obj == null) {
            return -1;
        }
        try {
            return Integer.parseInt(obj.toString());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 将秒级时间戳排序，连续的日期合并为 "开始 至 结束"，以逗号分隔
     */
    public static String formatDateRanges(List<Long> list) {
        // Each date written is followed by a comma. Closing a range swaps that last comma for " 至
        // " plus the end date, and the final comma is stripped before returning.
        String ranges = "";
        // Sorts the caller's list in place in ascending order, so the caller sees the reordered
        // list afterwards. A null element makes the comparator throw.
        Collections.sort(list, new Comparator<Long>() {
            @Override
            public int compare(Long arg0, Long arg1) {
                return arg0.compareTo(arg1);
            }
        });
        // pos marks the first element of the run being written. The inner loop looks ahead from it
        // to find how far consecutive days continue.
        int pos = 0;
        while (pos < list.size()) {
            // Entries are seconds, so each is multiplied by 1000 before being handed to the
            // millisecond date helpers.
            String startDate = DateUtils.formatDate(list.get(pos) * 1000);
            ranges += startDate + ",";
            int i = 1;
            // flag turns true once at least one consecutive step has been seen, which is what
            // decides whether a break must close a range or leave a single date. isMoreThan1 makes
            // later steps compare against the element just before, rather than the run start.
            boolean flag = false;
            boolean isMoreThan1 = false;
            while (pos + i < list.size()) {
                long currentDate = list.get(pos + i) * 1000;
                long prevDate = 0;
                if (isMoreThan1) {
                    prevDate = list.get(pos + i - 1) * 1000;
                } else {
                    prevDate = list.get(pos) * 1000;
                }

                // Only a difference of exactly one day continues a run. Two timestamps on the same
                // day give a difference other than 1, so duplicates break the run and are written
                // as separate dates.
                boolean isConsecutive = (DateUtils.daysBetween(currentDate, prevDate) == 1);
                if (!isConsecutive) {

                    if (flag) {
                        // Moves pos back onto the last day of the run, so the outer pos += 1 lands
                        // on the element that broke the run and starts the next one there.
                        ranges = ranges.substring(0, ranges.length() - 1) + " 至 " + DateUtils.formatDate(prevDate) + ",";
                        pos = pos + i - 1;
                    }
                    break;
                } else if (pos + i == list.size() - 1) {
                    ranges = ranges.substring(0, ranges.length() - 1) + " 至 " + DateUtils.formatDate(currentDate) + ",";
                    pos = pos + i;
                    break;
                }
                i += 1;
                isMoreThan1 = true;
                flag = true;
            }
            pos += 1;
        }

        // Trace for days 1, 2, 3 and 5: "d1," becomes "d1 至 d3," when day 5 breaks the run, then
        // "d5," is added, and stripping the comma gives "d1 至 d3,d5". An empty list returns "".
        if (ranges.length() > 0) {
            return ranges.substring(0, ranges.length() - 1);
        }
        return ranges;
    }

    // time is in milliseconds. A new formatter is built on each call with the default locale and
    // time zone, so no formatter instance is shared between threads.
    public static String formatTime(long time, String formatStr) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    // Returns one millisecond timestamp per calendar day from beginTime's day onward. If
    // daysBetween reports 2 for a Monday to Wednesday span, three midnights come back. A span that
    // yields zero or fewer days gives an empty list.
    public static List<Long> getDayTimestamps(long beginTime, long endTime) {
        int days = DateUtils.daysBetween(endTime, beginTime) + 1;
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(beginTime);
        // Resets the hour, minute and second so every returned value falls at the start of its
        // day, in the device time zone.
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        List<Long> list = new ArrayList<Long>();
        int i = 0;
        while (i < days) {
            // The first entry is the begin day itself; each later pass steps the calendar forward
            // by one date, which also handles month and year rollover.
            if (i > 0) {
                now.add(Calendar.DATE, 1);
            }
            list.add(now.getTimeInMillis());
            i += 1;
        }

        return list;

    }

    // Null messages are dropped before reaching the debug log.
    public static void logError(String msg) {
        if (msg != null) {
            DebugLog.log(msg);
        }
    }

    // Returns null in two cases: empty text, after showing a toast, and an encoding failure, after
    // printing the stack trace. Callers must check for null before using the bitmap.
    public static Bitmap createQrCode(Context context, String text, int imgSize) {
        Bitmap qr = null;
        try {
            if (StringUtils.isNotEmpty(text)) {
                // A drawable resource is decoded and handed to the encoder together with the text,
                // format and square size in pixels.
                qr = QrCodeEncoder.encode(text, BitmapUtils.decodeRawResource(context, R.drawable.home_yellow), BarcodeFormat.QR_CODE, imgSize);
            } else {
                // Toast.makeText needs a thread with a Looper, so this branch expects to run on
                // the main thread or another Looper thread.
                Toast.makeText(context, "Text can not be empty", Toast.LENGTH_SHORT).show();
            }
        } catch (QrCodeException e) {
            e.printStackTrace();
        }
        return qr;
    }

    // Always shows exactly one decimal place and at least one integer digit: 3.14 gives "3.1" and
    // 5 gives "5.0". The separator follows the default locale.
    public static String formatOneDecimal(double price) {
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(price);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static Point getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Below API 13 Display.getSize does not exist, so the older width and height getters are
        // used; both paths report the default display's size in pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            return new Point(display.getWidth(), display.getHeight());
        }
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    public static void openUrlInBrowser(Context context, String url) {
        // Null, empty and any URL not starting with "http" are ignored without a message. Failures
        // to start the activity, such as no handler, are printed and swallowed.
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {
                try {
                    Intent intent = new Intent();
                    // The new-task flag lets this be called with an application or service Context
                    // as well as an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    // ACTION_DIAL opens the dialer with the number filled in and does not place the call. An empty
    // number returns at once, and start failures are only printed.
    public static void dialPhone(Context context, String phone) {
        try {
            if (StringUtils.isEmpty(phone)) {
                return;
            }

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.DIAL");
            Uri content_url = Uri.parse("tel:" + phone);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    // Posts the dial request to the main-thread executor and returns at once, so it can be called
    // from a background thread; any failure surfaces only in the posted task.
    public static void dialPhoneAsync(final Context context, final String phone,
                                      MainThreadExecutor mainThreadExecutor) {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                dialPhone(context, phone);
            }
        });
    }

    // The phone text goes into the "smsto:" URI unchecked and the message travels as the
    // "sms_body" extra. Start failures are printed and swallowed.
    public static void sendSms(Context context, String phone, String message) {
        try {
            Uri uri = Uri.parse("smsto:" + phone);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sms_body", message);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    // Opens the in-app viewer for one image URL passed under the "imgUrl" extra.
    public static void openImageViewer(Context context, String imgUrl) {
        Intent intent = new Intent(context, UViewImgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("imgUrl", imgUrl);
        // The Context must be an Activity: it is cast in order to turn off the open animation with
        // zero enter and exit transitions, and any other Context type throws a ClassCastException
        // here.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    // Returns null when the media query yields no cursor or no rows. If rows exist but none of
    // their files are on disk, the result is an empty list instead.
    public static ArrayList<ImgDataEntity> getRecentImages(Context context,
                                                           int imagCount) {
        ArrayList<String> imagePaths = new ArrayList();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        // No projection, filter or sort order is given, so every image row is read in the
        // provider's default order.
        Cursor mCursor = mContentResolver.query(mImageUri, null, null, null, null);
        if (mCursor == null || mCursor.getCount() <= 0) {
            if (mCursor != null) {
                mCursor.close();
            }
            return null;
        }
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            File file = new File(path);
            // Only paths whose file still exists are kept, which skips rows that point at deleted
            // files.
            if (file.exists()) {
                imagePaths.add(path);
            }
        }
        mCursor.close();
        ArrayList<ImgDataEntity> imgs = new ArrayList();
        int imgCount = imagePaths.size();
        // Walks the collected paths from the end toward the start and stops at imagCount or when
        // the paths run out, so the result lists the last rows first.
        for (int i = 0; i < imgCount && i < imagCount; i++) {
            imgs.add(new ImgDataEntity(imagePaths.get(imgCount - i - 1)));
        }
        return imgs;
    }

    // Scales a size designed for a 480x800 screen using the smaller of the two axis ratios, so the
    // result fits both dimensions. For 720x1280 the factor is min(1.5, 1.6) = 1.5, so 100 becomes
    // 150.
    public static int scaleByScreen(int screenWidth, int screenHeight,
                                    int originPixels) {
        return Math.round(originPixels
                * Math.min(screenWidth / 480f, screenHeight / 800f));
    }

    // Null input and text beyond int range both end in a caught exception, so both return false.
    public static boolean isInteger(Object obj) {
        try {
            Integer.parseInt(obj.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // The Context must be an Activity. When no view has focus there is no window token to use, so
    // the method returns without doing anything.
    public static void hideSoftKeyboard(Context context) {
        if (((Activity) context).getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Context context) {
        hideSoftKeyboard(context);
    }

    // The legacy text ClipboardManager type is used; the system service is a subclass of it, so
    // the cast holds. Only plain text is stored.
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(text);
    }

    // Scans every package visible to the app for one fixed package name and stops at the first
    // match; a null package list counts as not installed.
    public static boolean isQqInstalled(Context context) {

        List<PackageInfo> packages = context.getPackageManager()
                .getInstalledPackages(0);
        if (packages != null)
            for (int i = 0; i < packages.size(); i++) {

                String pn = packages.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq"))
                    return true;

            }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> packages = context.getPackageManager()
                .getInstalledPackages(0);
        if (packages != null)
            for (int i = 0; i < packages.size(); i++) {

                String pn = packages.get(i).packageName;
                if (pn.equals("com.tencent.mm"))
                    return true;

            }
        return false;
    }

    // Checks for an app by asking whether any activity resolves a VIEW intent on a custom-scheme
    // URI, instead of scanning the installed-package list as the two methods above do.
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    // When the package check passes, a chat URI with the given number is opened directly;
    // otherwise a toast is posted through the main-thread executor, so this can be called off the
    // main thread.
    public static void openQqChat(Context context, String qq,
                                  MainThreadExecutor mainThreadExecutor) {
        if (isQqInstalled(context)) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(it);
        } else
            ToastUtils2.showShortAsync(context, "您还没有安装qq，请先安装qq！", mainThreadExecutor);
    }

    public static void openWebPage(Context context, String url) {
        openWebPageFull(context, url, "", false, PageType.None);
    }

    public static void openAlipayWebPage(Context context, String url, boolean isFromPayOnLineAlipay) {
        openWebPageFull(context, url, "", isFromPayOnLineAlipay, PageType.None);
    }

    // Common path for the web-page helpers above it. Null, empty and any URL not starting with
    // "http" are ignored, and the page opens in the in-app web activity rather than an outside
    // browser.
    public static void openWebPageFull(Context context, String url, String params,
                                       boolean isFromPayOnLineAlipay, PageType pageType) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {
                if (StringUtils.isNotEmpty(params)) {
                    // Parameters join with "?" when the URL has no query yet and "&" otherwise:
                    // ".../p" plus "a=1" gives ".../p?a=1", while ".../p?b=2" gives
                    // ".../p?b=2&a=1".
                    if (!url.contains("?")) {
                        url += "?" + params;
                    } else {
                        url += "&" + params;
                    }
                }
                Intent intent = new Intent(context, UWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("isFromPayOnLineAlipay", isFromPayOnLineAlipay);
                // The page type travels as its integer code under this extra key, so the web
                // activity must read the same key to act on it.
                intent.putExtra("WebViewRightClickTypeEnumCode", pageType.getCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        }
    }

    public static void openAdWebPageSimple(Context context, String url,
                                           boolean isShared) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {

                Intent intent = new Intent(context, UWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                intent.putExtra("isShared", isShared);
                // Marks the launch as coming from an ad, through the same "http" guard used by the
                // other web-page helpers.
                intent.putExtra("from_ad_activity", true);
                context.startActivity(intent);

            }
        }
    }

    public static void openWebPageWithType(Context context, String url, PageType pageType) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {

                Intent intent = new Intent(context, UWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("WebViewRightClickTypeEnumCode", pageType.getCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        }
    }

    public static void openWebPageWithParams(Context context, String url, String params, PageType pageType) {
        openWebPageFull(context, url, params, false, pageType);
    }

    // Builds the query the same way as openWebPageFull, but adds the share flag and leaves out the
    // payment flag and page type.
    public static void openWebPageWithQuery(Context context, String url,
                                            boolean isShared, String query) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {
                if (StringUtils.isNotEmpty(query)) {
                    if (!url.contains("?")) {
                        url += "?" + query;
                    } else {
                        url += "&" + query;
                    }
                }
                Intent intent = new Intent(context, UWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("isShared", isShared);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        }
    }

    public static void openAdWebPage(Context context, String url,
                                     boolean isShared, int adId, int adSiteId) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {

                String app_user_token = UserPrefs.getUserToken(context);
                // The stored city id must parse as an int; otherwise parseInt throws, and nothing
                // in this method catches it.
                int city_id = Integer.parseInt(UserPrefs.getCityId(context));
                // The token and city id are appended as-is using the same "?" or "&" rule, while
                // the untouched URL is passed separately as "origUrl".
                String newUrl = url;
                if (!newUrl.contains("?")) {
                    newUrl += "?app_user_token=" + app_user_token + "&city_id=" + city_id;
                } else {
                    newUrl += "&app_user_token=" + app_user_token + "&city_id=" + city_id;
                }

                Intent intent = new Intent(context, UWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", newUrl);
                intent.putExtra("origUrl", url);
                intent.putExtra("isShared", isShared);
                intent.putExtra("adId", adId);
                intent.putExtra("adSiteId", adSiteId);
                context.startActivity(intent);

            }
        }
    }

    // Same as openAdWebPageSimple, but also passes the ad id and ad site id extras and does not
    // append the token or city id.
    public static void openAdWebPageWithIds(Context context, String url,
                                            boolean isShared, int adId, int adSiteId) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http")) {

                Intent intent = new Intent(context, UWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                intent.putExtra("isShared", isShared);
                intent.putExtra("from_ad_activity", true);
                intent.putExtra("adId", adId);
                intent.putExtra("adSiteId", adSiteId);
                context.startActivity(intent);

            }
        }
    }

    // Always declares the content type as "video/mp4" whatever the URL holds. Any failure,
    // including no player for that type, is shown as a short toast with the exception message.
    public static void playVideo(Context context, String videoUrl) {
        try {
            Uri uri = Uri.parse(videoUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/mp4");
            context.startActivity(intent);
        } catch (Exception ex) {
            ToastUtils2.showShort(context, ex.getMessage());
        }
    }

    // Keeps only the text after the first "市": "A市B" gives "B". Text without that character comes
    // back unchanged, and null or empty gives "".
    public static String trimToCity(String location) {
        if (StringUtils.isEmpty(location)) {
            return "";
        }
        int index = location.indexOf("市");
        if (index == -1) {
            return location;
        }
        return location.substring(index + 1, location.length());
    }

    // Only the first match is wrapped in a colored font tag. The whole string is then parsed as
    // HTML, so any markup already in text is interpreted too. Null text or keyword throws.
    public static CharSequence highlightKeyword(String text, String keyword) {
        if (text.indexOf(keyword) == -1) {
            return text;
        }
        return Html.fromHtml(text.substring(0, text.indexOf(keyword)) + "<font color='#fe6006'>" + keyword + "</font>"
                + text.substring(text.indexOf(keyword) + keyword.length(), text.length()));
    }

    // Uses the older Display getters, which report the default display's size in pixels.
    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    // Sets the list's height to the full height of all rows plus the dividers between them, so a
    // ListView nested in a scrolling parent shows every row.
    public static void setListViewHeight(ListView listView, Adapter listAdapter) {
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // index, just for measuring.
            View listItem = listAdapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED mode with size 0, so each row reports its natural height
            // without the parent's constraints.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider sits between each pair of rows, hence count minus one. With zero rows the
        // divider term is multiplied by -1.
        params.height = totalHeight
                + listView.getDividerHeight() * (listView.getCount() - 1);
        listView.setLayoutParams(params);
    }

    // Same measurement as setListViewHeight, but returns the total instead of applying it to the
    // layout params.
    public static int getListViewHeight(ListView listView, Adapter listAdapter) {
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        return totalHeight + listView.getDividerHeight()
                * (listView.getCount() - 1);
    }

    /**
     * 向列表发送取消触摸事件；不在主线程时投递到主线程并最多等待 3 秒
     */
    @SuppressLint("Recycle")
    public static void cancelListViewTouch(MainThreadExecutor mainThreadExecutor,
                                           final ListView listView) {
        if (listView == null) {
            return;
        }
        // On the main thread the cancel event is dispatched at once and the method returns without
        // blocking.
        if (isMainThread()) {
            listView.dispatchTouchEvent(MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL, 0, 0, 0));
        } else {
            // From a background thread the cancel is posted 50 ms later. The posted task
            // dispatches it and then notifies on the list view's monitor to wake the waiting
            // caller.
            mainThreadExecutor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.dispatchTouchEvent(MotionEvent.obtain(
                            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    synchronized (listView) {
                        listView.notify();
                    }
                }
            }, 50);
            // The calling thread waits on the same list view object that the task notifies. The
            // 3000 ms timeout bounds the block if no notify arrives, and an interrupt simply ends
            // the wait.
            synchronized (listView) {
                try {
                    listView.wait(3000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    // Under one day only hours are shown. Otherwise whole days come first and the leftover
    // fraction is added as hours. For 90,000,000 ms: day = 1.0417, d = 1, dd = 0.0417, whose
    // 3,600,000 ms give "1天1小时".
    public static String formatDuration(long duration) {
        double day = new Double(duration) / 1000D / 60D / 60D / 24D;
        if (day < 1.0D) {
            String hourStr = formatHours(duration);
            return hourStr + "小时";
        } else {
            String str = "";
            int d = (new Double(day)).intValue();
            str = str + d + "天";
            double dd = day - d;
            // The leftover is shown only when it exceeds 0.01 day, about 14.4 minutes; smaller
            // remainders print just the day count.
            if (dd > 0.01D) {
                String hourStr = formatHours((new Double(dd * 1000D * 60D * 60D * 24D)).longValue());
                str = str + hourStr + "小时";
            }
            return str;
        }
    }

    // Integer division truncates to whole hours before the float wrap, and anything under one hour
    // is raised to 1: 30 minutes gives "1" and 5.9 hours gives "5".
    public static String formatHours(long duration) {
        int hours = new Float(duration / 1000L / 60L / 60L).intValue();
        return "" + (hours < 1 ? 1 : hours);
    }

    // Starts a new unpooled thread for each call and does not keep a reference to it.
    public static void runInThread(Runnable runnable) {
        (new Thread(runnable)).start();
    }

    // Accepts exactly 11 digits starting with 1, because matches() requires the whole string to
    // fit. A null argument throws from Pattern.matcher.
    public static boolean isValidPhone(String phone) {
        Pattern pattern = Pattern.compile("[1]\\d{10}");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isValidEmail(String email) {
        if (email != null && !"".equals(email)) {
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(email);
            boolean b = m.matches();
            return b;
        } else {
            return false;
        }
    }

    // Returns null unless the text contains the fixed marker substring. It then yields the first
    // run of exactly six digits.
    public static String parseRalvoNiaCode(String content) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }

        if (content.indexOf("兼客") == -1) {
            return null;
        }

        // The lookbehind and lookahead reject digits on either side, so "x123456y" gives "123456"
        // while "1234567" has no match.
        String regex = "(?<!\\d)\\d{6}(?!\\d)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        if (m.find()) {
            String matchedStr = m.group();
            return matchedStr;
        }

        return null;
    }

    // Deletes depth-first, children before their directory, because File.delete fails on a
    // non-empty directory. A path that is neither file nor directory, such as one that does not
    // exist, is left alone, and each delete's result is ignored.
    public static void deleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null || children.length == 0) {
                file.delete();
                return;
            }
            for (File child : children) {
                deleteFile(child);
            }
            file.delete();
        }
    }

    // Blank URL or name returns false. The download sits outside the try, so its exceptions
    // propagate to the caller, while write failures return false.
    public static boolean saveVoiceFile(String voiceUrl, String voiceName)
            throws Exception {
        if (AppUtils.isBlank(voiceUrl) || AppUtils.isBlank(voiceName)) {
            return false;
        }

        byte[] data = BitmapUtils.downloadBytes(voiceUrl);
        // This directory path is rebuilt separately in getVoicePath and isVoiceFileExists, so all
        // three must agree for saved files to be found.
        String voicePath = Environment.getExternalStorageDirectory()
                .getPath() + "/altato/Voice";
        File voiceDir = new File(voicePath);
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }

        File voiceFile = new File(voiceDir, voiceName);
        if (voiceFile.exists()) {
            // Any file of the same name is removed first, so a new download always replaces the
            // old one.
            voiceFile.delete();
        }

        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(voiceFile);
            fout.write(data);
            fout.flush();
            fout.close();
            return true;
        } catch (Exception ex) {
            return false;
        } finally {
            // Closing in finally covers the write failure path. On success the stream is closed a
            // second time, which FileOutputStream tolerates.
            if (fout != null) {
                try {
                    fout.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // Returns the absolute path only when both the voice directory and the named file exist, and
    // null otherwise; callers must handle null.
    public static String getVoicePath(String voiceName) {
        String voiceDirPath = Environment.getExternalStorageDirectory()
                .getPath() + "/altato/Voice";
        File voiceDir = new File(voiceDirPath);
        if (!voiceDir.exists()) {
            return null;
        }
        File voiceFile = new File(voiceDir, voiceName);
        if (!voiceFile.exists()) {
            return null;
        }
        return voiceDirPath + "/" + voiceName;
    }

    public static boolean isVoiceFileExists(String voiceName) {
        String voiceDirPath = Environment.getExternalStorageDirectory()
                .getPath() + "/altato/Voice";
        File voiceDir = new File(voiceDirPath);
        if (!voiceDir.exists()) {
            return false;
        }

        File voiceFile = new File(voiceDir, voiceName);
        if (!voiceFile.exists()) {
            return false;
        }

        return true;
    }

    // Builds the cache name from the URL and size and checks for it under a separate top-level
    // directory, not the voice directory.
    public static boolean isFileDownloaded(String imgUrl, int w, int h) {
        String imgName = getImageCacheFileName(imgUrl, w, h);

        String imgDirPath = Environment.getExternalStorageDirectory().getPath()
                + "/jiankeyoupin";
        File imgDir = new File(imgDirPath);
        if (!imgDir.exists()) {
            return false;
        }
        File imgFile = new File(imgDir, imgName);
        if (imgFile.exists()) {
            return true;
        }
        return false;
    }

    // The download and player setup run on a new thread. A missing file is downloaded first, and a
    // failed download ends the thread quietly; other exceptions are only logged.
    public static void playVoice(final Context context, final String url, final String fileName) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isVoiceFileExists(fileName)) {
                        if (!saveVoiceFile(url, fileName)) {
                            return;
                        }
                    }

                    String voicePath = getVoicePath(fileName);
                    // The class lock keeps two overlapping calls from swapping the shared player
                    // at the same moment. The previous player is stopped if still playing and then
                    // released before a new one is made.
                    synchronized (AppUtils.class) {
                        if (player != null && player.isPlaying()) {
                            player.stop();
                        }
                        if (player != null) {
                            player.release();
                        }
                        player = new MediaPlayer();
                        // Playback starts from the prepared listener rather than straight after
                        // prepare(), so starting depends on that callback being delivered.
                        player
                                .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        mp.start();
                                    }
                                });
                        player.setDataSource(context, Uri.parse(voicePath));
                        player.prepare();
                    }

                } catch (Exception ex) {
                    AppUtils.logError(ex.getMessage());
                }
            }
        });
        th.start();
    }

    // Strips every "/" and appends width, height and a fixed extension: "a/b/c.png" at 100x200
    // gives "abc.png_100_200.jiankeyoupin". An empty URL gives "".
    public static String getImageCacheFileName(String picUrl, int w, int h) {
        if (StringUtils.isEmpty(picUrl)) {
            return "";
        }
        picUrl = picUrl.replace("/", "");
        picUrl = picUrl + "_" + w + "_" + h + ".jiankeyoupin";
        return picUrl;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15dp at density 1.5 gives
        // 22.5 + 0.5, which becomes 23.
        return (int) (dp * scale + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        // Follows the user's font scale as well as density, and the cast truncates instead of
        // rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    // Returns the value list of the first classify entry whose key matches. That is the config's
    // own list, so changes to it change the global config. A missing config, list or key gives a
    // new empty list.
    public static List<ServiceTypeClassify.ServiceTypeValue> getServiceTypeValues(int serviceType) {
        GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
        if (globalConfig != null && globalConfig.service_type_classify_list != null) {
            for (ServiceTypeClassify serviceTypeClassify : globalConfig.service_type_classify_list) {
                if (serviceTypeClassify.key == serviceType) {
                    return serviceTypeClassify.value;
                }
            }
        }
        return new ArrayList<>();
    }

    public static String formatTwoDecimals(double price) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(price);
    }

    public static String formatPrice(double price) {
        // The input is in cents: 1999 becomes 19.99 and prints as "19.99"; String.format follows
        // the default locale.
        price = price / 100.00;
        return String.format("%.2f", price);
    }

    // Both deletes are limited to rows owned by the current user id. Message-list rows are always
    // removed, private-chat rows only when the flag is set. Returns false only for an empty sender
    // id.
    public static boolean deleteChatHistory(Context context, String sendUserId, boolean deletePrivateChat) {
        if (StringUtils.isEmpty(sendUserId)) {
            return false;
        }

        if (deletePrivateChat) {
            PrivateChatDao.delete(context, "OwnUserId=? and SendUserId=?", new String[]{UserPrefs.getUserId(context), sendUserId});
        }
        MsgListDao.deleteByWhere(context, "OwnUserId=? and SendUserId=?", new String[]{UserPrefs.getUserId(context), sendUserId});
        return true;
    }

    // Same pattern as deleteChatHistory, but rows are matched by group id instead of sender id.
    public static boolean deleteGroupChat(Context context, String groupId, boolean isGroup) {
        if (StringUtils.isEmpty(groupId)) {
            return false;
        }

        if (isGroup) {
            PrivateChatDao.delete(context, "OwnUserId=? and GroupId=?", new String[]{UserPrefs.getUserId(context), groupId});
        }
        MsgListDao.deleteByWhere(context, "OwnUserId=? and GroupId=?", new String[]{UserPrefs.getUserId(context), groupId});
        return true;
    }

    public static void openMap(Context context, double lat, double lon) {
        Intent intent = new Intent(context, UMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        context.startActivity(intent);
    }

    // Reads and parses the cached location JSON on every call, then searches linearly. A missing
    // id and any read or parse failure both give "".
    public static String getCityNameById(Context context, int id) {
        try {
            String strFromAssets = FileCache.read(context, CityRepository.locationFileName);
            JsonParser<LocationInfoEntity> jsonParser = new JsonParser<LocationInfoEntity>();
            LocationInfoEntity info = jsonParser.fromJson(strFromAssets, LocationInfoEntity.class);
            for (LocationInfoCitiesEntity city : info.cities) {
                if (id == city.id) {
                    return city.name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    // The stored city id is parsed on each pass of the loop. A parse failure lands in the catch,
    // and both that and no match return null.
    public static LocationInfoCitiesEntity getCurrentCity(Context context) {
        try {
            String strFromAssets = FileCache.read(context, CityRepository.locationFileName);
            JsonParser<LocationInfoEntity> jsonParser = new JsonParser<LocationInfoEntity>();
            LocationInfoEntity info = jsonParser.fromJson(strFromAssets, LocationInfoEntity.class);
            for (LocationInfoCitiesEntity city : info.cities) {
                if (city.id == Integer.parseInt(UserPrefs.getCityId(context))) {
                    return city;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Sorts the parsed cities by first pinyin letter, ignoring case, then puts the current city at
    // index 0 as well, so it appears both at the head and in its sorted place. Any failure returns
    // null.
    public static List<LocationInfoCitiesEntity> getCityList(Context context) {
        try {
            String strFromAssets = FileCache.read(context, CityRepository.locationFileName);
            JsonParser<LocationInfoEntity> jsonParser = new JsonParser<LocationInfoEntity>();
            LocationInfoEntity info = jsonParser.fromJson(strFromAssets, LocationInfoEntity.class);
            List<LocationInfoCitiesEntity> cities = info.cities;
            Collections.sort(cities, new Comparator<LocationInfoCitiesEntity>() {
                @Override
                public int compare(LocationInfoCitiesEntity city1, LocationInfoCitiesEntity city2) {
                    return city1.pinyinFirstLetter.toLowerCase().compareTo(city2.pinyinFirstLetter.toLowerCase());
                }
            });
            // cities and info.cities are the same list, so the insert changes the list being
            // iterated. The break right after the insert keeps the loop from stepping its iterator
            // again.
            for (LocationInfoCitiesEntity city : info.cities) {
                if (city.id == Integer.parseInt(UserPrefs.getCityId(context))) {
                    cities.add(0, city);
                    break;
                }
            }

            return cities;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Joins with commas and no spaces: ["a","b"] gives "a,b". Null or empty gives "", and null
    // elements print as "null".
    public static String joinStrings(List<String> numArray) {
        String str = "";
        if (numArray == null || numArray.size() < 1) {
            return str;
        }

        for (String num : numArray) {
            str += num + ",";
        }

        return str.substring(0, str.length() - 1);
    }

    // Same joining as joinStrings: [1, 2, 3] gives "1,2,3".
    public static String joinIntegers(List<Integer> numArray) {
        String str = "";
        if (numArray == null || numArray.size() < 1) {
            return str;
        }

        for (Integer num : numArray) {
            str += num + ",";
        }

        return str.substring(0, str.length() - 1);
    }

    // Each element is unboxed to long by the loop, so a null element throws here instead of
    // printing "null".
    public static String joinLongs(List<Long> numArray) {
        String str = "";
        if (numArray == null || numArray.size() < 1) {
            return str;
        }

        for (long num : numArray) {
            str += num + ",";
        }

        return str.substring(0, str.length() - 1);
    }

    /**
     * 兼容 7.0 和 API < 24 的用法
     *
     * @see Html#fromHtml(String)
     */
    public static Spanned fromHtml(String html) {
        // From API 24 the flagged overload is used with legacy mode; older versions use the
        // one-argument form.
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    // Builds a new list on each call with seven feature entries in a fixed order, each paired with
    // its icon resource.
    public static List<PartTimeDealInfo> getPartTimeDeals() {
        List<PartTimeDealInfo> list = new ArrayList<>();
        list.add(new PartTimeDealInfo(FeatureType.JobManage, R.drawable.icon_release_job_manage));
        list.add(new PartTimeDealInfo(FeatureType.Payroll, R.drawable.part_time_deal_info_payroll));
        list.add(new PartTimeDealInfo(FeatureType.PaymentRecords, R.drawable.part_time_deal_info_payment_records));
        list.add(new PartTimeDealInfo(FeatureType.ResumDeal, R.drawable.icon_resume_deal));
        list.add(new PartTimeDealInfo(FeatureType.RegistrationManagement, R.drawable.part_time_deal_info_registration_management));
        list.add(new PartTimeDealInfo(FeatureType.PersonnelMakeup, R.drawable.part_time_deal_info_personnel_makeup));
        list.add(new PartTimeDealInfo(FeatureType.ExportList, R.drawable.export_list));

        return list;
    }

    // Returns true if any single rule is active. Any non-null sex counts. Age counts when
    // age_unlimited is set and not 1. Height and apply date count when they differ from their
    // no-limit codes. The four certificate and verification flags count only when equal to 1. A
    // null entity gives false.
    public static boolean hasApplyLimit(JobApplyLimitEntity entity) {
        if (entity == null) {
            return false;
        }

        boolean hasApplyLimit = false;
        if (entity.sex != null) {
            hasApplyLimit = true;
        }

        if (entity.age_unlimited != null && entity.age_unlimited != 1) {
            hasApplyLimit = true;
        }

        if (entity.height != null && entity.height != HeightLimit.Height_No_Limit.getCode()) {
            hasApplyLimit = true;
        }

        if (entity.rel_name_verify != null && entity.rel_name_verify == 1) {
            hasApplyLimit = true;
        }

        if (entity.life_photo != null && entity.life_photo == 1) {
            hasApplyLimit = true;
        }

        if (entity.apply_job_date != null && entity.apply_job_date != ApplyDateLimit.Days_No_Limit.getCode()) {
            hasApplyLimit = true;
        }

        if (entity.health_cer != null && entity.health_cer == 1) {
            hasApplyLimit = true;
        }

        if (entity.stu_id_card != null && entity.stu_id_card == 1) {
            hasApplyLimit = true;
        }

        return hasApplyLimit;
    }

    // Builds new lists on each call: three fixed replies in the ent list and three in the student
    // list.
    public static QuickReplyInfo getQuickReplies() {
        QuickReplyInfo info = new QuickReplyInfo();

        info.ent_quick_reply = new ArrayList<>();
        info.student_quick_reply = new ArrayList<>();
        info.ent_quick_reply.add("你好，请留下你的姓名、学校、联系电话，稍后我们会与你联系");
        info.ent_quick_reply.add("对不起，我们人员招满了，请留下你的姓名、学校、联系电话，方便下次与你联系");
        info.ent_quick_reply.add("请仔细查看岗位描述哦，里面有描述");

        info.student_quick_reply.add("你好，请问具体怎么做？");
        info.student_quick_reply.add("还招人么？");
        info.student_quick_reply.add("需要做多久？");

        return info;
    }

    // Type 1 treats stu_work_time as separate second timestamps and merges them with
    // formatDateRanges, which also sorts that list in place. Type 2 reads only the first two
    // entries as start and end and needs at least two. Any other type leaves the string untouched.
    public static void fillWorkTimeStrings(List<ResumeInfoV200> resumes) {
        if (resumes == null || resumes.size() < 1) {
            return;
        }

        for (ResumeInfoV200 resume : resumes) {
            if (resume.stu_work_time_type == 1) {
                resume.my_stu_work_time_str = formatDateRanges(resume.stu_work_time);
            } else if (resume.stu_work_time_type == 2) {
                long beginMs = resume.stu_work_time.get(0) * 1000;
                resume.my_stu_work_time_str = DateUtils.formatDate(beginMs) + " 至 ";
                long endMs = resume.stu_work_time.get(1) * 1000;
                resume.my_stu_work_time_str += DateUtils.formatDate(endMs);
            }
        }
    }

    // Looks up the read record once per job and overwrites isReadJob on each element in place.
    public static void fillReadStatusForJobs(Context context, List<StationV2> jobs) {
        if (jobs == null || jobs.size() < 1) {
            return;
        }

        for (StationV2 job : jobs) {
            job.isReadJob = JobReadDao.isRead(context, job.job_id);
        }
    }

    // Fills the same-named isReadJob field on resumes from the resume read store, one lookup per
    // resume.
    public static void fillReadStatusForResumes(Context context, List<ResumeInfoV200> resumes) {
        if (resumes == null || resumes.size() < 1) {
            return;
        }
        for (ResumeInfoV200 resume : resumes) {
            resume.isReadJob = ResumeReadRecordStore.hasRecord(context, resume.resume_id);
        }
    }

    // Builds one condition per active rule on the job, with isConform taken from the matching
    // check field. Returns null for a null station, and an empty list when no rule applies.
    public static List<JobConditionEntity> getJobConditions(StationV2 station) {
        if (station == null) {
            return null;
        }

        List<JobConditionEntity> conditions = new ArrayList<>();

        if (station.sex != null) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = Gender.valueOf(station.sex).getDesc();
            entity.code = station.sex;
            entity.isConform = station.check_sex;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        // Age is skipped when unlimited is 1, and also when unlimited, low and high are all 0.
        if (station.age_unlimited != null && station.age_unlimited != 1 &&
                !(station.age_unlimited == 0 && station.age_low == 0 && station.age_high == 0)) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = station.ageStr;
            entity.code = station.age;
            entity.isConform = station.check_age;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        if (station.height != null) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = HeightLimit.valueOf(station.height).getDesc();
            entity.code = station.height;
            entity.isConform = station.check_height;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        // The apply-date entry is the only one flagged as a work-date limit, and its isConform is
        // fixed at 0 rather than read from a check field.
        if (station.apply_job_date != null) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = ApplyDateLimit.valueOf(station.apply_job_date).getDesc();
            entity.code = station.apply_job_date;
            entity.isConform = 0;
            entity.isWorkdateLimit = true;
            conditions.add(entity);
        }

        // The four verification entries carry fixed text and no code, and each is added only when
        // its flag equals 1.
        if (station.rel_name_verify != null && station.rel_name_verify == 1) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = "实名认证";
            entity.isConform = station.check_rel_name_verify;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        if (station.life_photo != null && station.life_photo == 1) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = "有生活照";
            entity.isConform = station.check_life_photo;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        if (station.health_cer != null && station.health_cer == 1) {
            JobConditionEntity entity = new JobConditionEntity();
            entity.content = "有健康证";
            entity.isConform = station.check_health_cer;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        if (station.stu_id_card != null && station.stu_id_card == 1) {
            JobConditionEntity entity = new JobConditionEntity();

            entity.content = "有学生证";
            entity.isConform = station.check_stu_id_card;
            entity.isWorkdateLimit = false;
            conditions.add(entity);
        }

        return conditions;
    }


}
