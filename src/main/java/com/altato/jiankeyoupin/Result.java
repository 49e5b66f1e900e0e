/*
 * Holds one decoded barcode. The constructor fixes its text, raw bytes, points and format.
 * Metadata is added afterwards through putMetadata, into a map keyed by metadata type.
 */
package com.altato.jiankeyoupin;

import java.util.EnumMap;
import java.util.Map;

/**
 * A decoded barcode: its text, raw bytes, points in the image, format and optional metadata.
 */
public final class Result {
    private final String text;
    private final byte[] rawBytes;
    private final ResultPoint[] resultPoints;
    private final BarcodeFormat format;
    /**
     * Starts empty. EnumMap keeps its entries in the enum's declaration order, and putMetadata
     * replaces any earlier value stored for the same type.
     */
    private final Map<ResultMetadataType, Object> resultMetadata = new EnumMap<>(ResultMetadataType.class);

    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }

    /**
     * Returns the live map, so later putMetadata calls show up through it.
     */
    public Map<ResultMetadataType, Object> getResultMetadata() {
        return resultMetadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        resultMetadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }
}
