package com.altato.jiankeyoupin;

/**
 * The module grid sampled from the image and the points it was located by.
 */
public final class DetectorResult {
    private final BitMatrix bits;
    private final ResultPoint[] points;

    public DetectorResult(BitMatrix bits, ResultPoint[] points) {
        this.bits = bits;
        this.points = points;
    }

    public BitMatrix getBits() {
        return bits;
    }

    public ResultPoint[] getPoints() {
        return points;
    }
}
