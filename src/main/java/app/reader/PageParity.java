/*
 * Three values, NONE, ODD and EVEN, with ordinals 0, 1 and 2.
 */
package app.reader;

public enum PageParity {
    NONE,
    ODD,
    EVEN;

    PageParity() {
    }
}
