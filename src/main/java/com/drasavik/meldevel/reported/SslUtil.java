package com.drasavik.meldevel.reported;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManagerFactory;

/**
 * The report client's TLS helper, shared through sslUtil: the platform's default trust manager and
 * hostname verifier, and the SSLContext and socket factory that the client creates from them.
 */
public final class SslUtil {
    /**
     * This class never assigns it.
     */
    public static SslUtil sslUtil;

    public Object defaultTrustManager;
    /**
     * tlsContext and tlsSocketFactory are left null by this constructor.
     */
    public Object tlsContext;
    public Object tlsSocketFactory;
    public Object defaultHostnameVerifier;

    public SslUtil() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            // Any checked failure here becomes an IllegalStateException.
            factory.init((KeyStore) null);
            // Only the first trust manager is kept. This assumes the factory returns at least one.
            this.defaultTrustManager = factory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
