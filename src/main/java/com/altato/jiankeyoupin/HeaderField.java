/*
 * Maps one-byte tags to header fields and back: getCode gives a field's tag, and valueOf scans
 * every constant for a matching tag.
 */
package com.altato.jiankeyoupin;

/**
 * 请求头字段
 */
public enum HeaderField {
    //请求SERVICE_NAME的值、等等
    SERVICE_NAME((byte) 0x01),
    //响应错误码
    ERROR_CODE((byte) 0x02),
    //响应错误信息
    ERROR_MSG((byte) 0x03),
    //OCTET-STREAM文件头
    OCTET_STREAM((byte) 0x10),
    //文件后缀
    FILE_SUFFIX((byte) 0x11),
    //文件url
    FILE_URL((byte) 0x12),
    //产品名称
    PRODUCT_NAME((byte) 0x13);

    private final byte code;

    HeaderField(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static HeaderField valueOf(int code) {
        for (HeaderField value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        // Unknown tags have no default; any code outside 0x01–0x03 and 0x10–0x13 throws, so
        // callers parsing input must handle it.
        throw new RuntimeException("unkown type, code=" + code);
    }
}
