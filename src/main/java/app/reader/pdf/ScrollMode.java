/*
 * Two scroll modes; ViewerSettings serialization treats CONTINUOUS as the default.
 */
package app.reader.pdf;

public enum ScrollMode {
    PAGINATED,
    CONTINUOUS
}
