/*
 * Lambda that composes SearchBars.searchBar with the SearchState, page-tap callback, three actions
 * and modifier it was built with.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;
import searchbar.SearchBars;
import dedupe.Modifier;

public final class PdfScreenContent implements Function2 {
    public final SearchState state;
    public final Function1 onPageTap;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final Modifier modifier;

    public PdfScreenContent(SearchState state, Function1 onPageTap, Function0 onA, Function0 onB, Function0 onC, Modifier modifier, int flags) {
        this.state = state;
        this.onPageTap = onPageTap;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object compObj, Object intObj) {
        Composer composer = (Composer) compObj;
        ((Integer) intObj).intValue();
        // The incoming int is read and discarded. searchBar receives updateChangedFlags(1) on
        // every call, whatever the caller passes.
        int changedFlags = ComposerUpdater.updateChangedFlags(1);
        SearchBars.searchBar(this.state, this.onPageTap, this.onA, this.onB, this.onC, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
