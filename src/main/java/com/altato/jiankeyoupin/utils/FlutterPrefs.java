package com.altato.jiankeyoupin.utils;

/** FlutterPrefsUtil under its other name. */
public class FlutterPrefs extends FlutterPrefsUtil {
}
