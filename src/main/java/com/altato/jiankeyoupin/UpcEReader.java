package com.altato.jiankeyoupin;

/**
 * <p>Implements decoding of the UPC-E format.</p>
 */
public final class UpcEReader extends UpcEanReader {

    /**
     * The pattern that marks the middle, and end, of a UPC-E pattern.
     * There is no "second half" to a UPC-E barcode.
     */
    private static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};

    // For an UPC-E barcode, the final digit is represented by the parities used
    // to encode the middle six digits, according to the table below.
    static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    /**
     * Reused on every call to avoid allocation, so one reader instance must not decode two rows at
     * the same time.
     */
    private final int[] decodeMiddleCounters;

    public UpcEReader() {
        decodeMiddleCounters = new int[4];
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    @Override
    protected int decodeMiddle(BitArray row,
                               int[] startRange,
                               StringBuilder result) throws NotFoundException {
        int[] counters = decodeMiddleCounters;
        // Cleared so that no counts from a previously decoded row carry over.
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        // Reads at most six digits. If the row ends first, fewer digits are appended.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            // A match index of 10 or more is the second parity set for the same digit, so %10
            // gives the digit itself.
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0. For example, flags on
                // digits 1 and 3 only give 0b101000 = 0x28.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        // Wraps the six digits with a leading number-system digit and a trailing check digit,
        // giving eight characters.
        determineNumSysAndCheckDigit(result, lgPatternFound);

        return rowOffset;
    }

    @Override
    protected int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, true, MIDDLE_END_PATTERN);
    }

    @Override
    protected boolean checkChecksum(String s) throws FormatException {
        // The check digit is verified against the expanded UPC-A form, not the compressed digits.
        return super.checkChecksum(convertUpcEToUpcA(s));
    }

    /**
     * The row index is the number system and the column is the check digit. A mask found in
     * neither row rejects the barcode.
     */
    private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {

        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == NUMSYS_AND_CHECK_DIGIT_PATTERNS[numSys][d]) {
                    resultString.insert(0, (char) ('0' + numSys));
                    resultString.append((char) ('0' + d));
                    return;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Expands a UPC-E value back into its full, equivalent UPC-A code value.
     *
     * @param upce UPC-E code as string of digits
     * @return equivalent UPC-A code as string of digits
     */
    public static String convertUpcEToUpcA(String upce) {
        // Needs at least 7 characters: char 0 is the number system, chars 1-6 are the compressed
        // digits and char 7 is an optional check digit. For example, "01234565" expands to
        // "012345000065".
        char[] upceChars = new char[6];
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        // The last compressed digit decides where the run of zeros goes.
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            case '3':
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            case '4':
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        // Only append check digit in conversion if supplied
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }

}
