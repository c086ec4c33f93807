/*
 * Builds, once at class initialization, one shared g0.a that wraps the singleton
 * RetryButtonContent.
 */
package app.dashboard;

public abstract class RetryButtonComposables {
    public static final g0.a RetryButtonLambda;

    static {
        RetryButtonContent content = RetryButtonContent.INSTANCE;
        RetryButtonLambda = new g0.a(
                -372644267,
                content,
                false);
    }
}
