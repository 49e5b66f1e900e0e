/*
 * Turns a luminance frame into a black-and-white BitMatrix by local thresholding. The matrix is
 * computed on the first getBlackMatrix or getBlackRow call and cached after that. Binarizing takes
 * two passes. The first gives every 8x8 block one brightness value. The second sets each block's
 * threshold to the mean of a 5x5 grid of those block values around it, and every pixel at or below
 * that threshold becomes black.
 */
package com.altato.jiankeyoupin;

/**
 * A grey image (one luminance byte a pixel, row by row, as the Y plane of a camera preview frame)
 * and its black-and-white version. Each pixel is compared with the mean brightness of the 40x40
 * pixels around its 8x8 block, so uneven lighting does not turn whole areas black or white.
 */
public final class BinaryBitmap {
    private static final int BLOCK = 8;
    private static final int MIN_DYNAMIC_RANGE = 24;

    private final byte[] luminances;
    private final int width;
    private final int height;
    private BitMatrix matrix;

    /** luminances holds at least width * height bytes. */
    public BinaryBitmap(byte[] luminances, int width, int height) {
        if (luminances.length < width * height) {
            throw new IllegalArgumentException("Not enough luminance data");
        }
        this.luminances = luminances;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Row y of the black-and-white image. */
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        BitMatrix m = getBlackMatrix();
        // A missing or too-short row is replaced by one of frame width; otherwise a fresh row of
        // the caller's size is made, so the caller's old bits never carry over.
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            row = new BitArray(row.getSize());
        }
        for (int x = 0; x < width; x++) {
            if (m.get(x, y)) {
                row.set(x);
            }
        }
        return row;
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (matrix == null) {
            matrix = binarize();
        }
        return matrix;
    }

    private BitMatrix binarize() throws NotFoundException {
        // A frame smaller than one block can't be divided, so it is reported as not found.
        if (width < BLOCK || height < BLOCK) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Block counts round up; for example, width 100 gives 13 block columns.
        int bw = (width + BLOCK - 1) / BLOCK;
        int bh = (height + BLOCK - 1) / BLOCK;
        int[][] averages = new int[bh][bw];
        for (int by = 0; by < bh; by++) {
            // The last block row or column is moved back so it ends on the frame edge and overlaps
            // the one before; with height 100, block row 12 starts at 92 instead of 96.
            int y0 = Math.min(by * BLOCK, height - BLOCK);
            for (int bx = 0; bx < bw; bx++) {
                int x0 = Math.min(bx * BLOCK, width - BLOCK);
                int sum = 0;
                int min = 0xFF;
                int max = 0;
                for (int y = y0; y < y0 + BLOCK; y++) {
                    for (int x = x0; x < x0 + BLOCK; x++) {
                        int lum = luminances[y * width + x] & 0xFF;
                        sum += lum;
                        min = Math.min(min, lum);
                        max = Math.max(max, lum);
                    }
                }
                int average = sum / (BLOCK * BLOCK);
                // A block whose brightness varies by 24 or less holds no edge. Its value becomes
                // half its darkest pixel (min 200 gives 100), which lowers the thresholds around
                // it.
                if (max - min <= MIN_DYNAMIC_RANGE) {
                    // A flat block is taken as background unless its neighbours say it is darker
                    // than they are.
                    average = min / 2;
                    if (by > 0 && bx > 0) {
                        // The block above and the upper-left block count once and the left block
                        // counts twice. If the block's darkest pixel is below this mean, the block
                        // takes the neighbours' level instead.
                        int neighbours = (averages[by - 1][bx] + 2 * averages[by][bx - 1] + averages[by - 1][bx - 1]) / 4;
                        if (min < neighbours) {
                            average = neighbours;
                        }
                    }
                }
                averages[by][bx] = average;
            }
        }
        BitMatrix result = new BitMatrix(width, height);
        for (int by = 0; by < bh; by++) {
            int y0 = Math.min(by * BLOCK, height - BLOCK);
            // The window centre is clamped to [2, bh - 3], so edge blocks use a window moved
            // inward rather than a cut-off one; with bh 13, block row 0 centres on 2 and row 12 on
            // 10.
            int top = Math.max(2, Math.min(by, bh - 3));
            for (int bx = 0; bx < bw; bx++) {
                int x0 = Math.min(bx * BLOCK, width - BLOCK);
                int left = Math.max(2, Math.min(bx, bw - 3));
                int sum = 0;
                int n = 0;
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        int yy = top + dy;
                        int xx = left + dx;
                        // This check only matters with fewer than 5 block rows or columns, where
                        // the window covers all of them, so n is at least 1.
                        if (yy >= 0 && yy < bh && xx >= 0 && xx < bw) {
                            sum += averages[yy][xx];
                            n++;
                        }
                    }
                }
                int threshold = sum / n;
                for (int y = y0; y < y0 + BLOCK; y++) {
                    for (int x = x0; x < x0 + BLOCK; x++) {
                        // Overlapping edge blocks are visited twice, each time with its own
                        // threshold; set only adds bits, so a pixel dark by either threshold stays
                        // black.
                        if ((luminances[y * width + x] & 0xFF) <= threshold) {
                            result.set(x, y);
                        }
                    }
                }
            }
        }
        return result;
    }
}
