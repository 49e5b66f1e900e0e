/*
 * Turns a sampled QR symbol grid into text. decode reads the two format copies and, from version
 * 7, the version blocks, then unmasks the data modules in zigzag order into codewords. It splits
 * those codewords into interleaved blocks, corrects each block with rsDecode and hands the data
 * codewords to parse, which walks the mode segments. The layout helpers and the GF(256) tables EXP
 * and LOG are package-private statics. The static initializer fills the tables once, when the
 * class loads, before any call.
 */
package com.altato.jiankeyoupin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Decodes a sampled QR module grid (one bit a module, dark = true): format and version
 * information, unmasking, codeword order, Reed-Solomon correction over GF(256) and the data
 * segments (numeric, alphanumeric, byte, kanji, ECI, structured append). Also holds the QR layout
 * (function patterns, block structure, format/version bits, masks) that QrCodeEncoder builds with.
 */
public final class MatrixDecoder {
    /** Error correction levels in table order; FORMAT_BITS gives each one's two format bits. */
    static final String[] EC_NAMES = {"L", "M", "Q", "H"};
    /**
     * Indexed by EC_NAMES position, so L maps to bits 1, M to 0, Q to 3 and H to 2; formatBits
     * puts these at the top of its 5 data bits.
     */
    static final int[] FORMAT_BITS = {1, 0, 3, 2};
    /**
     * Rows are error correction levels in EC_NAMES order and columns are versions; column 0 holds
     * -1 so a version number indexes directly. Each entry is the count of check codewords per
     * block.
     */
    static final int[][] ECC_PER_BLOCK = table(
            "-1 7 10 15 20 26 18 20 24 30 18 20 24 26 30 22 24 28 30 28 28 28 28 30 30 26 28 30 30 30 30 30 30 30 30 30 30 30 30 30 30",
            "-1 10 16 26 18 24 16 18 22 22 26 30 22 22 24 24 28 28 26 26 26 26 28 28 28 28 28 28 28 28 28 28 28 28 28 28 28 28 28 28 28",
            "-1 13 22 18 26 18 24 18 22 20 24 28 26 24 20 30 24 28 28 26 30 28 30 30 30 30 28 30 30 30 30 30 30 30 30 30 30 30 30 30 30",
            "-1 17 28 22 16 22 28 26 26 24 28 24 28 22 24 24 30 28 28 26 28 30 24 30 30 30 30 30 30 30 30 30 30 30 30 30 30 30 30 30 30");
    /**
     * Same layout as ECC_PER_BLOCK, giving the number of Reed-Solomon blocks for each level and
     * version.
     */
    static final int[][] NUM_BLOCKS = table(
            "-1 1 1 1 1 1 2 2 2 2 4 4 4 4 4 6 6 6 6 7 8 8 9 9 10 12 12 12 13 14 15 16 17 18 19 19 20 21 22 24 25",
            "-1 1 1 1 2 2 4 4 4 5 5 5 8 9 9 10 10 11 13 14 16 17 17 18 20 21 23 25 26 28 29 31 33 35 37 38 40 43 45 47 49",
            "-1 1 1 2 2 4 4 6 6 8 8 8 10 12 16 12 17 16 18 21 20 23 23 25 27 29 34 34 35 38 40 43 45 48 51 53 56 59 62 65 68",
            "-1 1 1 2 4 4 4 5 6 8 8 11 11 16 16 18 16 19 21 25 25 25 34 30 32 35 37 40 42 45 48 51 54 57 60 63 66 70 74 77 81");
    /**
     * The 45 alphanumeric-mode characters; a decoded value v selects the character at index v.
     */
    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    /**
     * Twice the 255 entries needed, so mul can index LOG[a] + LOG[b] (at most 508) without
     * reducing mod 255.
     */
    static final int[] EXP = new int[512];
    /**
     * LOG[0] is never set and stays 0, so a zero argument must be kept out of LOG lookups, as mul
     * does.
     */
    static final int[] LOG = new int[256];

    static {
        // Generates the powers of 2 by doubling, reducing by 0x11D (x^8+x^4+x^3+x^2+1) once a
        // value passes 8 bits; for example, 128 doubles to 256, which XOR 0x11D gives 29.
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            x <<= 1;
            if (x >= 256) {
                x ^= 0x11D;
            }
        }
        // The upper half repeats the cycle, because the 255th power equals 1.
        for (int i = 255; i < 512; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    /**
     * Each row string becomes one int array, split on single spaces; this runs once, during class
     * initialization.
     */
    private static int[][] table(String... rows) {
        int[][] t = new int[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            String[] parts = rows[i].split(" ");
            t[i] = new int[parts.length];
            for (int j = 0; j < parts.length; j++) {
                t[i][j] = Integer.parseInt(parts[j]);
            }
        }
        return t;
    }

    /**
     * Multiplies in GF(256) by adding logarithms; zero has no logarithm, so a zero factor
     * short-circuits to 0.
     */
    static int mul(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    /**
     * Requires a != 0; for example, inverse(1) reads EXP[255], which equals EXP[0] = 1.
     */
    private static int inverse(int a) {
        return EXP[255 - LOG[a]];
    }

    /** Number of modules that carry codewords (data and error correction). */
    static int numRawDataModules(int version) {
        // Version 1 gives (16 + 128) * 1 + 64 = 208 modules, which is 26 codewords.
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            // Removes the alignment pattern area. Version 5 has 2 positions per axis, removing (50
            // - 10) * 2 - 55 = 25 modules for 1079 in total; from version 7 the two version blocks
            // take 36 more.
            int numAlign = version / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    static int numDataCodewords(int version, int ecLevel) {
        // Only whole codewords count, so the remainder bits of the division are dropped; for
        // version 1, level L, this gives 26 - 7 * 1 = 19 data codewords.
        return numRawDataModules(version) / 8 - ECC_PER_BLOCK[ecLevel][version] * NUM_BLOCKS[ecLevel][version];
    }

    /** Bits of a segment's character count: mode 1 numeric, 2 alphanumeric, 4 byte, 8 kanji. */
    static int charCountBits(int mode, int version) {
        // The three version bands are 1-9, 10-26 and 27-40; byte mode uses 8 bits in version 5 and
        // 16 in version 10. Any mode other than 1, 2 or 4 takes the kanji widths.
        int range = version <= 9 ? 0 : version <= 26 ? 1 : 2;
        switch (mode) {
            case 1:
                return new int[]{10, 12, 14}[range];
            case 2:
                return new int[]{9, 11, 13}[range];
            case 4:
                return new int[]{8, 16, 16}[range];
            default:
                return new int[]{8, 10, 12}[range];
        }
    }

    /** 15 format bits for a level and mask: BCH(15,5) with generator 0x537, XOR 0x5412. */
    static int formatBits(int ecLevel, int mask) {
        // For M (index 1) with mask 0 the data is 0, the remainder stays 0 and the result is
        // 0x5412.
        int data = FORMAT_BITS[ecLevel] << 3 | mask;
        int rem = data;
        // Ten shift-and-reduce steps compute data * x^10 mod the generator; when bit 9 is set
        // before the shift, XOR with 0x537 clears the new bit 10, so rem stays within 10 bits.
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        return (data << 10 | rem) ^ 0x5412;
    }

    /** 18 version bits: BCH(18,6) with generator 0x1F25. */
    static int versionBits(int version) {
        // Twelve shift-and-reduce steps leave the 12-bit remainder; unlike the format bits, no
        // mask is applied.
        int rem = version;
        for (int i = 0; i < 12; i++) {
            rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
        }
        return version << 12 | rem;
    }

    /** {x, y} of format bit i (0 = least significant) in the first (copy 0) or second copy. */
    static int[] formatBitPosition(int copy, int i, int size) {
        if (copy == 0) {
            // Copy 0 runs up column 8 and then left along row 8 around the top-left finder,
            // stepping over the timing line at index 6: bit 6 sits at y = 7, bit 8 at x = 7, and
            // bits 9 to 14 at x = 5 down to 0.
            return i <= 5 ? new int[]{8, i} : i == 6 ? new int[]{8, 7} : i == 7 ? new int[]{8, 8}
                    : i == 8 ? new int[]{7, 8} : new int[]{14 - i, 8};
        }
        // Copy 1 splits: bits 0-7 run leftward along row 8 from the right edge, and bits 8-14 run
        // down column 8 from y = size - 7 to the bottom.
        return i < 8 ? new int[]{size - 1 - i, 8} : new int[]{8, size - 15 + i};
    }

    /** Whether mask pattern m darkens-by-flipping module (x, y). */
    static boolean mask(int m, int x, int y) {
        // x is the column and y the row; decode compares each data module with this, so a true
        // result inverts the module's value.
        switch (m) {
            case 0:
                return (x + y) % 2 == 0;
            case 1:
                return y % 2 == 0;
            case 2:
                return x % 3 == 0;
            case 3:
                return (x + y) % 3 == 0;
            case 4:
                return (x / 3 + y / 2) % 2 == 0;
            case 5:
                return x * y % 2 + x * y % 3 == 0;
            case 6:
                return (x * y % 2 + x * y % 3) % 2 == 0;
            default:
                return ((x + y) % 2 + x * y % 3) % 2 == 0;
        }
    }

    /** Centre coordinates of the alignment patterns along one axis. */
    static int[] alignmentPositions(int version) {
        // Version 1 has no alignment patterns, so the loops in functionPatterns run zero times for
        // it.
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        // The spacing between the later centres is rounded to an even number; version 7 gives (28
        // + 6 + 1) / 4 * 2 = 16. Version 32 is fixed at 26, where the formula would give 28.
        int step = version == 32 ? 26 : (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        // Fills from the last centre (size - 7) backwards and leaves the first at 6; version 7
        // yields 6, 22, 38.
        for (int i = numAlign - 1, pos = version * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    /** [y][x] true for modules of finder, separator, timing, alignment, format and version areas. */
    static boolean[][] functionPatterns(int version) {
        int size = version * 4 + 17;
        boolean[][] f = new boolean[size][size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Marks timing row and column 6, the three finder corners with their separators
                // and format areas, and, from version 7, the two 3-by-6 version blocks.
                f[y][x] = x == 6 || y == 6 || (x < 9 && y < 9) || (x >= size - 8 && y < 9) || (x < 9 && y >= size - 8)
                        || (version >= 7 && ((x >= size - 11 && x < size - 8 && y < 6) || (y >= size - 11 && y < size - 8 && x < 6)));
            }
        }
        int[] pos = alignmentPositions(version);
        int n = pos.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Skips the three centre pairs that would overlap finder patterns; every other
                // pair is marked as a 5x5 block.
                if ((i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0)) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        f[pos[i] + dy][pos[j] + dx] = true;
                    }
                }
            }
        }
        return f;
    }

    /**
     * Visits the data modules in codeword order (two-column zigzag from the bottom right, skipping
     * the vertical timing column), handing each {x, y} to the visitor.
     */
    interface ModuleVisitor {
        void visit(int x, int y);
    }

    static void forEachDataModule(int version, ModuleVisitor visitor) {
        int size = version * 4 + 17;
        boolean[][] function = functionPatterns(version);
        // Column pairs step right to left by two; a pair that would start on timing column 6
        // shifts to 5, so the remaining pairs are (5,4), (3,2) and (1,0).
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            // Direction alternates by pair: for size 21, pair 20 runs upward and 18 downward, and
            // after the shift pair 5 runs downward and 3 upward.
            boolean upward = ((right + 1) & 2) == 0;
            for (int vert = 0; vert < size; vert++) {
                int y = upward ? size - 1 - vert : vert;
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    if (!function[y][x]) {
                        visitor.visit(x, y);
                    }
                }
            }
        }
    }

    /** The eccLen Reed-Solomon check codewords of data[offset, offset + len). */
    static int[] rsEncode(int[] data, int offset, int len, int eccLen) {
        // Builds the product of (x - alpha^i) for i from 0 to eccLen - 1, with generator[0] as the
        // leading coefficient; subtraction is XOR.
        int[] generator = new int[eccLen + 1];
        generator[0] = 1;
        for (int i = 0; i < eccLen; i++) {
            for (int j = i + 1; j >= 1; j--) {
                generator[j] = generator[j] ^ mul(generator[j - 1], EXP[i]);
            }
        }
        // Long division, highest degree first: each data codeword XOR the leading remainder term
        // gives the factor, then the remainder shifts one place and absorbs the factor times the
        // generator tail.
        int[] rem = new int[eccLen];
        for (int k = offset; k < offset + len; k++) {
            int factor = data[k] ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, eccLen - 1);
            rem[eccLen - 1] = 0;
            for (int j = 0; j < eccLen; j++) {
                rem[j] ^= mul(generator[j + 1], factor);
            }
        }
        return rem;
    }

    /**
     * Corrects a received block in place (Berlekamp-Massey, Chien search, Forney). Throws when
     * there are more errors than the eccLen check codewords can fix.
     */
    static void rsDecode(int[] block, int eccLen) throws ChecksumException {
        int n = block.length;
        int[] syndromes = new int[eccLen];
        boolean clean = true;
        // Syndrome j evaluates the block at alpha^j by Horner's rule, with block[0] as the highest
        // power; if every syndrome is zero, the block is returned unchanged.
        for (int j = 0; j < eccLen; j++) {
            int s = 0;
            for (int value : block) {
                s = mul(s, EXP[j]) ^ value;
            }
            syndromes[j] = s;
            clean &= s == 0;
        }
        if (clean) {
            return;
        }
        // Berlekamp-Massey: c is the error locator being built, b the copy saved at the last
        // length change, l the current degree, m the shift since that change and bValue the
        // discrepancy at that change.
        int[] c = new int[eccLen + 1];
        int[] b = new int[eccLen + 1];
        c[0] = 1;
        b[0] = 1;
        int l = 0;
        int m = 1;
        int bValue = 1;
        for (int k = 0; k < eccLen; k++) {
            int d = syndromes[k];
            for (int i = 1; i <= l; i++) {
                d ^= mul(c[i], syndromes[k - i]);
            }
            // A zero discrepancy means c still predicts syndrome k, so only the shift grows.
            if (d == 0) {
                m++;
                continue;
            }
            // Cancels the discrepancy by XORing coef * x^m * b into c; t keeps the old c in case
            // it becomes the new b.
            int coef = mul(d, inverse(bValue));
            int[] t = c.clone();
            for (int i = 0; i + m <= eccLen; i++) {
                c[i + m] ^= mul(coef, b[i]);
            }
            if (2 * l <= k) {
                l = k + 1 - l;
                b = t;
                bValue = d;
                m = 1;
            } else {
                m++;
            }
        }
        // A locator of degree l stands for l errors, and eccLen check codewords correct at most
        // eccLen / 2 of them.
        if (2 * l > eccLen) {
            throw ChecksumException.getChecksumInstance();
        }
        // omega = S(x) * lambda(x) mod x^eccLen
        int[] omega = new int[eccLen];
        for (int i = 0; i < eccLen; i++) {
            for (int j = 0; j <= Math.min(i, l); j++) {
                omega[i] ^= mul(c[j], syndromes[i - j]);
            }
        }
        int found = 0;
        for (int p = 0; p < n; p++) {
            // p counts from the end of the block and is the power of x there; xInv is alpha^-p,
            // reduced so that p = 0 gives 1.
            int xInv = EXP[(255 - p % 255) % 255];
            int lambda = 0;
            for (int i = l; i >= 0; i--) {
                lambda = mul(lambda, xInv) ^ c[i];
            }
            if (lambda != 0) {
                continue;
            }
            int omegaValue = 0;
            for (int i = eccLen - 1; i >= 0; i--) {
                omegaValue = mul(omegaValue, xInv) ^ omega[i];
            }
            int derivative = 0;
            // In characteristic 2 the formal derivative keeps only the odd terms, each c[i]
            // x^(i-1), evaluated at xInv through logarithms.
            for (int i = 1; i <= l; i += 2) {
                derivative ^= mul(c[i], EXP[(LOG[xInv] * (i - 1)) % 255]);
            }
            if (derivative == 0) {
                throw ChecksumException.getChecksumInstance();
            }
            // Forney's formula for syndromes starting at alpha^0 gives the error value as alpha^p
            // * omega(alpha^-p) / lambda'(alpha^-p).
            int magnitude = mul(EXP[p % 255], mul(omegaValue, inverse(derivative)));
            block[n - 1 - p] ^= magnitude;
            found++;
        }
        // The number of roots found must equal the locator degree; otherwise the block is
        // rejected.
        if (found != l) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
        final int size = bits.getHeight();
        // The side must equal 4 * version + 17 for versions 1 to 40, so 21 is version 1 and 177 is
        // version 40.
        if (size != bits.getWidth() || size < 21 || size > 177 || (size - 17) % 4 != 0) {
            throw FormatException.getFormatInstance();
        }
        int[] read = new int[2];
        for (int copy = 0; copy < 2; copy++) {
            for (int i = 0; i < 15; i++) {
                int[] p = formatBitPosition(copy, i, size);
                if (bits.get(p[0], p[1])) {
                    read[copy] |= 1 << i;
                }
            }
        }
        int ecLevel = -1;
        int maskPattern = -1;
        // Compares all 32 level and mask combinations with both copies. Starting best at 4 accepts
        // a match within 3 differing bits; otherwise ecLevel stays -1. On a tie the first
        // combination found is kept.
        int best = 4;
        for (int e = 0; e < 4; e++) {
            for (int m = 0; m < 8; m++) {
                int expected = formatBits(e, m);
                int distance = Math.min(Integer.bitCount(read[0] ^ expected), Integer.bitCount(read[1] ^ expected));
                if (distance < best) {
                    best = distance;
                    ecLevel = e;
                    maskPattern = m;
                }
            }
        }
        if (ecLevel < 0) {
            throw FormatException.getFormatInstance();
        }
        // The version comes from the size alone; the version blocks only confirm it.
        final int version = (size - 17) / 4;
        if (version >= 7) {
            int v0 = 0;
            int v1 = 0;
            for (int i = 0; i < 18; i++) {
                // Bit i of the top-right block sits at (size - 11 + i % 3, i / 3); the bottom-left
                // copy is the transpose.
                int a = size - 11 + i % 3;
                int b = i / 3;
                v0 |= bits.get(a, b) ? 1 << i : 0;
                v1 |= bits.get(b, a) ? 1 << i : 0;
            }
            int expected = versionBits(version);
            if (Math.min(Integer.bitCount(v0 ^ expected), Integer.bitCount(v1 ^ expected)) > 3) {
                throw FormatException.getFormatInstance();
            }
        }

        final int total = numRawDataModules(version) / 8;
        final int[] raw = new int[total];
        // One-element arrays let the anonymous visitor advance the bit counter; bits fill each raw
        // codeword most significant first.
        final int[] bitIndex = {0};
        final int maskFinal = maskPattern;
        forEachDataModule(version, new ModuleVisitor() {
            @Override
            public void visit(int x, int y) {
                int i = bitIndex[0]++;
                // Modules beyond total * 8 are remainder bits and are dropped; each kept module is
                // unmasked by comparing it with the mask.
                if (i < total * 8 && bits.get(x, y) != mask(maskFinal, x, y)) {
                    raw[i >>> 3] |= 0x80 >>> (i & 7);
                }
            }
        });

        int numBlocks = NUM_BLOCKS[ecLevel][version];
        int eccLen = ECC_PER_BLOCK[ecLevel][version];
        // The last total % numBlocks blocks get one extra data codeword. Version 5, level Q: 134
        // codewords in 4 blocks with 18 check codewords each, so 2 blocks carry 15 data codewords
        // and 2 carry 16.
        int numShortBlocks = numBlocks - total % numBlocks;
        int shortDataLen = total / numBlocks - eccLen;
        int[][] blocks = new int[numBlocks][];
        for (int i = 0; i < numBlocks; i++) {
            blocks[i] = new int[shortDataLen + (i >= numShortBlocks ? 1 : 0) + eccLen];
        }
        int idx = 0;
        // Data codewords are dealt to the blocks in turn; at index shortDataLen only the long
        // blocks take one.
        for (int k = 0; k <= shortDataLen; k++) {
            for (int i = 0; i < numBlocks; i++) {
                if (k < blocks[i].length - eccLen) {
                    blocks[i][k] = raw[idx++];
                }
            }
        }
        // The check codewords follow, dealt the same way, each placed after that block's data.
        for (int k = 0; k < eccLen; k++) {
            for (int i = 0; i < numBlocks; i++) {
                blocks[i][blocks[i].length - eccLen + k] = raw[idx++];
            }
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int[] block : blocks) {
            // A single uncorrectable block makes the whole decode fail with ChecksumException.
            rsDecode(block, eccLen);
            for (int k = 0; k < block.length - eccLen; k++) {
                data.write(block[k]);
            }
        }
        // rawBytes keeps the codewords as read, before de-interleaving and correction.
        byte[] rawBytes = new byte[total];
        for (int i = 0; i < total; i++) {
            rawBytes[i] = (byte) raw[i];
        }
        Object charsetHint = hints != null ? hints.get(DecodeHintType.CHARACTER_SET) : null;
        return parse(data.toByteArray(), rawBytes, version, EC_NAMES[ecLevel], charsetHint != null ? charsetHint.toString() : null);
    }

    private static DecoderResult parse(byte[] data, byte[] rawBytes, int version, String ecName, String charsetHint)
            throws FormatException {
        StringBuilder text = new StringBuilder();
        List<byte[]> byteSegments = new ArrayList<>();
        Charset eciCharset = null;
        int sequence = -1;
        int parity = -1;
        int[] pos = {0};
        try {
            // Segments are read until a zero mode appears or fewer than 4 bits remain; running
            // short is treated as the end without a terminator.
            while (data.length * 8 - pos[0] >= 4) {
                int mode = readBits(data, pos, 4);
                if (mode == 0) {
                    break;
                } else if (mode == 3) {
                    // Structured append supplies an 8-bit sequence and 8-bit parity; both stay -1
                    // when the symbol has neither.
                    sequence = readBits(data, pos, 8);
                    parity = readBits(data, pos, 8);
                } else if (mode == 5 || mode == 9) {
                    // Modes 5 and 9 only mark FNC1; mode 9 carries an 8-bit application indicator,
                    // which is read and discarded.
                    if (mode == 9) {
                        readBits(data, pos, 8);
                    }
                } else if (mode == 7) {
                    int first = readBits(data, pos, 8);
                    // An ECI designator takes 1, 2 or 3 bytes, told apart by the leading bits 0,
                    // 10 and 110, and carries 7, 14 or 21 bits; a first byte of 26 gives value 26,
                    // which selects UTF-8 for the byte segments that follow.
                    int value = (first & 0x80) == 0 ? first
                            : (first & 0x40) == 0 ? (first & 0x3F) << 8 | readBits(data, pos, 8)
                            : (first & 0x1F) << 16 | readBits(data, pos, 16);
                    eciCharset = eciCharset(value);
                } else if (mode == 1 || mode == 2 || mode == 4 || mode == 8) {
                    int count = readBits(data, pos, charCountBits(mode, version));
                    if (mode == 1) {
                        // Each 10 bits hold three digits, and values over 999 are rejected; 123
                        // appends 1, 2, 3 and 7 appends 0, 0, 7.
                        for (; count >= 3; count -= 3) {
                            int v = readBits(data, pos, 10);
                            if (v >= 1000) {
                                throw FormatException.getFormatInstance();
                            }
                            text.append(v / 100).append(v / 10 % 10).append(v % 10);
                        }
                        if (count == 2) {
                            int v = readBits(data, pos, 7);
                            if (v >= 100) {
                                throw FormatException.getFormatInstance();
                            }
                            text.append(v / 10).append(v % 10);
                        } else if (count == 1) {
                            int v = readBits(data, pos, 4);
                            if (v >= 10) {
                                throw FormatException.getFormatInstance();
                            }
                            text.append(v);
                        }
                    } else if (mode == 2) {
                        for (; count >= 2; count -= 2) {
                            int v = readBits(data, pos, 11);
                            if (v >= 45 * 45) {
                                throw FormatException.getFormatInstance();
                            }
                            // Each 11 bits hold two characters as 45 * first + second; 461 gives
                            // indexes 10 and 11, which are A and B.
                            text.append(ALPHANUMERIC.charAt(v / 45)).append(ALPHANUMERIC.charAt(v % 45));
                        }
                        if (count == 1) {
                            int v = readBits(data, pos, 6);
                            if (v >= 45) {
                                throw FormatException.getFormatInstance();
                            }
                            text.append(ALPHANUMERIC.charAt(v));
                        }
                    } else if (mode == 4) {
                        byte[] bytes = new byte[count];
                        for (int i = 0; i < count; i++) {
                            bytes[i] = (byte) readBits(data, pos, 8);
                        }
                        byteSegments.add(bytes);
                        text.append(decodeBytes(bytes, eciCharset, charsetHint));
                    } else {
                        byte[] bytes = new byte[2 * count];
                        for (int i = 0; i < count; i++) {
                            int v = readBits(data, pos, 13);
                            // The 13 bits hold the high byte times 0xC0 plus the low byte; adding
                            // 0x8140, or 0xC140 from 0x1F00 up, restores the Shift_JIS pair, so 0
                            // becomes 0x8140.
                            int assembled = (v / 0xC0) << 8 | (v % 0xC0);
                            assembled += assembled < 0x1F00 ? 0x8140 : 0xC140;
                            bytes[2 * i] = (byte) (assembled >> 8);
                            bytes[2 * i + 1] = (byte) assembled;
                        }
                        text.append(new String(bytes, Charset.forName("Shift_JIS")));
                    }
                } else {
                    // Modes 6 and 10 to 15 end the decode with a format error.
                    throw FormatException.getFormatInstance();
                }
            }
        } catch (IllegalArgumentException e) {
            // Running out of bits in readBits and an unknown hint charset name both throw
            // IllegalArgumentException, which becomes FormatException here.
            throw FormatException.getFormatInstance();
        }
        // Without any byte segment the result gets null instead of an empty list.
        return new DecoderResult(rawBytes, text.toString(), byteSegments.isEmpty() ? null : byteSegments, ecName,
                sequence, parity);
    }

    /** Reads n bits, most significant first; past the end of the data is a format error. */
    private static int readBits(byte[] data, int[] pos, int n) {
        // pos is a bit cursor shared across calls and advanced in place, so each read continues
        // where the last stopped.
        if (pos[0] + n > data.length * 8) {
            throw new IllegalArgumentException("Not enough bits");
        }
        int result = 0;
        for (int i = 0; i < n; i++, pos[0]++) {
            // Bit pos is bit 7 - pos % 8 of byte pos / 8, so bit 0 is the top bit of byte 0.
            result = result << 1 | ((data[pos[0] >>> 3] >>> (7 - (pos[0] & 7))) & 1);
        }
        return result;
    }

    private static Charset eciCharset(int value) throws FormatException {
        // An unlisted ECI value raises FormatException, which parse passes on without trying
        // another charset.
        switch (value) {
            case 0:
            case 1:
            case 3:
                return StandardCharsets.ISO_8859_1;
            case 20:
                return Charset.forName("Shift_JIS");
            case 26:
                return StandardCharsets.UTF_8;
            case 27:
            case 170:
                return StandardCharsets.US_ASCII;
            case 28:
                return Charset.forName("Big5");
            case 29:
                return Charset.forName("GB18030");
            default:
                throw FormatException.getFormatInstance();
        }
    }

    /** The ECI charset, else the hint, else UTF-8 when the bytes are valid UTF-8, else GB18030. */
    private static String decodeBytes(byte[] bytes, Charset eci, String hint) {
        if (eci != null) {
            return new String(bytes, eci);
        }
        if (hint != null) {
            return new String(bytes, Charset.forName(hint));
        }
        try {
            // newDecoder reports malformed input instead of replacing it, so invalid UTF-8 throws
            // and the bytes are decoded as GB18030.
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("GB18030"));
        }
    }
}
