/*
 * Supplies a no-argument action whose effect is fixed at construction by an integer mode and
 * applied to one captured state holder each time a() runs. Most modes write a fixed TRUE or FALSE.
 * Modes 2, 3 and 9 invert the Boolean already held, and modes 14 and 15 write null. Modes 17 and
 * 18 replace a held LibrarySort with a copy carrying "asc" or "desc". Every branch returns
 * q5.z_2.a, so the caller gets no sign of which branch ran.
 */
package app.reader;

import library.filters.LibrarySort;

// One no-argument callback per mode, each updating the shared state.
public final class FlagSetter implements E5.a {
    /**
     * Branch selector read on every call; values 0 to 28 have their own cases, and any other
     * value, including a negative one, reaches the default, which writes TRUE.
     */
    public final int mode;
    /**
     * The held value's type depends on the mode: a Boolean for the toggle modes and a LibrarySort
     * for modes 17 and 18, so pairing a mode with the wrong kind of holder fails with
     * ClassCastException when those branches cast getValue().
     */
    public final Y.W_2 flag;

    public FlagSetter(Y.W_2 mutableState, int mode) {
        this.mode = mode;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 2:
                Y.W_2 mutableState = this.flag;
                // Reads, inverts and writes back in two separate calls, so TRUE becomes FALSE and
                // FALSE becomes TRUE; a null held value makes the unboxing throw
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return q5.z_2.a;
            case 3:
                Y.W_2 mutableState2 = this.flag;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return q5.z_2.a;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 9:
                Y.W_2 mutableState3 = this.flag;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return q5.z_2.a;
            case 10:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 12:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 13:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 14:
                // Writes null rather than a Boolean, so a later read of this holder as a Boolean
                // gets null.
                this.flag.setValue(null);
                return q5.z_2.a;
            case 15:
                this.flag.setValue(null);
                return q5.z_2.a;
            case 16:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 17:
                Y.W_2 mutableState4 = this.flag;
                // Builds the replacement from the current LibrarySort through copy$default with
                // null, "asc" and 1; mode 18 does the same with "desc".
                mutableState4.setValue(LibrarySort.copy$default((LibrarySort) mutableState4.getValue(), null, "asc", 1));
                return q5.z_2.a;
            case 18:
                Y.W_2 mutableState5 = this.flag;
                mutableState5.setValue(LibrarySort.copy$default((LibrarySort) mutableState5.getValue(), null, "desc", 1));
                return q5.z_2.a;
            case 19:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 20:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 21:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 22:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 23:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 24:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 25:
                this.flag.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 26:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 27:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 28:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
            default:
                this.flag.setValue(Boolean.TRUE);
                return q5.z_2.a;
        }
    }
}
