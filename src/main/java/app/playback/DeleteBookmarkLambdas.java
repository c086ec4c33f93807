/*
 * Wraps the delete-bookmark icon content in a ComposableLambda once, during class initialization,
 * so every use shares that one instance.
 */
package app.playback;

import lambdas.ComposableLambda;

public abstract class DeleteBookmarkLambdas {
    public static final ComposableLambda deleteBookmarkLambda;

    static {
        PlayerActionContent playerActionContent = PlayerActionContent.DELETE_BOOKMARK;
        deleteBookmarkLambda = new ComposableLambda(-1879041799, playerActionContent, false);
    }
}
