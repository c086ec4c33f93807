/*
 * Bundles the api, the download repository and an Android Context into one immutable holder, each
 * argument passed to F5.k_2.f with its parameter name before it is stored.
 */
package app.reader3;

import android.content.Context;

import app.download.DownloadRepository;
import app.audiobook.GalroVelApi;

public final class ReaderDependencies {
    public final GalroVelApi api;
    public final Context context;
    public final DownloadRepository downloads;

    public ReaderDependencies(GalroVelApi api, DownloadRepository downloads, Context context) {
        F5.k_2.f(api, "api");
        F5.k_2.f(downloads, "downloads");
        F5.k_2.f(context, "context");
        this.api = api;
        this.downloads = downloads;
        this.context = context;
    }
}
