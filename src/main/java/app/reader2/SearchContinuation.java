/*
 * Continuation for AnnotationSyncer.createAnnotation. Its fields carry createAnnotation's values
 * between resumptions. r stores the resumed value in state rather than result, sets the sign bit
 * of label and calls createAnnotation again with zeros, nulls and itself.
 */
package app.reader2;

public final class SearchContinuation extends y5.c_2 {
    public String author;
    public AnnotationSyncer owner;
    public Object result;
    public String query;
    public String url;
    public String title;
    public b6.a_2 request;
    public int page;
    public int total;
    public Object state;
    public int label;
    public final AnnotationSyncer viewModelRef;

    public SearchContinuation(AnnotationSyncer viewModelRef, y5.c_2 completion) {
        super(completion);
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Object r(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.createAnnotation(0, 0, null, null, null, null, null, this);
    }
}
