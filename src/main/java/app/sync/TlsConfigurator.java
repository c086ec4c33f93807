/*
 * Builds a TLS SSLContext whose only trust manager is a HostScopedTrustManager. That manager wraps
 * the X509 trust manager from SystemTrustManagers.createX509TrustManager(null), two
 * HostTrustCallback objects holding this configurator, and a per-host check bound to settings.
 * Everything is built once in the constructor. applyTo then copies the finished socket factory and
 * trust manager into a client builder and adds a TrustRefreshInterceptor holding this object.
 */
package app.sync;

import o6.w_2;

import android.net.http.X509TrustManagerExtensions;

import com.galrovel.core.network.HostScopedTrustManager;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TlsConfigurator {
    public static final SystemTrustManagers defaultLoader = new SystemTrustManagers();
    public final Lazy loader;
    public final X509TrustManagerExtensions trustManagerExtensions;
    public final HostScopedTrustManager trustManager;
    public final SSLSocketFactory socketFactory;

    public TlsConfigurator(UserCaTrustStore settings) {
        try {
            this.loader = LazyKt.lazy(defaultLoader::loadUserTrustManager);
            X509TrustManager systemTrustManager = SystemTrustManagers.createX509TrustManager(null);
            this.trustManagerExtensions = new X509TrustManagerExtensions(systemTrustManager);
            HostScopedTrustManager hostScopedTrustManager = new HostScopedTrustManager(systemTrustManager, new TrustVerifier(this, 0), new TrustVerifier(this, 1), host -> ((Set) settings.hostsFlow.getValue()).contains(((String) host).toLowerCase(Locale.ROOT)));
            this.trustManager = hostScopedTrustManager;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{hostScopedTrustManager}, null);
            this.socketFactory = sslContext.getSocketFactory();
        } catch (Throwable thrown) {
            // Checked exceptions from SSLContext.getInstance or init pass through rethrow
            // unchanged and undeclared, so the constructor fails with the original exception.
            throw rethrow(thrown);
        }
    }

    // Installs the host-scoped trust manager and its socket factory on the client builder.
    public final void applyTo(w_2 clientBuilder) {
        SSLSocketFactory sslSocketFactory = this.socketFactory;
        HostScopedTrustManager hostScopedTrustManager = this.trustManager;
        // OkHttp's sslSocketFactory(factory, trustManager), which was inlined here.
        clientBuilder.sslSocketFactory(sslSocketFactory, hostScopedTrustManager);
        // Each call appends another interceptor, so applying twice to one builder adds two.
        clientBuilder.addInterceptor(new TrustRefreshInterceptor(this));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...); nothing is ever
        // returned.
        throw (T) thrown;
    }
}
