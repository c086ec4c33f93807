/*
 * Runs first and then second, returning unit. Both switch branches make the same two calls in the
 * same order, so variant does not change the result.
 */
package app.playback;

public final class PairedAction implements G5.a_2 {
    public final int variant;
    public final G5.a_2 first;
    public final G5.a_2 second;

    public PairedAction(G5.a_2 first, G5.a_2 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // G5.a_2
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.first.a();
                this.second.a();
                return s5.z_2.a;
            default:
                this.first.a();
                this.second.a();
                return s5.z_2.a;
        }
    }
}
