/*
 * When called with a composer, forwards the chapter ranges, the position and the four callbacks to
 * PlayerChaptersKt.IndexedItemFactory, together with the result of Y.d_2.a0(196609).
 */
package player;

import app.chapters.PlayerChaptersKt;

import java.util.List;

public final class ChapterSheetContent implements E5.e_2 {
    public final double $position;
    public final List $ranges;
    public final E5.c_2 $onDelete;
    public final E5.a $onDismiss;
    public final E5.c_2 $onPlay;
    public final E5.a $onSeek;

    public ChapterSheetContent(List list, double d, E5.a function0, E5.c_2 function1, E5.c_2 function12, E5.a function02, int i) {
        this.$ranges = list;
        this.$position = d;
        this.$onSeek = function0;
        this.$onDelete = function1;
        this.$onPlay = function12;
        this.$onDismiss = function02;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        PlayerChaptersKt.IndexedItemFactory(this.$ranges, this.$position, this.$onSeek, this.$onDelete, this.$onPlay, this.$onDismiss, composer, Y.d_2.a0(196609));
        return q5.z_2.a;
    }
}
