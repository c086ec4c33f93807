package player;

import composable.ComposableLambda;

public abstract class PlayerLambdas {
    /**
     * Wraps the delete-bookmark icon (PlayerControlContent variant 0, the same content as the
     * reader's ToolbarIconContent kind 1, which is built) under a fixed composable key.
     */
    public static final ComposableLambda deleteBookmarkAction = new ComposableLambda(-1879041799, app.reader3.ToolbarIconContent.DeleteBookmarkIcon, false);
}
