/*
 * Keeps the state startDownload needs to resume, including a manager, a DownloadTask and an int. r
 * saves the resumed value, sets the sign bit of label, and re-enters startDownload with 0 and this
 * object.
 */
package app.downloads;

import tasks.DownloadTask;

// Suspension state of DownloadManager.startDownload
public final class StartDownloadContinuation extends y5.c_2 {
    public int I$0;
    public DownloadManager L$0;
    public DownloadTask L$1;
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public StartDownloadContinuation(DownloadManager downloadManager, y5.c_2 completion) {
        super(completion);
        this.this$0 = downloadManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startDownload(0, this);
    }
}
