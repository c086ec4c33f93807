package app.sync2;

import java.util.List;

/**
 * The merged key lambdas of the lazy lists' items(list, key) calls (missing from the tree; written
 * from ChipActionHandler, whose downloads list builds kind 16): the key of the item at the index,
 * from the key function given.
 */
public final class ItemKeyProvider implements E5.c_2 {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List items;

    public ItemKeyProvider(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
