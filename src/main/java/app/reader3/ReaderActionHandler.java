/*
 * Serves three reader actions through one callback class, and the action is fixed by classId. Case
 * 0 passes a DeleteHighlightCoroutine built from the BookAnnotation's id to Q5.C_2.u. Case 1 does
 * the same with a DeleteBookmarkCoroutine and the BookBookmark's id. Every other classId treats
 * the argument as highlight text and calls addHighlight directly. Each case returns q5.z_2.a.
 */
package app.reader3;

import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookBookmark;

public final class ReaderActionHandler implements E5.c_2 {
    public final int $classId;
    public final ReaderViewModel $viewModel;

    public ReaderActionHandler(ReaderViewModel readerViewModel, int classId) {
        this.$classId = classId;
        this.$viewModel = readerViewModel;
    }

    @Override
    public final Object b(Object object) {
        ReaderViewModel readerViewModel = this.$viewModel;
        // classId also fixes the argument type. An object of the wrong type for the chosen case
        // fails with ClassCastException at the cast.
        switch(this.$classId) {
            case 0: {
                BookAnnotation bookAnnotation = (BookAnnotation)object;
                F5.k_2.f(bookAnnotation, "it");
                Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel), null, null, new DeleteHighlightCoroutine(readerViewModel, bookAnnotation.id, null), 3);
                return q5.z_2.a;
            }
            case 1: {
                BookBookmark bookBookmark = (BookBookmark)object;
                F5.k_2.f(bookBookmark, "it");
                Q5.C_2.u(androidx.lifecycle.P.k(readerViewModel), null, null, new DeleteBookmarkCoroutine(readerViewModel, bookBookmark.id, null), 3);
                return q5.z_2.a;
            }
            default: {
                String s = (String)object;
                F5.k_2.f(s, "it");
                readerViewModel.getClass();
                readerViewModel.addHighlight(s, null);
                return q5.z_2.a;
            }
        }
    }
}
