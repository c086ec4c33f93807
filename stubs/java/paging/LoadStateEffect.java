/*
 * Stand-in for the effect lambda of paging-compose's collectAsLazyPagingItems that the tree's copy
 * of it (paging/PagingStateKt) launches: hands on to the real LazyPagingItems' page collection.
 */
package paging;

import androidx.paging.compose.LazyPagingItems;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadStateEffect implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LazyPagingItems<?> items;

    public LoadStateEffect(LazyPagingItems<?> items, Continuation<?> completion) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return items.collectPagingData$paging_compose(continuation);
    }
}
