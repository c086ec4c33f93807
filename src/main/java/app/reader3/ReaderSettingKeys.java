package app.reader3;

/**
 * Constants built once when the class loads. Each pairs a fixed integer with one
 * ToolbarIconContent or DialogButtonContent member, and the third argument is false for every key.
 */
public abstract class ReaderSettingKeys {
    public static final g0.a fontSizeKey = new g0.a(622839564, ToolbarIconContent.j, false);
    public static final g0.a lineSpacingKey = new g0.a(-1631457881, ToolbarIconContent.l, false);
    public static final g0.a themeKey = new g0.a(231730833, DialogButtonContent.k, false);
    public static final g0.a marginKey = new g0.a(1178768719, DialogButtonContent.l, false);
    public static final g0.a brightnessKey = new g0.a(-1484785238, ToolbarIconContent.m, false);

    public static final g0.a pageTurnKey = new g0.a(971226992, ToolbarIconContent.n, false);
    public static final g0.a scrollModeKey = new g0.a(-405217107, ToolbarIconContent.o, false);
    public static final g0.a columnsKey = new g0.a(2104942998, ToolbarIconContent.p, false);

    public static final g0.a alignmentKey = new g0.a(1356664723, ToolbarIconContent.q, false);
    public static final g0.a fontFamilyKey = new g0.a(-1677827481, ToolbarIconContent.k, false);
    public static final g0.a hyphenationKey = new g0.a(225691643, DialogButtonContent.j, false);
}
