package app.ui.bookcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.book.sync.CollectionsState;
import app.reader2.AppScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The merged restart lambdas of the sheets (missing from the tree; written from
 * AppScreens.ModalSheet, whose restart is kind 1): shows the collections sheet again with the
 * arguments it was called with.
 */
public final class ModalSheetUpdater implements Function2 {
    final CollectionsState state;
    final E5.a onLoad;
    final E5.e_2 onToggle;
    final E5.a onDismiss;
    final int changedFlags;
    final int kind;

    public ModalSheetUpdater(CollectionsState state, E5.a onLoad, E5.e_2 onToggle, E5.a onDismiss, int changedFlags, int kind) {
        this.state = state;
        this.onLoad = onLoad;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppScreens.ModalSheet(state, onLoad, onToggle, onDismiss, (Y.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
