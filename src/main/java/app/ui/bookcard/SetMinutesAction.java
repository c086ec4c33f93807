package app.ui.bookcard;

/**
 * A sleep-timer minutes chip's click (missing; written from player/ChipRowContent, which holds
 * onSetMinutes, the chip's minutes and onDismiss): sets the timer to those minutes, then closes the
 * sheet.
 */
public final class SetMinutesAction implements E5.a {
    public final E5.c_2 onSetMinutes;
    public final int minutes;
    public final E5.a onDismiss;

    public SetMinutesAction(E5.c_2 onSetMinutes, int minutes, E5.a onDismiss) {
        this.onSetMinutes = onSetMinutes;
        this.minutes = minutes;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a() {
        this.onSetMinutes.b(Integer.valueOf(this.minutes));
        this.onDismiss.a();
        return q5.z_2.a;
    }
}
