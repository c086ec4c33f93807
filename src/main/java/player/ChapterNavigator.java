/*
 * Runs one of three player actions, chosen by mode. Mode 0 requests bookmarks for the current book
 * and sets the state flag. Mode 1 seeks to the previous chapter or to the current chapter's start.
 * Any other mode, including the 2 set by the two-argument constructor, seeks to the next chapter.
 * The chapter modes read PlayerUiState from the shared state and find the current chapter by
 * scanning starts in list order, stopping at the first one that begins more than 0.001 seconds
 * after the position.
 */
package player;

import E5.Function0;
import q5.Unit;
import com.galrovel.core.model.BookDetail;

import java.util.List;

public final class ChapterNavigator implements Function0 {
    public final int mode;
    public final Y.W_2 state;
    public final PlayerViewModel viewModel;

    public ChapterNavigator(Y.W_2 state, PlayerViewModel viewModel) {
        this.mode = 2;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ChapterNavigator(PlayerViewModel viewModel, Y.W_2 state, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override //E5.Function0
    public final Object invoke() {
        double target;
        switch (this.mode) {
            case 0:
                PlayerViewModel playerViewModel = this.viewModel;
                BookDetail book = ((PlayerUiState) ((T5.s0_2) playerViewModel.uiState.i).getValue()).book;
                // Bookmarks are requested only when a book is loaded, but the flag below is set
                // either way. In this mode the state holds that flag, not a PlayerUiState.
                if (book != null) {
                    Q5.C_2.u(androidx.lifecycle.P.k(playerViewModel), null, null, new LoadBookmarksAction(playerViewModel, book.id, null), 3);
                }
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 1:
                Y.W_2 mutableState = this.state;
                if (!((PlayerUiState) mutableState.getValue()).chapters.isEmpty()) {
                    List<Chapter> chapters = ((PlayerUiState) mutableState.getValue()).chapters;
                    double position = ((PlayerUiState) mutableState.getValue()).positionSec;
                    F5.k_2.f(chapters, "chapters");
                    int size = chapters.size();
                    int current = -1;
                    // The early stop relies on chapters ordered by start time. current stays -1
                    // when the position comes before the first chapter.
                    for (int index = 0; index < size && chapters.get(index).startSec <= 1.0E-3d + position; index++) {
                        current = index;
                    }
                    // Within 3 seconds of a chapter's start jump to the previous chapter, otherwise restart the current one
                    target = (current < 0 || ((PlayerUiState) mutableState.getValue()).positionSec - ((Chapter) ((PlayerUiState) mutableState.getValue()).chapters.get(current)).startSec >= 3.0d || current <= 0) ? ((Chapter) ((PlayerUiState) mutableState.getValue()).chapters.get(current < 0 ? 0 : current)).startSec : ((Chapter) ((PlayerUiState) mutableState.getValue()).chapters.get(current - 1)).startSec;
                    // Example with starts 0, 100 and 200. At 101.5, current is 1 with 1.5 seconds
                    // elapsed, so the target is 0. At 150 the target is 100. With a first chapter
                    // at 5 and position 2, current is -1 and the target is 5.
                    this.viewModel.seekTo(target);
                }
                return Unit.INSTANCE;
            default:
                Y.W_2 mutableState2 = this.state;
                if (!((PlayerUiState) mutableState2.getValue()).chapters.isEmpty()) {
                    List<Chapter> chapters2 = ((PlayerUiState) mutableState2.getValue()).chapters;
                    double position2 = ((PlayerUiState) mutableState2.getValue()).positionSec;
                    F5.k_2.f(chapters2, "chapters");
                    int size2 = chapters2.size();
                    int last = -1;
                    // The 0.001 tolerance counts position 99.9995 as already inside a chapter that
                    // starts at 100.
                    for (int index2 = 0; index2 < size2 && chapters2.get(index2).startSec <= 1.0E-3d + position2; index2++) {
                        last++;
                    }
                    // With starts 0, 100 and 200 and position 150, last ends at 1, so index 2 is
                    // looked up. A null result leaves the position unchanged.
                    Chapter chapter = (Chapter) r5.l_2.S(last + 1, ((PlayerUiState) mutableState2.getValue()).chapters);
                    if (chapter != null) {
                        this.viewModel.seekTo(chapter.startSec);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
