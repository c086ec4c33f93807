/*
 * Wraps a callback and one BookAnnotation as a no-argument function, so a caller can hold the
 * action and later deliver that annotation to the callback.
 */
package app.reader3;

import com.galrovel.core.model.BookAnnotation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnotationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BookAnnotation annotation;

    public AnnotationAction(Function1 function1, BookAnnotation bookAnnotation, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.annotation = bookAnnotation;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the stored annotation to callback and return Unit, so kind does not
        // change the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.annotation);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.annotation);
                return Unit.INSTANCE;
        }
    }
}
