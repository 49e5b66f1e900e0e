/*
 * Sets the status bar colour and icon contrast through Window flags and the decor view's system UI
 * visibility bits. The colour path and the transparent path both clear translucent-status and
 * request drawing of system bar backgrounds, the state that setStatusBarColor needs in order to
 * take effect. Light and dark mode each change one bit and keep the others, so they combine with
 * setTransparent in either order. Most public names are aliases of setTransparent, setLightMode or
 * initStatusBar.
 */
package com.altato.jiankeyoupin.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text mode of an activity's window.
 */
public class StatusBarUtil2 {

    /** Colours the status bar; alpha 0..255 darkens the colour towards black. */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    /** Like setColor, with light text on the (dark) colour. */
    public static void setDarkColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
        setDarkMode(activity);
    }

    /** Dark text for a light status bar. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the other visibility flags, such as the layout flags that setTransparent
        // sets.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light text for a dark status bar. */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light-status bit, leaving the layout flags intact.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady as the system bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarTextDark(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarTextColor(Activity activity) {
        setLightMode(activity);
    }

    /** Transparent status bar with dark text, as the white-topped tab pages use it. */
    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
        setLightMode(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void refreshStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void setupStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    private static int darken(int color, int alpha) {
        // Alpha 0 returns the colour unchanged, its own alpha included; any other value returns an
        // opaque colour.
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and truncated. Alpha 51 gives a factor of 0.8,
        // so 0xFF4A90E2 (74,144,226) becomes (59,115,180); alpha 255 gives black.
        float a = 1 - alpha / 255f;
        return Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
    }
}
