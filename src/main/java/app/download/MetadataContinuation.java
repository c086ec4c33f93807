/*
 * Saves a suspended DownloadWorker.downloadToDocument call between resumptions: the worker, a
 * saved H1.a object, the resumed result and a label word. Resuming calls downloadToDocument again
 * with this object.
 */
package app.download;

import com.galrovel.feature.downloads.DownloadWorker;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class MetadataContinuation extends ContinuationImpl {
    public MetadataContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    public final DownloadWorker worker;
    public H1.a state;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return worker.downloadToDocument(null, null, null, 0, null, 0.0, 0.0, 0.0, this);
    }
}
