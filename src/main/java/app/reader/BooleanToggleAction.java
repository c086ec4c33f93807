/*
 * Zero-argument callbacks that each write one fixed change into the state holder they capture,
 * selected by tag. The change is one of: flip the current Boolean, set TRUE or FALSE, clear to
 * null, or replace a v4.SortState with a copy set to "asc" or "desc".
 */
package app.reader;

import Y.W_2;

public final class BooleanToggleAction implements G5.a_2 {
    public final int tag;
    public final W_2 state;

    /**
     * The tag comes second here, after the holder, and selects among the cases in a.
     */
    public BooleanToggleAction(W_2 mutableState, int i) {
        this.tag = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0:
                // Flipping unboxes the current value, so for tags 0, 3, 4 and 10 the holder must
                // contain a non-null Boolean; a null there throws NullPointerException.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return s5.z_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 3:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return s5.z_2.a;
            case 4:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return s5.z_2.a;
            case 5:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 6:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 7:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 8:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 9:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 10:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return s5.z_2.a;
            case 11:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 12:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 13:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 14:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 15:
                // Tags 15 and 16 store null, so their holders must accept an empty value.
                state.setValue(null);
                return s5.z_2.a;
            case 16:
                state.setValue(null);
                return s5.z_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 18:
                // Tags 18 and 19 copy the current SortState, changing only the direction string;
                // the holder must already contain a SortState.
                state.setValue(library.filters.LibrarySort.copy$default((library.filters.LibrarySort) state.getValue(), null, "asc", 1));
                return s5.z_2.a;
            case 19:
                state.setValue(library.filters.LibrarySort.copy$default((library.filters.LibrarySort) state.getValue(), null, "desc", 1));
                return s5.z_2.a;
            case 20:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 21:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 22:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 23:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 24:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 25:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 26:
                state.setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 27:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            case 28:
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
            default:
                // Tags 29 and above, and any negative tag, fall through to here and set TRUE.
                state.setValue(Boolean.TRUE);
                return s5.z_2.a;
        }
    }
}
