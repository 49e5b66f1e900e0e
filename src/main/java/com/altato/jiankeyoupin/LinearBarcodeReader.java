package com.altato.jiankeyoupin;

import java.util.Map;

/**
 * Reads a one-dimensional barcode: tries image rows from the middle outward (every sixteenth of
 * the height) until one decodes.
 */
public abstract class LinearBarcodeReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int height = image.getHeight();
        int step = Math.max(1, height >> 4);
        int middle = height / 2;
        for (int i = 0; ; i++) {
            int y = middle + ((i + 1) / 2) * step * ((i & 1) == 0 ? 1 : -1);
            if (y < 0 || y >= height) {
                break;
            }
            try {
                return decodeRow(y, image.getBlackRow(y, null), hints);
            } catch (NotFoundException | ChecksumException | FormatException e) {
                // try the next row
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    /** Fills counters with the lengths of the runs starting at start; throws if the row ends first. */
    protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        java.util.Arrays.fill(counters, 0);
        int end = row.getSize();
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == counters.length) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (!(counterPosition == counters.length || (counterPosition == counters.length - 1 && i == end))) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * How far the runs are from the pattern, as the summed difference per pixel after scaling the
     * pattern to the runs' total width; Float.POSITIVE_INFINITY when any one run is off by more
     * than maxIndividualVariance of a unit bar.
     */
    protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int i = 0; i < counters.length; i++) {
            float variance = Math.abs(counters[i] - pattern[i] * unitBarWidth);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
