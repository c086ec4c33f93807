package app.ui.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.nav.ChipItemContent;
import app.nav.LibraryTabs;

import runtime.PdfViewerScreen;

/**
 * The merged list-content lambdas (missing from the tree; written from LibraryTabs, whose chip row
 * takes kind 16 as its LazyRow content): kind 16 puts one chip a label of LibraryTabs.chipLabels,
 * each drawn by ChipItemContent 0 over the selected-chip state.
 */
public final class StateUpdater implements functions.Function1 {
    public final int kind;
    public final Object state;

    public StateUpdater(int kind, PdfViewerScreen state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.items(LibraryTabs.chipLabels.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1183226442, true,
                        new ChipItemContent(LibraryTabs.chipLabels, this.state, 0)));
        return core.Unit.INSTANCE;
    }
}
