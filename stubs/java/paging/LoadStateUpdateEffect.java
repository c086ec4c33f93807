/*
 * Stand-in for the effect lambda of paging-compose's collectAsLazyPagingItems that the tree's copy
 * of it (paging/PagingStateKt) launches: hands on to the real LazyPagingItems' load-state collection.
 */
package paging;

import androidx.paging.compose.LazyPagingItems;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadStateUpdateEffect implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LazyPagingItems<?> items;

    public LoadStateUpdateEffect(LazyPagingItems<?> items, Continuation<?> completion) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return items.collectLoadState$paging_compose(continuation);
    }
}
