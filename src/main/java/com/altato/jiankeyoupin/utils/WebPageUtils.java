package com.altato.jiankeyoupin.utils;

/** RouteUtils under the name the account screens use (openPage opens a site path in the app). */
public class WebPageUtils extends RouteUtils {
}
