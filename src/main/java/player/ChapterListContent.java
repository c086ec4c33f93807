/*
 * Fills a LazyColumn scope with one entry per element of $ranges. Each entry gets the list, the
 * select and delete callbacks, and a key, lookup and NotesListItem built for the variant chosen by
 * type. The three branches differ only in the constant numbers passed to MappingLambda,
 * ItemKeyLambda and IndexedItemLookup and in the NotesListItem variant.
 */
package player;

import app.download.MappingLambda;
import ui.layout.ItemKeyLambda;
import app.search.IndexedItemLookup;

import java.util.List;

public final class ChapterListContent implements E5.c_2 {
    public final E5.c_2 $onDelete;
    public final E5.c_2 $onSelect;
    public final List $ranges;
    /**
     * Selects the branch in b. Any value other than 0 or 1 takes the default branch, which uses
     * variant 2 and the constants 16, 2 and 10.
     */
    public final int type;

    public ChapterListContent(List list, E5.c_2 function1, E5.c_2 function12, int i) {
        this.type = i;
        this.$ranges = list;
        this.$onSelect = function1;
        this.$onDelete = function12;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                D.j_2 lazyColumn = (D.j_2) obj;
                F5.k_2.f(lazyColumn, "$this$LazyColumn");
                lazyColumn.v0(this.$ranges.size(), new ItemKeyLambda(new MappingLambda(11), 28, this.$ranges), new IndexedItemLookup(7, this.$ranges), new g0.a(-632812321, new NotesListItem(this.$ranges, this.$onSelect, this.$onDelete, 0), true));
                return q5.z_2.a;
            case 1:
                D.j_2 lazyColumn2 = (D.j_2) obj;
                F5.k_2.f(lazyColumn2, "$this$LazyColumn");
                lazyColumn2.v0(this.$ranges.size(), new ItemKeyLambda(new MappingLambda(15), 1, this.$ranges), new IndexedItemLookup(9, this.$ranges), new g0.a(-632812321, new NotesListItem(this.$ranges, this.$onSelect, this.$onDelete, 1), true));
                return q5.z_2.a;
            default:
                D.j_2 lazyColumn3 = (D.j_2) obj;
                F5.k_2.f(lazyColumn3, "$this$LazyColumn");
                lazyColumn3.v0(this.$ranges.size(), new ItemKeyLambda(new MappingLambda(16), 2, this.$ranges), new IndexedItemLookup(10, this.$ranges), new g0.a(-632812321, new NotesListItem(this.$ranges, this.$onSelect, this.$onDelete, 2), true));
                return q5.z_2.a;
        }
    }
}
