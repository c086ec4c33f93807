/*
 * Fills a lazy column with one row per chapter. Each row receives the full list, the current
 * chapter index, the playback position and the selection callback.
 */
package player;

import java.util.List;

public final class ChapterListBuilder implements E5.c_2 {
    public final List items;
    public final int index;
    public final double positionSec;
    public final E5.c_2 onSelect;

    public ChapterListBuilder(List items, int index, double positionSec, E5.c_2 onSelect) {
        this.items = items;
        this.index = index;
        this.positionSec = positionSec;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b(Object receiver) {
        D.j_2 lazyItemScope = (D.j_2) receiver;
        F5.k_2.f(lazyItemScope, "$this$LazyColumn");
        Q5.u_2 keyFunction = new Q5.u_2(10);
        List list = items;
        // One row per chapter, with key and content type lambdas.
        lazyItemScope.v0(list.size(), new ui.layout.ItemKeyLambda(keyFunction, 29, list), new app.search.IndexedItemLookup(8, list), new g0.a(-1091073711, new ChapterRowContent(list, index, positionSec, onSelect), true));
        return q5.z_2.a;
    }
}
