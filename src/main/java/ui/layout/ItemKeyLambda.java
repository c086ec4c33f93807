package ui.layout;

import java.util.List;

/**
 * The merged key lambdas of the lazy rows' items(list, key) calls (missing from the tree; written
 * from ChipActionHandler, whose chip rows build kinds 5 and 7): the key of the item at the index,
 * from the key function given.
 */
public final class ItemKeyLambda implements E5.c_2 {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List items;

    public ItemKeyLambda(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
