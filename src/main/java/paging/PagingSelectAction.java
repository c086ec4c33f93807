/*
 * A rating chip's click in the library's filter sheet (missing from the tree; SettingsContent kind 5
 * builds it with kind 5): chooses the minimum rating, or clears it when it is already the one chosen.
 */
package paging;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import library.filters.BookFilters;

public final class PagingSelectAction implements Function0 {
    public final int value;
    public final Y.W_2 state;
    public final int kind;

    public PagingSelectAction(int value, Y.W_2 state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BookFilters f = (BookFilters) state.getValue();
        Integer chosen = Objects.equals(f.minRating, value) ? null : value;
        state.setValue(new BookFilters(f.readStatus, f.readProgress, f.formats, f.fileAvailability, f.authors, f.genres, f.tags, f.languages,
                chosen, f.yearFrom, f.yearTo));
        return Unit.INSTANCE;
    }
}
