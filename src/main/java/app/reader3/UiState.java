/*
 * Holds one snapshot of the reader screen state in fifteen fields, among them loading flags, two
 * PdfError slots, a title, a toc list, a chapter title and percentage, settings, annotation and
 * bookmark lists, a SearchState and a ToolbarTarget. No field changes after construction.
 * copy$default builds the next snapshot, choosing field by field between the stored value and an
 * argument through a bitmask. equals compares all fifteen fields, so a copy with every mask bit
 * set compares equal to its source.
 */
package app.reader3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import pdf.PdfError;


public final class UiState {
    public final boolean loadingFile;
    /**
     * Nullable, and kept apart from message, which has the same type.
     */
    public final PdfError error;
    public final String title;
    public final ResolvedOpen resolved;
    /**
     * copy$default rejects a null value, and hashCode dereferences it.
     */
    public final ReaderSettings settings;
    /**
     * Required to be non-null by the constructor and by copy$default, like annotations and
     * bookmarks.
     */
    public final List toc;
    public final String chapterTitle;
    /**
     * An int taken as given; this class enforces no range on it.
     */
    public final int percentage;
    public final boolean loaded;
    public final boolean showPagingHint;
    public final List annotations;
    public final List bookmarks;
    /**
     * May be null; equals and hashCode both allow that, as they do for error, title, resolved,
     * chapterTitle, toolbar and message.
     */
    public final SearchState search;
    public final ToolbarTarget toolbar;
    public final PdfError message;

    /**
     * Throws NullPointerException through checkNotNullParameter if toc, annotations or bookmarks
     * is null; every other argument is stored unchecked.
     */
    public UiState(boolean loadingFile, PdfError pdfError, String title, ResolvedOpen resolvedOpen, ReaderSettings readerSettings, List toc, String chapterTitle, int percentage, boolean loaded, boolean showPagingHint, List annotations, List bookmarks, SearchState searchState, ToolbarTarget toolbarTarget, PdfError message) {
        Intrinsics.checkNotNullParameter(toc, "toc");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        this.loadingFile = loadingFile;
        this.error = pdfError;
        this.title = title;
        this.resolved = resolvedOpen;
        this.settings = readerSettings;
        this.toc = toc;
        this.chapterTitle = chapterTitle;
        this.percentage = percentage;
        this.loaded = loaded;
        this.showPagingHint = showPagingHint;
        this.annotations = annotations;
        this.bookmarks = bookmarks;
        this.search = searchState;
        this.toolbar = toolbarTarget;
        this.message = message;
    }

    // A set bit in mask keeps the current value; otherwise loadingFile is cleared, loaded is set and the rest comes from the arguments.
    public static UiState copy$default(UiState uiState, PdfError pdfError, String title, ResolvedOpen resolvedOpen, ReaderSettings readerSettings, List toc, String chapterTitle, int percentage, boolean showPagingHint, List annotations, List bookmarks, SearchState searchState, ToolbarTarget toolbarTarget, PdfError message, int mask) {
        // Example: mask 32510, which is every bit from 1 to 16384 except 1 and 256, keeps all
        // stored fields and only sets loadingFile to false and loaded to true.
        boolean newLoadingFile = (mask & 1) != 0 ? uiState.loadingFile : false;
        PdfError newError = (mask & 2) != 0 ? uiState.error : pdfError;
        String newTitle = (mask & 4) != 0 ? uiState.title : title;
        ResolvedOpen newResolved = (mask & 8) != 0 ? uiState.resolved : resolvedOpen;
        ReaderSettings newSettings = (mask & 16) != 0 ? uiState.settings : readerSettings;
        List newToc = (mask & 32) != 0 ? uiState.toc : toc;
        String newChapterTitle = (mask & 64) != 0 ? uiState.chapterTitle : chapterTitle;
        int newPercentage = (mask & 128) != 0 ? uiState.percentage : percentage;
        // loadingFile and loaded ignore the arguments entirely; with their bits clear they always
        // become false and true respectively.
        boolean newLoaded = (mask & 256) != 0 ? uiState.loaded : true;
        boolean newShowPagingHint = (mask & 512) != 0 ? uiState.showPagingHint : showPagingHint;
        List newAnnotations = (mask & 1024) != 0 ? uiState.annotations : annotations;
        List newBookmarks = (mask & 2048) != 0 ? uiState.bookmarks : bookmarks;
        SearchState newSearch = (mask & 4096) != 0 ? uiState.search : searchState;
        ToolbarTarget newToolbar = (mask & 8192) != 0 ? uiState.toolbar : toolbarTarget;
        PdfError newMessage = (mask & 16384) != 0 ? uiState.message : message;
        uiState.getClass();
        // The checks run after merging, so a null argument is accepted whenever its mask bit keeps
        // the stored value instead.
        Intrinsics.checkNotNullParameter(newSettings, "settings");
        Intrinsics.checkNotNullParameter(newToc, "toc");
        Intrinsics.checkNotNullParameter(newAnnotations, "annotations");
        Intrinsics.checkNotNullParameter(newBookmarks, "bookmarks");
        return new UiState(newLoadingFile, newError, newTitle, newResolved, newSettings, newToc, newChapterTitle, newPercentage, newLoaded, newShowPagingHint, newAnnotations, newBookmarks, newSearch, newToolbar, newMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Compares all fifteen fields; percentage and the three flags use ==, and the rest go
        // through null-tolerant areEqual.
        return this.loadingFile == uiState.loadingFile && Intrinsics.areEqual(this.error, uiState.error) && Intrinsics.areEqual(this.title, uiState.title) && Intrinsics.areEqual(this.resolved, uiState.resolved) && Intrinsics.areEqual(this.settings, uiState.settings) && Intrinsics.areEqual(this.toc, uiState.toc) && Intrinsics.areEqual(this.chapterTitle, uiState.chapterTitle) && this.percentage == uiState.percentage && this.loaded == uiState.loaded && this.showPagingHint == uiState.showPagingHint && Intrinsics.areEqual(this.annotations, uiState.annotations) && Intrinsics.areEqual(this.bookmarks, uiState.bookmarks) && Intrinsics.areEqual(this.search, uiState.search) && Intrinsics.areEqual(this.toolbar, uiState.toolbar) && Intrinsics.areEqual(this.message, uiState.message);
    }

    public final int hashCode() {
        // The visible steps multiply the running value by 31 before adding the next field's hash,
        // and null fields add 0.
        int loadingHash = Boolean.hashCode(this.loadingFile) * 31;
        PdfError pdfError = this.error;
        int hashCode = (loadingHash + (pdfError == null ? 0 : pdfError.hashCode())) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ResolvedOpen resolvedOpen = this.resolved;
        int tocHash = android.support.v4.media.c_2.f((this.settings.hashCode() + ((hashCode2 + (resolvedOpen == null ? 0 : resolvedOpen.hashCode())) * 31)) * 31, 31, this.toc);
        String chapter = this.chapterTitle;
        int listsHash = android.support.v4.media.c_2.f(android.support.v4.media.c_2.f(android.support.v4.media.c_2.g(android.support.v4.media.c_2.g(w.i.a(this.percentage, (tocHash + (chapter == null ? 0 : chapter.hashCode())) * 31, 31), 31, this.loaded), 31, this.showPagingHint), 31, this.annotations), 31, this.bookmarks);
        SearchState searchState = this.search;
        int hashCode3 = (listsHash + (searchState == null ? 0 : searchState.hashCode())) * 31;
        ToolbarTarget toolbarTarget = this.toolbar;
        int hashCode4 = (hashCode3 + (toolbarTarget == null ? 0 : toolbarTarget.hashCode())) * 31;
        PdfError messageValue = this.message;
        return hashCode4 + (messageValue != null ? messageValue.hashCode() : 0);
    }

    public final String toString() {
        // Lists every field in declaration order, printing null fields as null.
        return "UiState(loadingFile=" + this.loadingFile + ", error=" + this.error + ", title=" + this.title + ", resolved=" + this.resolved + ", settings=" + this.settings + ", toc=" + this.toc + ", chapterTitle=" + this.chapterTitle + ", percentage=" + this.percentage + ", loaded=" + this.loaded + ", showPagingHint=" + this.showPagingHint + ", annotations=" + this.annotations + ", bookmarks=" + this.bookmarks + ", search=" + this.search + ", toolbar=" + this.toolbar + ", message=" + this.message + ")";
    }
}
