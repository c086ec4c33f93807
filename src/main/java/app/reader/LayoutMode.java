/*
 * Two layout choices: PAGINATED with ordinal 0 and CONTINUOUS with ordinal 1.
 */
package app.reader;

public enum LayoutMode {
    PAGINATED,
    CONTINUOUS;

    LayoutMode() {
    }
}
