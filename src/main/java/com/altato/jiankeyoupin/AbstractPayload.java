package com.altato.jiankeyoupin;

/**
 * <p>
 * 载荷基类
 * </p>
 */
abstract public class AbstractPayload {
}
