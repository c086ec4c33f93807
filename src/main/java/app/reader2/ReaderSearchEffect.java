/*
 * Composable wrapper that draws IxdeRaScreens.SectionHeader with a stored tag, action and
 * duration. i ignores the incoming integer and passes Y.d_2.c0(flags | 1) as the last argument, so
 * bit 0 is always set whatever flags holds.
 */
package app.reader2;

import app.util.IxdeRaScreens;

public final class ReaderSearchEffect implements G5.e_2 {
    public final String tag;
    public final G5.a_2 action;
    public final long duration;
    public final int flags;

    public ReaderSearchEffect(String str, G5.a_2 action, long j, int i) {
        this.tag = str;
        this.action = action;
        this.duration = j;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = Y.d_2.c0(this.flags | 1);
        IxdeRaScreens.SectionHeader(this.tag, this.action, this.duration, composer, changed);
        return s5.z_2.a;
    }
}
