/*
 * Keeps one PagingState per flow across composer passes and attaches two effects to it.
 * rememberLoadState reads the stored slot value and makes a new object only when the composer
 * reports a changed input or the slot still holds the l_2.a sentinel. It repeats that pattern for
 * a LoadStateEffect and a LoadStateUpdateEffect keyed on the state, and hands each to Y.d_2.f with
 * the state. defaultPolicy is a D_2 built once, when the class loads.
 */
package paging;

import F5.Intrinsics;

import T5.j_2;

import Y.P;
import Y.l_2;
import Y.p_2;

import e3.A_2;
import e3.B_2;
import e3.D_2;

public abstract class PagingStateKt {
    public static final D_2 defaultPolicy;

    static {
        // One B_2 instance fills both of the last two D_2 slots.
        B_2 notLoading = new B_2(false);
        defaultPolicy = new D_2(A_2.b, notLoading, notLoading);
    }

    public static final PagingState rememberLoadState(j_2 flow, p_2 composer) {
        Intrinsics.f(flow, "<this>");
        composer.X(388053246);
        u5.j_2 emptyContext = u5.j_2.i;
        // Remembered state, recreated when the source changes.
        composer.X(1046463091);
        boolean changed = composer.g(flow);
        Object value = composer.M();
        P sentinel = l_2.a;
        if (changed || value == sentinel) {
            value = new PagingState(flow);
            composer.g0(value);
        }
        PagingState state = (PagingState) value;
        composer.q(false);
        composer.X(1046463169);
        // Bitwise | rather than || makes both i calls run on every pass, even when the first one
        // already reports a change.
        boolean changedContext = composer.i(emptyContext) | composer.i(state);
        Object effectValue = composer.M();
        if (changedContext || effectValue == sentinel) {
            effectValue = new LoadStateEffect(state, null);
            composer.g0(effectValue);
        }
        E5.e_2 effect = (E5.e_2) effectValue;
        composer.q(false);
        Y.d_2.f(effect, composer, state);
        composer.X(1046463438);
        // Same non-short-circuit check as above, for the update effect.
        boolean changedUpdate = composer.i(emptyContext) | composer.i(state);
        Object updateValue = composer.M();
        if (changedUpdate || updateValue == sentinel) {
            updateValue = new LoadStateUpdateEffect(state, null);
            composer.g0(updateValue);
        }
        E5.e_2 updateEffect = (E5.e_2) updateValue;
        composer.q(false);
        Y.d_2.f(updateEffect, composer, state);
        composer.q(false);
        return state;
    }
}
