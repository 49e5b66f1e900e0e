package com.albevan.nim.uikit.ralvonia.common.util;

/**
 * The chat module's name for the app's string checks.
 */
public class StringUtils extends com.ralvonia.utillibrary.StringUtils {
}
