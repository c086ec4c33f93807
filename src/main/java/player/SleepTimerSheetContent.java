/*
 * Re-invokes SleepTimerSheets.SleepTimerSheet with the arguments it was built with;
 * SleepTimerSheet stores a new one in scope.d after each run. g takes the composer from its first
 * argument, ignores the second and passes Y.d_2.a0(1572865) as changed. The constructor's final
 * int is not stored, so the caller's original $changed does not reach the repeat call.
 */
package player;

public final class SleepTimerSheetContent implements E5.e_2 {
    public final Long remaining;
    public final boolean endOfChapter;
    public final boolean endOfChapterEnabled;
    public final E5.c_2 onSetMinutes;
    public final E5.a onSetEndOfChapter;
    public final E5.a onCancel;
    public final E5.a onDismiss;

    public SleepTimerSheetContent(final Long l, final boolean b, final boolean b2, final E5.c_2 function1, final E5.a function2, final E5.a function3, final E5.a function4, final int n) {
        this.remaining = l;
        this.endOfChapter = b;
        this.endOfChapterEnabled = b2;
        this.onSetMinutes = function1;
        this.onSetEndOfChapter = function2;
        this.onCancel = function3;
        this.onDismiss = function4;
    }

    @Override
    public final Object g(Object o, Object o2) {
        Y.p_2 composer = (Y.p_2) o;
        final int changed = Y.d_2.a0(1572865);

        SleepTimerSheets.SleepTimerSheet(this.remaining, this.endOfChapter, this.endOfChapterEnabled, this.onSetMinutes, this.onSetEndOfChapter, this.onCancel, this.onDismiss, composer, changed);
        return q5.z_2.a;
    }
}
