// Stand-in for FlutterBoost: the Flutter engine can't be had, so a Flutter page is a plain, empty activity.
package com.idlefish.flutterboost.containers;

import android.app.Activity;

public class FlutterBoostActivity extends Activity {
}
