/*
 * Library code that R8 inlined into FilterExposedDropdownBox, moved here unchanged, out of the build:
 * material3's ExposedDropdownMenuBoxScope.menuAnchor (the text field's focus requester, the
 * expandable pointer input and the anchor's semantics, over the box scope's private state).
 * FilterExposedDropdownBox calls the real menuAnchor instead.
 */
package app.ixdera.detail;

import C.F0_2;

import K0.T0_2;

import U.I0_2;
import U.L0;

final class FilterExposedDropdownBoxLibrary {

    static k0.q_2 menuAnchor(I0_2 boxScope, k0.n_2 modifier) {
            k0.q_2 anchorModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), boxScope.a_2);
            Y.W_2 scopeExpanded = boxScope.g;
            E5.c_2 onExpandedChange = boxScope.h;
            boolean scopeEnabled = boxScope.b;
            K.H_2 expandable = new K.H_2(scopeExpanded, scopeEnabled, onExpandedChange, 2);
            k0.q_2 pointerModifier = D0.F_2.a(modifier, expandable, new L0(expandable, null));
            String expandedDescription = boxScope.c;
            String collapsedDescription = boxScope.d;
            String toggleDescription = boxScope.e;
            T0_2 keyboardController = boxScope.f;
            k0.q_2 fieldModifier = anchorModifier.k(Q0.l_2.a(pointerModifier, false,
                    new F0_2(scopeEnabled, expandedDescription, collapsedDescription, toggleDescription, expandable, keyboardController)));
        return fieldModifier;
    }
}
