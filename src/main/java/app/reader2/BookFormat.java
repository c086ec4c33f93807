/*
 * Three book formats; declaration order sets the ordinals EBOOK 0, PDF 1, COMIC 2.
 */
package app.reader2;

public enum BookFormat {
    EBOOK,
    PDF,
    COMIC;

    BookFormat() {
    }
}
