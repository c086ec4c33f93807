package app.nav;

/**
 * The app's top-level destinations: the bottom bar or rail (BottomTabs), the "you" screen's list of
 * tabs not in the bar, and the settings tab editor. route is the destination's route in AppNavGraph
 * and the form in which a tab order is saved; id is the tab's stable key in lists.
 */
public enum NavTab {
    HOME("home", "home"),
    LIBRARY("library", "library"),
    SEARCH("search", "search"),
    NOTES("notes", "notes"),
    YOU("you", "you"),
    STATS("stats", "stats"),
    DOWNLOADS("downloads", "downloads"),
    BOOK_DROP("bookdrop", "book_drop"),
    SETTINGS("settings", "settings");

    // Declaration order, which BottomTabs keeps for the tabs offered outside the bar.
    public static final x5.a entries = (x5.a) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String route;
    public final String id;

    NavTab(String route, String id) {
        this.route = route;
        this.id = id;
    }
}
