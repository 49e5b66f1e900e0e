package com.altato.jiankeyoupin;

/** Where a stack frame's class was loaded from and its version; exact when read, not guessed. */
public class PackagingData {
    private final String codeLocation;
    private final String version;
    private final boolean exact;

    public PackagingData(String codeLocation, String version, boolean exact) {
        this.codeLocation = codeLocation;
        this.version = version;
        this.exact = exact;
    }

    public String getCodeLocation() {
        return codeLocation;
    }

    public String getVersion() {
        return version;
    }

    public boolean isExact() {
        return exact;
    }
}
