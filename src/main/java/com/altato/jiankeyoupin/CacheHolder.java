package com.altato.jiankeyoupin;

/** Per-request cache slot of a RequestContext. */
public class CacheHolder {
}
