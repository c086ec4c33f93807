/*
 * A chip's click in the library's sort and filter sheet (missing from the tree; SettingsContent builds
 * it): kind 0 sorts by the option, 1 and 3 add or remove it in the read statuses and the formats, 2 and
 * 4 choose it as the reading progress and the file availability (a second click clears the choice).
 */
package filters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import library.filters.BookFilters;
import library.filters.LibrarySort;

public final class OptionClickAction implements Function0 {
    public final String option;
    public final Y.W_2 state;
    public final int kind;

    public OptionClickAction(String option, Y.W_2 state, int kind) {
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    private List<String> toggled(List<String> list) {
        List<String> result = new ArrayList<>(list);
        if (!result.remove(option)) {
            result.add(option);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // Mask 2 keeps the direction.
            state.setValue(LibrarySort.copy$default((LibrarySort) state.getValue(), option, null, 2));
            return Unit.INSTANCE;
        }
        BookFilters f = (BookFilters) state.getValue();
        List<String> readStatus = kind == 1 ? toggled(f.readStatus) : f.readStatus;
        String readProgress = kind == 2 ? (Objects.equals(f.readProgress, option) ? null : option) : f.readProgress;
        List<String> formats = kind == 3 ? toggled(f.formats) : f.formats;
        String fileAvailability = kind >= 4 ? (Objects.equals(f.fileAvailability, option) ? null : option) : f.fileAvailability;
        state.setValue(new BookFilters(readStatus, readProgress, formats, fileAvailability, f.authors, f.genres, f.tags, f.languages,
                f.minRating, f.yearFrom, f.yearTo));
        return Unit.INSTANCE;
    }
}
