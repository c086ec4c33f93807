/*
 * Saves the state of a suspended DownloadWorker.downloadToFile call: the worker, a saved File, the
 * resumed result and a label word. Resuming calls downloadToFile again with this object, passing
 * zero or null for every other argument.
 */
package app.download;

import com.galrovel.feature.downloads.DownloadWorker;

import java.io.File;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class FileContinuation extends ContinuationImpl {
    public FileContinuation(DownloadWorker downloadWorker, ContinuationImpl worker) {
        super(worker);
        this.worker = downloadWorker;
    }

    public final DownloadWorker worker;
    public File file;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return worker.downloadToFile(null, null, null, 0, null, 0.0, 0.0, 0.0, this);
    }
}
