/*
 * Builds one g0.a around ItemContentLambda.instance when the class initializes, and
 * LazyGridContent reuses it as a trailing grid item.
 */
package app.browse;

public abstract class ComposableLambdaHolder {
    public static final g0.a cachedLambda;

    static {
        ItemContentLambda itemContentLambda = ItemContentLambda.instance;
        cachedLambda = new g0.a(-469786808, itemContentLambda, false);
    }
}
