package com.altato.jiankeyoupin;

import java.util.Map;

/**
 * Finds and decodes one barcode in an image.
 */
public interface Reader {
    Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    void reset();
}
