/*
 * Saves a suspended DownloadWorker.finishDownload call between resumptions, holding only the
 * worker, the resumed result and a label word. Resuming calls finishDownload(null, this).
 */
package app.download;

import com.galrovel.feature.downloads.DownloadWorker;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class ResultContinuation extends ContinuationImpl {
    public ResultContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    public final DownloadWorker worker;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and keeps the lower label bits.
        this.labelBits |= 0x80000000;
        return worker.finishDownload(null, this);
    }
}
