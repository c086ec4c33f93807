/*
 * Compares source slices by readingSeconds through q_2.j, passing the second slice's value before
 * the first's.
 */
package app.dashboard;

import com.galrovel.core.model.SourceSlice;

import java.util.Comparator;

import app.reader2.q_2;

public final class SourceSliceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return q_2.j(((SourceSlice) second).readingSeconds, ((SourceSlice) first).readingSeconds);
    }
}
