/*
 * Holds every argument of one AppUtilsKt.BookDetailBody call: the book, view model, UI state,
 * title and four callbacks. When g runs, it casts its first argument to the composer, derives a
 * new flag value and forwards everything in the stored order. The second argument is ignored, and
 * the result is always q5.z_2.a.
 */
package app.book.sync;

import com.galrovel.core.model.BookDetail;

import app.reader2.AppUtilsKt;

public final class DetailContentBlock implements E5.e_2 {
    public final BookDetail book;
    public final BookDetailViewModel viewModel;
    public final BookDetailUiState state;
    public final String title;
    public final E5.c_2 onRate;
    public final E5.a onOpen;
    public final E5.a onCollections;
    public final E5.c_2 onRetry;
    public final int flags;

    public DetailContentBlock(BookDetail book, BookDetailViewModel viewModel, BookDetailUiState state, String title, E5.c_2 onRate, E5.a onOpen, E5.a onCollections, E5.c_2 onRetry, int i) {
        this.book = book;
        this.viewModel = viewModel;
        this.state = state;
        this.title = title;
        this.onRate = onRate;
        this.onOpen = onOpen;
        this.onCollections = onCollections;
        this.onRetry = onRetry;
        this.flags = i;
    }

    @Override
    public final Object g(Object o, Object o1) {
        Y.p_2 composer = (Y.p_2) o;
        // flags is ORed with 1 before going through Y.d_2.a0. The result replaces the stored flags
        // in the BookDetailBody call.
        int iUpdateChangedFlags = Y.d_2.a0(this.flags | 1);
        BookDetailViewModel bookDetailViewModel = this.viewModel;
        E5.a function02 = this.onCollections;
        E5.c_2 function12 = this.onRetry;
        AppUtilsKt.BookDetailBody(this.book, bookDetailViewModel, this.state, this.title, this.onRate, this.onOpen, function02, function12, composer, iUpdateChangedFlags);
        return q5.z_2.a;
    }
}
