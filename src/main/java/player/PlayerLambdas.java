package player;

import composable.ComposableLambda;

public abstract class PlayerLambdas {
    /**
     * Wraps variant 0, the delete-bookmark icon, under a fixed composable key.
     */
    public static final ComposableLambda deleteBookmarkAction = new ComposableLambda(-1879041799, PlayerControlContent.deleteBookmarkAction, false);
}
