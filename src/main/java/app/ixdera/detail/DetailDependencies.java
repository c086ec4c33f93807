/*
 * Bundles the GalroVelApi and an Android Context; UriRequestBody reaches the content resolver
 * through this context.
 */
package app.ixdera.detail;

import android.content.Context;

import app.audiobook.GalroVelApi;

public final class DetailDependencies {
    public final GalroVelApi api;
    public final Context context;

    public DetailDependencies(GalroVelApi api, Context context) {
        F5.k_2.f(api, "api");
        F5.k_2.f(context, "context");
        this.api = api;
        this.context = context;
    }
}
