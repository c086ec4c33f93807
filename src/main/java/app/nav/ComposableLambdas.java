package app.nav;

import lambdas.ComposableLambda;

/**
 * Each field wraps one shared ScreenActions or ComposableDestination instance under its own fixed
 * integer key. Destinations and actions are reached through these fields, so the variant numbers
 * must stay in step.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda backButtonLambda = new ComposableLambda(119465786, ScreenActions.BACK_ACTION, false);

    public static final ComposableLambda libraryScreenLambda = new ComposableLambda(-660533110, ComposableDestination.LIBRARY_DEST, false);

    public static final ComposableLambda filterScreenLambda = new ComposableLambda(756292264, ScreenActions.FILTER_ACTION, false);

    public static final ComposableLambda searchScreenLambda = new ComposableLambda(-1957136928, ComposableDestination.SEARCH_DEST, false);

    public static final ComposableLambda notesScreenLambda = new ComposableLambda(75303326, ComposableDestination.NOTES_DEST, false);

    public static final ComposableLambda menuScreenLambda = new ComposableLambda(1847433322, ScreenActions.MENU_ACTION, false);

    public static final ComposableLambda downloadsScreenLambda = new ComposableLambda(-664493006, ComposableDestination.DOWNLOADS_DEST, false);
}
