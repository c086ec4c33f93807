/*
 * Zero-argument actions for the player screen, chosen by kind. Kind 0 hands a LoadBookmarksAction
 * for the current book, if there is one, to C_2.v and sets the Boolean state to true. Kind 1 seeks
 * to the previous chapter or restarts the current one, and any other kind seeks to the next
 * chapter. For those two kinds the state holds a PlayerState; for kind 0 it holds a Boolean.
 */
package app.playback;

import G5.a_2;
import H5.k_2;
import S5.C_2;
import V5.q0_2;
import Y.W_2;
import com.galrovel.core.model.BookDetail;
import s5.z_2;

import java.util.List;

public final class PrevNextChapterAction implements a_2 {

    public final int kind;
    public final BookmarkViewModel viewModel;
    public final W_2 state;

    public PrevNextChapterAction(W_2 mutableState, BookmarkViewModel bookmarkViewModel) {
        // This constructor always sets kind to 2, the next-chapter branch, so the state passed to
        // it must hold a PlayerState.
        this.kind = 2;
        this.state = mutableState;
        this.viewModel = bookmarkViewModel;
    }

    public PrevNextChapterAction(BookmarkViewModel bookmarkViewModel, W_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = bookmarkViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        z_2 unit = z_2.a;
        switch (this.kind) {
            case 0:
                BookmarkViewModel bookmarkViewModel = this.viewModel;
                BookDetail bookDetail = ((PlayerState) ((q0_2) bookmarkViewModel.progress.i).getValue()).book;
                if (bookDetail != null) {
                    C_2.v(androidx.lifecycle.O_2.k(bookmarkViewModel), null, null, new LoadBookmarksAction(bookmarkViewModel, bookDetail.id, null), 3);
                }
                // The state is set to true even when no book is loaded and nothing was started.
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                W_2 mutableState = this.state;
                // With no chapters there is nothing to seek to, so both chapter branches return
                // without calling seekTo.
                if (!((PlayerState) mutableState.getValue()).chapters.isEmpty()) {
                    List chapters = ((PlayerState) mutableState.getValue()).chapters;
                    double position = ((PlayerState) mutableState.getValue()).positionSec;
                    k_2.f(chapters, "chapters");
                    // Finds the last chapter whose start is at or before the position plus 1 ms;
                    // -1 means the position lies before the first chapter. With starts 0, 300 and
                    // 600 and position 305, current ends at 1.
                    int current = -1;
                    for (int size = chapters.size(); current < size; size = size) {
                        int next = current + 1;
                        // The 0.001 s slack treats a position slightly before a start, such as one
                        // just after a seek to that start, as inside that chapter.
                        if (next >= chapters.size() || ((Chapter) chapters.get(next)).startSec > position + 0.001) {
                            break;
                        }
                        current = next;
                    }
                    // Within 3 s of the current chapter's start, go back to the previous chapter.
                    double elapsed = ((PlayerState) mutableState.getValue()).positionSec - (current >= 0 ? ((Chapter) ((PlayerState) mutableState.getValue()).chapters.get(current)).startSec : 0.0d);
                    // With starts 0, 300 and 600: at 305 s the elapsed time is 5, so playback
                    // restarts chapter 1 at 300; at 301 s it is 1, so playback goes to chapter 0.
                    // Math.max stops the first chapter from stepping back to index -1, and a
                    // negative current falls back to chapter 0.
                    Chapter chapter = elapsed < 3.0 ? (Chapter) ((PlayerState) mutableState.getValue()).chapters.get(Math.max(0, current - 1)) : (Chapter) ((PlayerState) mutableState.getValue()).chapters.get(current >= 0 ? current : 0);
                    double target = chapter.startSec;

                    this.viewModel.seekTo(target);
                }
                return unit;
            default:
                W_2 mutableState2 = this.state;
                if (!((PlayerState) mutableState2.getValue()).chapters.isEmpty()) {
                    List chapters2 = ((PlayerState) mutableState2.getValue()).chapters;
                    double position2 = ((PlayerState) mutableState2.getValue()).positionSec;
                    k_2.f(chapters2, "chapters");
                    // Counts the chapters that have started by the position, with the same 1 ms
                    // slack; last stays one below index, so last + 1 is the first chapter not yet
                    // started.
                    int index = 0;
                    int last = -1;
                    while (index < chapters2.size() && ((Chapter) chapters2.get(index)).startSec <= position2 + 0.001) {
                        index++;
                        last++;
                    }
                    // With starts 0, 300 and 600 and position 305, last is 1 and the chapter at
                    // 600 is chosen; past the final start the index equals the list size, and a
                    // seek happens only if X returns a non-null chapter.
                    Chapter nextChapter = (Chapter) t5.m.X(last + 1, ((PlayerState) mutableState2.getValue()).chapters);
                    if (nextChapter != null) {
                        double startSec = nextChapter.startSec;
                        this.viewModel.seekTo(startSec);
                    }
                }
                return unit;
        }
    }

}
