/*
 * Holds one immutable snapshot of the book-detail screen. It carries load and error flags and the
 * book itself, which may be null. It also carries lists of the author's books, recommendations and
 * highlights, a per-file progress map, and two flags marking a status or rating change in
 * progress. New snapshots come from copy, which keeps each field whose bit is set in its mask and
 * takes the supplied argument for the rest. equals and hashCode cover all nine fields, so two
 * snapshots with the same content compare equal.
 */
package app.book.sync;

import com.galrovel.core.model.BookDetail;

import java.util.List;
import java.util.Map;

public final class BookDetailUiState {
    public final List authorBooks;
    public final BookDetail book;
    public final Map fileProgress;
    public final List highlights;
    public final boolean loading;
    public final List recommendations;
    public final boolean error;
    public final boolean statusUpdating;
    public final boolean ratingUpdating;

    /**
     * The four collection arguments are each passed with their names to F5.k_2.f before
     * assignment. Book is the only reference field without such a call, and hashCode treats a null
     * book as 0.
     */
    public BookDetailUiState(boolean loading, boolean error, BookDetail bookDetail, List authorBooks, List recommendations, List highlights, Map fileProgress, boolean statusUpdating, boolean ratingUpdating) {
        F5.k_2.f(authorBooks, "authorBooks");
        F5.k_2.f(recommendations, "recommendations");
        F5.k_2.f(highlights, "highlights");
        F5.k_2.f(fileProgress, "fileProgress");
        this.loading = loading;
        this.error = error;
        this.book = bookDetail;
        this.authorBooks = authorBooks;
        this.recommendations = recommendations;
        this.highlights = highlights;
        this.fileProgress = fileProgress;
        this.statusUpdating = statusUpdating;
        this.ratingUpdating = ratingUpdating;
    }

    /**
     * Each set bit of i keeps that field from bookDetailUiState, and a clear bit takes the
     * matching argument. The bits are 1 loading, 2 error, 4 book, 8 authorBooks, 16
     * recommendations, 32 highlights, 64 fileProgress, 128 statusUpdating and 256 ratingUpdating.
     * For example, i = 510 keeps every field but loading, which becomes z. i = 0 uses all nine
     * arguments.
     */
    public static BookDetailUiState copy(BookDetailUiState bookDetailUiState, boolean z, boolean z2, BookDetail bookDetail, List list, List list2, List list3, Map map, boolean z3, boolean z4, int i) {
        boolean z5;
        boolean z6;
        BookDetail bookDetail2;
        List list4;
        List authorBooks;
        List highlights;
        Map fileProgress;
        if ((i & 1) != 0) {
            z5 = bookDetailUiState.loading;
        } else {
            z5 = z;
        }
        if ((i & 2) != 0) {
            z6 = bookDetailUiState.error;
        } else {
            z6 = z2;
        }
        if ((i & 4) != 0) {
            bookDetail2 = bookDetailUiState.book;
        } else {
            bookDetail2 = bookDetail;
        }
        if ((i & 8) != 0) {
            authorBooks = bookDetailUiState.authorBooks;
        } else {
            authorBooks = list;
        }
        if ((i & 16) != 0) {
            list4 = bookDetailUiState.recommendations;
        } else {
            list4 = list2;
        }
        if ((i & 32) != 0) {
            highlights = bookDetailUiState.highlights;
        } else {
            highlights = list3;
        }
        if ((i & 64) != 0) {
            fileProgress = bookDetailUiState.fileProgress;
        } else {
            fileProgress = map;
        }
        // z3 and z4 double as the results, so when bit 128 or 256 is clear the caller's argument
        // stands unchanged.
        if ((i & 128) != 0) {
            z3 = bookDetailUiState.statusUpdating;
        }
        if ((i & 256) != 0) {
            z4 = bookDetailUiState.ratingUpdating;
        }
        // The four collection values go through the same named calls the constructor makes, and a
        // new instance is returned. The source snapshot keeps its own final fields.
        bookDetailUiState.getClass();
        F5.k_2.f(authorBooks, "authorBooks");
        F5.k_2.f(list4, "recommendations");
        F5.k_2.f(highlights, "highlights");
        F5.k_2.f(fileProgress, "fileProgress");
        return new BookDetailUiState(z5, z6, bookDetail2, authorBooks, list4, highlights, fileProgress, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookDetailUiState)) {
            return false;
        }
        BookDetailUiState bookDetailUiState = (BookDetailUiState) obj;
        boolean z4 = bookDetailUiState.loading;
        // The four booleans compare by value, while book, the three lists and the map go through
        // F5.k_2.a. All nine must match for the result to be true.
        if (this.loading != z4 || this.error != bookDetailUiState.error || !F5.k_2.a(this.book, bookDetailUiState.book) || !F5.k_2.a(this.authorBooks, bookDetailUiState.authorBooks) || !F5.k_2.a(this.recommendations, bookDetailUiState.recommendations) || !F5.k_2.a(this.highlights, bookDetailUiState.highlights) || !F5.k_2.a(this.fileProgress, bookDetailUiState.fileProgress) || this.statusUpdating != bookDetailUiState.statusUpdating || this.ratingUpdating != bookDetailUiState.ratingUpdating) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // loading and error are folded in first with a factor of 31, and a null book adds 0. The
        // three lists, the map and statusUpdating follow, and ratingUpdating is added last without
        // a factor.
        int iG = android.support.v4.media.c_2.g(Boolean.hashCode(this.loading) * 31, 31, this.error);
        BookDetail bookDetail = this.book;
        return Boolean.hashCode(this.ratingUpdating) + android.support.v4.media.c_2.g((this.fileProgress.hashCode() + android.support.v4.media.c_2.f(android.support.v4.media.c_2.f(android.support.v4.media.c_2.f((iG + (bookDetail == null ? 0 : bookDetail.hashCode())) * 31, 31, this.authorBooks), 31, this.recommendations), 31, this.highlights)) * 31, 31, this.statusUpdating);
    }

    @Override
    public final String toString() {
        // The text begins with UiState rather than the class name, so log searches must use that
        // prefix.
        return "UiState(loading=" + this.loading + ", error=" + this.error + ", book=" + this.book + ", authorBooks=" + this.authorBooks + ", recommendations=" + this.recommendations + ", highlights=" + this.highlights + ", fileProgress=" + this.fileProgress + ", statusUpdating=" + this.statusUpdating + ", ratingUpdating=" + this.ratingUpdating + ")";
    }
}
