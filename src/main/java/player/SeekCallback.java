/*
 * Seeks the player to a chosen target, then sets the given state to false. Kind 0 takes a
 * ChapterRange and seeks to its start; any other kind takes an AudiobookBookmark.
 */
package player;

import com.galrovel.core.model.AudiobookBookmark;

public final class SeekCallback implements E5.c_2 {
    public final int kind;
    public final BookmarkViewModel viewModel;
    public final Y.W_2 state;

    public SeekCallback(BookmarkViewModel viewModel, Y.W_2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        switch (kind) {
            case 0:
                ChapterRange chapterRange = (ChapterRange) value;
                F5.k_2.f(chapterRange, "it");
                // The seek happens before the state is cleared, so the position is already
                // requested when the state changes.
                viewModel.seekTo(chapterRange.startSec);
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            default:
                AudiobookBookmark audiobookBookmark = (AudiobookBookmark) value;
                F5.k_2.f(audiobookBookmark, "it");
                // Bookmark positions are in milliseconds and seekTo takes seconds, so 90500 ms
                // becomes 90.5.
                viewModel.seekTo(((double) audiobookBookmark.positionMs) / 1000.0d);
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
        }
    }
}
