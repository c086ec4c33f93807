/*
 * Draws one settings entry that holds a single action bound to HomeViewModel. Kind 0 lays out a
 * column whose action calls clearImageCache, and any other kind lays out a row whose action calls
 * resetDownloadLocation. f casts its arguments to an item scope, a Y.p_2 composer and int flags,
 * then opens a layout node on the composer. It keeps the ActionReference for the view model across
 * passes and hands it, with a SettingsComposables value, to C1_2.i or C1_2.k.
 */
package app.ui.home;

import C.u0_2;
import C.w0_2;
import U.C1_2;
import Y.g0_2;
import app.reader.ActionReference;

public final class LibraryItemContent implements E5.f_2 {
    public final int kind;
    /**
     * This is the receiver of the cached ActionReference. When composer.i reports it as changed, a
     * new reference is built.
     */
    public final HomeViewModel viewModel;

    public LibraryItemContent(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                D.c_2 item = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                F5.k_2.f(item, "\u0024this\u0024item");
                // The flags are masked with 17. A value of 16 stays 16, so Q() is called when D()
                // is true. A value of 0 or 17 stays 0 or 17, so the entry is laid out.
                if ((intValue & 17) != 16 || !composer.D()) {
                    k0.q_2 modL = androidx.compose.foundation.layout.a.l(k0.n_2.a, 16, 8);
                    C.A_2 measurePolicyColumnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int compositeKeyHash = composer.P_2;
                    g0_2 localMap = composer.n();
                    k0.q_2 composedModifier = k0.a.c(composer, modL);
                    J0.k_2.a_2.getClass();
                    J0.i factory = J0.j_2.b;
                    // The code keeps this order: a0(), then m(factory) if composer.O is true or
                    // j0() otherwise, then the policy, local map, hash and modifier writes, then
                    // the content, and finally q(true).
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, measurePolicyColumnPolicy);
                    Y.d_2.W(J0.j_2.e, composer, localMap);
                    J0.h_2 setHash = J0.j_2.g;
                    // The hash is written only when composer.O is true or when F5.k_2.a finds that
                    // M() differs from the boxed compositeKeyHash. An unchanged hash skips the
                    // write.
                    if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, composedModifier);
                    composer.W(-30307338);
                    // The reference is rebuilt only if composer.i reports a changed view model or
                    // M() yields the Y.l_2.a sentinel, as on a first pass. Otherwise the stored
                    // instance is reused, and g0 stores any new one.
                    boolean changed = composer.i(this.viewModel);
                    Object it = composer.M();
                    if (changed || it == Y.l_2.a) {
                        // The name and the JVM descriptor clearImageCache()V identify a
                        // HomeViewModel method that takes no arguments and returns void.
                        it = new ActionReference(0, this.viewModel, HomeViewModel.class, "clearImageCache", "clearImageCache()V", 0, 2);
                        composer.g0(it);
                    }
                    F5.i reference = (F5.i) it;
                    composer.q(false);
                    C1_2.i((E5.a) reference, null, false, null, null, null, null, SettingsComposables.clearImageCacheContent, composer, 805306368, 510);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            default:
                D.c_2 item2 = (D.c_2) obj;
                Y.p_2 composer2 = (Y.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                F5.k_2.f(item2, "\u0024this\u0024item");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    // Follows the same steps as kind 0, with four differences: a row policy from
                    // u0_2.b, its own W key, resetDownloadLocation as the action, and C1_2.k with
                    // useAppStorageContent as the callee.
                    k0.q_2 modM = androidx.compose.foundation.layout.a.m(k0.n_2.a, 16, 0.0f, 2);
                    w0_2 measurePolicyRowPolicy = u0_2.b(C.k_2.a, k0.b_2.r, composer2, 0);
                    int compositeKeyHash2 = composer2.P_2;
                    g0_2 localMap2 = composer2.n();
                    k0.q_2 composedModifier2 = k0.a.c(composer2, modM);
                    J0.k_2.a_2.getClass();
                    J0.i factory2 = J0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(factory2);
                    } else {
                        composer2.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer2, measurePolicyRowPolicy);
                    Y.d_2.W(J0.j_2.e, composer2, localMap2);
                    J0.h_2 setHash2 = J0.j_2.g;
                    if (composer2.O || !F5.k_2.a(composer2.M(), Integer.valueOf(compositeKeyHash2))) {
                        android.support.v4.media.c_2.t(compositeKeyHash2, composer2, compositeKeyHash2, setHash2);
                    }
                    Y.d_2.W(J0.j_2.d, composer2, composedModifier2);
                    composer2.W(-30363204);
                    boolean changed2 = composer2.i(this.viewModel);
                    Object it2 = composer2.M();
                    if (changed2 || it2 == Y.l_2.a) {
                        it2 = new ActionReference(0, this.viewModel, HomeViewModel.class, "resetDownloadLocation", "resetDownloadLocation()V", 0, 4);
                        composer2.g0(it2);
                    }
                    F5.i reference2 = (F5.i) it2;
                    composer2.q(false);
                    C1_2.k((E5.a) reference2, null, false, null, null, null, SettingsComposables.useAppStorageContent, composer2, 805306368, 510);
                    composer2.q(true);
                } else {
                    composer2.Q();
                }
                return q5.z_2.a;
        }
    }
}
