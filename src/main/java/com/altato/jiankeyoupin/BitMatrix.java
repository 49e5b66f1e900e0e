package com.altato.jiankeyoupin;

/**
 * A two-dimensional grid of bits; true is black (a dark module or pixel). x is the column, y the
 * row.
 */
public final class BitMatrix {
    private final int width;
    private final int height;
    private final int rowSize;
    private final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 0x1f);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** {x, y} of the first black bit in row order, or null when all are white. */
    public int[] getTopLeftOnBit() {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (get(x, y)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /** {x, y} of the last black bit in row order, or null when all are white. */
    public int[] getBottomRightOnBit() {
        for (int y = height - 1; y >= 0; y--) {
            for (int x = width - 1; x >= 0; x--) {
                if (get(x, y)) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }
}
