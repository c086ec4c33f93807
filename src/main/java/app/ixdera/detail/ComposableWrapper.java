/*
 * Captures every argument needed by LibraryUtils.showSelectionMenu and replays them when g is
 * called with a composer and an int. The int argument is unboxed but unused. $changed is ORed with
 * 1 and passed through Y.d_2.a0 before forwarding, while $changed1 is passed unchanged.
 */
package app.ixdera.detail;

import java.util.List;

public final class ComposableWrapper implements E5.e_2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $face;
    public final List $pages;
    public final String $title;
    public final String $value;
    public final E5.c_2 onDismiss;
    public final E5.c_2 onSelected;

    public ComposableWrapper(String str, String str2, List list, E5.c_2 function1, E5.c_2 function12, boolean z, int i, int i2) {
        this.$title = str;
        this.$value = str2;
        this.$pages = list;
        this.onSelected = function1;
        this.onDismiss = function12;
        this.$face = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Number) obj2).intValue();
        libraryscreen.LibraryUtils.showSelectionMenu(this.$title, this.$value, this.$pages, this.onSelected, this.onDismiss, this.$face, composer, Y.d_2.a0(this.$changed | 1), this.$changed1);
        return q5.z_2.a;
    }
}
