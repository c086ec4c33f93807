/*
 * Renders one settings entry per variant, picking the body from the int given at construction and
 * reading the shared view model and state holder. Variants 1, 2, 3, 5, 6, 7 and default get a
 * D.c_2 receiver. Variants 0 and 4 get an x3_2 row scope and are only built by variants 2 and 5,
 * which pass on the same view model and state. Switch items hand the same holder to
 * SettingsSwitches, so the holder must contain the type each variant casts it to: a SettingsChoice
 * for 0 and 2, a ReaderInterfaceChoice for 4 and 5, a List for 7, and a Boolean for 1, 3, 6 and
 * default. Every branch returns s5.z_2.a.
 */
package app.settings;

import U.B1_2;
import U.e3_2;
import U.j3_2;
import U.x3_2;

import com.galrovel.R;

import java.util.List;

import app.actions.FunctionReferenceAction;
import app.reader.StateUpdateAction;
import app.ui.settings.SettingsComponents;
import app.nav.BottomTabs;
import app.settings2.ReaderInterfaceChoice;
import app.settings2.SettingsChoice;

/**
 * Implements G5.f_2, so f takes three arguments: the receiver, the composer cast to Y.p_2, and a
 * Number whose int value carries the change flags tested below.
 */
public final class SettingsItemsContent implements G5.f_2 {
    // Selects which settings item this composable lambda renders.
    public final int variant;
    public final SettingsViewModel viewModel;
    /**
     * Shared by reference with the nested SettingsItemsContent and SettingsSwitches instances
     * built below, so they all read the same holder.
     */
    public final Y.W_2 state;

    public SettingsItemsContent(SettingsViewModel settingsViewModel, Y.W_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // p is compared against composer.M() in the branches that build click actions; when M()
        // returns it, a new action is always built.
        Y.P p = Y.l_2.a;
        switch (this.variant) {
            case 0: {
                x3_2 rowScope = (x3_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // Bits 1 and 2 (mask 6) are filled from composer.g(rowScope) only when the caller
                // left both clear: true sets 4, false sets 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.g(rowScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the exact value 18 lets composer.D()
                // decide. For example, flags 16 with g false become 18 and reach D(). With g true
                // they become 20, and 20 & 19 = 16, so the body always runs.
                if ((changedFlags & 19) != 18 || !composer.D()) {
                    z5.a_2 entries = SettingsChoice.entries;
                    int index = 0;
                    for (Object obj4 : entries) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so it can go negative only after int
                        // overflow. In that case t5.n_2.G() runs and, if it returns, throw null
                        // raises a NullPointerException.
                        if (index < 0) {
                            t5.n_2.G();
                            throw null;
                        }
                        SettingsChoice choice = (SettingsChoice) obj4;
                        // Only the entry identical (==) to the state value is marked selected; if
                        // the state holds an object not in entries, no button is selected.
                        boolean selected = ((SettingsChoice) this.state.getValue()) == choice;
                        composer.W(-557570598);
                        // The non-short-circuit | makes both composer.i and composer.g run on
                        // every pass, even when the first already returned true.
                        boolean invalid = composer.i(this.viewModel) | composer.g(choice);
                        Object onClickValue = composer.M();
                        // A StateUpdateAction with code 2 and this choice is built and handed to
                        // g0 only when invalid is true or M() returned p. Otherwise the object
                        // returned by M() is reused as the click action.
                        if (invalid || onClickValue == p) {
                            onClickValue = new StateUpdateAction(this.viewModel, 2, choice);
                            composer.g0(onClickValue);
                        }
                        G5.a_2 onClick = (G5.a_2) onClickValue;
                        composer.q(false);
                        e3_2 defaults = e3_2.a;
                        // e3_2.c receives the entry's position and entries.e(), for example
                        // positions 0, 1 and 2 for three entries. changedFlags & 14 forwards only
                        // bits 1 to 3. The label lambda is a ContinueFetcher with code 0 and the
                        // same choice.
                        j3_2.a(rowScope, selected, onClick, e3_2.c(index, entries.e(), composer), null, false, null, null, null, g0.f_2.b(-2014262170, new ContinueFetcher(0, choice), composer), composer, changedFlags & 14);
                        index = nextIndex;
                    }
                } else {
                    // Reached only when the masked flags equal 18 and composer.D() returned true;
                    // no button is emitted on this path.
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 1: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                // Mask 17 keeps bits 0 and 4. Only flags equal to 16 hand the decision to
                // composer.D(); values such as 0, 1 or 17 always render.
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    // The trailing content is SettingsSwitches variant 0 sharing this state, so
                    // the state must hold a Boolean for this item.
                    SettingsComponents.SettingsRow(a.a_2.J(R.string.settings_wifi_only, composer), a.a_2.J(R.string.settings_wifi_only_desc, composer), g0.f_2.b(-1295547329, new SettingsSwitches(this.viewModel, this.state, 0), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 2: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    // The steps from here through q(true) set up one layout node: its measure
                    // policy, local map, hash and modifier are each stored through Y.d_2.Y or
                    // c_2.t with a J0.j_2 key, and the child content is emitted before q(true).
                    k0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(k0.n_2.a, 16, 8);
                    C.A_2 measurePolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int compositeKeyHash = composer.P_2;
                    Y.g0_2 localMap = composer.n();
                    k0.q_2 materialized = k0.a_2.c(composer, modifier);
                    J0.k_2.a.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    // Exactly one of m(nodeFactory) or j0() runs per pass, chosen by composer.O.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
                    Y.d_2.Y(J0.j_2.e, composer, localMap);
                    J0.h_2 setHash = J0.j_2.g;
                    // The hash is written only when composer.O is true or the value from M()
                    // differs from compositeKeyHash. For example, a stored 42 with a current 42
                    // skips the write.
                    if (composer.O || !H5.k_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    Y.d_2.Y(J0.j_2.d, composer, materialized);
                    // The child is SettingsItemsContent variant 0 with the same view model and
                    // state, so a SettingsChoice must be stored in the state for this item.
                    j3_2.b(androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f), 0.0f, g0.f_2.b(283138929, new SettingsItemsContent(this.viewModel, this.state, 0), composer), composer, 390);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 3: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    SettingsComponents.SettingsRow(a.a_2.J(R.string.settings_material_you, composer), a.a_2.J(R.string.settings_material_you_desc, composer), g0.f_2.b(-669495634, new SettingsSwitches(this.viewModel, this.state, 1), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 4: {
                x3_2 rowScope = (x3_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.g(rowScope) ? 4 : 2;
                }
                if ((changedFlags & 19) != 18 || !composer.D()) {
                    z5.a_2 entries = ReaderInterfaceChoice.entries;
                    int index = 0;
                    for (Object obj5 : entries) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            t5.n_2.G();
                            throw null;
                        }
                        ReaderInterfaceChoice choice = (ReaderInterfaceChoice) obj5;
                        boolean selected = ((ReaderInterfaceChoice) this.state.getValue()) == choice;
                        composer.W(-2051947295);
                        boolean invalid = composer.i(this.viewModel) | composer.g(choice);
                        Object onClickValue = composer.M();
                        if (invalid || onClickValue == p) {
                            // Same flow as variant 0, but over ReaderInterfaceChoice entries, with
                            // action code 5 and labels built from ContinueFetcher code 2.
                            onClickValue = new StateUpdateAction(this.viewModel, 5, choice);
                            composer.g0(onClickValue);
                        }
                        G5.a_2 onClick = (G5.a_2) onClickValue;
                        composer.q(false);
                        e3_2 defaults = e3_2.a;
                        j3_2.a(rowScope, selected, onClick, e3_2.c(index, entries.e(), composer), null, false, null, null, null, g0.f_2.b(-586084317, new ContinueFetcher(2, choice), composer), composer, changedFlags & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 5: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    // The trailing slot is the fixed ComposableLambdas.composableD (draws nothing).
                    // The selector comes from the j3_2.b call that follows, built from variant 4
                    // with the same state, which must therefore hold a ReaderInterfaceChoice.
                    SettingsComponents.SettingsRow(a.a_2.J(R.string.settings_reader_interface, composer), a.a_2.J(R.string.settings_reader_interface_desc, composer), ComposableLambdas.composableD, composer, 384);
                    j3_2.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f), 16, 0.0f, 2), 0.0f, g0.f_2.b(190335364, new SettingsItemsContent(this.viewModel, this.state, 4), composer), composer, 390);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 6: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    SettingsComponents.SettingsRow(a.a_2.J(R.string.settings_reading_fullscreen, composer), a.a_2.J(R.string.settings_reading_fullscreen_desc, composer), g0.f_2.b(-1620755762, new SettingsSwitches(this.viewModel, this.state, 2), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 7: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    k0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(k0.n_2.a, 16, 8);
                    C.A_2 measurePolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int compositeKeyHash = composer.P_2;
                    Y.g0_2 localMap = composer.n();
                    k0.q_2 materialized = k0.a_2.c(composer, modifier);
                    J0.k_2.a.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
                    Y.d_2.Y(J0.j_2.e, composer, localMap);
                    J0.h_2 setHash = J0.j_2.g;
                    if (composer.O || !H5.k_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    Y.d_2.Y(J0.j_2.d, composer, materialized);
                    composer.W(-30322540);
                    // Only composer.i(viewModel) feeds invalid here. The action is rebuilt on that
                    // check or the p comparison, and not on the list value.
                    boolean invalid = composer.i(this.viewModel);
                    Object onClickValue = composer.M();
                    if (invalid || onClickValue == p) {
                        // The action carries the name resetNavItems and the descriptor
                        // resetNavItems()V, and is cast through H5.i to G5.a_2 when passed to
                        // B1_2.i.
                        onClickValue = new FunctionReferenceAction(0, this.viewModel, SettingsViewModel.class, "resetNavItems", "resetNavItems()V", 0, 5);
                        composer.g0(onClickValue);
                    }
                    composer.q(false);
                    // Reset is only enabled while the nav items differ from the defaults.
                    B1_2.i((G5.a_2) ((H5.i) onClickValue), null, !H5.k_2.a((List) this.state.getValue(), BottomTabs.defaultTabs), null, null, null, null, ComposableLambdas.composableH, composer, 805306368, 506);
                    // As in the other layout blocks, the a0() before the node setup is matched by
                    // this q(true) after the button is emitted.
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            default: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    // Uses K rather than J so that userCaSummary() fills the description's format
                    // argument. SettingsSwitches variant 3 calls the same method separately to
                    // decide whether its switch is enabled.
                    SettingsComponents.SettingsRow(a.a_2.J(R.string.settings_trust_user_cas, composer), a.a_2.K(R.string.settings_trust_user_cas_desc, new Object[]{this.viewModel.userCaSummary()}, composer), g0.f_2.b(159288418, new SettingsSwitches(this.viewModel, this.state, 3), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
        }
    }
}
