/*
 * Holds the arguments for one of two calls and makes the call when this object is invoked with a
 * composer, returning Unit. Kind 0 forwards to PdfReaderScreenKt.ThumbnailRow, and kind 1 forwards
 * to L3.p_2.a. The two int fields change their role by kind: in kind 0 they are passed to
 * ThumbnailRow as ordinary values, and in kind 1 they are flag words that go through a0 first.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingPairInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In kind 0 this is a value for ThumbnailRow, and in kind 1 it is the flag word that invoke
     * ORs with 1.
     */
    public final int firstValue;
    /**
     * In kind 0 this is a value for ThumbnailRow, and in kind 1 it is a second flag word passed to
     * a0 unchanged.
     */
    public final int secondValue;
    public final Function1 callback;
    public final Object fourth;
    public final Object fifth;

    public DelegatingPairInvoker(PdfPageCache first, UiState second, PageNavigator third, int firstValue, int secondValue, Function1 callback, Function1 fourth, Function0 fifth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * For kind 1 the two ints come last, so a caller who swaps them gets the wrong flags with no
     * compile error.
     */
    public DelegatingPairInvoker(L3.q_2 first, String second, k0.q_2 third, Function1 callback, k0.d_2 fourth, H0.j_2 fifth, int firstValue, int secondValue) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Y.p_2 composer = (Y.p_2) o;
                    // Kind 0 passes the constant 1 through a0 and does not use any stored flag
                    // value.
                    int updatedFlags = Y.d_2.a0(1);
                    PdfPageCache pageCache = (PdfPageCache) this.first;
                    PageNavigator navigator = (PageNavigator) this.third;
                    Function1 secondCallback = (Function1) this.fourth;
                    Function0 action = (Function0) this.fifth;
                    PdfReaderScreenKt.ThumbnailRow(pageCache, (UiState) second, navigator, firstValue, secondValue, callback, secondCallback, action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Y.p_2 composer = (Y.p_2) o;
                    // Only the first flag word gets bit 1 set: with firstValue 0 and secondValue
                    // 4, the calls are a0(1) and a0(4).
                    int updatedFlags = Y.d_2.a0(firstValue | 1);
                    int defaultFlags = Y.d_2.a0(secondValue);
                    L3.q_2 imageState = (L3.q_2) this.first;
                    k0.d_2 alignment = (k0.d_2) this.fourth;
                    H0.j_2 contentScale = (H0.j_2) this.fifth;
                    L3.p_2.a(imageState, (String) second, (k0.q_2) this.third, callback, alignment, contentScale, composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
