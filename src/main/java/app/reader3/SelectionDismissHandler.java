/*
 * Serves four navigation actions through one callback class chosen by classId. The targets are a
 * BookAnnotation's cfi, a BookBookmark's cfi, a plain href string and a plain cfi string. Each
 * case first calls setValue(false) on isVisible and then passes the location to ReaderBridge.goTo.
 * Each case returns q5.z_2.a.
 */
package app.reader3;

import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookBookmark;

public final class SelectionDismissHandler implements E5.c_2 {
    public final int $classId;
    public final ReaderBridge $target;
    public final Y.W_2 $isVisible;

    public SelectionDismissHandler(ReaderBridge readerBridge, Y.W_2 isVisible, int classId) {
        this.$classId = classId;
        this.$target = readerBridge;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object b(Object object) {
        String s = null;
        Y.W_2 isVisible = this.$isVisible;
        // The cast in each case depends on classId. A mismatched argument throws
        // ClassCastException before isVisible is touched.
        switch(this.$classId) {
            case 0: {
                BookAnnotation bookAnnotation = (BookAnnotation)object;
                F5.k_2.f(bookAnnotation, "a");
                isVisible.setValue(false);
                s = bookAnnotation.cfi;
                // An annotation or bookmark without a cfi still sets isVisible to false but skips
                // goTo.
                if(s != null) {
                    this.$target.goTo(s);
                }
                return q5.z_2.a;
            }
            case 1: {
                BookBookmark bookBookmark = (BookBookmark)object;
                F5.k_2.f(bookBookmark, "b");
                isVisible.setValue(false);
                s = bookBookmark.cfi;
                if(s != null) {
                    this.$target.goTo(s);
                }
                return q5.z_2.a;
            }
            case 2: {
                String href = (String)object;
                F5.k_2.f(href, "href");
                isVisible.setValue(false);
                // href and cfi strings go to goTo unchanged, and goTo handles both kinds in the
                // same way.
                this.$target.goTo(href);
                return q5.z_2.a;
            }
            default: {
                String cfi = (String)object;
                F5.k_2.f(cfi, "cfi");
                isVisible.setValue(false);
                this.$target.goTo(cfi);
                return q5.z_2.a;
            }
        }
    }
}
