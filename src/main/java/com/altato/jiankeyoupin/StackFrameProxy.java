package com.altato.jiankeyoupin;

/**
 * One stack frame, with the packaging data of its class when that is known.
 */
public class StackFrameProxy {
    final StackTraceElement element;
    PackagingData classPackagingData;

    public StackFrameProxy(StackTraceElement element) {
        this.element = element;
    }

    public PackagingData getClassPackagingData() {
        return classPackagingData;
    }
}
