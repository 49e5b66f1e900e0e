package com.altato.jiankeyoupin;

/** Which SDK a pending callback belongs to. */
public class SdkInfo {
}
