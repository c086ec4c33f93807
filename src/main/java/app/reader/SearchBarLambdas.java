/*
 * A static holder of four g0.a wrappers around ActionComposable ids 15 to 18, built once at class
 * initialization with distinct int keys and false.
 */
package app.reader;

public abstract class SearchBarLambdas {
    public static final g0.a CLOSE_SEARCH_ITEM;
    public static final g0.a NEXT_MATCH_ITEM;
    public static final g0.a PREVIOUS_MATCH_ITEM;
    public static final g0.a SEARCH_MENU_ITEM_LAMBDA;

    static {
        SEARCH_MENU_ITEM_LAMBDA = new g0.a(644400440, ActionComposable.SEARCH_MENU_ITEM, false);
        PREVIOUS_MATCH_ITEM = new g0.a(1137101148, ActionComposable.PREVIOUS_MATCH, false);
        NEXT_MATCH_ITEM = new g0.a(-1424564717, ActionComposable.NEXT_MATCH, false);
        // This wraps id 18, which g handles in its default branch.
        CLOSE_SEARCH_ITEM = new g0.a(128522644, ActionComposable.CLOSE_SEARCH, false);
    }
}
