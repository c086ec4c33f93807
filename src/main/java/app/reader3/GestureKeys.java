/*
 * Holds three shared g0.a constants, each pairing its own int with a different ToolbarIconContent
 * value and false.
 */
package app.reader3;

public abstract class GestureKeys {
    public static final g0.a placeholder = new g0.a(-2084203046, ToolbarIconContent.SearchInThisBookLabel, false);
    public static final g0.a leadingIcon = new g0.a(-268715557, ToolbarIconContent.SearchIcon, false);
    public static final g0.a zoomKey = new g0.a(-257359916, ToolbarIconContent.ClearSearchButton, false);
}
