/*
 * Three zoom modes; ViewerSettings serialization treats FIT_WIDTH as the default.
 */
package app.reader.pdf;

public enum ZoomMode {
    FIT_WIDTH,
    FIT_PAGE,
    CUSTOM
}
