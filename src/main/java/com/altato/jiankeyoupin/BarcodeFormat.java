package com.altato.jiankeyoupin;

/**
 * Symbologies the scanner reads and the encoder writes.
 */
public enum BarcodeFormat {
    QR_CODE, UPC_E
}
