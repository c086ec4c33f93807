/*
 * Resumption state for owner.processEntries, with fields for an iterator and its current
 * FileProgressEntity; r records the result and re-enters that method.
 */
package app.reader2;

import app.data.FileProgressEntity;

import java.util.Iterator;

public final class IteratorContinuation extends y5.c_2 {
    public ProgressRepository repository;
    public Iterator iterator;
    public FileProgressEntity item;
    public Object result;
    public int flags;
    public final ProgressRepository owner;

    public IteratorContinuation(ProgressRepository progressRepository, y5.c_2 completion) {
        super(completion);
        this.owner = progressRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Only the sign bit of flags is added; other bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.processEntries(this);
    }
}
