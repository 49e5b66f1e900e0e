/*
 * Turns text into a QR code bitmap. encode picks the error correction level by whether a logo is
 * given, gets the module grid from encodeMatrix and paints it, scaled and centred, into a square
 * bitmap. encodeMatrix builds the codewords, splits them into Reed-Solomon blocks through
 * MatrixDecoder, interleaves them, places them around the patterns from drawFunctionPatterns and
 * keeps the mask that penalty scores lowest.
 */
package com.altato.jiankeyoupin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.nio.charset.StandardCharsets;

/**
 * Makes QR code images: the text as one UTF-8 byte segment in the smallest version that holds
 * it, error correction level H (level M without a logo), the mask with the lowest penalty score,
 * drawn black on white with a 4-module quiet zone and the logo, if any, in the middle (a fifth of
 * the image wide).
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap createWithLogo(String text, Bitmap logo, BarcodeFormat format, int size) throws QrCodeException {
        return encode(text, logo, format, size);
    }

    public static Bitmap encode(String text, Bitmap logo, BarcodeFormat format, int size) throws QrCodeException {
        if (format != BarcodeFormat.QR_CODE) {
            throw new QrCodeException("Unsupported format: " + format);
        }
        BitMatrix matrix = encodeMatrix(text, logo != null ? 3 : 1);
        int dim = matrix.getWidth();
        // Eight modules of width are reserved for the two 4-module quiet zones; e.g. a 25-module
        // code in a 300-pixel image gives scale 300 / 33 = 9.
        int scale = size / (dim + 8);
        if (scale < 1) {
            throw new QrCodeException("Image size " + size + " is too small for " + dim + " modules");
        }
        // Spare pixels from integer scaling are split between the sides: in the example 225 pixels
        // are drawn at offset (300 - 225) / 2 = 37.
        int offset = (size - dim * scale) / 2;
        int[] pixels = new int[size * size];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < dim; y++) {
            for (int x = 0; x < dim; x++) {
                if (matrix.get(x, y)) {
                    for (int py = 0; py < scale; py++) {
                        // Each dark module becomes scale rows of scale pixels, filled directly
                        // into the row-major pixel array.
                        java.util.Arrays.fill(pixels, (offset + y * scale + py) * size + offset + x * scale,
                                (offset + y * scale + py) * size + offset + (x + 1) * scale, 0xFF000000);
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // The logo is scaled into a centred square, e.g. 60 pixels starting at 120 for size
            // 300; the modules it covers must be recovered by error correction.
            int logoSize = size / 5;
            int start = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(start, start, start + logoSize, start + logoSize), null);
        }
        return bitmap;
    }

    /** The module matrix for text at error correction level ecLevel (0 L, 1 M, 2 Q, 3 H). */
    static BitMatrix encodeMatrix(String text, int ecLevel) throws QrCodeException {
        if (text == null) {
            throw new QrCodeException("No text");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int version = 1;
        // Grows the version until mode indicator, count field and 8 bits per byte fit the data
        // capacity; e.g. 5 bytes with an 8-bit count field need 4 + 8 + 40 = 52 bits.
        while (4 + MatrixDecoder.charCountBits(4, version) + 8 * bytes.length > MatrixDecoder.numDataCodewords(version, ecLevel) * 8) {
            if (++version > 40) {
                throw new QrCodeException("Text too long for a QR code: " + bytes.length + " bytes");
            }
        }
        int capacity = MatrixDecoder.numDataCodewords(version, ecLevel);
        int[] data = new int[capacity];
        int[] bitLength = {0};
        appendBits(data, bitLength, 4, 4);
        appendBits(data, bitLength, bytes.length, MatrixDecoder.charCountBits(4, version));
        for (byte b : bytes) {
            appendBits(data, bitLength, b & 0xFF, 8);
        }
        appendBits(data, bitLength, 0, Math.min(4, capacity * 8 - bitLength[0]));
        // Fills the bytes after the rounded-up bit length with alternating 0xEC and 0x11; XOR with
        // 0xEC ^ 0x11 swaps one value for the other each step.
        for (int i = (bitLength[0] + 7) / 8, pad = 0xEC; i < capacity; i++, pad ^= 0xEC ^ 0x11) {
            data[i] = pad;
        }

        int numBlocks = MatrixDecoder.NUM_BLOCKS[ecLevel][version];
        int eccLen = MatrixDecoder.ECC_PER_BLOCK[ecLevel][version];
        int total = MatrixDecoder.numRawDataModules(version) / 8;
        // Each block holds total / numBlocks codewords and the remainder gives the last blocks one
        // extra data codeword; e.g. total 100 in 3 blocks gives 2 blocks of 33 and 1 of 34.
        int numShortBlocks = numBlocks - total % numBlocks;
        int shortDataLen = total / numBlocks - eccLen;
        int[][] ecc = new int[numBlocks][];
        int[] dataOffset = new int[numBlocks];
        // The block data lengths must add up to capacity for the offsets to stay inside data; each
        // block's ECC is computed from its own slice.
        for (int i = 0, off = 0; i < numBlocks; i++) {
            int len = shortDataLen + (i >= numShortBlocks ? 1 : 0);
            dataOffset[i] = off;
            ecc[i] = MatrixDecoder.rsEncode(data, off, len, eccLen);
            off += len;
        }
        final int[] codewords = new int[total];
        int idx = 0;
        // Interleaves codeword k of each block in turn; the pass at k == shortDataLen takes only
        // the long blocks' last codeword.
        for (int k = 0; k <= shortDataLen; k++) {
            for (int i = 0; i < numBlocks; i++) {
                if (k < shortDataLen + (i >= numShortBlocks ? 1 : 0)) {
                    codewords[idx++] = data[dataOffset[i] + k];
                }
            }
        }
        for (int k = 0; k < eccLen; k++) {
            for (int i = 0; i < numBlocks; i++) {
                codewords[idx++] = ecc[i][k];
            }
        }

        final int size = version * 4 + 17;
        final boolean[][] modules = new boolean[size][size];
        drawFunctionPatterns(modules, version);
        final boolean[][] isData = new boolean[size][size];
        final int[] bitIndex = {0};
        // Modules arrive in placement order and bitIndex counts them, so bit i, most significant
        // bit of each codeword first, goes to the i-th module; modules past total * 8 stay light.
        MatrixDecoder.forEachDataModule(version, new MatrixDecoder.ModuleVisitor() {
            @Override
            public void visit(int x, int y) {
                int i = bitIndex[0]++;
                // Only modules marked here are flipped by a mask, so function patterns are never
                // masked.
                isData[y][x] = true;
                modules[y][x] = i < total * 8 && ((codewords[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
            }
        });

        boolean[][] best = null;
        int bestPenalty = Integer.MAX_VALUE;
        for (int mask = 0; mask < 8; mask++) {
            boolean[][] candidate = new boolean[size][];
            for (int y = 0; y < size; y++) {
                candidate[y] = modules[y].clone();
                for (int x = 0; x < size; x++) {
                    if (isData[y][x] && MatrixDecoder.mask(mask, x, y)) {
                        candidate[y][x] = !candidate[y][x];
                    }
                }
            }
            // Format bits for this level and mask go into both copies after masking, so penalty
            // scores the final grid.
            int bits = MatrixDecoder.formatBits(ecLevel, mask);
            for (int copy = 0; copy < 2; copy++) {
                for (int i = 0; i < 15; i++) {
                    int[] p = MatrixDecoder.formatBitPosition(copy, i, size);
                    candidate[p[1]][p[0]] = ((bits >>> i) & 1) != 0;
                }
            }
            int penalty = penalty(candidate);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                best = candidate;
            }
        }
        BitMatrix matrix = new BitMatrix(size, size);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (best[y][x]) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    private static void appendBits(int[] data, int[] bitLength, int value, int count) {
        for (int i = count - 1; i >= 0; i--, bitLength[0]++) {
            data[bitLength[0] >>> 3] |= ((value >>> i) & 1) << (7 - (bitLength[0] & 7));
        }
    }

    /** Timing, finder, alignment and version patterns and the dark module; [y][x]. */
    private static void drawFunctionPatterns(boolean[][] m, int version) {
        // Timing patterns: row 6 and column 6 are dark at even indexes; the finders drawn next
        // overwrite their ends.
        int size = m.length;
        for (int i = 0; i < size; i++) {
            m[6][i] = i % 2 == 0;
            m[i][6] = i % 2 == 0;
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = c[0] + dx;
                    int y = c[1] + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        int dist = Math.max(Math.abs(dx), Math.abs(dy));
                        // Around each finder centre: distance 0 to 1 dark core, 2 light ring, 3
                        // dark ring, 4 light separator; cells outside the grid are skipped.
                        m[y][x] = dist != 2 && dist != 4;
                    }
                }
            }
        }
        int[] pos = MatrixDecoder.alignmentPositions(version);
        int n = pos.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                if ((i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0)) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        // A 5x5 square, dark at the centre and border, light at distance 1.
                        m[pos[i] + dy][pos[j] + dx] = Math.max(Math.abs(dx), Math.abs(dy)) != 1;
                    }
                }
            }
        }
        if (version >= 7) {
            int bits = MatrixDecoder.versionBits(version);
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                // The 18 version bits fill a 3x6 block at rows 0 to 5, columns size - 11 to size -
                // 9, and its transpose near the bottom-left.
                int a = size - 11 + i % 3;
                int b = i / 3;
                m[b][a] = bit;
                m[a][b] = bit;
            }
        }
        m[size - 8][8] = true;
    }

    /** Runs of 5+ (3 + extra), 2x2 blocks (3 each), finder-like 1:1:3:1:1 with 4 light (40), imbalance. */
    private static int penalty(boolean[][] m) {
        int size = m.length;
        int result = 0;
        int dark = 0;
        // Pass 0 scans rows, pass 1 columns; a run of 5 equal modules adds 3 and each further
        // module 1, so a run of 7 adds 5.
        for (int pass = 0; pass < 2; pass++) {
            for (int a = 0; a < size; a++) {
                int run = 0;
                for (int b = 0; b < size; b++) {
                    boolean v = pass == 0 ? m[a][b] : m[b][a];
                    boolean prev = b > 0 && (pass == 0 ? m[a][b - 1] : m[b - 1][a]);
                    run = b > 0 && v == prev ? run + 1 : 1;
                    if (run == 5) {
                        result += 3;
                    } else if (run > 5) {
                        result++;
                    }
                    if (finderLike(m, pass, a, b)) {
                        result += 40;
                    }
                }
            }
        }
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (m[y][x]) {
                    dark++;
                }
                // Overlapping 2x2 squares each count, so a one-coloured 3x3 block adds 4 * 3 = 12.
                if (x > 0 && y > 0 && m[y][x] == m[y - 1][x] && m[y][x] == m[y][x - 1] && m[y][x] == m[y - 1][x - 1]) {
                    result += 3;
                }
            }
        }
        int total = size * size;
        // Adds 10 per 5% step away from half dark: 441 modules with 240 dark give |4800 - 4410| =
        // 390, (390 + 440) / 441 = 1, so 10 - 10 = 0; the -10 is the same for every mask.
        return result + (Math.abs(dark * 20 - total * 10) + total - 1) / total * 10 - 10;
    }

    private static final boolean[] FINDER_LIKE = {true, false, true, true, true, false, true, false, false, false, false};

    /** Whether the 11 modules from b along the line (row a when pass 0) read 10111010000 or its mirror. */
    private static boolean finderLike(boolean[][] m, int pass, int a, int b) {
        int size = m.length;
        if (b + 11 > size) {
            return false;
        }
        boolean forward = true;
        boolean backward = true;
        for (int i = 0; i < 11; i++) {
            boolean v = pass == 0 ? m[a][b + i] : m[b + i][a];
            forward &= v == FINDER_LIKE[i];
            backward &= v == FINDER_LIKE[10 - i];
        }
        return forward || backward;
    }
}
