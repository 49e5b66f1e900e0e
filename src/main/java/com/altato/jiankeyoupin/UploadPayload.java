package com.altato.jiankeyoupin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/**
 * A request body created from a {@linkplain File}, {@linkplain String}, byte array or {@linkplain ByteString}.
 */
public abstract class UploadPayload {
  /**
     * Returns a request body for the {@code content}. If {@code mediaType} has no charset, {@link IoUtil#UTF_8 UTF-8} is
     * added.
     */
    public static UploadPayload create(@Nullable MimeType mediaType, String content) {
        // With a null mediaType the text is encoded as UTF-8 and the body reports no content type.
        Charset charset = IoUtil.UTF_8;
        if (mediaType != null) {
            charset = mediaType.charset();
            // Appending the charset keeps the header in line with the bytes actually sent. For
            // example, "text/plain" becomes "text/plain; charset=utf-8".
            if (charset == null) {
                charset = IoUtil.UTF_8;
                mediaType = MimeType.parse(mediaType + "; charset=utf-8");
            }
        }
        // A null content throws NullPointerException here.
        byte[] bytes = content.getBytes(charset);
        return create(mediaType, bytes);
    }

    /**
     * Returns a request body for the {@code content}.
     */
    public static UploadPayload create(@Nullable final MimeType mediaType, final ByteString content) {
        return new UploadPayload() {
            @Override
            @Nullable
            public MimeType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() throws IOException {
                // The length is the ByteString size, so it matches the bytes writeTo sends.
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

  /**
     * Returns a request body for the byte array.
     */
    public static UploadPayload create(@Nullable MimeType mediaType, byte[] content) {
        // content.length is read before the null check in the overload below, so a null array
        // fails here with a plain NullPointerException.
        return create(mediaType, content, 0, content.length);
    }

    /**
     * Returns a request body for the {@code byteCount} bytes of {@code content} starting at {@code offset}.
     */
    public static UploadPayload create(@Nullable final MimeType mediaType, final byte[] content,
                                       final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        IoUtil.checkOffsetAndCount(content.length, offset, byteCount);
        // The array reference is captured as is, so changes made to it before writeTo runs are
        // what gets sent.
        return new UploadPayload() {
            @Override
            @Nullable
            public MimeType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // This is byteCount, not content.length, so only the chosen slice is counted. For
                // example, offset 2 and byteCount 3 on a 10-byte array report 3.
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

  /**
     * Returns a request body for the contents of {@code file}.
     */
    public static UploadPayload create(@Nullable final MimeType mediaType, final File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }

        return new UploadPayload() {
            @Override
            @Nullable
            public MimeType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // Read from the file on every call; if the file changes before writeTo, the
                // reported length and the written bytes can disagree. A missing file reports 0.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // A fresh source is opened on each write, so the body can be written more than
                // once. It starts null so the finally block still runs when opening the file
                // fails.
                Source source = null;
                try {
                    source = Okio.source(file);
                    sink.writeAll(source);
                } finally {
                    IoUtil.closeQuietly(source);
                }
            }
        };
    }

    /** Returns the Content-Type header for this body. */
    @Nullable
    public abstract MimeType contentType();

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link #writeTo}, or -1 if that
     * count is unknown.
     */
    public long contentLength() throws IOException {
        // -1 means the length is unknown; subclasses that know their size override this.
        return -1;
    }

  /** Writes the content of this request to {@code sink}. */
  public abstract void writeTo(BufferedSink sink) throws IOException;
}
