/*
 * Holds five shared g0.a constants, created once when the class loads; each pairs its own int with
 * a different ToolbarIconContent value and passes false as the last argument.
 */
package app.reader3;

public abstract class AnnotationKeys {
    public static final g0.a highlightKey = new g0.a(1110588302, ToolbarIconContent.BackButton, false);
    public static final g0.a noteKey = new g0.a(1950762309, ToolbarIconContent.SearchInBookButton, false);
    public static final g0.a bookmarkKey = new g0.a(1382790086, ToolbarIconContent.HighlightsIcon, false);
    public static final g0.a underlineKey = new g0.a(814817863, ToolbarIconContent.ContentsButton, false);
    public static final g0.a searchKey = new g0.a(246845640, ToolbarIconContent.SettingsButton, false);
}
