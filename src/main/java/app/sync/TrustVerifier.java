/*
 * Adapts server certificate checking to a three-argument function that takes a chain, an auth type
 * and a host and returns the verified chain as a list. The untyped invoke casts its arguments and
 * dispatches on kind to the system-trust check or the user-CA check, and both end in
 * X509TrustManagerExtensions.checkServerTrusted. Any exception, including a CertificateException,
 * leaves through sneakyThrow unchanged, so callers see the original checked exception even though
 * Function3 declares none.
 */
package app.sync;

import android.net.http.X509TrustManagerExtensions;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function3;

/**
 * Server certificate check taking the chain, the auth type and the host.
 *
 * Kind 0 checks against the system trust; any other kind checks against the user-installed CAs.
 */
public final class TrustVerifier implements Function3 {
    /**
     * 0 selects the system check; every other value, negative ones included, selects the user-CA
     * check.
     */
    public final int kind;

    public final TlsConfigurator trust;

    /** Creates the check of the given kind on top of {@code trust}. */
    public TrustVerifier(TlsConfigurator trust, int kind) {
        super();
        this.kind = kind;
        this.trust = trust;
    }

    /** Runs the check selected by {@code kind} and returns the verified chain. */
    @Override
    public Object invoke(Object X509Certificate, Object string2, Object host) {
        try {
            switch (this.kind) {
                case 0:
                    // The casts make this resolve to the typed invoke(X509Certificate[], String,
                    // String) overload rather than back to this method.
                    return this.invoke((X509Certificate[]) X509Certificate, (String) string2, (String) host);
                default:
                    // Arguments of the wrong types fail the casts with ClassCastException, which
                    // the catch below rethrows as well.
                    return this.checkUserTrusted((X509Certificate[]) X509Certificate, (String) string2, (String) host);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // does not fall through.
            throw sneakyThrow(thrown);
        }
    }

    /** Verifies the chain against the system trust and returns the verified chain. */
    public List invoke(X509Certificate[] chain, String authType, String host) throws CertificateException {
        final List list = this.trust.trustManagerExtensions.checkServerTrusted(chain, authType, host);
        return list;
    }

    /** Verifies the chain against the user-installed CAs and returns the verified chain. */
    public List checkUserTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
        X509TrustManager manager;
        try {
            // Lets the compiler accept the checked exceptions caught below.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // Reading the value may fail with a GeneralSecurityException or an IOException; both
            // are wrapped in a CertificateException so callers see one failure type for
            // certificate problems.
            manager = (X509TrustManager) this.trust.loader.getValue();
        } catch (GeneralSecurityException e) {
            throw new CertificateException("Cannot read user-installed CA certificates", e);
        } catch (IOException e) {
            throw new CertificateException("Cannot read user-installed CA certificates", e);
        }
        // A null manager is reported as a certificate failure before any
        // X509TrustManagerExtensions is built around it.
        if (manager == null) {
            throw new CertificateException("No user-installed CA certificates");
        }
        // A new extensions wrapper is built on each call around the manager read above.
        final List list = new X509TrustManagerExtensions(manager).checkServerTrusted(chain, authType, host);
        return list;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
