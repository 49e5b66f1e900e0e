/*
 * Records boolean bits one byte each in a fixed-size array, appends runs with writeBits, then
 * widens every bit by a repeat factor.
 */
package com.altato.jiankeyoupin;

final class BitWriter {

    private final byte[] bits;

    private int position;

    BitWriter(final int size) {
        this.bits = new byte[size];
        this.position = 0;
    }

    private void setBit(final int position, final boolean s) {
        this.bits[position] = s ? (byte) 1 : 0;
    }

    void writeBits(final boolean value, final int count) {
        for (int i = 0; i < count; i++) {
            this.setBit(this.position++, value);
        }
    }

    /**
     * Example: bits [1,0] with count 3 give [1,1,1,0,0,0]; count 0 gives an empty array.
     */
    byte[] repeatBits(final int count) {
        final byte[] res = new byte[this.bits.length * count];

        for (int i = 0; i < res.length; i++) {
            res[i] = this.bits[(i / count)];
        }

        return res;
    }

}
