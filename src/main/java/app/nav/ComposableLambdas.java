/*
 * Wraps each ScreenActions and ComposableDestination singleton in a static ComposableLambdaImpl
 * with its own fixed key and false as the last argument. Loading this class first initializes
 * those singleton classes. ComposableDestination reads filterScreenLambda and menuScreenLambda
 * only inside invoke, so the static initializers do not depend on each other in a cycle.
 */
package app.nav;

import runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl backButtonLambda = new ComposableLambdaImpl(119465786, ScreenActions.BACK_ACTION, false);

    public static final ComposableLambdaImpl libraryScreenLambda = new ComposableLambdaImpl(-660533110, ComposableDestination.LIBRARY_DEST, false);

    public static final ComposableLambdaImpl filterScreenLambda = new ComposableLambdaImpl(756292264, ScreenActions.FILTER_ACTION, false);

    public static final ComposableLambdaImpl searchScreenLambda = new ComposableLambdaImpl(-1957136928, ComposableDestination.SEARCH_DEST, false);

    public static final ComposableLambdaImpl notesScreenLambda = new ComposableLambdaImpl(75303326, ComposableDestination.NOTES_DEST, false);

    public static final ComposableLambdaImpl menuScreenLambda = new ComposableLambdaImpl(1847433322, ScreenActions.MENU_ACTION, false);

    public static final ComposableLambdaImpl downloadsScreenLambda = new ComposableLambdaImpl(-664493006, ComposableDestination.DOWNLOADS_DEST, false);
}
