/*
 * The interceptor TlsConfigurator.applyTo adds with the host-scoped trust manager. Its body is not
 * in the tree; it hands each request on unchanged.
 */
package app.sync;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TrustRefreshInterceptor implements Interceptor {
    public final TlsConfigurator configurator;

    public TrustRefreshInterceptor(TlsConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
