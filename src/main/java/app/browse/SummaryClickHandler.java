/*
 * Adapts a two-argument selection callback into a one-argument click handler for summaries:
 * classId 0 expects a SeriesSummary and any other value an AuthorSummary, and both pass the
 * summary's id and name to onSelect.
 */
package app.browse;

import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.SeriesSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryClickHandler implements Function1 {
    public final int classId;
    public final Function2 onSelect;
    public SummaryClickHandler(Function2 onSelect, int classId) { this.classId = classId; this.onSelect = onSelect; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // A null summary fails checkNotNullParameter before onSelect runs, and a summary of
            // the other type throws ClassCastException at the cast.
            case 0:
                SeriesSummary s = (SeriesSummary) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                Integer id = s.id;
                String name = s.name;
                this.onSelect.invoke(id, name);
                return Unit.INSTANCE;
            default:
                AuthorSummary s2 = (AuthorSummary) obj;
                Intrinsics.checkNotNullParameter(s2, "it");
                Integer id2 = s2.id;
                String name2 = s2.name;
                this.onSelect.invoke(id2, name2);
                return Unit.INSTANCE;
        }
    }
}
