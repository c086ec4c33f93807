/*
 * Click handler that seeks the BookmarkViewModel and then hides a sheet by setting visible to
 * false. Kind 0 takes an AudiobookBookmark and converts its positionMs to seconds; any other kind
 * takes a ChapterRange and seeks to its startSec.
 */
package app.playback;

import G5.c_2;
import H5.k_2;
import Y.W_2;
import com.galrovel.core.model.AudiobookBookmark;
import s5.z_2;

public final class SeekBookmarkAction implements c_2 {

    public final int kind;
    public final BookmarkViewModel viewModel;
    public final W_2 visible;

    public SeekBookmarkAction(BookmarkViewModel bookmarkViewModel, W_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = bookmarkViewModel;
        this.visible = mutableState;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                AudiobookBookmark bookmark = (AudiobookBookmark) value;
                k_2.f(bookmark, "it");
                // The division by 1000.0 is done in floating point, so 90500 ms becomes 90.5 s
                // instead of being truncated.
                double d = bookmark.positionMs / 1000.0;
                this.viewModel.seekTo(d);
                // visible is cleared only after seekTo has returned.
                this.visible.setValue(Boolean.FALSE);
                return z_2.a;
            }
        }
        ChapterRange chapter = (ChapterRange) value;
        k_2.f(chapter, "it");
        this.viewModel.seekTo(chapter.startSec);
        this.visible.setValue(Boolean.FALSE);
        return z_2.a;
    }

}
