/*
 * Holds an immutable snapshot of the PDF reader screen: loading flag, error, title, page cache,
 * page count and positions, viewer settings, text-layer flag and search state. Changes are made by
 * building a new instance with copy, which takes each field either from the source or from its
 * argument according to mask bits. Equality, hashing and toString all cover the same ten fields.
 */
package app.reader;

import pdf.PdfError;

public final class UiState {
    public final boolean loading;
    public final PdfError error;
    public final String title;
    public final PdfPageCache core;
    public final int pageCount;
    public final int initialPage;
    public final int currentPage;
    /**
     * Must be non-null: hashCode calls settings.hashCode() with no null check, and copy passes it
     * to F5.k_2.f under the name "settings".
     */
    public final ViewerSettings settings;
    public final boolean hasTextLayer;
    public final SearchState search;

    public UiState(boolean loading, PdfError error, String title, PdfPageCache core, int pageCount, int initialPage, int currentPage, ViewerSettings settings, boolean hasTextLayer, SearchState search) {
        this.loading = loading;
        this.error = error;
        this.title = title;
        this.core = core;
        this.pageCount = pageCount;
        this.initialPage = initialPage;
        this.currentPage = currentPage;
        this.settings = settings;
        this.hasTextLayer = hasTextLayer;
        this.search = search;
    }

    // Each set bit in mask keeps the field's current value instead of the given one.
    public static UiState copy(UiState uiState, PdfError error, String title, PdfPageCache core, int pageCount, int initialPage, int currentPage, ViewerSettings settings, SearchState search, int mask) {
        // loading has no parameter, so a clear bit 1 always gives false; for example mask 64 keeps
        // currentPage, sets loading to false, and takes every other field except hasTextLayer from
        // the arguments.
        boolean newLoading = (mask & 1) != 0 ? uiState.loading : false;
        PdfError newError = (mask & 2) != 0 ? uiState.error : error;
        String newTitle = (mask & 4) != 0 ? uiState.title : title;
        PdfPageCache newCore = (mask & 8) != 0 ? uiState.core : core;
        int newPageCount = (mask & 16) != 0 ? uiState.pageCount : pageCount;
        int newInitialPage = (mask & 32) != 0 ? uiState.initialPage : initialPage;
        int newCurrentPage = (mask & 64) != 0 ? uiState.currentPage : currentPage;
        ViewerSettings newSettings = (mask & 128) != 0 ? uiState.settings : settings;
        // Always taken from the source, and bit 256 is never read, so no copy can change
        // hasTextLayer.
        boolean newHasTextLayer = uiState.hasTextLayer;
        SearchState newSearch = (mask & 512) != 0 ? uiState.search : search;
        uiState.getClass();
        F5.k_2.f(newSettings, "settings");
        return new UiState(newLoading, newError, newTitle, newCore, newPageCount, newInitialPage, newCurrentPage, newSettings, newHasTextLayer, newSearch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (this.loading != uiState.loading) {
            return false;
        }
        // Reference fields are compared with F5.k_2.a and primitives with !=, in field order; the
        // first mismatch gives false.
        if (!F5.k_2.a(this.error, uiState.error) || !F5.k_2.a(this.title, uiState.title) || !F5.k_2.a(this.core, uiState.core) || this.pageCount != uiState.pageCount || this.initialPage != uiState.initialPage || this.currentPage != uiState.currentPage || !F5.k_2.a(this.settings, uiState.settings) || this.hasTextLayer != uiState.hasTextLayer || !F5.k_2.a(this.search, uiState.search)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, counting a null error, title,
        // core or search as 0.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        PdfError pdfError = this.error;
        int iHashCode2 = (iHashCode + (pdfError == null ? 0 : pdfError.hashCode())) * 31;
        String str = this.title;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        PdfPageCache documentCore = this.core;
        int combined = android.support.v4.media.c_2.g((this.settings.hashCode() + w.i.a(this.currentPage, w.i.a(this.initialPage, w.i.a(this.pageCount, (iHashCode3 + (documentCore == null ? 0 : documentCore.hashCode())) * 31, 31), 31), 31)) * 31, 31, this.hasTextLayer);
        SearchState searchState = this.search;
        return combined + (searchState != null ? searchState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.loading + ", error=" + this.error + ", title=" + this.title + ", core=" + this.core + ", pageCount=" + this.pageCount + ", initialPage=" + this.initialPage + ", currentPage=" + this.currentPage + ", settings=" + this.settings + ", hasTextLayer=" + this.hasTextLayer + ", search=" + this.search + ")";
    }
}
