/*
 * A callback bound to one SeriesSummary that passes it to the stored onClick handler when a()
 * runs. Every kind does the same; LazyItemsContent creates it with kind 0 for grid cells and kind
 * 1 for list rows.
 */
package app.browse;

import com.galrovel.core.model.SeriesSummary;

import q5.z_2;

public final class SeriesClickAction implements E5.a {
    public final int kind;
    public final E5.c_2 onClick;
    public final SeriesSummary summary;

    public SeriesClickAction(E5.c_2 onClick, SeriesSummary seriesSummary, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.summary = seriesSummary;
    }

    @Override // E5.a
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onClick.b(this.summary);
                return z_2.a;
            default:
                this.onClick.b(this.summary);
                return z_2.a;
        }
    }
}
