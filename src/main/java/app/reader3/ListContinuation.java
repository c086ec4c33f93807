/*
 * Holds the syncer, a List, an int, a result slot and a label for
 * AnnotationSyncer.fetchAndCacheBook; q records the value it gets, sets the sign bit of label and
 * calls that method with 0 and this object.
 */
package app.reader3;

import java.util.List;

public final class ListContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public Object L$1;
    public List items;
    public int I$0;
    public int label;
    public final AnnotationSyncer this$0;

    public ListContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndCacheBook(0, this);
    }
}
