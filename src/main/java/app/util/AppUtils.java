/*
 * Collects static helpers used across the app. They cover Compose-style rendering for the login
 * flow and a search dialog, and the login action that updates LoginViewModel state and starts a
 * coroutine. They also pack floats into sizes, dispatch FileSource calls for existence, length,
 * descriptors and URIs, drop Room FTS sync triggers, format durations for task logs, parse
 * protocol names, and provide a WorkManager worker factory base. The rendering functions share one
 * pattern: fold per-argument change flags into a dirty mask, then either skip or emit groups and
 * layout nodes, and finally store a restart lambda holding their arguments. renderAuthContainer
 * calls renderServerState, and createWorkerWithDefaultFallback builds on the abstract
 * createWorker.
 */
package app.util;

import H0.I_2;

import J0.i;

import K.d0_2;

import C.A_2;
import C.F0_2;
import C.U_2;
import C.r_2;
import C.u0_2;
import C.w0_2;
import C.y0_2;
import C.y_2;

import D0.F_2;

import F.Z_2;

import S5.C_2;

import U.B1_2;
import U.G4_2;
import U.H2_2;
import U.O4_2;
import U.P4_2;
import U.d2_2;
import U.e0_2;
import U.g_2;
import U.p2_2;

import V5.q0_2;

import Y.P;
import Y.P0_2;
import Y.W_2;
import Y.g0_2;
import Y.k0_2;
import Y.p_2;

import Y0.G_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.lifecycle.O_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.c0_2;
import androidx.work.WorkerParameters;

import com.galrovel.R;
import com.galrovel.core.model.OidcProviderPublic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import k0.n_2;
import k0.q_2;

import r0.h_2;

import y.j_2;
import y.k_2;
import y.l_2;
import y.m;

import y3.D_2;
import y3.v_2;
import y3.w_2;

import z.b0_2;

import z3.s_2;

import app.actions.ClickLambda;
import app.actions.IconContentLambda;
import app.actions.StateSetterLambda;
import app.callbacks.DialogRestartLambda;
import app.callbacks.KeyboardActionLambda;
import app.common.AppError;
import app.common.InitialValueLambda;
import app.content.ButtonContentLambda;
import app.content.ProviderContentLambda;
import app.content.RestartLambda;
import app.login.LoginComposables;
import app.login.LoginCoroutine;
import app.login.LoginState;
import app.login.LoginViewModel;
import app.reader.SearchState;
import app.results.ResultCallbackLambda;
import app.search.SearchDialogContent;

public abstract class AppUtils {

    public static final int unsetFlagA = 0;

    public static final int unsetFlagB = 0;

    public static final int unsetFlagC = 0;

    public static final int unsetFlagD = 0;

    public static w0.a_2 createImagePainter(h_2 bitmapSource, int ripple) {
        // The size handed to the painter is built by H3.f_2.c from the wrapped Bitmap's pixel
        // width and height; a null bitmapSource.a fails here with NullPointerException.
        Bitmap bitmap = bitmapSource.a;
        long size = H3.f_2.c(bitmap.getWidth(), bitmap.getHeight());

        w0.a_2 imagePainter = new w0.a_2(bitmapSource, size);
        // ripple is written into the o field after construction, so the painter is returned with
        // that value already in place.
        imagePainter.o = ripple;
        return imagePainter;
    }

    public static final void renderServerState(l_2 vm, G5.a_2 onChangeServer, q_2 modifier, F0_2 loginContent, p_2 composer, int $changed) {
        composer.Y(645832757);
        int $dirty;
        // Each argument owns a bit slot in $changed; when the caller left vm's slot (mask 6)
        // empty, composer.g decides it, giving 4 on change or 2 otherwise.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onChangeServer gets 16 or 32 the same way, and 0x180 is always ORed into the modifier
        // slot, so modifier never prevents skipping.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | (composer.i(onChangeServer) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty2 |= composer.i(loginContent) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the lower flag of each slot; e.g. vm 2, onChangeServer 16,
        // modifier 0x180 and loginContent 1024 give 1426 (0x592), and 0x592 & 0x493 = 1170, so
        // skipping is possible; with vm changed (4) the result is 0x490 and the body runs.
        if (($dirty2 & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // Inside the body the modifier argument is replaced by n_2.a, and that is the value
            // the trailing restart lambda receives.
            modifier = n_2.a;
            k_2 value = (k_2) vm.a.getValue();
            // Only a j_2 value feeds the y.f_2 holder below; any other k_2 returns early, so the
            // trailing g_2 restart assignment is not reached on that path.
            if (!(value instanceof j_2)) {
                // Not loaded yet: only schedule a restart of this group
                k0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new Z_2(vm, onChangeServer, loginContent, $changed);
                    return;
                }
                return;
            }
            // The y.f_2 holder is rebuilt only when value changed or the slot still holds the
            // Y.l_2.a sentinel; otherwise the stored instance is reused on later passes.
            boolean changed = composer.g(value);
            Object cached = composer.M();
            if (changed || cached == Y.l_2.a) {
                cached = new y.f_2(B0.d_2.O(((j_2) value).a));
                composer.g0(cached);
            }
            // 0x1ff0 clears bit 0 and the first slot, because the first argument here is the
            // derived holder rather than vm, and forwards the remaining flags.
            m.c((y.f_2) cached, onChangeServer, loginContent, composer, $dirty2 & 0x1ff0);
        }
        q_2 modifier2 = modifier;
        // Whether the body ran or was skipped, the scope receives a g_2 restart lambda built from
        // the same arguments and the original $changed.
        k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new g_2(vm, onChangeServer, modifier2, loginContent, $changed);
        }
    }

    public static final void renderAuthContainer(l_2 vm, G5.a_2 goHome, F0_2 onDismiss, n_2 modifier, boolean coarsePointer, g0.a_2 loginContent, p_2 composer, int $changed) {
        composer.Y(-84584070);
        int $dirty;
        // Uses the same slot scheme as renderServerState: vm 2/4, goHome 16/32, onDismiss 128/256,
        // modifier forced to 0xc00, coarsePointer 8192/16384, loginContent 65536/131072.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(goHome) ? 32 : 16;
        }
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | (composer.i(onDismiss) ? 256 : 128) : $dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirty2 |= composer.h(coarsePointer) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty2 |= composer.i(loginContent) ? 131072 : 65536;
        }
        n_2 modifier2;
        // 0x12493 masks bit 0 and the lower flag of all six slots; 74898 (0x12492) is reached only
        // when every tracked argument reports unchanged.
        if ((0x12493 & $dirty2) == 74898 && composer.D()) {
            composer.Q();
            modifier2 = modifier;
        } else {
            modifier2 = n_2.a;
            // With coarsePointer false the box uses the bare modifier; with it true, F_2.a wraps
            // the modifier with y.e_2.a and a y.c_2 bound to vm.
            q_2 boxModifier = coarsePointer ? F_2.a(modifier2, y.e_2.a, new y.c_2(vm, null)) : modifier2;
            I_2 measurePolicy = r_2.e(k0.b_2.i, true);
            // This file repeats the same node emission sequence: capture key hash, local map and
            // materialized modifier, then create a node when composer.O is true or reuse one via
            // j0, then write measure policy, locals, hash and modifier in that order.
            int compositeKeyHash = composer.P_2;
            g0_2 localMap = composer.n();
            q_2 materialized = k0.a_2.c(composer, boxModifier);
            J0.k_2.a.getClass();
            i nodeConstructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
            Y.d_2.Y(J0.j_2.e, composer, localMap);
            J0.h_2 setCompositeKeyHash = J0.j_2.g;
            // The key hash is written only for a new node or when the stored value differs from
            // compositeKeyHash, so an unchanged hash causes no write.
            if (composer.O || !H5.k_2.a(composer.M(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, materialized);
            // Shifting right by 15 moves loginContent's slot (65536 or 131072) down to 2 or 4, its
            // first slot in its own call; e.g. 131072 >> 15 = 4, and & 0xe drops everything else.
            loginContent.i(composer, $dirty2 >> 15 & 0xe);
            // The mask keeps the vm and goHome slots in place and shifts onDismiss's slot left by
            // 3 into renderServerState's fourth slot, e.g. 256 becomes 2048; the null modifier is
            // covered by renderServerState's forced 0x180.
            renderServerState(vm, goHome, null, onDismiss, composer, $dirty2 & 0x7e | $dirty2 << 3 & 0x1c00);
            // Closes the box node opened by a0 above; the server state is emitted inside it, after
            // loginContent.
            composer.q(true);
        }
        k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new p2_2(vm, goHome, onDismiss, modifier2, coarsePointer, loginContent, $changed);
        }
    }

    public static final void renderLoginScreen(G5.a_2 onChangeServer, q_2 modifier, LoginViewModel vm, p_2 composer, int $changed) {
        // The null check on onChangeServer runs before any composer call, so a null argument fails
        // before a group is started.
        H5.k_2.f(onChangeServer, "onChangeServer");
        composer.Y(-191657124);
        // Only onChangeServer is compared here; 0xb0 fills the modifier and vm slots, e.g. an
        // unchanged callback gives 0xb2 & 0x93 = 146 (skippable), a changed one gives 0xb4 & 0x93
        // = 0x90.
        int $dirty = $changed | (composer.i(onChangeServer) ? 4 : 2) | 0xb0;
        q_2 modifier2;
        LoginViewModel vm2;
        if (($dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
            modifier2 = modifier;
            vm2 = vm;
        } else {
            composer.S();
            q_2 companion = n_2.a;
            int $dirty2;
            // With bit 0 of $changed set and composer.B() false, the caller's modifier and vm are
            // kept; every other case fills both defaults.
            if (($changed & 1) != 0 && !composer.B()) {
                composer.Q();
                $dirty2 = $dirty & ~0x380;
                modifier2 = modifier;
                vm2 = vm;
            } else {
                // Default view model from the current ViewModelStoreOwner
                composer.X(1890788296);
                // A ViewModelStoreOwner must be present in the composition; without one an
                // IllegalStateException stops rendering here.
                c0_2 storeOwner = T1.b_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                n5.g_2 factory = android.support.v4.media.session.b_2.o(storeOwner, composer);
                composer.X(1729797275);
                // Owners of type androidx.lifecycle.j_2 supply their own extras through f(); any
                // other owner gets S1.a_2.c.
                S1.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).f()
                        : S1.a_2.c;
                V_2 viewModel = H3.f_2.L(LoginViewModel.class, storeOwner, factory, extras, composer);
                composer.q(false);
                // The two q(false) calls close the two groups opened by X just above, keeping
                // nesting balanced before r() ends the defaults section.
                composer.q(false);
                vm2 = (LoginViewModel) viewModel;
                // Clearing 0x380 empties vm's slot, since the view model on this path is produced
                // here instead of being compared with a caller value.
                $dirty2 = $dirty & ~0x380;
                modifier2 = companion;
            }
            composer.r();
            // This single uiState holder is read several times below for error, isLoading,
            // providers and pendingProvider.
            W_2 uiState = v3.b_2.B(vm2.uiState, composer);
            Object[] noInputs = new Object[0];
            composer.W(-245201673);
            Object cached = composer.M();
            P empty = Y.l_2.a;
            // The initializer lambdas depend on nothing, so each is built only while its slot
            // holds the Y.l_2.a sentinel; username, password and passwordVisible then come from
            // b_2.y with an empty input array.
            if (cached == empty) {
                cached = new InitialValueLambda(8);
                composer.g0(cached);
            }
            G5.a_2 usernameInit = (G5.a_2) cached;
            composer.q(false);
            W_2 username = (W_2) android.support.v4.media.session.b_2.y(noInputs, null, usernameInit, composer, 3072, 6);
            Object[] noInputs2 = new Object[0];
            composer.W(-245199753);
            Object cached2 = composer.M();
            if (cached2 == empty) {
                cached2 = new InitialValueLambda(9);
                composer.g0(cached2);
            }
            G5.a_2 passwordInit = (G5.a_2) cached2;
            composer.q(false);
            W_2 password = (W_2) android.support.v4.media.session.b_2.y(noInputs2, null, passwordInit, composer, 3072, 6);
            Object[] noInputs3 = new Object[0];
            composer.W(-245197702);
            Object cached3 = composer.M();
            if (cached3 == empty) {
                cached3 = new InitialValueLambda(10);
                composer.g0(cached3);
            }
            G5.a_2 passwordVisibleInit = (G5.a_2) cached3;
            composer.q(false);
            W_2 passwordVisible = (W_2) android.support.v4.media.session.b_2.y(noInputs3, null, passwordVisibleInit, composer, 3072, 6);
            // The launcher pairs contract N1.r_2(5) with a ResultCallbackLambda bound to vm2,
            // rebuilt only when vm2 changes; each provider button later receives this launcher.
            N1.r_2 contract = new N1.r_2(5);
            composer.W(-245192917);
            boolean vmChanged = composer.i(vm2);
            Object cached4 = composer.M();
            if (vmChanged || cached4 == empty) {
                cached4 = new ResultCallbackLambda(12, vm2);
                composer.g0(cached4);
            }
            G5.c_2 onResult = (G5.c_2) cached4;
            composer.q(false);
            f.h_2 launcher = J5.a_2.W(contract, onResult, composer);
            // The column modifier is padded 24 horizontally and 0 vertically; the same 24 is
            // reused later as the gap above the username field.
            q_2 columnModifier = k0.a_2.a(modifier2.l(androidx.compose.foundation.layout.d_2.c), new U_2(3, 3));
            float horizontalPadding = 24;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(columnModifier, horizontalPadding, 0.0F, 2);
            // This column node stays open through the whole form and is closed by the last q(true)
            // of the body.
            A_2 columnPolicy = y_2.a(C.k_2.e, k0.b_2.u, composer, 6);
            int compositeKeyHash = composer.P_2;
            g0_2 localMap = composer.n();
            q_2 materialized = k0.a_2.c(composer, paddedModifier);
            J0.k_2.a.getClass();
            i nodeConstructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.Y(setMeasurePolicy, composer, columnPolicy);
            J0.h_2 setLocalMap = J0.j_2.e;
            Y.d_2.Y(setLocalMap, composer, localMap);
            J0.h_2 setCompositeKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.Y(setModifier, composer, materialized);
            k0.g_2 centerHorizontally = k0.b_2.v;
            v3.b_2.a(0, 0, composer, new HorizontalAlignElement(centerHorizontally));
            float largeSpacing = 16;
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, largeSpacing));
            String title = a.a_2.J(R.string.galrovel, composer);
            P0_2 localTypography = P4_2.a;
            S0.I_2 titleStyle = ((O4_2) composer.l(localTypography)).d;
            // Title and subtitle are both centered with HorizontalAlignElement; the subtitle's
            // theme color s is reused by the divider text and the server URL.
            G4_2.b(title, new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65532);
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, 8));
            String subtitle = a.a_2.J(R.string.sign_in_to_your_library, composer);
            S0.I_2 subtitleStyle = ((O4_2) composer.l(localTypography)).j;
            P0_2 localColors = U.g0_2.a;
            long secondaryColor = ((e0_2) composer.l(localColors)).s;
            G4_2.b(subtitle, new HorizontalAlignElement(centerHorizontally), secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, subtitleStyle, composer, 0, 0, 65528);
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, horizontalPadding));
            String usernameValue = (String) username.getValue();
            q_2 usernameModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            d0_2 usernameOptions = new d0_2(0, 6, 117);
            composer.W(477323633);
            boolean usernameChanged = composer.g(username);
            Object cached5 = composer.M();
            // The username setter depends only on the username holder, so it is recreated only if
            // that holder itself changes.
            if (usernameChanged || cached5 == empty) {
                cached5 = new StateSetterLambda(username, 5);
                composer.g0(cached5);
            }
            G5.c_2 onUsernameChange = (G5.c_2) cached5;
            composer.q(false);
            H2_2.a(usernameValue, onUsernameChange, usernameModifier, false, false, null, null, LoginComposables.usernameLabel,
                    null, null, null, usernameOptions, null, true, 0, 0, null, null, composer, 12583296, 12582912, 8224632);
            float smallSpacing = 12;
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, smallSpacing));
            String passwordValue = (String) password.getValue();
            q_2 passwordModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            // This is evaluated on every pass, so flipping passwordVisible switches between
            // Y0.F_2.i and a new Y0.r_2 on the next pass.
            G_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? Y0.F_2.i : new Y0.r_2();
            d0_2 passwordOptions = new d0_2(0, 2, 119);
            composer.W(477353356);
            // The non-short-circuit | makes composer.i and both composer.g calls run on every
            // pass, whatever the first one returns.
            boolean doneChanged = composer.i(vm2) | composer.g(username) | composer.g(password);
            Object cached6 = composer.M();
            if (doneChanged || cached6 == empty) {
                cached6 = new KeyboardActionLambda(vm2, username, password, 2);
                composer.g0(cached6);
            }
            G5.c_2 onDone = (G5.c_2) cached6;
            composer.q(false);
            // onDone is passed as the first argument of K.c0_2, making it the only keyboard action
            // supplied by this screen.
            K.c0_2 keyboardActions = new K.c0_2(onDone, null, 61);
            composer.W(477338161);
            boolean passwordChanged = composer.g(password);
            Object cached7 = composer.M();
            if (passwordChanged || cached7 == empty) {
                cached7 = new StateSetterLambda(password, 6);
                composer.g0(cached7);
            }
            G5.c_2 onPasswordChange = (G5.c_2) cached7;
            composer.q(false);
            H2_2.a(passwordValue, onPasswordChange, passwordModifier, false, false, null, null, LoginComposables.passwordLabel,
                    null, g0.f_2.b(-746937024, new IconContentLambda(passwordVisible, 5), composer), visualTransformation,
                    passwordOptions, keyboardActions, true, 0, 0, null, null, composer, 817889664, 12779520, 8142200);
            // A non-null error adds a spacer and a text line in the theme's w color; the W and
            // q(false) around the if run on both paths, so the group structure matches whether or
            // not an error is shown.
            AppError error = ((LoginState) uiState.getValue()).error;
            composer.W(477368756);
            if (error != null) {
                C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, smallSpacing));
                String errorMessage = J5.a_2.t(error, composer);
                long errorColor = ((e0_2) composer.l(localColors)).w;
                G4_2.b(errorMessage, androidx.compose.foundation.layout.d_2.e(companion, 1.0F), errorColor, 0L, null, null, 0L,
                        new d1.i(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
            }
            composer.q(false);
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, largeSpacing));
            // The login button is disabled while isLoading is true, so another submit cannot begin
            // until the state clears it.
            boolean loginEnabled = !((LoginState) uiState.getValue()).isLoading;
            q_2 loginButtonModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            composer.W(477379852);
            boolean loginClickChanged = composer.i(vm2) | composer.g(username) | composer.g(password);
            Object cached8 = composer.M();
            if (loginClickChanged || cached8 == empty) {
                // The click lambda captures the username and password holders themselves, not
                // their current strings.
                cached8 = new ClickLambda(vm2, username, password, 3);
                composer.g0(cached8);
            }
            G5.a_2 onLoginClick = (G5.a_2) cached8;
            composer.q(false);
            g0.a_2 loginButtonContent = g0.f_2.b(1108015298, new ButtonContentLambda(uiState, 3), composer);
            B1_2.b(onLoginClick, loginButtonModifier, loginEnabled, null, null, null, null, null, loginButtonContent, composer,
                    805306416, 504);
            composer.W(477392409);
            // With an empty providers list neither the divider row nor any provider button is
            // emitted.
            if (!((LoginState) uiState.getValue()).providers.isEmpty()) {
                // Divider row followed by one button per OIDC provider
                C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, 20));
                k0.h_2 centerVertically = k0.b_2.s;
                w0_2 rowPolicy = u0_2.b(C.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P_2;
                g0_2 rowLocalMap = composer.n();
                q_2 rowMaterialized = k0.a_2.c(composer, companion);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(setMeasurePolicy, composer, rowPolicy);
                Y.d_2.Y(setLocalMap, composer, rowLocalMap);
                if (composer.O || !H5.k_2.a(composer.M(), rowKeyHash)) {
                    android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                Y.d_2.Y(setModifier, composer, rowMaterialized);
                y0_2 rowScope = y0_2.a;
                // The row holds three children, a B1_2.f, the padded divider text and a second
                // B1_2.f, and q(true) closes it before the provider list.
                B1_2.f(rowScope.a(companion, 1.0F), 0.0F, 0L, composer, 0, 6);
                String dividerText = a.a_2.J(R.string.or_continue_with, composer);
                S0.I_2 dividerStyle = ((O4_2) composer.l(localTypography)).l;
                long dividerColor = ((e0_2) composer.l(localColors)).s;
                G4_2.b(dividerText, androidx.compose.foundation.layout.a_2.m(companion, smallSpacing, 0.0F, 2), dividerColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, dividerStyle, composer, 48, 0, 65528);
                B1_2.f(rowScope.a(companion, 1.0F), 0.0F, 0L, composer, 0, 6);
                composer.q(true);
                C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, smallSpacing));
                for (OidcProviderPublic provider : (List<OidcProviderPublic>) ((LoginState) uiState.getValue()).providers) {
                    // providerEnabled is false for every provider while any pendingProvider is
                    // set, not only for the pending one.
                    boolean providerEnabled = ((LoginState) uiState.getValue()).pendingProvider == null;
                    q_2 providerModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.e(companion, 1.0F), 0.0F, 0.0F, 0.0F, 10, 7);
                    composer.W(737228963);
                    // Each provider's click lambda is keyed on vm2, that provider and the
                    // launcher, inside its own W group per iteration.
                    boolean providerChanged = composer.i(vm2) | composer.g(provider) | composer.i(launcher);
                    Object cached9 = composer.M();
                    if (providerChanged || cached9 == empty) {
                        cached9 = new ClickLambda(vm2, provider, launcher, 4);
                        composer.g0(cached9);
                    }
                    G5.a_2 onProviderClick = (G5.a_2) cached9;
                    composer.q(false);
                    B1_2.i(onProviderClick, providerModifier, providerEnabled, null, null, null, null,
                            g0.f_2.b(1699656365, new ProviderContentLambda(provider, 6, uiState), composer), composer,
                            805306416, 504);
                }
            }
            composer.q(false);
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(companion, 20));
            q_2 footerModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            A_2 footerPolicy = y_2.a(C.k_2.c, centerHorizontally, composer, 48);
            int footerKeyHash = composer.P_2;
            g0_2 footerLocalMap = composer.n();
            q_2 footerMaterialized = k0.a_2.c(composer, footerModifier);
            J0.k_2.a.getClass();
            i footerConstructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(footerConstructor);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, footerPolicy);
            Y.d_2.Y(J0.j_2.e, composer, footerLocalMap);
            J0.h_2 footerSetKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), footerKeyHash)) {
                android.support.v4.media.c_2.t(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, footerMaterialized);
            composer.W(737254587);
            String serverUrl = vm2.serverUrl;
            // With a null serverUrl only the change-server button appears in the footer.
            if (serverUrl != null) {
                S0.I_2 serverStyle = ((O4_2) composer.l(P4_2.a)).o;
                G4_2.b(serverUrl, null, ((e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        serverStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            // Only onChangeServer's slot ($dirty2 & 0xe) is forwarded, because it is the only
            // caller argument this button receives.
            B1_2.k(onChangeServer, null, false, null, null, null, LoginComposables.changeServerText, composer,
                    $dirty2 & 0xe | 0x30000000, 510);
            // These two calls close the footer node and then the main column node, in that order.
            composer.q(true);
            composer.q(true);
        }
        k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The restart lambda receives modifier2 and vm2, so a restart reuses the view model
            // resolved on this pass.
            recomposeScope.d = new RestartLambda(onChangeServer, modifier2, vm2, $changed, 5);
        }
    }

    public static final void login(LoginViewModel vm, W_2 username, W_2 password) {
        String usernameValue = (String) username.getValue();
        String passwordValue = (String) password.getValue();
        H5.k_2.f(usernameValue, "username");
        H5.k_2.f(passwordValue, "password");
        // Nothing happens, not even a state change, when P5.j_2.b0(usernameValue) is true or the
        // password is empty; e.g. username "reader" with password "" returns at once.
        if (!P5.j_2.b0(usernameValue) && passwordValue.length() != 0) {
            // Mark as loading and clear any previous error
            q0_2 stateFlow;
            Object current;
            // Each attempt reads the current LoginState, builds a copy from it and repeats until
            // stateFlow.j accepts that pair, so the copy always starts from a freshly read value.
            do {
                stateFlow = vm.mutableUiState;
            } while (!stateFlow.j(current = stateFlow.getValue(),
                    LoginState.copy$default((LoginState) current, true, null, null, null, 10)));
            // The coroutine starts only after the state update above and receives the raw username
            // and password strings, not the holders.
            C_2.v(O_2.k(vm), null, null, new LoginCoroutine(vm, usernameValue, passwordValue, null), 3);
        }
    }

    public static final void renderSearchDialog(SearchState searchState, G5.c_2 onSearch, G5.a_2 onClear, G5.c_2 onJump,
            G5.a_2 onDismiss, p_2 composer, int $changed) {
        H5.k_2.f(onSearch, "onSearch");
        H5.k_2.f(onClear, "onClear");
        H5.k_2.f(onJump, "onJump");
        H5.k_2.f(onDismiss, "onDismiss");
        composer.Y(-1648906026);
        // The four flags are ORed onto $changed without checking whether the caller already filled
        // those slots; 0x2493 equal to 9362 (0x2492) requires each slot to report unchanged.
        if ((($changed | (composer.i(searchState) ? 4 : 2) | (composer.i(onSearch) ? 32 : 16)
                | (composer.i(onClear) ? 256 : 128) | (composer.i(onJump) ? 2048 : 1024)) & 0x2493) == 9362
                && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1046345874);
            Object cached = composer.M();
            // The query holder is created once, from searchState.query or "" when searchState or
            // its query is null; later changes to searchState do not reset text already held in
            // queryState.
            if (cached == Y.l_2.a) {
                String query;
                if (searchState != null) {
                    query = searchState.query;
                } else {
                    query = null;
                }
                cached = Y.d_2.O(query == null ? "" : query, P.n);
                composer.g0(cached);
            }
            W_2 queryState = (W_2) cached;
            composer.q(false);
            // onDismiss goes straight to d2_2.a, and the dialog body is a SearchDialogContent
            // built from the callbacks, searchState and queryState.
            d2_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(-1948079309, new SearchDialogContent(onSearch, searchState, onJump, queryState, onClear), composer),
                    composer, 6, 4094);
        }
        k0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The restart lambda keeps the original $changed, not the flags computed above.
            recomposeScope.d = new DialogRestartLambda(searchState, onSearch, onClear, onJump, onDismiss, $changed, 3);
        }
    }

    // Packs two floats into one long: first in the high 32 bits, second in the low 32 bits
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads as they are, and the low half is masked because a negative
        // int sign-extends; e.g. -2.0f has bits 0xC0000000, which unmasked becomes
        // 0xFFFFFFFFC0000000 and overwrites the high half, so packFloats(1.0f, -2.0f) =
        // 0x3F800000C0000000 only with the mask.
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    public static final void logTaskEvent(r6.a_2 task, r6.c_2 queue, String message) {
        r6.d_2.h.getClass();
        // String.format pads message on the right to at least 22 characters without cutting longer
        // ones, so the text after it lines up; the line is logged at FINE level through r6.d_2.j.
        r6.d_2.j.fine(queue.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.a);
    }

    public static final void checkScrollableConstraints(long constraints, b0_2 orientation) {
        // Any orientation other than b0_2.Vertical takes the horizontal branch; only an unbounded
        // maximum of Integer.MAX_VALUE, read by e1.a_2.h or e1.a_2.i, is rejected, and any finite
        // value passes.
        if (orientation == b0_2.Vertical) {
            if (e1.a_2.h(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (e1.a_2.i(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex may equal size; e.g. toIndex 5 with size 5 passes and 6 throws. Negative values
        // are not checked here.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final void dropFtsSyncTriggers(q3.b_2 db) throws IOException {
        u5.b_2 triggerNames = k5.a_2.r();
        // All trigger names are read into triggerNames first, so the cursor is finished and closed
        // before any DROP statement runs on the same database.
        Cursor cursor = db.p("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // On a read failure the same throwable is rethrown after D_2.k receives the cursor and
            // it; the plain close() below is reached only on success.
            try {
                throw e;
            } finally {
                D_2.k(cursor, e);
            }
        }
        cursor.close();
        ListIterator iterator = k5.a_2.q(triggerNames).listIterator(0);
        while (true) {
            J0.q_2 namesIterator = (J0.q_2) iterator;
            if (!namesIterator.hasNext()) {
                return;
            }
            String triggerName = (String) namesIterator.next();
            H5.k_2.e(triggerName, "triggerName");
            // Only names that P5.q_2.M selects against the "room_fts_content_sync_" literal are
            // dropped, and IF EXISTS keeps a trigger that is already gone from failing the
            // statement; with no triggers the loop returns at once.
            if (P5.q_2.M(triggerName, "room_fts_content_sync_", false)) {
                db.i("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static final boolean exists(FileSource source, Context context) {
        H5.k_2.f(context, "context");
        // FileSource is handled as exactly two kinds; any other subtype throws N1.d_2 here, in
        // length, in openFileDescriptor and in toUri alike.
        if (source instanceof LocalFileSource) {
            return ((LocalFileSource) source).file.exists();
        }
        if (!(source instanceof ContentUriSource)) {
            throw new N1.d_2();
        }
        // For content URIs the result is exactly what s_2.v reports for this context and uri.
        if (s_2.v(context, ((ContentUriSource) source).uri)) {
            return true;
        }
        return false;
    }

    public static final String formatDuration(long nanos) {
        String formatted;
        // Rounds half away from zero into the largest fitting unit, with thresholds at 999.5 of
        // the smaller unit; e.g. 999_499 ns gives (999499+500)/1000 = 999 µs, while 999_500 ns
        // moves to milliseconds as (999500+500000)/1000000 = 1 ms instead of 1000 µs.
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = android.support.v4.media.c_2.k((nanos - 500000000) / 1000000000, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = android.support.v4.media.c_2.k((nanos - 500000) / 1000000, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            formatted = android.support.v4.media.c_2.k((nanos - 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = android.support.v4.media.c_2.k((nanos + 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = android.support.v4.media.c_2.k((nanos + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            // Seconds use " s " with a trailing space, the same length as " ms" and " µs".
            formatted = android.support.v4.media.c_2.k((nanos + 500000000) / 1000000000, " s ", builder);
        }
        // The result is right-aligned to at least six characters: "999 µs" already has six, while
        // "1 ms" becomes "  1 ms".
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    public static o6.y_2 parseProtocol(String protocol) throws IOException {
        // Matching is exact and case-sensitive; a null protocol throws NullPointerException at the
        // first equals, and any unlisted string throws IOException that names it.
        if (protocol.equals("http/1.0")) {
            return o6.y_2.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return o6.y_2.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return o6.y_2.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return o6.y_2.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return o6.y_2.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return o6.y_2.QUIC;
    }

    // Center offset of a packed size; the constant is the packed "unspecified" size
    public static final long center(long size) {
        // The whole long is compared, so only this exact bit pattern is rejected; other sizes,
        // even with NaN halves, pass.
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Reverses packFloats: the high half is read as the first float and the low half as the
        // second, each halved before l.c_2.c combines them; e.g. a 100f by 40f size yields 50f and
        // 20f.
        return l.c_2.c(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    public static final long length(FileSource source, Context context) {
        if (source instanceof LocalFileSource) {
            return ((LocalFileSource) source).file.length();
        }
        if (!(source instanceof ContentUriSource)) {
            throw new N1.d_2();
        }
        // Content URIs get their length from s_2.H with the "_size" column name and 0L; unlike
        // exists and openFileDescriptor, context is not null-checked first.
        return s_2.H(context, ((ContentUriSource) source).uri, "_size", 0L);
    }

    public static final ParcelFileDescriptor openFileDescriptor(FileSource source, Context context) throws FileNotFoundException {
        H5.k_2.f(context, "context");
        if (source instanceof LocalFileSource) {
            // Local files are opened directly with the given ParcelFileDescriptor mode flags; a
            // missing file surfaces as FileNotFoundException from open.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(((LocalFileSource) source).file, 268435456);
            H5.k_2.e(descriptor, "open(...)");
            return descriptor;
        }
        if (!(source instanceof ContentUriSource)) {
            throw new N1.d_2();
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = ((ContentUriSource) source).uri;
        // Content URIs are opened in "r" mode, and a null descriptor from the resolver becomes
        // FileNotFoundException, so callers never receive null.
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException("Unable to open " + uri);
        }
        return descriptor;
    }

    public static final Cursor query(k3.s_2 db, p3.e_2 sqLiteQuery) {
        H5.k_2.f(db, "db");
        H5.k_2.f(sqLiteQuery, "sqLiteQuery");
        // Both arguments are checked for null before the query is handed to db.m.
        return db.m(sqLiteQuery);
    }

    public static final Uri toUri(FileSource source) {
        if (source instanceof LocalFileSource) {
            // Local files become file-scheme URIs through Uri.fromFile; content sources return
            // their stored uri unchanged.
            Uri uri = Uri.fromFile(((LocalFileSource) source).file);
            H5.k_2.e(uri, "fromFile(...)");
            return uri;
        }
        if (!(source instanceof ContentUriSource)) {
            throw new N1.d_2();
        }
        return ((ContentUriSource) source).uri;
    }

    /**
     * Subclasses supply workers here; returning null makes createWorkerWithDefaultFallback
     * construct the class by reflection.
     */
    public abstract v_2 createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    public v_2 createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters workerParameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        H5.k_2.f(appContext, "appContext");
        H5.k_2.f(workerClassName, "workerClassName");
        H5.k_2.f(workerParameters, "workerParameters");
        // The subclass factory is always tried first, and reflection runs only when it returns
        // null.
        v_2 worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker == null) {
            // Fall back to reflective construction
            Class workerClass;
            try {
                // asSubclass rejects a class that is not a v_2 subclass with ClassCastException;
                // that error and a missing class are both logged and then rethrown unchanged.
                workerClass = Class.forName(workerClassName).asSubclass(v_2.class);
                H5.k_2.e(workerClass, "{\n                Class.\u2026class.java)\n            }");
            } catch (Throwable e) {
                w_2.d().c(y3.F_2.a, "Invalid class: ".concat(workerClassName), e);
                throw e;
            }
            try {
                // The reflective path requires a constructor taking exactly (Context,
                // WorkerParameters); a missing or throwing constructor is logged and rethrown.
                Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, workerParameters);
                H5.k_2.e(instance, "{\n                val co\u2026Parameters)\n            }");
                worker = (v_2) instance;
            } catch (Throwable e) {
                w_2.d().c(y3.F_2.a, "Could not instantiate ".concat(workerClassName), e);
                throw e;
            }
        }
        // worker.d is checked on both paths, so a factory that returns an already-invoked instance
        // gets IllegalStateException instead of a worker.
        if (worker.d) {
            String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker ("
                    + workerClassName
                    + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(message);
        }
        return worker;
    }
}
