package com.altato.jiankeyoupin;

import java.io.Closeable;
import java.nio.charset.Charset;

/** Small I/O helpers of the HTTP code. */
public class IoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Throws if [offset, offset + count) is not inside an array of arrayLength. */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /** Closes, ignoring null and any non-runtime failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
