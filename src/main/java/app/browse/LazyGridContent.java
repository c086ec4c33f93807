/*
 * Fills a lazy grid or lazy column from a paged source f3.c_2. It uses items.c() as the item count
 * and builds a key function from the source and a SearchItemMapper. Each kind wraps a
 * LazyItemsContent of the matching kind as its item content and passes the stored itemContent on
 * as that object's click callback. The grid variants also read the source state items.d().c and
 * may append trailing items after the main ones.
 */
package app.browse;

import kotlin.jvm.functions.Function1;

import common.PagingFooterLambda;

import e3.A_2;

import q5.z_2;

import app.search.SearchItemMapper;

public final class LazyGridContent implements E5.c_2 {
    public final int kind;
    public final E5.c_2 itemContent;
    /**
     * The paged source whose count, keys, items and state d() are read each time b runs.
     */
    public final f3.c_2 tracker;

    public LazyGridContent(f3.c_2 items, E5.c_2 content, int kind) {
        this.kind = kind;
        this.tracker = items;
        this.itemContent = content;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            // Kind 0 builds a series grid; when the state is A_2, a trailing item shows the shared
            // ComposableLambdaHolder content.
            case 0: {
                E.i gridScope = (E.i) obj;
                F5.k_2.f(gridScope, "$this$LazyVerticalGrid");
                f3.c_2 items = this.tracker;
                int count = items.c();
                Function1 key = android.support.v4.media.session.b_2.F(items, new SearchItemMapper(1));
                LazyItemsContent content = new LazyItemsContent(0, itemContent, items);
                E.i.v0(gridScope, count, key, new g0.a(-321085292, content, true));
                if (items.d().c instanceof A_2) {
                    E.i.u0(gridScope, new SearchItemMapper(2), ComposableLambdaHolder.cachedLambda);
                }
                return z_2.a;
            }
            // Kind 1 builds a list of series rows with no trailing items.
            case 1: {
                D.j_2 listScope = (D.j_2) obj;
                F5.k_2.f(listScope, "$this$LazyColumn");
                f3.c_2 items = this.tracker;
                int count = items.c();
                Function1 key = android.support.v4.media.session.b_2.F(items, new SearchItemMapper(3));
                LazyItemsContent content = new LazyItemsContent(1, itemContent, items);
                D.j_2.w0(listScope, count, key, new g0.a(-565379397, content, true), 4);
                return z_2.a;
            }
            // Other kinds build a book-card grid, then add a PagingFooterLambda item when the
            // state is e3.z_2 and the shared trailing item when it is A_2. The two checks are
            // independent and each adds at most one item.
            default: {
                E.i gridScope = (E.i) obj;
                F5.k_2.f(gridScope, "$this$LazyVerticalGrid");
                f3.c_2 items = this.tracker;
                int count = items.c();
                Function1 key = android.support.v4.media.session.b_2.F(items, new SearchItemMapper(4));
                LazyItemsContent content = new LazyItemsContent(2, itemContent, items);
                E.i.v0(gridScope, count, key, new g0.a(1331120374, content, true));
                if (items.d().c instanceof e3.z_2) {
                    SearchItemMapper searchItemMapper = new SearchItemMapper(5);
                    PagingFooterLambda footerLambda = new PagingFooterLambda(1, items);
                    E.i.u0(gridScope, searchItemMapper, new g0.a(162884266, footerLambda, true));
                }
                if (items.d().c instanceof A_2) {
                    E.i.u0(gridScope, new SearchItemMapper(6), ComposableLambdaHolder.cachedLambda);
                }
                return z_2.a;
            }
        }
    }
}
