package com.altato.jiankeyoupin;

/**
 * Decoder extra that wants the points of the result it belongs to.
 */
public interface ErrorCorrectable {
    void setErrorCorrectionPoints(ResultPoint[] points);
}
