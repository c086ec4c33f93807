/*
 * Holds one immutable snapshot of the PDF viewer screen: loading flag, load error, title, the open
 * PdfPageCache, page count and positions, settings, text-layer flag and search state. A snapshot
 * is never changed after it is built; copy makes a new one by taking each field either from an
 * existing snapshot or from an argument, as a bit mask selects. equals and hashCode use all ten
 * fields, so two snapshots built from the same values compare equal.
 */
package app.reader.pdf;

import app.error.LoadError;

public final class UiState {
    public final int currentPage;
    public final String title;
    public final PdfPageCache core;
    public final ViewerSettings settings;
    public final SearchState search;
    public final LoadError error;
    public final int pageCount;
    public final int initialPage;
    public final boolean loading;
    public final boolean hasTextLayer;

    // Each set bit in mask keeps the value from uiState. Loading is reset to false unless bit 1 is set,
    // and hasTextLayer is always kept.
    public static UiState copy(UiState uiState, LoadError loadError, String str, PdfPageCache pdfPageCache, int i2, int i3, int i4, ViewerSettings viewerSettings, SearchState searchState, int mask) {
        // Example: mask 0x2BF sets every bit except 0x40, so only currentPage changes and takes
        // its value from i4. Bit 0x100 is never tested, so it has no effect. There is no argument
        // for loading or hasTextLayer, so a copy can only keep loading or clear it.
        boolean loading = (mask & 1) != 0 ? uiState.loading : false;
        LoadError error = (mask & 2) != 0 ? uiState.error : loadError;
        String title = (mask & 4) != 0 ? uiState.title : str;
        PdfPageCache core = (mask & 8) != 0 ? uiState.core : pdfPageCache;
        int pageCount = (mask & 0x10) != 0 ? uiState.pageCount : i2;
        int initialPage = (mask & 0x20) != 0 ? uiState.initialPage : i3;
        int currentPage = (mask & 0x40) != 0 ? uiState.currentPage : i4;
        ViewerSettings settings = (mask & 0x80) != 0 ? uiState.settings : viewerSettings;
        boolean hasTextLayer = uiState.hasTextLayer;
        SearchState search = (mask & 0x200) != 0 ? uiState.search : searchState;
        return new UiState(loading, error, title, core, pageCount, initialPage, currentPage, settings, hasTextLayer, search);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return this.loading == uiState.loading && H5.k_2.a(this.error, uiState.error) && H5.k_2.a(this.title, uiState.title) && H5.k_2.a(this.core, uiState.core) && this.pageCount == uiState.pageCount && this.initialPage == uiState.initialPage && this.currentPage == uiState.currentPage && H5.k_2.a(this.settings, uiState.settings) && this.hasTextLayer == uiState.hasTextLayer && H5.k_2.a(this.search, uiState.search);
    }

    public final int hashCode() {
        LoadError loadError = this.error;
        // Builds the usual 31-multiplier chain, starting from loading. A null error, title, core
        // or search adds 0, but settings is hashed without a null check, so hashCode needs
        // settings to be non-null.
        int i1 = ((Boolean.hashCode(this.loading) * 31) + (loadError == null ? 0 : loadError.hashCode())) * 31;
        String str = this.title;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        PdfPageCache pdfPageCache = this.core;
        int i3 = (i2 + (pdfPageCache == null ? 0 : pdfPageCache.hashCode())) * 31;
        int g = w.i.a(this.currentPage, w.i.a(this.initialPage, w.i.a(this.pageCount, i3, 31), 31), 31);
        int g2 = android.support.v4.media.c_2.g((this.settings.hashCode() + g) * 31, 31, this.hasTextLayer);
        SearchState searchState = this.search;
        return g2 + (searchState == null ? 0 : searchState.hashCode());
    }

    public final String toString() {
        return "UiState(loading=" + this.loading + ", error=" + this.error + ", title=" + this.title + ", core=" + this.core + ", pageCount=" + this.pageCount + ", initialPage=" + this.initialPage + ", currentPage=" + this.currentPage + ", settings=" + this.settings + ", hasTextLayer=" + this.hasTextLayer + ", search=" + this.search + ")";
    }

    /**
     * The parameters follow the order in which toString prints the fields, not the order in which
     * the fields are declared.
     */
    public UiState(boolean z, LoadError loadError, String str, PdfPageCache pdfPageCache, int i2, int i3, int i4, ViewerSettings viewerSettings, boolean z2, SearchState searchState) {
        this.loading = z;
        this.error = loadError;
        this.title = str;
        this.core = pdfPageCache;
        this.pageCount = i2;
        this.initialPage = i3;
        this.currentPage = i4;
        this.settings = viewerSettings;
        this.hasTextLayer = z2;
        this.search = searchState;
    }
}
