/*
 * Work the server reader's WebView client posts to the view's thread (missing from the tree; written
 * from its caller, which builds kind 3 only): when the page's token refresh cannot be answered, the
 * screen is marked failed and no longer loading, as on a main-frame error.
 */
package app.common;

import app.state.StateUtils;

public final class PostRunnable implements Runnable {
    public final Y.W_2 failedState;
    public final int kind;
    public final Y.W_2 loadingState;

    public PostRunnable(Y.W_2 failedState, int kind, Y.W_2 loadingState) {
        this.failedState = failedState;
        this.kind = kind;
        this.loadingState = loadingState;
    }

    @Override
    public final void run() {
        StateUtils.setFailed(this.failedState, true);
        StateUtils.setLoading(this.loadingState, false);
    }
}
