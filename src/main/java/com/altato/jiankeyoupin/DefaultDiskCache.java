package com.altato.jiankeyoupin;

/** The default (unlimited) disk cache of the album image loader. */
public class DefaultDiskCache {
}
