/*
 * Wraps a callback and one BookBookmark as a no-argument function that, when run, hands that
 * bookmark to the callback and returns Unit.
 */
package app.reader3;

import com.galrovel.core.model.BookBookmark;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BookBookmark bookmark;

    public BookmarkAction(Function1 function1, BookBookmark bookBookmark, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.bookmark = bookBookmark;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so the kind value has no effect here.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.bookmark);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.bookmark);
                return Unit.INSTANCE;
        }
    }
}
