package com.altato.jiankeyoupin;

import java.util.Map;

/**
 * Common part of the UPC/EAN readers: start guard with its quiet zone, the digits (by subclass),
 * end guard, check digit.
 */
public abstract class UpcEanReader extends LinearBarcodeReader {
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    static final int[] START_END_PATTERN = {1, 1, 1};

    /** Widths of space, bar, space, bar for digits 0-9 in odd parity. */
    static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };

    /** L patterns, then the even-parity (G) patterns, which are the L ones reversed. */
    static final int[][] L_AND_G_PATTERNS = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            L_AND_G_PATTERNS[i] = L_PATTERNS[i];
            int[] reversed = new int[4];
            for (int j = 0; j < 4; j++) {
                reversed[j] = L_PATTERNS[i][3 - j];
            }
            L_AND_G_PATTERNS[i + 10] = reversed;
        }
    }

    abstract BarcodeFormat getBarcodeFormat();

    /** Appends the digits found after startRange; returns where they end. */
    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    protected int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, false, START_END_PATTERN);
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int[] startRange = findStartGuardPattern(row);
        StringBuilder result = new StringBuilder(20);
        int endStart = decodeMiddle(row, startRange, result);
        int[] endRange = decodeEnd(row, endStart);
        int quietEnd = endRange[1] + (endRange[1] - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(endRange[1], quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = result.toString();
        if (text.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkChecksum(text)) {
            throw ChecksumException.getChecksumInstance();
        }
        return new Result(text, null, new ResultPoint[]{
                new ResultPoint((startRange[0] + startRange[1]) / 2f, rowNumber),
                new ResultPoint((endRange[0] + endRange[1]) / 2f, rowNumber)}, getBarcodeFormat());
    }

    /** The UPC/EAN check: weights 3 and 1 alternate from the digit left of the check digit. */
    protected boolean checkChecksum(String s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int sum = 0;
        for (int i = length - 2; i >= 0; i--) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += (length - 2 - i) % 2 == 0 ? 3 * digit : digit;
        }
        int check = s.charAt(length - 1) - '0';
        if (check < 0 || check > 9) {
            throw FormatException.getFormatInstance();
        }
        return (10 - sum % 10) % 10 == check;
    }

    /** A 1:1:1 guard with white before it at least as wide as the guard. */
    static int[] findStartGuardPattern(BitArray row) throws NotFoundException {
        int next = 0;
        while (true) {
            int[] range = findGuardPattern(row, next, false, START_END_PATTERN);
            int start = range[0];
            next = range[1];
            int quietStart = start - (range[1] - start);
            if (quietStart >= 0 && row.isRange(quietStart, start, false)) {
                return range;
            }
        }
    }

    /** The index of the pattern in patterns that the runs at rowOffset match best. */
    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return bestMatch;
    }

    /**
     * {start, end} of the first run sequence at or after rowOffset matching pattern, beginning
     * with white when whiteFirst, else with black.
     */
    static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.getSize();
        boolean isWhite = whiteFirst;
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
