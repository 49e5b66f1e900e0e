/*
 * Walks an ordered list of connection specs across repeated TLS connection attempts, and gives
 * each attempt the next spec the socket supports. selectConnectionSpec runs before each attempt.
 * When an attempt fails, shouldRetry decides from the exception whether an attempt with a later
 * spec is worth making, and it marks later selections as fallbacks. The instance keeps a cursor,
 * so each selection resumes where the previous one stopped.
 */
package com.altato.jiankeyoupin;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Selects a configuration for a secure socket. The selection is based on the
 * set of connection specifications supported by the client and the
 * socket's configuration.
 */
public final class ConnectionSpecSelector {
    private final List<ConnectionSpec> connectionSpecs;
    /**
     * Index where the next search starts. It only grows, so this instance never chooses a spec a
     * second time.
     */
    private int nextModeIndex = 0;
    /**
     * Set by each selection: true when some spec after the chosen one also fits the socket, which
     * means a retry still has a candidate.
     */
    private boolean isFallbackPossible;
    /**
     * Becomes true on the first shouldRetry call and stays true. It is passed to the platform for
     * later sockets and appears in the failure message.
     */
    private boolean isFallback;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }


    /**
     * Checks only the specs from nextModeIndex on. It is called after nextModeIndex has moved past
     * the chosen spec, so it sees only the remaining candidates.
     */
    private boolean isCompatibleFromIndex(SSLSocket socket){
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Configures the supplied {@link SSLSocket} with the first compatible spec. Returns the
     * {@link ConnectionSpec} to use.
     */
    public ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec tlsConfigurationToCheck = connectionSpecs.get(i);
            if (tlsConfigurationToCheck.isCompatible(sslSocket)) {
                tlsConfiguration = tlsConfigurationToCheck;
                // Example: with specs [A, B, C], where A and C fit the socket, the first call
                // picks A and sets the index to 1. After a retry, the next call skips B, picks C
                // and sets the index to 3, which leaves no fallback.
                nextModeIndex = i + 1;
                break;
            }
        }

        // Thrown when no remaining spec fits. This includes the case where earlier attempts have
        // already used every compatible spec.
        if (tlsConfiguration == null) {
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + isFallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        isFallbackPossible = isCompatibleFromIndex(sslSocket);

        // Socket configuration is delegated to the platform object, together with the fallback
        // flag.
        PlatformHolder.instance.apply(tlsConfiguration, sslSocket, isFallback);

        return tlsConfiguration;
    }


    /**
     * Returns {@code true} if the socket connection should be tried again.
     */
    public boolean shouldRetry(IOException ioException) {
        // Set before any check, so even a refused retry marks later selections as fallbacks.
        isFallback = true;
        // No compatible spec is left after the last chosen one, so a retry would only end in
        // UnknownServiceException.
        if (!isFallbackPossible) {
            return false;
        }

        // Protocol errors and interrupted I/O, which includes socket timeouts, end the attempts.
        if (ioException instanceof ProtocolException) {
            return false;
        }

        if (ioException instanceof InterruptedIOException) {
            return false;
        }

        // A handshake failure caused by a certificate problem is final, and so is an unverified
        // peer.
        if (ioException instanceof SSLHandshakeException
                && ioException.getCause() instanceof CertificateException) {
            return false;
        }

        if (ioException instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Retry for all other SSL failures.
        return ioException instanceof SSLHandshakeException
                || ioException instanceof SSLProtocolException
                || ioException instanceof SSLException ;
    }
}
