/*
 * Click handler that turns the page-jump field's text into a zero-based page index and passes it
 * to onPageChange.
 */
package app.reader;

public final class PageJumpAction implements E5.a {
    public final int $currentPage;
    public final int $pageCount;
    public final Y.W_2 $textFieldState;
    public final E5.c_2 $onPageChange;

    public PageJumpAction(int currentPage, int pageCount, E5.c_2 onPageChange, Y.W_2 textFieldState) {
        this.$currentPage = currentPage;
        this.$pageCount = pageCount;
        this.$onPageChange = onPageChange;
        this.$textFieldState = textFieldState;
    }

    @Override
    public final Object a() {
        int intValue;
        int stable = PdfReaderScreenKt.stable;
        Integer parsed = N5.q_2.a0((String) $textFieldState.getValue());
        if (parsed != null) {
            intValue = parsed.intValue();
        } else {
            // If N5.q_2.a0 returns null for the text, currentPage + 1 is used, so the field is
            // read as one-based; that one is subtracted again after N1.r_2.j, which gets 1 and
            // pageCount as its other arguments.
            intValue = this.$currentPage + 1;
        }
        this.$onPageChange.b(Integer.valueOf(N1.r_2.j(intValue, 1, this.$pageCount) - 1));
        return q5.z_2.a;
    }
}
