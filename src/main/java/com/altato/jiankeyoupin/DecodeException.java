package com.altato.jiankeyoupin;

/**
 * 解码异常.
 *
 */
public final class DecodeException extends Exception {

    /**
     * Creates a new instance of the <code>DecodeException</code> class.
     */
    public DecodeException() {
        super();
    }

    /**
     * Creates a new instance of the <code>DecodeException</code> class.
     * 
     * @param message
     *            消息.
     */
    public DecodeException(String message) {
        // The message becomes getMessage(). No cause is attached.
        super(message);
    }

}
