/*
 * Resumption state for repository.saveProgress, with fields for cfi, page, fraction and bookId; r
 * records the result and re-enters the save.
 */
package app.reader2;

public final class ProgressContinuation extends y5.c_2 {
    public ProgressRepository owner;
    public String cfi;
    public Integer page;
    public double fraction;
    public int bookId;
    public Object result;
    public int flags;
    public final ProgressRepository repository;

    public ProgressContinuation(ProgressRepository progressRepository, y5.c_2 completion) {
        super(completion);
        this.repository = progressRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Apart from this continuation the arguments are the fixed values 0, null, 0.0 and null.
        return this.repository.saveProgress(0, null, 0.0d, null, this);
    }
}
