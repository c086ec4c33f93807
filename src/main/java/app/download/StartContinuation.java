/*
 * Saves the locals of a suspended DownloadWorker.fetchWithRetry call: the URL, a block, a state
 * object, attempt and retry counters, a start offset, the resumed result and a label word.
 * Resuming calls fetchWithRetry again with this object.
 */
package app.download;

import com.galrovel.feature.downloads.DownloadWorker;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class StartContinuation extends ContinuationImpl {
    public StartContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    public final DownloadWorker worker;
    public String url;
    public E5.g_2 block;
    public Object state;
    public int attempt;
    public long startOffset;
    public int retryCount;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return worker.fetchWithRetry(0, 0, null, 0L, null, this);
    }
}
