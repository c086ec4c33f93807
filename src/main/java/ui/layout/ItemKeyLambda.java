/*
 * The key and content-type lambdas of the lazy lists' items(list, key = ...) calls, which R8 merged
 * into one class with a kind: each maps an item's index to what its function gives for the item at
 * that index (the kinds differ only in the call they were written at).
 */
package ui.layout;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1<Object, Object> {
    private final Function1 mapper;
    private final int kind;
    private final List items;

    public ItemKeyLambda(Function1 mapper, int kind, List items) {
        this.mapper = mapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return mapper.invoke(items.get(((Number) index).intValue()));
    }
}
