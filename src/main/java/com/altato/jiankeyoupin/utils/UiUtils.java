package com.altato.jiankeyoupin.utils;

/** RouteUtils under the name InsuranceDetailAdapter uses (getSexColor). */
public class UiUtils extends RouteUtils {
}
