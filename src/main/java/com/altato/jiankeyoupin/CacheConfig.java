/*
 * Static, mutable codes for the two cache levels plus a cache file name.
 */
package com.altato.jiankeyoupin;

public class CacheConfig {
    //一级存储和二级存储缓存的code
    public static int firstCacheCode = -106;
    public static int secondCacheCode = -108;
    public static String cacheFileName = "BDCRMCacheFileName.txt";
}
