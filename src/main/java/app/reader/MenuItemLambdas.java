/*
 * A static holder of seven g0.a wrappers. Four wrap ActionComposable constants (BACK,
 * SEARCH_BUTTON, SETTINGS and GO_TO_PAGE) and three wrap ActiveBookPlayer fields, each with its
 * own int key and false.
 */
package app.reader;

public abstract class MenuItemLambdas {
    public static final g0.a BACK_BUTTON;
    public static final g0.a GO_TO_PAGE_ITEM;
    public static final g0.a SEARCH_BUTTON_LAMBDA;
    public static final g0.a SETTINGS_BUTTON;
    public static final g0.a TOP_BAR_MENU;
    public static final g0.a TOP_BAR_OVERFLOW;
    public static final g0.a TOP_BAR_TITLE;

    static {
        // Reading ActiveBookPlayer.TITLE initializes that class first, so the wrapped value exists
        // before g0.a is built.
        TOP_BAR_TITLE = new g0.a(1368285453, ActiveBookPlayer.TITLE, false);
        ActionComposable actionComposable = ActionComposable.BACK;
        BACK_BUTTON = new g0.a(-1501712238, actionComposable, false);
        SEARCH_BUTTON_LAMBDA = new g0.a(1629510999, ActionComposable.SEARCH_BUTTON, false);
        SETTINGS_BUTTON = new g0.a(-369352197, ActionComposable.SETTINGS, false);
        TOP_BAR_MENU = new g0.a(-520254198, ActiveBookPlayer.MENU, false);
        TOP_BAR_OVERFLOW = new g0.a(-156787700, ActiveBookPlayer.OVERFLOW, false);
        GO_TO_PAGE_ITEM = new g0.a(810937873, ActionComposable.GO_TO_PAGE, false);
    }
}
