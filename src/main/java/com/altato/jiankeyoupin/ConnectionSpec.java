package com.altato.jiankeyoupin;

import java.util.Arrays;

import javax.net.ssl.SSLSocket;

/**
 * TLS versions and cipher suites for a secure connection; null lists mean any.
 */
public final class ConnectionSpec {
    final String[] tlsVersions;
    final String[] cipherSuites;

    public ConnectionSpec(String[] tlsVersions, String[] cipherSuites) {
        this.tlsVersions = tlsVersions;
        this.cipherSuites = cipherSuites;
    }

    /** True when the socket has at least one of the versions and one of the suites enabled. */
    public boolean isCompatible(SSLSocket socket) {
        return intersects(tlsVersions, socket.getEnabledProtocols())
                && intersects(cipherSuites, socket.getEnabledCipherSuites());
    }

    private static boolean intersects(String[] wanted, String[] enabled) {
        if (wanted == null) {
            return true;
        }
        if (enabled == null) {
            return false;
        }
        for (String w : wanted) {
            for (String e : enabled) {
                if (w.equals(e)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "ConnectionSpec(tlsVersions=" + Arrays.toString(tlsVersions)
                + ", cipherSuites=" + Arrays.toString(cipherSuites) + ")";
    }
}
