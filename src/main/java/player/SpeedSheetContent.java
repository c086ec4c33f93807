/*
 * Builds the contents of a modal bottom sheet for playback speed: a column holding the formatted
 * current speed, a range control over 0.5 to 3.0, a row with one choice per preset speed, and a
 * row pairing the remember-for-this-book text and the current scope label with an on/off control.
 * The range control's position comes from $speed, while drag changes go into the speed state. The
 * finished drag, a preset click and the on/off control each reach onSpeedChange through cached
 * callbacks that also share the per-book state.
 */
package player;

import app.playback.AudioSettingsKt;
import U.F4_2;
import U.N3_2;
import U.N4_2;
import U.O4_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.galrovel.R;

import app.ixdera.detail.ActionCallback;
import app.ui.home.TextLambda;
import app.reader.ValueSetterLambda;

import java.util.Iterator;

public final class SpeedSheetContent implements E5.f_2 {
    public final float $defaultSpeed;
    /**
     * Read once per pass for the label, the range control's value and the preset comparison; it is
     * not read from the speed state.
     */
    public final float $speed;
    public final Y.W_2 $speedIsPerBookState$delegate;
    public final Y.W_2 $speedState$delegate;
    /**
     * Wrapped by the finish handler, each preset's click handler and the on/off handler, each of
     * which is rebuilt when composer.g reports this callback as changed.
     */
    public final E5.e_2 $onSpeedChange;

    public SpeedSheetContent(float speed, E5.e_2 onSpeedChange, Y.W_2 speedState, Y.W_2 speedIsPerBookState,
            float defaultSpeed) {
        this.$onSpeedChange = onSpeedChange;
        this.$speed = speed;
        this.$speedState$delegate = speedState;
        this.$speedIsPerBookState$delegate = speedIsPerBookState;
        this.$defaultSpeed = defaultSpeed;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        C.B_2 scope = (C.B_2) scopeArg;
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        F5.k_2.f(scope, "$this$ModalBottomSheet");
        // Nothing changed and the composer may skip this group.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            k0.n_2 modifier = k0.n_2.a;
            k0.q_2 columnModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.m(modifier, 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            C.h_2 columnArrangement = C.k_2.i(12);
            k0.g_2 startAlignment = k0.b_2.u;
            C.A_2 columnPolicy = C.y_2.a(columnArrangement, startAlignment, composer, 6);
            // Each layout node repeats one sequence: read the hash and locals, materialize the
            // modifier, begin with a0, call m with the constructor when composer.O is set or j0
            // otherwise, then apply measure policy, locals, hash and modifier in that order.
            int columnHash = composer.P_2;
            Y.g0_2 columnLocals = composer.n();
            k0.q_2 columnMaterialized = k0.a.c(composer, columnModifier);
            J0.i nodeConstructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.W(setMeasurePolicy, composer, columnPolicy);
            J0.h_2 setLocals = J0.j_2.e;
            Y.d_2.W(setLocals, composer, columnLocals);
            J0.h_2 setHash = J0.j_2.g;
            // The hash setter runs only when composer.O is set or the slot no longer holds
            // columnHash, so an unchanged node skips it.
            if (composer.O || !F5.k_2.a(composer.M(), columnHash)) {
                android.support.v4.media.c_2.t(columnHash, composer, columnHash, setHash);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.W(setModifier, composer, columnMaterialized);
            float speed = this.$speed;
            // formatSpeed rounds to a 0.05 step, so a speed of 1.234 shows as 1.25x while the
            // range control still sits at 1.234.
            String speedLabel = AudioSettingsKt.formatSpeed(speed);
            S0.I_2 speedLabelStyle = ((N4_2) composer.l(O4_2.a)).e;
            X0.k_2 speedLabelWeight = X0.k_2.m_2;
            F4_2.b(speedLabel, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0L, 0L, null,
                    speedLabelWeight, 0L, null, 0L, 0, false, 0, 0, speedLabelStyle, composer, 196656, 0, 65500);
            kotlin.ranges.ClosedFloatingPointRange speedRange = kotlin.ranges.RangesKt.rangeTo(0.5F, 3.0F);
            // Each composer.W call with a numeric key is paired with a later composer.q(false)
            // around the cached value it guards.
            composer.W(-1679147603);
            Object cachedValueChange = composer.M();
            Y.P emptySlot = Y.l_2.a;
            Y.W_2 speedState = this.$speedState$delegate;
            // The drag handler depends only on the speed state, so it is built only while the slot
            // still holds Y.l_2.a, then stored with g0 and reused on later passes.
            if (cachedValueChange == emptySlot) {
                cachedValueChange = new ValueSetterLambda(speedState, 14);
                composer.g0(cachedValueChange);
            }
            E5.c_2 onValueChange = (E5.c_2) cachedValueChange;
            composer.q(false);
            composer.W(-1679145272);
            E5.e_2 onSpeedChange = this.$onSpeedChange;
            boolean callbackChanged = composer.g(onSpeedChange);
            Object cachedValueChangeFinished = composer.M();
            Y.W_2 speedIsPerBookState = this.$speedIsPerBookState$delegate;
            // Also rebuilt when onSpeedChange changes, so the finish handler wraps the current
            // callback, the speed state and the per-book state.
            if (callbackChanged || cachedValueChangeFinished == emptySlot) {
                cachedValueChangeFinished = new ActionCallback(speedState, onSpeedChange, speedIsPerBookState);
                composer.g0(cachedValueChangeFinished);
            }
            E5.a onValueChangeFinished = (E5.a) cachedValueChangeFinished;
            composer.q(false);
            // The range control gets value $speed, the drag handler, the range 0.5 to 3.0 matching
            // clampSpeed's bounds, and the finish handler.
            N3_2.b(speed, onValueChange, null, false, speedRange, onValueChangeFinished, null, null, composer, 48,
                    428);
            k0.q_2 optionsRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            C.w0_2 optionsRowPolicy = C.u0_2.b(C.k_2.i(8), k0.b_2.r, composer, 6);
            int optionsRowHash = composer.P_2;
            Y.g0_2 optionsRowLocals = composer.n();
            k0.q_2 optionsRowMaterialized = k0.a.c(composer, optionsRowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Y.d_2.W(setMeasurePolicy, composer, optionsRowPolicy);
            Y.d_2.W(setLocals, composer, optionsRowLocals);
            if (composer.O || !F5.k_2.a(composer.M(), optionsRowHash)) {
                android.support.v4.media.c_2.t(optionsRowHash, composer, optionsRowHash, setHash);
            }
            Y.d_2.W(setModifier, composer, optionsRowMaterialized);
            composer.W(-1740439857);
            Iterator iterator = AudioSettingsKt.speedOptions.iterator();
            while (iterator.hasNext()) {
                float option = ((Number) iterator.next()).floatValue();
                // A tolerance of 0.001 instead of == absorbs float error: a speed of 1.2500001
                // still marks the 1.25 preset, while 1.3 marks none of them.
                boolean selected = Math.abs(option - speed) < 0.001F;
                composer.W(-683418960);
                // The non-short-circuit | makes both composer.g and composer.d run on every pass,
                // even when the first already reports a change.
                boolean optionChanged = composer.g(onSpeedChange) | composer.d(option);
                Object cachedOptionClick = composer.M();
                if (optionChanged || cachedOptionClick == emptySlot) {
                    // One click handler per preset, built from the callback, this option's value
                    // and the per-book state, and rebuilt when either the callback or the option
                    // changes.
                    cachedOptionClick = new ActionSwitch(onSpeedChange, option, speedIsPerBookState, 1);
                    composer.g0(cachedOptionClick);
                }
                E5.a onOptionClick = (E5.a) cachedOptionClick;
                composer.q(false);
                U.c0_2.a(selected, onOptionClick, g0.f_2.b(977638242, new TextLambda(2, option), composer), null,
                        false, null, null, null, null, composer, 384, 4088);
            }
            float weight = 1.0F;
            // This q(false) pairs with the W opened before the loop, and the q(true) after it with
            // the options row's a0.
            composer.q(false);
            composer.q(true);
            k0.h_2 centerVertically = k0.b_2.s;
            k0.q_2 scopeRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            C.w0_2 scopeRowPolicy = C.u0_2.b(C.k_2.a, centerVertically, composer, 48);
            int scopeRowHash = composer.P_2;
            Y.g0_2 scopeRowLocals = composer.n();
            k0.q_2 scopeRowMaterialized = k0.a.c(composer, scopeRowModifier);
            J0.i scopeRowConstructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(scopeRowConstructor);
            } else {
                composer.j0();
            }
            J0.h_2 scopeRowSetMeasurePolicy = J0.j_2.f;
            Y.d_2.W(scopeRowSetMeasurePolicy, composer, scopeRowPolicy);
            J0.h_2 scopeRowSetLocals = J0.j_2.e;
            Y.d_2.W(scopeRowSetLocals, composer, scopeRowLocals);
            J0.h_2 scopeRowSetHash = J0.j_2.g;
            if (composer.O || !F5.k_2.a(composer.M(), scopeRowHash)) {
                android.support.v4.media.c_2.t(scopeRowHash, composer, scopeRowHash, scopeRowSetHash);
            }
            J0.h_2 scopeRowSetModifier = J0.j_2.d;
            Y.d_2.W(scopeRowSetModifier, composer, scopeRowMaterialized);
            // Same validation a weight modifier performs.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // 1.0 never exceeds Float.MAX_VALUE, so weight 1.0 is used; with it the text column
            // takes the row width left beside the on/off control.
            LayoutWeightElement weightElement = new LayoutWeightElement(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            C.A_2 textColumnPolicy = C.y_2.a(C.k_2.c, startAlignment, composer, 0);
            int textColumnHash = composer.P_2;
            Y.g0_2 textColumnLocals = composer.n();
            k0.q_2 textColumnMaterialized = k0.a.c(composer, weightElement);
            composer.a0();
            if (composer.O) {
                composer.m(scopeRowConstructor);
            } else {
                composer.j0();
            }
            Y.d_2.W(scopeRowSetMeasurePolicy, composer, textColumnPolicy);
            Y.d_2.W(scopeRowSetLocals, composer, textColumnLocals);
            if (composer.O || !F5.k_2.a(composer.M(), textColumnHash)) {
                android.support.v4.media.c_2.t(textColumnHash, composer, textColumnHash, scopeRowSetHash);
            }
            Y.d_2.W(scopeRowSetModifier, composer, textColumnMaterialized);
            String rememberLabel = N5.k_2.J(R.string.remember_for_this_book, composer);
            Y.P0_2 localTypography = O4_2.a;
            F4_2.b(rememberLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((N4_2) composer.l(localTypography)).j, composer, 0, 0, 65534);
            // The scope label follows the per-book state: speed_scope_book while it holds true,
            // speed_scope_all otherwise.
            String scopeLabel = N5.k_2.J(((Boolean) speedIsPerBookState.getValue()).booleanValue()
                    ? R.string.speed_scope_book
                    : R.string.speed_scope_all, composer);
            S0.I_2 scopeLabelStyle = ((N4_2) composer.l(localTypography)).l;
            F4_2.b(scopeLabel, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, scopeLabelStyle, composer, 0, 0, 65530);
            // Pairs with the text column's a0; the two final q(true) calls pair with the scope
            // row's and then the outer column's a0.
            composer.q(true);
            boolean perBook = (Boolean) speedIsPerBookState.getValue();
            composer.W(-1740408043);
            boolean toggleCallbackChanged = composer.g(onSpeedChange);
            float defaultSpeed = this.$defaultSpeed;
            // Rebuilt when either onSpeedChange or defaultSpeed reports a change, since both are
            // passed into SleepTimerToggle together with the per-book state.
            boolean toggleChanged = toggleCallbackChanged | composer.d(defaultSpeed);
            Object cachedCheckedChange = composer.M();
            if (toggleChanged || cachedCheckedChange == emptySlot) {
                cachedCheckedChange = new SleepTimerToggle(onSpeedChange, defaultSpeed, speedIsPerBookState);
                composer.g0(cachedCheckedChange);
            }
            E5.c_2 onCheckedChange = (E5.c_2) cachedCheckedChange;
            composer.q(false);
            // The on/off control shows perBook as read from the per-book state during this pass
            // and reports changes to the cached handler.
            androidx.compose.material3.a.a(perBook, onCheckedChange, null, false, null, composer, 0);
            composer.q(true);
            composer.q(true);
        }
        return q5.z_2.a;
    }
}
