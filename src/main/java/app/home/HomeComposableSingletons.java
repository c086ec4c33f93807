/*
 * Shares one composable wrapper of RetryButton.INSTANCE, which HomeContent passes as the retry
 * button's content.
 */
package app.home;

import composables.ComposableContent;

public abstract class HomeComposableSingletons {
    public static final ComposableContent retryButtonLambda = new ComposableContent(-1106492708, RetryButton.INSTANCE, false);
}
