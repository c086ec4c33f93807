/*
 * Click action for a go-to-page control. a reads pageText, turns it into a zero-based page index
 * and passes that index to onChange.
 */
package app.reader.pdf;

public final class PageCountState implements G5.a_2 {
    public final int index;
    public final int count;
    public final G5.c_2 onChange;
    public final Y.W_2 pageText;

    public PageCountState(int i, int i2, G5.c_2 onChange, Y.W_2 pageText) {
        this.index = i;
        this.count = i2;
        this.onChange = onChange;
        this.pageText = pageText;
    }

    @Override
    public final Object a() {
        int noIndex = PdfReaderScreens.NoIndex;
        // Text that does not parse gives null, and the current position index + 1 is used instead.
        // For example, "12" with count 10 clamps to 10, so onChange receives 9.
        Integer intOrNull = P5.q_2.N((String) this.pageText.getValue());
        // Typed page number (or the current one), clamped to 1..count, as a zero-based index.
        Integer pageIndex = v3.b_2.y(intOrNull != null ? intOrNull.intValue() : this.index + 1, 1, this.count) - 1;
        this.onChange.b(pageIndex);
        return s5.z_2.a;
    }
}
