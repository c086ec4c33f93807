/*
 * Serves as the recompose callback for CardSection. It captures the paging state, the selection
 * callback, the title, the modifier and the original flags, and replays the call with the composer
 * it is given.
 */
package app.ui.bookcard;

import composition.Composer;
import composition.ComposerUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import paging.PagingState;

import sections.CardSectionComponents;

import stdlib.Unit;

import dedupe.Modifier;

public final class CardSectionLambda implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final PagingState $cards;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final String $title;

    public CardSectionLambda(PagingState cards, Function1 onSelect, String title, Modifier modifier, int changed, int defaults) {
        this.$cards = cards;
        this.$onSelect = onSelect;
        this.$title = title;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the stored change flags before they pass through updateChangedFlags,
        // as in the other restart lambdas; the incoming int argument is unboxed and then ignored.
        int changed = ComposerUpdater.updateChangedFlags(this.$$changed | 1);
        CardSectionComponents.CardSection(this.$cards, this.$onSelect, this.$title, this.$modifier, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
