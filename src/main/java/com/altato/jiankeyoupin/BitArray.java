package com.altato.jiankeyoupin;

/**
 * A row of bits; true is black.
 */
public final class BitArray {
    private final int size;
    private final int[] bits;

    public BitArray(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public int getSize() {
        return size;
    }

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public void set(int i) {
        bits[i / 32] |= 1 << (i & 0x1F);
    }

    /** Index of the first set bit at or after from, or size. */
    public int getNextSet(int from) {
        while (from < size && !get(from)) {
            from++;
        }
        return Math.min(from, size);
    }

    /** Index of the first unset bit at or after from, or size. */
    public int getNextUnset(int from) {
        while (from < size && get(from)) {
            from++;
        }
        return Math.min(from, size);
    }

    /** Whether every bit in [start, end) equals value. */
    public boolean isRange(int start, int end, boolean value) {
        for (int i = start; i < end; i++) {
            if (get(i) != value) {
                return false;
            }
        }
        return true;
    }
}
