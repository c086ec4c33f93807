/*
 * Renders the chapter sheet by forwarding the captured chapter list, current index, position in
 * seconds and both callbacks to ChapterSheetKt.ChapterSheet.
 */
package player;

import playback.ChapterSheetKt;

import java.util.List;

public final class ChapterListRow implements E5.e_2 {
    public final List items;
    public final int index;
    public final double positionSec;
    public final E5.c_2 onClick;
    public final E5.a onDismiss;

    public ChapterListRow(List items, int index, double positionSec, E5.c_2 onClick, E5.a onDismiss, int changed) {
        this.items = items;
        this.index = index;
        this.positionSec = positionSec;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed flag value is passed on instead of the caller's changed argument.
        ChapterSheetKt.ChapterSheet(items, index, positionSec, onClick, onDismiss, composer, Y.d_2.a0(24577));
        return q5.z_2.a;
    }
}
