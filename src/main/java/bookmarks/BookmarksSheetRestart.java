/*
 * Keeps the seven arguments of one bookmarks-sheet call in final fields that are set once in the
 * constructor and only read afterwards. Each invocation repeats that same call to
 * LibraryUtils.showBookmarksSheet with the composer it is given. The changed argument passed to
 * invoke is ignored, and the result is always Unit.
 */
package bookmarks;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraryscreen.LibraryUtils;

import runtime.Composer;

/**
 * LibraryUtils.showBookmarksSheet's restart lambda (missing): shows the bookmarks sheet again with
 * the arguments it was called with.
 */
public final class BookmarksSheetRestart implements Function2 {
    final List bookmarks;
    final double positionSec;
    final Function0 onAdd;
    final Function1 onJump;
    final Function1 onDelete;
    final Function0 onDismiss;
    final int changedFlags;

    public BookmarksSheetRestart(List bookmarks, double positionSec, Function0 onAdd, Function1 onJump, Function1 onDelete,
            Function0 onDismiss, int changedFlags) {
        this.bookmarks = bookmarks;
        this.positionSec = positionSec;
        this.onAdd = onAdd;
        this.onJump = onJump;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORs 1 into the stored flags and passes them through updateChangedFlags, so bit 0 is set
        // on every replay whatever flags the first call carried; for example, stored flags 0x6
        // become 0x7 before the update.
        LibraryUtils.showBookmarksSheet(bookmarks, positionSec, onAdd, onJump, onDelete, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
