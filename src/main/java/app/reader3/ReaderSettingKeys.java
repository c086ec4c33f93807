/*
 * Holds thirteen shared g0.a constants, each built from an int, a content value taken from
 * ToolbarIconContent or DialogButtonContent, and false. The first eleven use distinct content
 * values; the last two reuse values already used above.
 */
package app.reader3;

public abstract class ReaderSettingKeys {
    public static final g0.a fontSizeKey = new g0.a(622839564, ToolbarIconContent.AddNoteIcon, false);
    public static final g0.a lineSpacingKey = new g0.a(-1631457881, ToolbarIconContent.DeleteHighlightIcon, false);
    /**
     * themeKey, marginKey and hyphenationKey take their content from DialogButtonContent rather
     * than ToolbarIconContent.
     */
    public static final g0.a themeKey = new g0.a(231730833, DialogButtonContent.SAVE_BUTTON, false);
    public static final g0.a marginKey = new g0.a(1178768719, DialogButtonContent.CANCEL_BUTTON, false);
    public static final g0.a brightnessKey = new g0.a(-1484785238, ToolbarIconContent.NoteLabel, false);

    public static final g0.a pageTurnKey = new g0.a(971226992, ToolbarIconContent.WriteNoteLabel, false);
    public static final g0.a scrollModeKey = new g0.a(-405217107, ToolbarIconContent.HighlightsLabel, false);
    public static final g0.a columnsKey = new g0.a(2104942998, ToolbarIconContent.BookmarksLabel, false);

    public static final g0.a alignmentKey = new g0.a(1356664723, ToolbarIconContent.DeleteHighlightButton, false);
    public static final g0.a fontFamilyKey = new g0.a(-1677827481, ToolbarIconContent.DeleteBookmarkIcon, false);
    public static final g0.a hyphenationKey = new g0.a(225691643, DialogButtonContent.BOOKMARK_BUTTON, false);

    // The delete buttons' icons of a book's bookmark and highlight rows (player/NotesListItem names them; written,
    // keys of our own).
    public static final g0.a deleteBookmarkIcon = new g0.a(-1094421001, ToolbarIconContent.DeleteBookmarkIcon, false);
    /**
     * This constant and deleteBookmarkIcon share content with alignmentKey and fontFamilyKey but
     * differ from them and from each other by their ints, -1094421002 here against -1094421001.
     */
    public static final g0.a deleteAnnotationIcon = new g0.a(-1094421002, ToolbarIconContent.DeleteHighlightButton, false);
}
