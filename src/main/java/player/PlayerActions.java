/*
 * Handles one of two callbacks on a BookmarkViewModel, chosen by kind. Kind 0 deletes the given
 * bookmark from the current book; any other kind starts a sleep timer of the given number of
 * minutes.
 */
package player;

import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookDetail;

public final class PlayerActions implements E5.c_2 {
    public final BookmarkViewModel $viewModel;
    public final int kind;

    public PlayerActions(BookmarkViewModel bookmarkViewModel, int i) {
        this.kind = i;
        this.$viewModel = bookmarkViewModel;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                AudiobookBookmark bookmark = (AudiobookBookmark) obj;
                F5.k_2.f(bookmark, "it");
                BookmarkViewModel bookmarkViewModel = this.$viewModel;
                String bookmarkId = bookmark.id;
                F5.k_2.f(bookmarkId, "id");
                BookDetail book = ((UiState) ((T5.s0_2) (Object) bookmarkViewModel.playbackState.state).getValue()).getCurrentBook();
                // Without a current book in the playback state, nothing happens; otherwise
                // DeleteBookmarkAction is handed to Q5.C_2.u with androidx.lifecycle.P.k of the
                // view model.
                if (book != null) {
                    Q5.C_2.u(androidx.lifecycle.P.k(bookmarkViewModel), null, null, new DeleteBookmarkAction(bookmarkViewModel, book.id, bookmarkId, null), 3);
                }
                return q5.z_2.a;
            }
            default: {
                int intValue = (Integer) obj;
                PlaybackViewModel playbackManager = this.$viewModel.playerManager;
                // A timed sleep turns off sleeping at chapter end. The deadline is now plus 60000
                // ms per minute, so 15 minutes gives now + 900000.
                playbackManager.sleepAtChapterEnd = false;
                long currentTimeMillis = System.currentTimeMillis();
                long minutes = intValue;
                playbackManager.sleepTimerDeadline = 60000L * minutes + currentTimeMillis;
                T5.s0_2 stateFlow;
                Object value;
                // Retries until stateFlow.i accepts the swap from the value just read. The copy is
                // rebuilt from a fresh value each time, so an update made in between is kept; the
                // copy carries 60 × minutes, which is 900 for 15.
                do {
                    stateFlow = (T5.s0_2) (Object) playbackManager.state;
                } while (!stateFlow.i(value = stateFlow.getValue(),
                        UiState.copy((UiState) value, null, null, null, 0.0d, 0.0d, false, false, 0.0f, false, 0, 0, 60L * minutes,
                        false, null, null, 124927)));
                return q5.z_2.a;
            }
        }
    }
}
