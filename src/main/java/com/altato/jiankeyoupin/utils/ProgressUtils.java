package com.altato.jiankeyoupin.utils;

/** LoadingDialogUtils under the name EntEditInfoActivity uses (show / dismiss). */
public class ProgressUtils extends LoadingDialogUtils {
}
