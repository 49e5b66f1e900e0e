package com.ralvonia.utillibrary;

/** 同 SizeUtil */
public class DensityUtil extends SizeUtil {
}
