/*
 * Carries an iterator, a DirtyProgressRow, a ReaderProgressSync and the resumed result for
 * ReaderProgressSync.syncDirtyProgress across suspensions. q records that result, sets label's top
 * bit and re-enters syncDirtyProgress with this object.
 */
package app.reader3;

import app.library.db.DirtyProgressRow;
import java.util.Iterator;

public final class IteratingContinuation extends w5.c_2 {
    public Iterator i$iterator;
    public ReaderProgressSync l$0;
    public DirtyProgressRow l$1;
    public int label;
    public Object result;
    public final ReaderProgressSync this$0;

    public IteratingContinuation(ReaderProgressSync progressSync, w5.c_2 continuation) {
        super(continuation);
        this$0 = progressSync;
    }

    @Override
    public final Object q(Object obj) {
        result = obj;
        // Flag the call as a resumption of this frame.
        label |= 0x80000000;
        return this$0.syncDirtyProgress(this);
    }
}
