package state;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The merged state-initializer lambdas (missing from the tree; written from LibraryTabs, which
 * remembers kind 12 through rememberSaveable): kind 12 makes the library's selected-chip state, an
 * int state that starts on the first chip, Books.
 */
public final class StateFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
