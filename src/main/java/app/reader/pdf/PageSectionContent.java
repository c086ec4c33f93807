/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * and an int. Kind 0, set by the PdfPageCache constructor, calls PdfReaderScreens.SearchBar. Any
 * other kind, set by the List constructor, calls t5.z_2.e. The generic subject, state, model and
 * extra fields hold different types per kind, so every cast in i relies on kind matching the
 * constructor that filled them.
 */
package app.reader.pdf;

import java.util.List;

public final class PageSectionContent implements G5.e_2 {
    public final int kind;
    public final Object subject;
    public final Object state;
    public final Object model;
    public final Object extra;
    public final G5.c_2 onAction;
    public final G5.c_2 onSecondaryAction;
    /**
     * These are the caller's change flags; i ORs in 1 and passes the result through Y.d_2.c0
     * before forwarding it.
     */
    public final int changed;

    /**
     * This constructor always sets kind 1; the two Integers go into state and model, and the
     * modifier goes into extra.
     */
    public PageSectionContent(List list, Integer num, Integer num2, G5.c_2 onAction, G5.c_2 onSecondaryAction, k0.q_2 modifier, int changed) {
        this.kind = 1;
        this.subject = list;
        this.state = num;
        this.model = num2;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.extra = modifier;
        this.changed = changed;
    }

    /**
     * This constructor always sets kind 0; the stored action goes into extra and is cast back to
     * G5.a_2 in i.
     */
    public PageSectionContent(PdfPageCache pdfPageCache, UiState uiState, PdfReaderViewModel pdfReaderViewModel, G5.a_2 action, G5.c_2 onAction, G5.c_2 onSecondaryAction, int changed) {
        this.kind = 0;
        this.subject = pdfPageCache;
        this.state = uiState;
        this.model = pdfReaderViewModel;
        this.extra = action;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        Object extraArg = this.extra;
        G5.c_2 secondaryAction = this.onSecondaryAction;
        G5.c_2 primaryAction = this.onAction;
        int changedArg = this.changed;
        switch (i) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Y.d_2.c0(changedArg | 1);
                PdfReaderScreens.SearchBar((PdfPageCache) this.subject, (UiState) this.state, (PdfReaderViewModel) this.model, (G5.a_2) extraArg, primaryAction, secondaryAction, composer, changedFlags);
                return s5.z_2.a;
            default:
                Y.p_2 composer2 = (Y.p_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = Y.d_2.c0(changedArg | 1);
                // The modifier stored in extra is passed last before the composer, matching the
                // order t5.z_2.e takes.
                t5.z_2.e((List) this.subject, (Integer) this.state, (Integer) this.model, primaryAction, secondaryAction, (k0.q_2) extraArg, composer2, changedFlags2);
                return s5.z_2.a;
        }
    }
}
