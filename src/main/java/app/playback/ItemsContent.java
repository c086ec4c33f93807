/*
 * Holds a list, a count, a scale and two callbacks. When i is invoked, it casts the first argument
 * to Y.p_2 and passes it with the stored values to StateUtils.renderItems, returning s5.z_2.a. The
 * second argument is not used.
 */
package app.playback;

import app.ui.StateUtils;

import java.util.List;

public final class ItemsContent implements G5.e_2 {
    public final List items;
    public final int count;
    public final double scale;
    public final G5.c_2 itemContent;
    public final G5.a_2 onAction;

    public ItemsContent(List list, int i, double d, G5.c_2 itemContent, G5.a_2 onAction, int changed) {

        this.items = list;
        this.count = i;
        this.scale = d;
        this.itemContent = itemContent;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        StateUtils.renderItems(this.items, this.count, this.scale, this.itemContent, this.onAction, composer, Y.d_2.c0(0x6001));
        return s5.z_2.a;
    }
}
