/*
 * Called through b with a D.j_2 scope, it calls N on that scope with the item count and with key,
 * type and content lambdas, all built over the same list. Each row is drawn by an ItemContent
 * holding items, count, scale and content. Returns s5.z_2.a.
 */
package app.playback;

import app.common.ListItemLambda;

import java.util.List;

public final class ItemsListContent implements G5.c_2 {
    public final List items;
    public final int count;
    public final double scale;
    public final G5.c_2 content;

    public ItemsListContent(List list, int i, double d, G5.c_2 content) {
        this.items = list;
        this.count = i;
        this.scale = d;
        this.content = content;
    }

    @Override
    public final Object b(Object obj) {
        D.j_2 lazyListScope = (D.j_2) obj;
        S5.u_2 keySelector = new S5.u_2(10);
        List items = this.items;
        int size = items.size();
        V.Z_2 itemKey = new V.Z_2(keySelector, 29, items);
        ListItemLambda itemType = new ListItemLambda(8, items);
        ItemContent itemContent = new ItemContent(items, this.count, this.scale, this.content);
        lazyListScope.N(size, itemKey, itemType, new g0.a_2(-1091073711, itemContent, true));
        return s5.z_2.a;
    }
}
