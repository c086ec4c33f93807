/*
 * Commits a pending seek: if pendingOffset holds a value, it seeks the BookmarkViewModel there,
 * then clears pendingOffset and pendingChapter whether or not a seek happened.
 */
package app.playback;

import G5.a_2;
import Y.W_2;
import s5.z_2;
import v3.b_2;

public final class ProgressSeekAction implements a_2 {

    public final W_2 pendingOffset;
    public final boolean fromChapter;
    public final ChapterRange chapter;
    public final BookmarkViewModel viewModel;
    public final W_2 pendingChapter;

    public ProgressSeekAction(W_2 mutableState, boolean fromChapter, ChapterRange range, BookmarkViewModel bookmarkViewModel, W_2 mutableState2) {
        this.pendingOffset = mutableState;
        this.fromChapter = fromChapter;
        this.chapter = range;
        this.viewModel = bookmarkViewModel;
        this.pendingChapter = mutableState2;
    }

    @Override
    public final Object a() {
        W_2 mutableState = this.pendingOffset;
        Float offset = (Float) mutableState.getValue();
        W_2 mutableState2 = this.pendingChapter;

        if (offset != null) {
            float floatValue = offset.floatValue();
            ChapterRange range = null;
            // With fromChapter set, the offset is relative to a chapter: the stored pending
            // chapter if there is one, otherwise the chapter given at construction. Without
            // fromChapter, range stays null and the offset is used as an absolute position in
            // seconds.
            if (this.fromChapter && (range = (ChapterRange) mutableState2.getValue()) == null) {
                range = this.chapter;
            }

            // Keep the target inside the chapter's bounds.
            double target;
            if (range != null) {
                // w receives start plus offset, startSec, and endSec minus 1 ms (never less than
                // startSec); for a chapter spanning 100 to 200 with offset 30, it gets 130, 100
                // and 199.999.
                target = b_2.w(range.startSec + floatValue, range.startSec, Math.max(range.startSec, range.endSec - 0.001d));
            } else {
                target = floatValue;
            }

            this.viewModel.seekTo(target);
        }

        // Both states are cleared on every call, so a call with nothing pending only clears them
        // again.
        mutableState.setValue(null);
        mutableState2.setValue(null);

        return z_2.a;
    }

}
