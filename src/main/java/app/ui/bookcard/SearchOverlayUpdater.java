package app.ui.bookcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reader2.AppScreens;
import app.reader3.SearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The merged restart lambdas of the search sheets (missing from the tree; written from
 * AppScreens.SearchOverlay, whose restart is kind 3): shows the search sheet again with the
 * arguments it was called with.
 */
public final class SearchOverlayUpdater implements Function2 {
    final SearchState state;
    final E5.c_2 onSearch;
    final E5.a onClear;
    final E5.c_2 onJump;
    final E5.a onDismiss;
    final int changedFlags;
    final int kind;

    public SearchOverlayUpdater(SearchState state, E5.c_2 onSearch, E5.a onClear, E5.c_2 onJump, E5.a onDismiss, int changedFlags, int kind) {
        this.state = state;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onJump = onJump;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppScreens.SearchOverlay(state, onSearch, onClear, onJump, onDismiss, (Y.p_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
