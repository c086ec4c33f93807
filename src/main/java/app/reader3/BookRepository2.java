/*
 * Acts as a two-argument function that renders a bookmarks list through
 * ReaderHelpers.BookmarksList, forwarding the stored items and the select, dismiss and delete
 * callbacks. The first argument is cast to p_2 and passed on together with a value from d_2.a0(1).
 * The second argument must be an Integer, and its value is not read.
 */
package app.reader3;

import Y.d_2;
import Y.p_2;
import app.reader2.ReaderHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookRepository2 implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onDelete;

    public BookRepository2(List list, Function1 onSelect, Function0 onDismiss, Function1 onDelete, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds run the same steps, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                // Both arguments are cast first, so a wrong type, or a null second argument, fails
                // before BookmarksList is reached.
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                int key = d_2.a0(1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onDelete;
                ReaderHelpers.BookmarksList(this.items, this.onSelect, function0, function1, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                int key = d_2.a0(1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onDelete;
                ReaderHelpers.BookmarksList(this.items, this.onSelect, function0, function1, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
