/*
 * Keeps the state deleteDownload needs to resume. r saves the resumed value in result, sets the
 * sign bit of label, and re-enters deleteDownload with 0 and this object.
 */
package app.downloads;

// Suspension state of DownloadManager.deleteDownload
public final class DeleteDownloadContinuation extends y5.c_2 {
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public DeleteDownloadContinuation(DownloadManager downloadManager, y5.c_2 completion) {
        super(completion);
        this.this$0 = downloadManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteDownload(0, this);
    }
}
