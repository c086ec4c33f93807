/*
 * Serves as the recompose callback for BookCardItem. It captures the card's arguments and, when
 * invoked with a composer, calls BookCardItem again with them.
 */
package app.ui.bookcard;

import com.galrovel.core.model.BookCard;

import composition.Composer;
import composition.ComposerUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import stdlib.Unit;

import dedupe.Modifier;

public final class BookCardComposable implements Function2 {
    public final BookCard $book;
    public final int $changed;
    public final int $default;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public BookCardComposable(BookCard book, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.$book = book;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Setting bit 0 of the stored flags stops the restart from being skipped, because
        // BookCardItem skips only when dirty & 147 equals 146; the int passed in is unboxed but
        // ignored.
        int changed = ComposerUpdater.updateChangedFlags(this.$changed | 1);
        BookCardComponents.BookCardItem(this.$book, this.$onClick, this.$modifier, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
