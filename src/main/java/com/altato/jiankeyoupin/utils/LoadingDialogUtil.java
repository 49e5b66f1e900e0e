package com.altato.jiankeyoupin.utils;

/** LoadingDialogUtils under its other name. */
public class LoadingDialogUtil extends LoadingDialogUtils {
}
