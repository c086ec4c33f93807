/*
 * Adapts a one-argument listener into a no-argument callback. When invoked, it hands the fixed
 * bookmark to the listener and returns Unit.
 */
package player;

import E5.Function0;
import E5.Function1;
import com.galrovel.core.model.AudiobookBookmark;
import q5.Unit;

public final class BookmarkClickHandler implements Function0 {
    public final int mode;

    public final Function1 listener;

    public final AudiobookBookmark bookmark;

    public BookmarkClickHandler(Function1 listener, AudiobookBookmark bookmark, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.bookmark = bookmark;
    }

    @Override //E5.Function0
    public final Object invoke() {
        int mode = this.mode;
        AudiobookBookmark audiobookBookmark = this.bookmark;
        Function1 listener = this.listener;
        // Both branches call the listener with the same bookmark, so the mode chosen at
        // construction never changes what an invocation does.
        switch (mode) {
            case 0:
                listener.invoke(audiobookBookmark);
                return Unit.INSTANCE;
            default:
                listener.invoke(audiobookBookmark);
                return Unit.INSTANCE;
        }
    }
}
