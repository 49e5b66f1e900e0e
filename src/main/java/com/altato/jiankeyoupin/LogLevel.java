/*
 * Two severities, error and info, that a log event can carry.
 */
package com.altato.jiankeyoupin;

public enum LogLevel {
    ERROR, INFO
}
