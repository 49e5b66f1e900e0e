package com.altato.jiankeyoupin;

/**
 * A QR code could not be made: unsupported format, text too long, or image too small.
 */
public class QrCodeException extends Exception {
    public QrCodeException(String message) {
        super(message);
    }
}
