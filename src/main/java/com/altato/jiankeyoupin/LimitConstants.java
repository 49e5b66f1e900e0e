/*
 * Static, non-final limits shared across the app; any code can reassign them.
 */
package com.altato.jiankeyoupin;

public class LimitConstants {
    public static int smallLimit = 10;
    public static int largeLimit = 30;
    public static int PAGE_SIZE = 20;
}
