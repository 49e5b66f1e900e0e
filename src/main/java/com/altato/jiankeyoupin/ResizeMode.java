package com.altato.jiankeyoupin;

/**
 * 缩放模式
 * <p/>
 * Zoom mode.
 */
public enum ResizeMode {
    /**
     * Declaration order fixes ordinal(), so inserting or reordering constants changes those
     * numbers.
     */
    NONE,
    IN_SAMPLE_POWER_OF_2,

    IN_SAMPLE_INT,

    EXACTLY,

    EXACTLY_STRETCHED,
}
