/*
 * Holds the arguments of PdfReaderScreens.SearchResultsPanel and replays them when invoked with a
 * composer and an int. It always forwards Y.d_2.c0(1) as the change flags.
 */
package app.reader.pdf;

public final class PageComposable implements G5.e_2 {
    public final PdfPageCache owner;
    public final UiState state;
    /**
     * Despite its name, pageSize holds the PdfReaderViewModel, which is passed as the panel's
     * third argument.
     */
    public final PdfReaderViewModel pageSize;
    public final int index;
    public final int count;
    public final G5.a_2 onDismiss;
    public final G5.c_2 content;
    public final G5.c_2 onSelect;
    public final G5.a_2 onCancel;

    /**
     * The final int i3 is not stored, so it has no effect on the call.
     */
    public PageComposable(PdfPageCache pdfPageCache, UiState uiState, PdfReaderViewModel pdfReaderViewModel, int i, int i2, G5.a_2 action, G5.c_2 content, G5.c_2 onSelect, G5.a_2 action2, int i3) {
        this.owner = pdfPageCache;
        this.state = uiState;
        this.pageSize = pdfReaderViewModel;
        this.index = i;
        this.count = i2;
        this.onDismiss = action;
        this.content = content;
        this.onSelect = onSelect;
        this.onCancel = action2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = Y.d_2.c0(1);
        PdfReaderViewModel pdfReaderViewModel = this.pageSize;
        G5.c_2 onSelect = this.onSelect;
        G5.a_2 action = this.onCancel;
        PdfReaderScreens.SearchResultsPanel(this.owner, this.state, pdfReaderViewModel, this.index, this.count, this.onDismiss, this.content, onSelect, action, composer, changedFlags);
        return s5.z_2.a;
    }
}
