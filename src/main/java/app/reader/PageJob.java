/*
 * Holds the arguments for one PdfReaderScreenKt.ReaderContent call and replays them each time g is
 * invoked, passing g's first argument through as a Y.p_2 together with the value Y.d_2.a0(1).
 */
package app.reader;

public final class PageJob implements E5.e_2 {
    public final E5.c_2 $onError;
    public final E5.a $onStart;
    public final PdfPageCache $pages;
    public final int $pageCount;
    public final E5.a $readerContent;
    public final PageNavigator $readerViewModel;
    public final UiState $readerUiState;
    public final int $startPage;
    public final E5.c_2 $translationLoader;

    public PageJob(PdfPageCache pages, UiState readerUiState, PageNavigator readerViewModel, int startPage, int pageCount, E5.a readerContent, E5.c_2 translationLoader, E5.c_2 onError, E5.a onStart, int i) {
        this.$pages = pages;
        this.$readerUiState = readerUiState;
        this.$readerViewModel = readerViewModel;
        this.$startPage = startPage;
        this.$pageCount = pageCount;
        this.$readerContent = readerContent;
        this.$translationLoader = translationLoader;
        this.$onError = onError;
        this.$onStart = onStart;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 $composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        int $changed1 = Y.d_2.a0(1);
        // All nine stored fields are forwarded in constructor order, and being final they are the
        // same on every call.
        PdfReaderScreenKt.ReaderContent(this.$pages, this.$readerUiState, this.$readerViewModel, this.$startPage, this.$pageCount, this.$readerContent, this.$translationLoader, this.$onError, this.$onStart, $composer, $changed1);
        return q5.z_2.a;
    }
}
