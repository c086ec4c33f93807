/*
 * Runs two actions as one: a() calls first, then second, and returns q5.z_2.a. Both variant
 * branches do the same thing. SleepTimerSheetBody builds it with variant 0 for
 * cancel-then-dismiss, and ChipRowContent uses variant 1.
 */
package player;

public final class PairedAction implements E5.a {
    public final E5.a first;
    public final E5.a second;
    public final int variant;

    public PairedAction(E5.a first,
                        E5.a second,
                                int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                this.first.a();
                this.second.a();
                return q5.z_2.a;
            }
            default: {
                this.first.a();
                this.second.a();
                return q5.z_2.a;
            }
        }
    }
}
