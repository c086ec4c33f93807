/*
 * Keeps the state refreshDownloads needs to resume, including a manager and an Iterator. r saves
 * the resumed value, sets the sign bit of label, and calls refreshDownloads again with only this
 * object.
 */
package app.downloads;

import java.util.Iterator;

// Suspension state of DownloadManager.refreshDownloads
public final class RefreshDownloadsContinuation extends y5.c_2 {
    public DownloadManager L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final DownloadManager this$0;

    public RefreshDownloadsContinuation(DownloadManager downloadManager, y5.c_2 completion) {
        super(completion);
        this.this$0 = downloadManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshDownloads(this);
    }
}
