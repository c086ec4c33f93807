/*
 * Builds the body of a filter dropdown box: a text field showing value and label, anchored via the
 * box scope's menuAnchor, plus a menu whose items come from FilterMenuContent in mode 0. One
 * expanded state is passed to the trailing icon, the dismiss callback, the menu visibility test
 * and the menu items.
 */
package app.ixdera.detail;

import U.H2_2;
import U.I0_2;

import app.browse.LibraryContent;
import app.reader.FlagSetter;
import app.search.SearchItemMapper;
import app.ui.home.NavItemContent;

import java.util.List;

public final class FilterExposedDropdownBox implements E5.f_2 {
    public final String value;
    public final boolean enabled;
    public final String label;
    public final Y.W_2 expanded;
    public final List options;
    public final E5.c_2 onOptionSelected;
    public final E5.c_2 optionLabel;

    public FilterExposedDropdownBox(String value, boolean enabled, String label, Y.W_2 expanded, List options, E5.c_2 onOptionSelected, E5.c_2 optionLabel) {
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.optionLabel = optionLabel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        I0_2 boxScope = (I0_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        F5.k_2.f(boxScope, "$this$ExposedDropdownMenuBox");
        // If changed has neither bit of mask 6 set, one is added from testing boxScope (g when bit
        // 8 is clear, else i): 4 on true, 2 on false. So changed 0 with a true test gives dirty 4.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.g(boxScope) : composer.i(boxScope)) ? 4 : 2) : changed;
        // The body is skipped only when dirty & 19 equals 18 and D() is true; dirty 18 or 22 can
        // skip, dirty 4 or 20 cannot.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            k0.n_2 modifier = k0.n_2.a;
            k0.q_2 fieldModifier = (k0.q_2) boxScope.menuAnchor(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f));
            composer.W(-1390574266);
            Object valueChange = composer.M();
            Y.P empty = Y.l_2.a;
            if (valueChange == empty) {
                valueChange = new SearchItemMapper(27);
                composer.g0(valueChange);
            }
            E5.c_2 onValueChange = (E5.c_2) valueChange;
            composer.q(false);
            g0.a labelContent = g0.f_2.b(-1851584076, new NavItemContent(this.label, 15), composer);
            Y.W_2 expandedState = this.expanded;
            g0.a trailingIcon = g0.f_2.b(1930864849, new LibraryContent(expandedState, 6), composer);
            H2_2.a(this.value, onValueChange, fieldModifier, enabled, true, null, labelContent, null, null, trailingIcon, null, null, null, false, 0, 0, null, null, composer,
                    806903856, 0, 8388000);
            // With enabled false the menu stays closed even while expanded holds true.
            boolean showMenu = (Boolean) expandedState.getValue() && enabled;
            composer.W(-1390561064);
            Object dismiss = composer.M();
            if (dismiss == empty) {
                dismiss = new FlagSetter(expandedState, 16);
                composer.g0(dismiss);
            }
            E5.a onDismiss = (E5.a) dismiss;
            composer.q(false);
            // The last flag is 6 | ((dirty << 3) & 0x70), since shift binds tighter than & and &
            // tighter than |; dirty 4 gives 6 | 32 = 38.
            boxScope.a(showMenu, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                    g0.f_2.b(1120925016, new FilterMenuContent(this.options, this.onOptionSelected, this.optionLabel, expandedState), composer), composer,
                    48, 6 | dirty << 3 & 0x70);
        }
        return q5.z_2.a;
    }
}
