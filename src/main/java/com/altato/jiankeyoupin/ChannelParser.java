/*
 * Finds the ZIP end-of-central-directory record by scanning back from the file's end. From there
 * it reads either the archive comment (V1) or the ID-value pairs of the signing block that sits
 * just before the central directory (V2). Both paths pass the text to channelOf, which accepts
 * JSON or plain text, and any exception gives null.
 */
package com.altato.jiankeyoupin;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel written into an APK: V1 in the ZIP comment, V2 as the value with id
 * 0x71777777 in the APK signing block. Both hold JSON with a "channel" key (V1 may hold the bare
 * name). null when there is none or the file can't be read.
 */
public class ChannelParser {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String readV1Channel(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            // Offset 20 of the record holds the 2-byte comment length. ZIP is little-endian and
            // RandomAccessFile reads big-endian, hence reverseBytes; the mask makes the length
            // unsigned, 0 to 65535.
            f.seek(eocd + 20);
            int len = Short.reverseBytes(f.readShort()) & 0xFFFF;
            if (len == 0) return null;
            byte[] comment = new byte[len];
            f.readFully(comment);
            return channelOf(new String(comment, StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            return null;
        }
    }

    public static String readV2Channel(File apk) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(f);
            if (eocd < 0) return null;
            // Offset 16 holds where the central directory starts, read as an unsigned 32-bit
            // value.
            f.seek(eocd + 16);
            long cdOffset = Integer.reverseBytes(f.readInt()) & 0xFFFFFFFFL;
            if (cdOffset < 24) return null;
            // The signing block ends with an 8-byte size and a 16-byte magic, directly before the
            // central directory.
            f.seek(cdOffset - 24);
            long blockSize = Long.reverseBytes(f.readLong());
            byte[] magic = new byte[16];
            f.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > cdOffset - 8) return null;
            // The size doesn't count the leading size field, so the pairs are blockSize minus 24
            // bytes long and start at cdOffset minus blockSize. For example, cdOffset 1000 and
            // blockSize 124 give 100 bytes at 876.
            byte[] pairs = new byte[(int) (blockSize - 24)];
            f.seek(cdOffset - blockSize);
            f.readFully(pairs);
            ByteBuffer buf = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buf.remaining() >= 12) {
                long pairLen = buf.getLong();
                // A pair's length covers its 4-byte id plus its value; a shorter length, or one
                // that overruns the buffer, ends the search with null.
                if (pairLen < 4 || pairLen > buf.remaining()) return null;
                int id = buf.getInt();
                byte[] value = new byte[(int) pairLen - 4];
                buf.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return channelOf(new String(value, StandardCharsets.UTF_8));
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String channelOf(String text) {
        if (text.startsWith("{")) {
            try {
                String channel = new JSONObject(text).optString("channel", null);
                return channel == null || channel.isEmpty() ? null : channel;
            } catch (Exception e) {
                return null;
            }
        }
        return text.isEmpty() ? null : text;
    }

    /** Offset of the end-of-central-directory record, or -1. */
    private static long findEocd(RandomAccessFile f) throws Exception {
        long length = f.length();
        // The record is 22 bytes plus a comment of up to 65535 bytes, which bounds the scan. A
        // file under 22 bytes never enters the loop and gets -1.
        long stop = Math.max(0, length - 22 - 0xFFFF);
        for (long pos = length - 22; pos >= stop; pos--) {
            f.seek(pos);
            if (Integer.reverseBytes(f.readInt()) == 0x06054b50) {
                return pos;
            }
        }
        return -1;
    }
}
