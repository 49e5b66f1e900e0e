/*
 * Carries one decode from the QR matrix decoder to its callers. Every field except other is final
 * and set once by the constructor. The constructor stores the given array and list references as
 * they are, so callers share them rather than getting copies.
 */
package com.altato.jiankeyoupin;

import java.util.List;

/**
 * What the QR matrix decoder read: raw codewords, text, byte segments, error correction level and
 * structured-append data (sequence and parity, -1 when absent).
 */
public final class DecoderResult {
    private final byte[] rawBytes;
    private final String text;
    private final List<byte[]> byteSegments;
    private final String ecLevel;
    private final int structuredAppendSequenceNumber;
    private final int structuredAppendParity;
    /**
     * The only mutable field; it stays null until setOther is called.
     */
    private Object other;

    public DecoderResult(byte[] rawBytes, String text, List<byte[]> byteSegments, String ecLevel,
                         int structuredAppendSequenceNumber, int structuredAppendParity) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.structuredAppendSequenceNumber = structuredAppendSequenceNumber;
        this.structuredAppendParity = structuredAppendParity;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getText() {
        return text;
    }

    public List<byte[]> getByteSegments() {
        return byteSegments;
    }

    public String getECLevel() {
        return ecLevel;
    }

    /**
     * True only when both the parity and the sequence number are non-negative, so a result built
     * with either at -1 reports no structured append.
     */
    public boolean isStructuredAppend() {
        return structuredAppendParity >= 0 && structuredAppendSequenceNumber >= 0;
    }

    public int getStructuredAppendSequenceNumber() {
        return structuredAppendSequenceNumber;
    }

    public int getStructuredAppendParity() {
        return structuredAppendParity;
    }

    /** Extra decoder data, or null. */
    public Object getOther() {
        return other;
    }

    public void setOther(Object other) {
        this.other = other;
    }
}
