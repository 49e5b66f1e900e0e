package com.altato.jiankeyoupin;

import java.util.List;
import java.util.Map;

public class QRCodeReader implements Reader
{
    /**
     * Zero-length, so one shared instance can serve as the points of every pure-barcode result.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    private final MatrixDecoder       decoder      = new MatrixDecoder();

    /**
     * Reads a code that fills the image unrotated. Bounds come from the outermost on-bits, and one
     * sample is taken near the center of each module. Throws NotFoundException when the bounds are
     * missing, inverted, not square in modules, or would sample off the image.
     */
    private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException
    {
        int[] topLeftOnBit     = image.getTopLeftOnBit();
        int[] bottomRightOnBit = image.getBottomRightOnBit();
        if (topLeftOnBit == null || bottomRightOnBit == null)
        {
            throw NotFoundException.getNotFoundInstance();
        }

        // Measured from the top-left finder pattern before any bound is adjusted below.
        float moduleSize = computeModuleSize(topLeftOnBit, image);

        int top    = topLeftOnBit[1];
        int bottom = bottomRightOnBit[1];
        int left   = topLeftOnBit[0];
        int right  = bottomRightOnBit[0];
        if (left >= right || top >= bottom)
        {
            throw NotFoundException.getNotFoundInstance();
        }

        if (bottom - top != right - left)
        {
            // Special case, where bottom-right bit is on the bottom or right
            // border row/column.
            // As a way out, make it match that of the top-left (side) length.
            // This allows us to extract the whole region when we do our sampling grid decision below
            right = left + (bottom - top);
            if (right >= image.getWidth())
            {
                // Abort if that would not make sense -- off right edge of image
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // E.g. left 10, right 93, module size 4.0: (93 - 10 + 1) / 4 = 21 modules.
        int   matrixWidth  = Math.round((right - left + 1) / moduleSize);
        int   matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0)
        {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth)
        {
            // Only possibly decode square regions
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.  Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // But careful that this does not sample off the edge
        // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
        // This is positive by how much the inner x loop below would be too large
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (nudgedTooFarRight > 0)
        {
            if (nudgedTooFarRight > nudge)
            {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            // Shifting back by the overshoot puts the last sample on "right". This is allowed only
            // while the shift is within nudge, so the first sample stays inside the first module.
            left -= nudgedTooFarRight;
        }
        // See logic above
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0)
        {
            if (nudgedTooFarDown > nudge)
            {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++)
        {
            // Truncating the offset picks the pixel that holds the sample point.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++)
            {
                if (image.get(left + (int) (x * moduleSize), iOffset))
                {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks the diagonal from the top-left on-bit through the finder pattern. Its dark/light runs
     * of 1:1:3:1:1 span 7 modules and end at the fifth color change, so distance / 7 is one
     * module. E.g. a fifth change at x offset 28 gives 4.0.
     */
    private static float computeModuleSize(int[] topLeftOnBit,
                                           BitMatrix image) throws NotFoundException
    {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = topLeftOnBit[0];
        int y = topLeftOnBit[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height)
        {
            if (inBlack != image.get(x, y))
            {
                if (++transitions == 5)
                {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching either edge means fewer than five changes were seen.
        if (x == width || y == height)
        {
            throw NotFoundException.getNotFoundInstance();
        }
        return (x - topLeftOnBit[0]) / 7.0f;
    }

    @Override
    public void reset()
    {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException
    {
        DecoderResult decoderResult;
        Result        result;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE))
        {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            // Pure mode has no detected positions, so the result carries no points.
            points = NO_POINTS;
        }
        else
        {
            Detector       detector      = new Detector(image.getBlackMatrix());
            DetectorResult detectorResult = detector.detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }

        // Error-correction info gets the same points as the result.
        if (decoderResult.getOther() instanceof ErrorCorrectable)
        {
            ((ErrorCorrectable) decoderResult.getOther()).setErrorCorrectionPoints(points);
        }

        result = new Result(decoderResult.getText(),
                            decoderResult.getRawBytes(),
                            points,
                            BarcodeFormat.QR_CODE);

        // Optional metadata is added only when the decoder supplied it.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null)
        {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null)
        {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        if (decoderResult.isStructuredAppend())
        {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }

        return result;
    }

}
