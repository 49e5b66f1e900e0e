package com.altato.jiankeyoupin;

/**
 * Writes a status as one line (indent, time, message), followed by its throwable's stack trace.
 */
public class StatusFormatter {

    public static void appendStatus(StringBuilder sb, String indent, Status status) {
        sb.append(indent).append(status.getTimestamp()).append(' ').append(status.getMessage()).append('\n');
        Throwable t = status.getThrowable();
        if (t != null) {
            sb.append(indent).append(t).append('\n');
            for (StackTraceElement element : t.getStackTrace()) {
                sb.append(indent).append("\tat ").append(element).append('\n');
            }
        }
    }
}
