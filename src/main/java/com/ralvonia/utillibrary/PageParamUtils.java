package com.ralvonia.utillibrary;

/** 分页参数，同 JsonUtil.putPageParams */
public class PageParamUtils extends JsonUtil {
}
