/*
 * Wraps a platform X509TrustManager so that server certificates seen during TLS handshakes are
 * checked by a pluggable primary verifier keyed on the peer hostname, with a second verifier used
 * only when a per-host policy allows it. Client checks and the two-argument server check go
 * straight to the system trust manager. The socket and engine overloads pull the hostname from the
 * handshake and funnel into the public host-taking check, which returns the list the chosen
 * verifier produced. The four collaborators are set once in the constructor and read on every
 * check.
 */
package com.galrovel.core.network;

import app.sync.TrustVerifier;

import annotation.PublicApi;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

public final class HostScopedTrustManager extends X509ExtendedTrustManager {
    public final X509TrustManager systemTrustManager;
    public final TrustVerifier primaryVerifier;
    public final TrustVerifier fallbackVerifier;
    /**
     * Asked with the hostname only after the primary verifier fails; its result is cast to
     * Boolean, and true permits the fallback verifier.
     */
    public final Function1 fallbackPolicy;
    
    public HostScopedTrustManager(X509TrustManager system, TrustVerifier primary, TrustVerifier fallback, Function1 fallbackPolicy) {
        super();
        this.systemTrustManager = system;
        this.primaryVerifier = primary;
        this.fallbackVerifier = fallback;
        this.fallbackPolicy = fallbackPolicy;
    }
    
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.systemTrustManager.checkClientTrusted(chain, authType);
    }
    
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // No hostname is available in this overload, so neither verifier is consulted and only the
        // platform check applies.
        this.systemTrustManager.checkServerTrusted(chain, authType);
    }
    
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // The socket is ignored; client certificates never reach the host-scoped verifiers.
        this.systemTrustManager.checkClientTrusted(chain, authType);
    }
    
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        String peerHost = null;
        // Without a peer host the hostname-keyed verifiers cannot run, so the handshake is
        // rejected rather than handled by the platform check.
        if ((peerHost = engine.getPeerHost()) != null) {
            this.checkServerTrusted(chain, authType, peerHost);
        } else {
            throw new CertificateException("TLS peer hostname unavailable");
        }
    }
    
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        this.systemTrustManager.checkClientTrusted(chain, authType);
    }
    
    @PublicApi
    public final List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
        // Rejecting an empty chain here means neither verifier is ever called with an empty array.
        if (chain.length == 0) {
            throw new CertificateException("Missing peer certificate chain");
        }
        try {
            // Lets the checked exception raised by the verifier be caught below.
            if (false) {
                throw (CertificateException) null;
            }
            // The primary verifier's list becomes the result; any CertificateException it throws
            // goes to the host policy below.
            return (List<X509Certificate>) this.primaryVerifier.invoke((Object) chain, (Object) authType, (Object) host);
        }
        catch (CertificateException e) {
            // The policy is asked once per failure: false rethrows the primary verifier's original
            // exception, true hands the same chain, authType and host to the fallback verifier,
            // whose own exception propagates uncaught.
            if (!(Boolean)this.fallbackPolicy.invoke((Object)host)) {
                throw e;
            }
            return (List<X509Certificate>) this.fallbackVerifier.invoke((Object) chain, (Object) authType, (Object) host);
        }
    }
    
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        String peerHost = null;
        SSLSession handshakeSession;
        // The host is read from the in-progress handshake session; a non-SSL socket, a missing
        // session or a missing host all reject the chain.
        if (socket instanceof SSLSocket && (handshakeSession = ((SSLSocket) socket).getHandshakeSession()) != null && (peerHost = handshakeSession.getPeerHost()) != null) {
            this.checkServerTrusted(chain, authType, peerHost);
        } else {
            throw new CertificateException("TLS peer hostname unavailable");
        }
    }
    
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers come only from the system trust manager, so the verifiers never change the
        // advertised CA list.
        X509Certificate[] acceptedIssuers = this.systemTrustManager.getAcceptedIssuers();
        
        return acceptedIssuers;
    }
}
