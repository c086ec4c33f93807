/*
 * Three values, FIT_WIDTH, FIT_PAGE and CUSTOM, with ordinals 0 to 2.
 */
package app.reader;

public enum ZoomMode {
    FIT_WIDTH,
    FIT_PAGE,
    CUSTOM;

    ZoomMode() {
    }
}
