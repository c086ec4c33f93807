/*
 * Builds two composable wrappers once, at class load, around the shared retry-button and
 * delete-icon lambda instances, so every use reuses the same objects.
 */
package app.download;

public abstract class ComposableCache {

    public static final g0.a retryComposable;
    public static final g0.a deleteComposable;

    static {
        RetryButtonLambda retryLambda = RetryButtonLambda.instance;
        retryComposable = new g0.a(-1292123084, retryLambda, false);
        DeleteButtonLambda deleteLambda = DeleteButtonLambda.instance;
        deleteComposable = new g0.a(1495343549, deleteLambda, false);
    }
}
