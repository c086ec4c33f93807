/*
 * Holds what loadDownload needs to resume: the manager, the last resumed value and a label. r
 * stores the value, sets the sign bit of label and calls loadDownload again with 0 and this
 * object.
 */
package app.downloads;

// Suspension state of DownloadManager.loadDownload
public final class FindDownloadContinuation extends y5.c_2 {
    public DownloadManager L$0;
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public FindDownloadContinuation(DownloadManager downloadManager, y5.c_2 completion) {
        super(completion);
        this.this$0 = downloadManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDownload(0, this);
    }
}
