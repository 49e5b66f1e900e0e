/*
 * Narrows a TLS socket's enabled protocols and cipher suites to those a ConnectionSpec lists,
 * through the one shared instance. apply calls intersect for each list, so the socket keeps the
 * spec's entries in the spec's order, minus any it had not already enabled.
 */
package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Applies a ConnectionSpec to a TLS socket: only the spec's versions and suites stay enabled. */
public final class PlatformHolder {
    public static final PlatformHolder instance = new PlatformHolder();

    private PlatformHolder() {
    }

    public void apply(ConnectionSpec spec, SSLSocket sslSocket, boolean isFallback) {
        // A null list leaves the socket's protocols as they were; the same holds for the cipher
        // suites below.
        if (spec.tlsVersions != null) {
            sslSocket.setEnabledProtocols(intersect(spec.tlsVersions, sslSocket.getEnabledProtocols()));
        }
        if (spec.cipherSuites != null) {
            String[] suites = intersect(spec.cipherSuites, sslSocket.getEnabledCipherSuites());
            if (isFallback) {
                // Signals a deliberate protocol downgrade to the server (RFC 7507).
                for (String s : sslSocket.getSupportedCipherSuites()) {
                    // The marker suite is appended last, and only when the socket supports it;
                    // otherwise the intersected list is used as it is.
                    if ("TLS_FALLBACK_SCSV".equals(s)) {
                        String[] withScsv = new String[suites.length + 1];
                        System.arraycopy(suites, 0, withScsv, 0, suites.length);
                        withScsv[suites.length] = s;
                        suites = withScsv;
                        break;
                    }
                }
            }
            sslSocket.setEnabledCipherSuites(suites);
        }
    }

    private static String[] intersect(String[] wanted, String[] enabled) {
        List<String> out = new ArrayList<>();
        for (String w : wanted) {
            for (String e : enabled) {
                if (w.equals(e)) {
                    out.add(w);
                    break;
                }
            }
        }
        return out.toArray(new String[0]);
    }
}
