/*
 * Holds the values and callbacks for a session panel and, when invoked with a composer, passes all
 * of them to SessionPanel. The second argument is only checked, and its own value is not
 * forwarded.
 */
package app.playback;

public final class SessionStarter implements G5.e_2 {
    public final Long millis;
    public final boolean enabled;
    public final boolean checked;
    public final G5.c_2 onSelect;
    public final G5.a_2 onPrimary;
    public final G5.a_2 onSecondary;
    public final G5.a_2 onTertiary;

    /**
     * The changed argument is accepted but not stored in any field.
     */
    public SessionStarter(Long millis, boolean enabled, boolean checked, G5.c_2 onSelect, G5.a_2 onPrimary, G5.a_2 onSecondary, G5.a_2 onTertiary, int changed) {
        this.millis = millis;
        this.enabled = enabled;
        this.checked = checked;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override // G5.e_2
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        // Y.d_2.c0(1572865) is passed in its place, together with the seven captured values in
        // constructor order.
        SessionPanelKt.SessionPanel(this.millis, this.enabled, this.checked, this.onSelect, this.onPrimary, this.onSecondary, this.onTertiary, composer, Y.d_2.c0(1572865));
        return s5.z_2.a;
    }
}
