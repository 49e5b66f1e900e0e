package com.ralvonia.utillibrary;

/** 同 FileCacheUtil */
public class FileUtils extends FileCacheUtil {
}
