/*
 * Saves a suspended DownloadRepository.startDownload call across resumptions: the repository, the
 * resumed result, a label word and a saved repository reference. Resuming calls startDownload(0,
 * this).
 */
package app.download;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(DownloadRepository download, ContinuationImpl continuation) {
        super(continuation);
        this.repo = download;
    }

    public final DownloadRepository repo;
    public Object result;
    public int labelBits;
    public DownloadRepository delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return repo.startDownload(0, this);
    }
}
