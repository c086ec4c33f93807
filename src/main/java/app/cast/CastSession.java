/*
 * One cast session of the local proxy: the items as they were, the same items pointing at the
 * proxy (same indexes), and the clamped start point.
 */
package app.cast;

import java.util.List;

public final class CastSession {
    public final List originalItems;
    public final List rewrittenItems;
    public final int startIndex;
    public final long startPositionMs;

    public CastSession(List originalItems, List rewrittenItems, int startIndex, long startPositionMs) {
        this.originalItems = originalItems;
        this.rewrittenItems = rewrittenItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
