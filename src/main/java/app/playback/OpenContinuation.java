/*
 * Holds the state of a suspended BookSearchUseCase.search call: four untyped objects and a String.
 * When r runs, it stores the result, flags label and calls search again with itself.
 */
package app.playback;

public final class OpenContinuation extends y5.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public Object result;
    public int label;
    public final BookSearchUseCase this$0;

    public OpenContinuation(BookSearchUseCase bookSearchUseCase, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = bookSearchUseCase;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, null, null, this);
    }
}
