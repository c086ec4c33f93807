/*
 * Three spread modes; ViewerSettings serialization treats NONE as the default.
 */
package app.reader.pdf;

public enum SpreadMode {
    NONE,
    ODD,
    EVEN
}
