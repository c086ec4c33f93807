/*
 * A paged feed list's state (missing from the tree; KeyboardActionsHandler kind 2 reads it): the items
 * loaded so far and whether the next page is loading.
 */
package feed;

import java.util.List;

public final class FeedState {
    public final List items;
    public final boolean loadingMore;

    public FeedState(List items, boolean loadingMore) {
        this.items = items;
        this.loadingMore = loadingMore;
    }
}
