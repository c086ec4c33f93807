/*
 * Saves the state of a suspended DownloadRepository.enqueueDownload call between resumptions: the
 * owning repository, the resumed result, a label word and saved locals. Resuming calls
 * enqueueDownload again with this object.
 */
package app.download;

import com.galrovel.core.model.BookDetail;

import w5.ContinuationImpl;

// Added by the Kotlin compiler for suspend functions.
public final class BookDetailContinuation extends ContinuationImpl {
    public BookDetailContinuation(DownloadRepository download, ContinuationImpl continuation) {
        super(continuation);
        this.repo = download;
    }

    public final DownloadRepository repo;
    public Object result;
    public int labelBits;
    public BookDetail bookDetail;
    public DownloadRepository delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower label bits as they were.
        this.labelBits |= 0x80000000;
        return repo.enqueueDownload(null, this);
    }
}
