package app.ixdera.detail;

/**
 * The filter sheet's apply click (missing; FilterMenuContent builds it as kind 1 over its onApply
 * handler and the sheet's filter and sort states): hands the chosen filters and sort to onApply.
 */
public final class ChapterPosition implements E5.a {
    public final E5.e_2 action;
    public final Y.W_2 filterState;
    public final Y.W_2 sortState;
    public final int kind;

    public ChapterPosition(E5.e_2 action, Y.W_2 filterState, Y.W_2 sortState, int kind) {
        this.action = action;
        this.filterState = filterState;
        this.sortState = sortState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.action.g(this.filterState.getValue(), this.sortState.getValue());
    }
}
