/*
 * Renders two cache settings items, each a layout node holding one button. In variant 0 the
 * button's FunctionReferenceAction names resetDownloadLocation and is shown through B1_2.k. In any
 * other variant it names clearImageCache and is shown through B1_2.i. Variant 0 measures with a
 * w0_2 from u0_2.b using C.k_2.a and k0.b_2.r, and a modifier from m(…, 16, 0.0f, 2). The default
 * takes a C.A_2 from C.y_2.a using C.k_2.c and k0.b_2.u, and a modifier from l(…, 16, 8). Both
 * keep the action across passes unless composer.i(viewModel) or the Y.l_2.a comparison asks for a
 * new one.
 */
package app.settings;

import C.u0_2;
import C.w0_2;

import U.B1_2;

import app.actions.FunctionReferenceAction;

/**
 * Holds no state holder; both variants depend only on the view model and the flags.
 */
public final class CacheSettingsItems implements G5.f_2 {
    // Selects which settings item this composable lambda renders.
    public final int variant;
    public final SettingsViewModel viewModel;

    public CacheSettingsItems(SettingsViewModel settingsViewModel, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                H5.k_2.f(item, "$this$item");
                // Mask 17 keeps bits 0 and 4. Only flags equal to 16 let composer.D() decide;
                // values 0, 1 or 17 always render.
                if ((changedFlags & 17) != 16 || !composer.D()) {
                    k0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(k0.n_2.a, 16, 0.0f, 2);
                    w0_2 measurePolicy = u0_2.b(C.k_2.a, k0.b_2.r, composer, 0);
                    int compositeKeyHash = composer.P_2;
                    Y.g0_2 localMap = composer.n();
                    k0.q_2 materialized = k0.a_2.c(composer, modifier);
                    J0.k_2.a.getClass();
                    J0.i nodeFactory = J0.j_2.b;
                    composer.a0();
                    // Exactly one of m(nodeFactory) or j0() runs, chosen by composer.O.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
                    Y.d_2.Y(J0.j_2.e, composer, localMap);
                    J0.h_2 setHash = J0.j_2.g;
                    // The hash goes through c_2.t only when composer.O is set or M() returns
                    // something not equal to compositeKeyHash. For example, a stored 42 with a
                    // current 42 skips the write.
                    if (composer.O || !H5.k_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    Y.d_2.Y(J0.j_2.d, composer, materialized);
                    composer.W(-30267428);
                    boolean invalid = composer.i(this.viewModel);
                    Object onClickValue = composer.M();
                    Y.P p = Y.l_2.a;
                    if (invalid || onClickValue == p) {
                        // The action names resetDownloadLocation with the descriptor
                        // resetDownloadLocation()V. Its last argument is 3, against 4 for
                        // clearImageCache below.
                        onClickValue = new FunctionReferenceAction(0, this.viewModel, SettingsViewModel.class, "resetDownloadLocation", "resetDownloadLocation()V", 0, 3);
                        composer.g0(onClickValue);
                    }
                    composer.q(false);
                    B1_2.k((G5.a_2) ((H5.i) onClickValue), null, false, null, null, null, ComposableLambdas.resetDownloadLocationLabel, composer, 805306368, 510);
                    // Closes the node opened by a0() above; the button must be emitted before this
                    // call to stay inside it.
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
                    composer.W(-30211562);
                    // Same test as variant 0: only composer.i(viewModel) and the comparison with
                    // p2 decide whether a new action is built.
                    boolean changed = composer.i(this.viewModel);
                    Object rememberedValue = composer.M();
                    Y.P p2 = Y.l_2.a;
                    if (changed || rememberedValue == p2) {
                        rememberedValue = new FunctionReferenceAction(0, this.viewModel, SettingsViewModel.class, "clearImageCache", "clearImageCache()V", 0, 4);
                        composer.g0(rememberedValue);
                    }
                    composer.q(false);
                    // B1_2.i takes one more argument than the B1_2.k call in variant 0 before the
                    // label. The third argument is the constant false, so this button never
                    // reflects any state.
                    B1_2.i((G5.a_2) ((H5.i) rememberedValue), null, false, null, null, null, null, ComposableLambdas.clearImageCacheLabel, composer, 805306368, 510);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
        }
    }
}
