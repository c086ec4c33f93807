/*
 * Builds a TLS SSLContext whose only trust manager is a HostScopedTrustManager. That manager wraps
 * the X509 trust manager from SystemTrustManagers.createX509TrustManager(null), two
 * HostTrustCallback objects holding this configurator, and a per-host check bound to settings.
 * Everything is built once in the constructor. applyTo then copies the finished socket factory and
 * trust manager into a client builder and adds a TrustRefreshInterceptor holding this object.
 */
package app.sync;

import bookmark.BookmarkRepository2;

import app.reader.pdf.PdfActionHandler;

import o6.w_2;

import w6.n_2;

import android.net.http.X509TrustManagerExtensions;

import com.galrovel.core.network.HostScopedTrustManager;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class TlsConfigurator {
    public static final SystemTrustManagers defaultLoader = new SystemTrustManagers();
    public final BookmarkRepository2 loader;
    public final X509TrustManagerExtensions trustManagerExtensions;
    public final HostScopedTrustManager trustManager;
    public final SSLSocketFactory socketFactory;

    public TlsConfigurator(UserCaTrustStore settings) {
        try {
            this.loader = new BookmarkRepository2(0, defaultLoader, SystemTrustManagers.class, "loadUserTrustManager", "loadUserTrustManager()Ljavax/net/ssl/X509TrustManager;", 0, 16);
            X509TrustManager systemTrustManager = SystemTrustManagers.createX509TrustManager(null);
            this.trustManagerExtensions = new X509TrustManagerExtensions(systemTrustManager);
            HostScopedTrustManager hostScopedTrustManager = new HostScopedTrustManager(systemTrustManager, new HostTrustCallback(this, 0), new HostTrustCallback(this, 1), new PdfActionHandler(1, settings, UserCaTrustStore.class, "isEnabledForHost", "isEnabledForHost(Ljava/lang/String;)Z", 0, 14));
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
        // clientBuilder.A is cleared only when the builder's current factory or trust manager
        // differs from this one; reapplying the same configurator leaves it alone.
        if (!sslSocketFactory.equals(clientBuilder.o) || !hostScopedTrustManager.equals(clientBuilder.p)) {
            clientBuilder.A = null;
        }
        clientBuilder.o = sslSocketFactory;
        clientBuilder.u = n_2.a.b(hostScopedTrustManager);
        clientBuilder.p = hostScopedTrustManager;
        // Each call appends another interceptor, so applying twice to one builder adds two.
        clientBuilder.d.add(new TrustRefreshInterceptor(this));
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
