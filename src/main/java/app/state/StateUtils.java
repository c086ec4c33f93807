/*
 * R8's outlined state writes for the server reader's WebView client (missing from the tree; written
 * from its callers): each stores a flag in a Compose state holder.
 */
package app.state;

public abstract class StateUtils {
    /** Stores whether the page is still loading. */
    public static void setLoading(Y.W_2 state, boolean loading) {
        state.setValue(Boolean.valueOf(loading));
    }

    /** Stores whether the page failed to load. */
    public static void setFailed(Y.W_2 state, boolean failed) {
        state.setValue(Boolean.valueOf(failed));
    }
}
