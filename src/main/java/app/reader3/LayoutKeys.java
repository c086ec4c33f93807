/*
 * Holds six shared g0.a constants, created once at class load; each pairs its own int with a
 * different ToolbarIconContent value and passes false as the last argument.
 */
package app.reader3;

public abstract class LayoutKeys {
    public static final g0.a pageNumberKey = new g0.a(-977247420, ToolbarIconContent.LightLabel, false);
    public static final g0.a tocKey = new g0.a(1971951547, ToolbarIconContent.DarkLabel, false);
    public static final g0.a progressKey = new g0.a(-963328261, ToolbarIconContent.PaginatedLabel, false);
    public static final g0.a colorKey = new g0.a(-1461536334, ToolbarIconContent.ScrolledLabel, false);
    public static final g0.a layoutKey = new g0.a(-276667496, ToolbarIconContent.DecreaseButton, false);
    public static final g0.a searchResultKey = new g0.a(-895662705, ToolbarIconContent.IncreaseButton, false);
}
