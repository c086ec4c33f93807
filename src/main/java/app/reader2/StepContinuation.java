/*
 * Resumption state for repository.removeProgress: r records the result and re-enters that method
 * with this continuation.
 */
package app.reader2;

public final class StepContinuation extends y5.c_2 {
    public ProgressRepository owner;
    public int step;
    public Object result;
    public int flags;
    public final ProgressRepository repository;

    public StepContinuation(ProgressRepository progressRepository, y5.c_2 completion) {
        super(completion);
        this.repository = progressRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The int argument is fixed at 0; the continuation itself is the only other value passed.
        return this.repository.removeProgress(0, this);
    }
}
