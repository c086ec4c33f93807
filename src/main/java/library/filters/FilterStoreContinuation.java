/*
 * Holds the suspended state of a FilterStore.load call, caching the repository it works on. When q
 * receives the outcome of a suspension, it stores it in result, sets the top bit of state and
 * re-enters load, passing itself.
 */
package library.filters;

public final class FilterStoreContinuation extends w5.c_2 {
    public FilterStore cachedRepository;
    public final FilterStore repository;
    public int label;
    public Object result;
    public int state;

    public FilterStoreContinuation(FilterStore repository, w5.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.load(0, this);
    }
}
