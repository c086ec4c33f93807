package app.ixdera.detail;

import android.content.Context;

import network.DockApi;

/**
 * Both references are checked non-null at construction.
 */
public final class DetailDependencies {
    public final DockApi api;
    public final Context context;

    public DetailDependencies(DockApi api, Context context) {
        F5.k_2.f(api, "api");
        F5.k_2.f(context, "context");
        this.api = api;
        this.context = context;
    }
}
