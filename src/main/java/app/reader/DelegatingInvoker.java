/*
 * Holds the arguments for one of two screen functions so that the call can be made later by
 * invoking this object with a composer. The constructor used fixes kind, and kind decides how the
 * shared fields are cast back: kind 0 forwards to PdfReaderScreenKt.SearchBar and kind 1 to
 * LibraryUtils.DestinationPicker. The second argument of invoke is ignored, and each call returns
 * Unit.
 */
package app.reader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import libraryscreen.LibraryUtils;

public final class DelegatingInvoker implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke handles any value other than 0 with the
     * DestinationPicker branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Function0 for kind 0 and a k0.q_2 for kind 1, so the casts in invoke are correct
     * only for the constructor that filled it.
     */
    public final Object fourth;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Stored as given; invoke sets its lowest bit before passing it through a0, so a stored 6 is
     * sent as a0(7).
     */
    public final int changed;

    public DelegatingInvoker(PdfPageCache first, UiState second, PageNavigator third, Function0 fourth, Function1 firstCallback, Function1 secondCallback, int changed) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    /**
     * The argument order differs from DestinationPicker's: fourth comes after both callbacks here
     * but goes last among the values in the call below.
     */
    public DelegatingInvoker(List first, Integer second, Integer third, Function1 firstCallback, Function1 secondCallback, k0.q_2 fourth, int changed) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Y.p_2 composer = (Y.p_2) o;
                    int updatedFlags = Y.d_2.a0(changed | 1);
                    PdfReaderScreenKt.SearchBar((PdfPageCache) first, (UiState) second, (PageNavigator) this.third, (Function0) this.fourth, firstCallback, this.secondCallback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Y.p_2 composer = (Y.p_2) o;
                    int updatedFlags = Y.d_2.a0(changed | 1);
                    Function1 secondCallback = this.secondCallback;
                    k0.q_2 modifier = (k0.q_2) this.fourth;
                    LibraryUtils.DestinationPicker((List) first, (Integer) second, (Integer) this.third, (Function1) firstCallback, (Function1) secondCallback, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
