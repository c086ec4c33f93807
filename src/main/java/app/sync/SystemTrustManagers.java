/*
 * Creates an X509TrustManager from a key store using the platform's default trust manager factory
 * algorithm. The factory is initialized with the given store, its managers are filtered down to
 * X509TrustManager instances, and the first one is returned, or null if there is none. Checked
 * exceptions from getInstance or init are rethrown unchanged.
 */
package app.sync;

import java.security.KeyStore;
import java.util.Collections;
import java.util.ArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import collections.CollectionUtilsKt;

/** Builds X.509 trust managers with the default trust manager factory. */
public final class SystemTrustManagers {
    /** Returns the X.509 trust manager the default factory creates for {@code systemTrusted}, or null. */
    public static X509TrustManager createX509TrustManager(KeyStore systemTrusted) {
        try {
            final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // In standard JSSE, passing null makes the factory use the platform's default trust
            // store.
            instance.init(systemTrusted);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            final ArrayList x509Managers = new ArrayList();
            for (TrustManager manager : trustManagers) {
                if (manager instanceof X509TrustManager) {
                    x509Managers.add(manager);
                }
            }
            // The filter keeps the factory's order, so the first X.509 manager it reports is the
            // one returned.
            return (X509TrustManager) CollectionUtilsKt.firstOrNull(x509Managers);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the X.509 trust manager for the CA certificates the user installed on the device (the
     * "user:" entries of the "AndroidCAStore" key store), or null when there are none.
     */
    public final X509TrustManager loadUserTrustManager() {
        try {
            KeyStore deviceCas = KeyStore.getInstance("AndroidCAStore");
            deviceCas.load(null);
            KeyStore userCas = KeyStore.getInstance(KeyStore.getDefaultType());
            userCas.load(null);
            for (String alias : Collections.list(deviceCas.aliases())) {
                if (alias.startsWith("user:")) {
                    userCas.setCertificateEntry(alias, deviceCas.getCertificate(alias));
                }
            }
            return userCas.size() == 0 ? null : createX509TrustManager(userCas);
        } catch (Throwable thrown) {
            // A GeneralSecurityException or IOException reaches TrustVerifier unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
