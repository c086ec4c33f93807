/*
 * Handles two kinds of input for a BookmarkViewModel. Kind 0 takes a bookmark and, if the view
 * model's progress state has a loaded book, hands a DeleteBookmarkAction for that book id and
 * bookmark id to C_2.v; with no book it does nothing. Any other kind takes a whole number of
 * minutes and starts a sleep timer on the PlaybackController.
 */
package app.playback;

import G5.c_2;
import H5.k_2;
import S5.C_2;
import V5.q0_2;
import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookDetail;
import s5.z_2;

public final class ChapterNavigationAction implements c_2 {
    public final BookmarkViewModel viewModel;
    public final int kind;

    public ChapterNavigationAction(BookmarkViewModel bookmarkViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final Object b(Object obj) {
        z_2 unit = z_2.a;
        switch (this.kind) {
            case 0:
                AudiobookBookmark audiobookBookmark = (AudiobookBookmark) obj;
                k_2.f(audiobookBookmark, "it");
                BookmarkViewModel bookmarkViewModel = this.viewModel;
                String str = audiobookBookmark.id;
                k_2.f(str, "id");
                BookDetail book = ((PlayerState) ((q0_2) bookmarkViewModel.progress.i).getValue()).book;
                if (book != null) {
                    C_2.v(androidx.lifecycle.O_2.k(bookmarkViewModel), null, null, new DeleteBookmarkAction(bookmarkViewModel, book.id, str, null), 3);
                }
                return unit;
            default:
                int intValue = ((Integer) obj).intValue();
                PlaybackController playbackController = this.viewModel.manager;
                // A timed sleep turns off sleep-at-chapter-end.
                playbackController.sleepAtChapterEnd = false;
                // The multiplication uses a long, so a large minute count cannot overflow int; for
                // example, 15 minutes gives now + 900000 ms.
                playbackController.sleepTimerEndMillis = System.currentTimeMillis() + (intValue * 60000L);
                q0_2 stateFlow = playbackController.playbackState;
                // Reads the state and offers a copy to j until j returns true, so a value that
                // changed in between is read again before retrying; the copy carries the timer
                // length in seconds, 60 times the minutes (15 gives 900).
                while (true) {
                    Object value = stateFlow.getValue();
                    PlayerState playerState = (PlayerState) value;
                    if (stateFlow.j(value, PlayerState.copy(playerState, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, 0, 0, 60L * intValue, false, null, null, 124927))) {
                        return unit;
                    }
                }
        }
    }

}
