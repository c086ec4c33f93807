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
        BookFilters filters = (BookFilters) state.getValue();
        String chosen;
        switch (kind) {
            case 1:
                // A set bit of the mask keeps that field: 2046 replaces only the read statuses.
                state.setValue(BookFilters.copy$default(filters, toggled(filters.readStatus), null, null, null, null, null, null, null, null, null, null, 2046));
                break;
            case 2:
                chosen = Objects.equals(filters.readProgress, option) ? null : option;
                state.setValue(BookFilters.copy$default(filters, null, chosen, null, null, null, null, null, null, null, null, null, 2045));
                break;
            case 3:
                state.setValue(BookFilters.copy$default(filters, null, null, toggled(filters.formats), null, null, null, null, null, null, null, null, 2043));
                break;
            default:
                chosen = Objects.equals(filters.fileAvailability, option) ? null : option;
                state.setValue(BookFilters.copy$default(filters, null, null, null, chosen, null, null, null, null, null, null, null, 2039));
                break;
        }
        return Unit.INSTANCE;
    }
}
