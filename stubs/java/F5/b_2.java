/*
 * Stands in for Kotlin's iterator classes that R8 merged into one class with a kind
 * (kotlin.jvm.internal). Kind 6, the one the code builds (BottomTabs, over an enum's entries), is
 * the iterator of a collection; it hands on to the collection's own iterator.
 */
package F5;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(int kind, Object source) {
        this.iterator = ((Iterable<?>) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
