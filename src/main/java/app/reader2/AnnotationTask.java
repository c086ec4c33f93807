/*
 * Holds one annotation and the sink it belongs to; calling a() passes the annotation to the sink's
 * b method and then returns the shared s5.z_2.a value, whatever variant was given.
 */
package app.reader2;

import com.galrovel.core.model.BookAnnotation;

public final class AnnotationTask implements G5.a_2 {
    public final int variant;
    public final G5.c_2 sink;
    public final BookAnnotation annotation;

    public AnnotationTask(G5.c_2 annotationSink, BookAnnotation bookAnnotation, int variant) {
        this.variant = variant;
        this.sink = annotationSink;
        this.annotation = bookAnnotation;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.sink.b(this.annotation);
                return s5.z_2.a;
            default:
                this.sink.b(this.annotation);
                return s5.z_2.a;
        }
    }
}
