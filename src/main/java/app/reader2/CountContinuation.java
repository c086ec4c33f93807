/*
 * Resumption state for repository.fetchProgress: r records the result and re-enters it with this
 * continuation.
 */
package app.reader2;

public final class CountContinuation extends y5.c_2 {
    public int spilledInt;
    public Object spilledObject;
    public Object result;
    public int flags;
    public final ProgressRepository repository;

    public CountContinuation(ProgressRepository progressRepository, y5.c_2 completion) {
        super(completion);
        this.repository = progressRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of flags and keeps the lower bits.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.fetchProgress(0, this);
    }
}
