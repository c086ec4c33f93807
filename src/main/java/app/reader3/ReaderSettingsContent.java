/*
 * Builds the reader settings UI as one Compose lambda whose branch is picked by $switching_field.
 * The default branch lays out section headers, a light/dark button row, a paginated/scrolled
 * button row, font size and line height stepper rows, and two flow rows whose content is a fresh
 * ReaderSettingsContent with field 0 for theme chips or 1 for font options. Every clickable
 * control gets an action built from $onChange and $state, and that action object is reused from
 * the composer's M() unless an input check or the Y.l_2.a marker forces a new one, which is then
 * handed to g0.
 */
package app.reader3;

import U.F4_2;

import com.galrovel.R;

import java.util.Arrays;
import java.util.List;

import app.callbacks.OptionSelectAction;
import app.content.OptionLabelContent;
import app.reader2.ReaderHelpers;
import app.ui.settings.SettingsComponents;

public final class ReaderSettingsContent implements E5.f_2 {
    /**
     * Callback given to every action object built here; the same reference is passed into the
     * nested instances.
     */
    public final E5.c_2 $onChange;
    /**
     * Settings snapshot read for selection state and shown values, and captured by each action.
     */
    public final ReaderSettings $state;
    /**
     * Selects the branch in f; the sheet branch creates nested instances with 0 and 1.
     */
    public final int $switching_field;

    public ReaderSettingsContent(int switchingField, E5.c_2 onChange, ReaderSettings state) {
        this.$switching_field = switchingField;
        this.$state = state;
        this.$onChange = onChange;
    }

    /**
     * obj is cast to the scope type, obj2 to Y.p_2 and obj3 to a Number whose int value is the
     * change mask; all three branches return q5.z_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.$switching_field;
        // Shared starting modifier k0.n_2.a, used for the chips, the sheet column and both button
        // rows.
        k0.n_2 baseModifier = k0.n_2.a;
        // 0: theme chips, 1: font options, otherwise the whole settings sheet
        switch (i) {
            case 0:
                C.X_2 flowRowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(flowRowScope, "$this$FlowRow");
                // The body is skipped, with only Q() called, when changed has bit 4 set and bit 0
                // clear and D() returns true; e.g. 16 gives 16 & 17 == 16 and then depends on D(),
                // while 17 gives 17 and runs the body.
                if ((changed & 17) != 16 || !composer.D()) {
                    // One chip per entry of MediaServiceBase.themes, in list order; an empty list
                    // draws no chips.
                    for (final ReaderTheme readerTheme : (List<ReaderTheme>) MediaServiceBase.themes) {
                        final ReaderSettings readerSettings = this.$state;
                        // isDark picks the dark or light colour pair of the theme, so switching
                        // mode recolours every chip.
                        long backgroundColor = r0.K_2.d(readerSettings.isDark ? readerTheme.darkBg : readerTheme.lightBg);
                        long textColor = r0.K_2.d(readerSettings.isDark ? readerTheme.darkFg : readerTheme.lightFg);
                        // selected is computed from themeName and the theme's name, and drives
                        // both border width and border colour below.
                        boolean selected = F5.k_2.a(readerSettings.themeName, readerTheme.name);
                        k0.q_2 sizedModifier = androidx.compose.foundation.layout.d_2.m(baseModifier, 40);
                        r0.P shape = (r0.P) (Object) J.e_2.a;
                        k0.q_2 backgroundModifier = androidx.compose.foundation.a.b(ReaderHelpers.withBackground(sizedModifier, shape), backgroundColor, r0.K_2.a_2);
                        float f = (float) 1;
                        long borderColor;
                        // Selected chips take field a of the value read for U.g0_2.a, the others
                        // take field A; both branches end at the shared q(false).
                        if (selected) {
                            composer.W(-644773565);
                            borderColor = ((U.e0_2) composer.l(U.g0_2.a)).a;
                        } else {
                            composer.W(-644772317);
                            borderColor = ((U.e0_2) composer.l(U.g0_2.a)).A;
                        }
                        composer.q(false);
                        // Border width is 3 for the selected chip and f, which is 1, for all
                        // others.
                        k0.q_2 borderedModifier = backgroundModifier.k(reshaped.KnotHome.borderElement(selected ? (float) 3 : f, new r0.S(borderColor), shape));
                        composer.W(-644768081);
                        final E5.c_2 onChange = this.$onChange;
                        // The non-short-circuit | makes g run on all three inputs every pass, even
                        // after one returns true.
                        boolean inputsChanged = composer.g(onChange) | composer.g(readerSettings) | composer.g(readerTheme);
                        Object onClick = composer.M();
                        // The stored object is reused unless an input reported a change or M()
                        // gave back the Y.l_2.a marker; then a new OptionSelectAction with code 10
                        // and this theme is built and passed to g0.
                        if (inputsChanged || onClick == Y.l_2.a) {
                            onClick = new OptionSelectAction(onChange, readerSettings, readerTheme, 10);
                            composer.g0(onClick);
                        }
                        E5.a onThemeClick = (E5.a) onClick;
                        composer.q(false);
                        k0.q_2 clickableModifier = androidx.compose.foundation.a.f(borderedModifier, false, null, onThemeClick, 7);
                        H0.I_2 boxMeasurePolicy = C.r_2.e(k0.b_2.m, false);
                        int keyHash = composer.P_2;
                        Y.g0_2 localMap = composer.n();
                        k0.q_2 materializedModifier = k0.a.c(composer, clickableModifier);
                        J0.k_2.a_2.getClass();
                        J0.i nodeFactory = J0.j_2.b;
                        // Setup runs in a fixed order: a0, then m(nodeFactory) when O is true or
                        // j0 otherwise, then the measure policy, local map, key hash and modifier
                        // setters, with the matching q(true) after the text.
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        J0.h_2 composeNodeSetter = J0.j_2.f;
                        Y.d_2.W(composeNodeSetter, composer, boxMeasurePolicy);
                        J0.h_2 composeNodeSetter2 = J0.j_2.e;
                        Y.d_2.W(composeNodeSetter2, composer, localMap);
                        J0.h_2 composeNodeSetter3 = J0.j_2.g;
                        // The key-hash setter runs when O is true or when M() differs from
                        // keyHash, so a later pass with an unchanged hash skips it.
                        if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(keyHash))) {
                            android.support.v4.media.c_2.t(keyHash, composer, keyHash, composeNodeSetter3);
                        }
                        J0.h_2 composeNodeSetter4 = J0.j_2.d;
                        Y.d_2.W(composeNodeSetter4, composer, materializedModifier);
                        // The chip text uses textColor, the dark or light foreground chosen above.
                        F4_2.b(N5.k_2.J(R.string.a, composer), null, textColor, 0L, null, X0.k_2.n, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        composer.q(true);
                    }
                } else {
                    // Q() is the only call on a skipped pass, and the branch still returns
                    // q5.z_2.a.
                    composer.Q();
                }
                return q5.z_2.a;
            case 1:
                C.X_2 flowRowScope2 = (C.X_2) obj;
                Y.p_2 composer2 = (Y.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                F5.k_2.f(flowRowScope2, "$this$FlowRow");
                if ((changed2 & 17) != 16 || !composer2.D()) {
                    // One option per entry of ReaderSettingsBounds.fontFamilies; it counts as
                    // selected from fontFamily and the option's value.
                    for (final FontFamilyOption fontFamilyOption : (List<FontFamilyOption>) ReaderSettingsBounds.fontFamilies) {
                        final ReaderSettings readerSettings2 = this.$state;
                        boolean selected = F5.k_2.a(readerSettings2.fontFamily, fontFamilyOption.value);
                        composer2.W(-644693488);
                        final E5.c_2 onChange = this.$onChange;
                        // Same reuse rule as the theme chips, with a new OptionSelectAction built
                        // with code 11 and the font option.
                        boolean inputsChanged = composer2.g(onChange) | composer2.g(readerSettings2) | composer2.g(fontFamilyOption);
                        Object onClick = composer2.M();
                        if (inputsChanged || onClick == Y.l_2.a) {
                            onClick = new OptionSelectAction(onChange, readerSettings2, fontFamilyOption, 11);
                            composer2.g0(onClick);
                        }
                        E5.a onFontClick = (E5.a) onClick;
                        composer2.q(false);
                        // Each option's label comes from an OptionLabelContent built with code 12
                        // and the font option.
                        U.c0_2.a(selected, onFontClick, g0.f_2.b(1807237213, new OptionLabelContent(12, fontFamilyOption), composer2), null, false, null, null, null, null, composer2, 384, 4088);
                    }
                } else {
                    composer2.Q();
                }
                return q5.z_2.a;
            default:
                C.B_2 columnScope = (C.B_2) obj;
                Y.p_2 composer3 = (Y.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                F5.k_2.f(columnScope, "$this$ModalBottomSheet");
                // Inverse form of the skip test in the other branches: with bit 4 set, bit 0 clear
                // and D() true, only Q() runs.
                if ((changed3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    k0.q_2 sheetModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(j5.a.x(androidx.compose.foundation.layout.d_2.e(baseModifier, (float) 1), j5.a.v(composer3)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                    C.A_2 columnMeasurePolicy = C.y_2.a(C.k_2.i(16), k0.b_2.u, composer3, 6);
                    int sheetKeyHash = composer3.P_2;
                    Y.g0_2 sheetLocalMap = composer3.n();
                    k0.q_2 sheetMaterialized = k0.a.c(composer3, sheetModifier);
                    J0.k_2.a_2.getClass();
                    J0.i sheetNodeFactory = J0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(sheetNodeFactory);
                    } else {
                        composer3.j0();
                    }
                    J0.h_2 composeNodeSetter5 = J0.j_2.f;
                    Y.d_2.W(composeNodeSetter5, composer3, columnMeasurePolicy);
                    J0.h_2 composeNodeSetter6 = J0.j_2.e;
                    Y.d_2.W(composeNodeSetter6, composer3, sheetLocalMap);
                    J0.h_2 composeNodeSetter7 = J0.j_2.g;
                    if (composer3.O || !F5.k_2.a(composer3.M(), Integer.valueOf(sheetKeyHash))) {
                        android.support.v4.media.c_2.t(sheetKeyHash, composer3, sheetKeyHash, composeNodeSetter7);
                    }
                    J0.h_2 composeNodeSetter8 = J0.j_2.d;
                    Y.d_2.W(composeNodeSetter8, composer3, sheetMaterialized);
                    // Sections follow top to bottom as theme, mode, layout, font size, line height
                    // and then font.
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_theme, composer3), composer3, 0);
                    final ReaderSettings readerSettings3 = this.$state;
                    final E5.c_2 onSettingsChange = this.$onChange;
                    // Theme chips come from a nested ReaderSettingsContent with field 0 that
                    // shares this $onChange and $state, so they read the same snapshot as the rest
                    // of the sheet.
                    C.P.a(null, C.k_2.i((float) 10), C.k_2.i((float) 10), 0, 0, null, g0.f_2.b(2097109202, new ReaderSettingsContent(0, onSettingsChange, readerSettings3), composer3), composer3, 1573296, 57);
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_mode, composer3), composer3, 0);
                    // The mode row reuses sheetNodeFactory and the sheet's setters, and its
                    // matching q(true) follows the dark button.
                    C.w0_2 modeRowPolicy = C.u0_2.b(C.k_2.i((float) 8), k0.b_2.r, composer3, 6);
                    int modeKeyHash = composer3.P_2;
                    Y.g0_2 modeLocalMap = composer3.n();
                    k0.q_2 modeMaterialized = k0.a.c(composer3, baseModifier);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(sheetNodeFactory);
                    } else {
                        composer3.j0();
                    }
                    Y.d_2.W(composeNodeSetter5, composer3, modeRowPolicy);
                    Y.d_2.W(composeNodeSetter6, composer3, modeLocalMap);
                    if (composer3.O || !F5.k_2.a(composer3.M(), Integer.valueOf(modeKeyHash))) {
                        android.support.v4.media.c_2.t(modeKeyHash, composer3, modeKeyHash, composeNodeSetter7);
                    }
                    Y.d_2.W(composeNodeSetter8, composer3, modeMaterialized);
                    // Light is selected when isDark is false and dark when it is true, so exactly
                    // one of the pair is selected.
                    boolean lightSelected = !readerSettings3.isDark;
                    composer3.W(-1731711768);
                    // These actions depend only on onSettingsChange and the settings;
                    // ReaderSettingsAction codes 0 to 7 go to the eight controls in the order they
                    // appear.
                    boolean lightInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object lightClick = composer3.M();
                    // The Y.l_2.a marker is read once and compared with every stored action in
                    // this branch.
                    Y.P composerSentinel = Y.l_2.a;
                    if (lightInputsChanged || lightClick == composerSentinel) {
                        lightClick = new ReaderSettingsAction(0, onSettingsChange, readerSettings3);
                        composer3.g0(lightClick);
                    }
                    E5.a onLightClick = (E5.a) lightClick;
                    composer3.q(false);
                    U.c0_2.a(lightSelected, onLightClick, LayoutKeys.pageNumberKey, null, false, null, null, null, null, composer3, 384, 4088);
                    composer3.W(-1731706649);
                    boolean darkInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object darkClick = composer3.M();
                    if (darkInputsChanged || darkClick == composerSentinel) {
                        darkClick = new ReaderSettingsAction(1, onSettingsChange, readerSettings3);
                        composer3.g0(darkClick);
                    }
                    E5.a onDarkClick = (E5.a) darkClick;
                    composer3.q(false);
                    g0.a darkLabel = LayoutKeys.tocKey;
                    U.c0_2.a(readerSettings3.isDark, onDarkClick, darkLabel, null, false, null, null, null, null, composer3, 384, 4088);
                    // Matching q(true) for the mode row's a0, placed after both buttons.
                    composer3.q(true);
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_layout, composer3), composer3, 0);
                    C.w0_2 layoutRowPolicy = C.u0_2.b(C.k_2.i((float) 8), k0.b_2.r, composer3, 6);
                    int layoutKeyHash = composer3.P_2;
                    Y.g0_2 layoutLocalMap = composer3.n();
                    k0.q_2 layoutMaterialized = k0.a.c(composer3, baseModifier);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.m(sheetNodeFactory);
                    } else {
                        composer3.j0();
                    }
                    Y.d_2.W(composeNodeSetter5, composer3, layoutRowPolicy);
                    Y.d_2.W(composeNodeSetter6, composer3, layoutLocalMap);
                    if (composer3.O || !F5.k_2.a(composer3.M(), Integer.valueOf(layoutKeyHash))) {
                        android.support.v4.media.c_2.t(layoutKeyHash, composer3, layoutKeyHash, composeNodeSetter7);
                    }
                    Y.d_2.W(composeNodeSetter8, composer3, layoutMaterialized);
                    // Layout selection tests flow against the exact literals paginated and
                    // scrolled.
                    boolean paginatedSelected = F5.k_2.a(readerSettings3.flow, "paginated");
                    composer3.W(-1731696532);
                    boolean paginatedInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object paginatedClick = composer3.M();
                    if (paginatedInputsChanged || paginatedClick == composerSentinel) {
                        paginatedClick = new ReaderSettingsAction(2, onSettingsChange, readerSettings3);
                        composer3.g0(paginatedClick);
                    }
                    E5.a onPaginatedClick = (E5.a) paginatedClick;
                    composer3.q(false);
                    U.c0_2.a(paginatedSelected, onPaginatedClick, LayoutKeys.progressKey, null, false, null, null, null, null, composer3, 384, 4088);
                    boolean scrolledSelected = F5.k_2.a(readerSettings3.flow, "scrolled");
                    composer3.W(-1731690773);
                    boolean scrolledInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object scrolledClick = composer3.M();
                    if (scrolledInputsChanged || scrolledClick == composerSentinel) {
                        scrolledClick = new ReaderSettingsAction(3, onSettingsChange, readerSettings3);
                        composer3.g0(scrolledClick);
                    }
                    E5.a onScrolledClick = (E5.a) scrolledClick;
                    composer3.q(false);
                    U.c0_2.a(scrolledSelected, onScrolledClick, LayoutKeys.colorKey, null, false, null, null, null, null, composer3, 384, 4088);
                    // Matching q(true) for the layout row's a0; the stepper rows that follow sit
                    // directly in the sheet column.
                    composer3.q(true);
                    String fontSizeTitle = N5.k_2.J(R.string.font_size, composer3);
                    // Font size is shown as String.valueOf of the stored value, with no extra
                    // formatting.
                    String fontSizeText = String.valueOf(readerSettings3.fontSize);
                    composer3.W(-1143706518);
                    boolean fontDecreaseInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object fontDecreaseClick = composer3.M();
                    if (fontDecreaseInputsChanged || fontDecreaseClick == composerSentinel) {
                        fontDecreaseClick = new ReaderSettingsAction(4, onSettingsChange, readerSettings3);
                        composer3.g0(fontDecreaseClick);
                    }
                    E5.a onFontDecrease = (E5.a) fontDecreaseClick;
                    composer3.q(false);
                    composer3.W(-1143703062);
                    boolean fontIncreaseInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object fontIncreaseClick = composer3.M();
                    if (fontIncreaseInputsChanged || fontIncreaseClick == composerSentinel) {
                        fontIncreaseClick = new ReaderSettingsAction(5, onSettingsChange, readerSettings3);
                        composer3.g0(fontIncreaseClick);
                    }
                    E5.a onFontIncrease = (E5.a) fontIncreaseClick;
                    composer3.q(false);
                    // The stepper receives the decrease action before the increase action, codes 4
                    // and 5.
                    SettingsComponents.StepperRow(fontSizeTitle, fontSizeText, onFontDecrease, onFontIncrease, composer3, 0);
                    String lineHeightTitle = N5.k_2.J(R.string.line_height, composer3);
                    // One decimal in the default locale, e.g. 1.6 shows as 1.6 and 2.0 as 2.0;
                    // Arrays.copyOf only copies the one-element argument array.
                    String lineHeightText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(readerSettings3.lineHeight)}, 1));
                    composer3.W(-1143694318);
                    boolean lineDecreaseInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object lineDecreaseClick = composer3.M();
                    if (lineDecreaseInputsChanged || lineDecreaseClick == composerSentinel) {
                        lineDecreaseClick = new ReaderSettingsAction(6, onSettingsChange, readerSettings3);
                        composer3.g0(lineDecreaseClick);
                    }
                    E5.a onLineDecrease = (E5.a) lineDecreaseClick;
                    composer3.q(false);
                    composer3.W(-1143690606);
                    boolean lineIncreaseInputsChanged = composer3.g(onSettingsChange) | composer3.g(readerSettings3);
                    Object lineIncreaseClick = composer3.M();
                    if (lineIncreaseInputsChanged || lineIncreaseClick == composerSentinel) {
                        lineIncreaseClick = new ReaderSettingsAction(7, onSettingsChange, readerSettings3);
                        composer3.g0(lineIncreaseClick);
                    }
                    E5.a onLineIncrease = (E5.a) lineIncreaseClick;
                    composer3.q(false);
                    // Same stepper layout for line height, with codes 6 and 7.
                    SettingsComponents.StepperRow(lineHeightTitle, lineHeightText, onLineDecrease, onLineIncrease, composer3, 0);
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_font, composer3), composer3, 0);
                    // Font options come from a nested ReaderSettingsContent with field 1, sharing
                    // the same callback and settings.
                    C.P.a(null, C.k_2.i((float) 8), null, 0, 0, null, g0.f_2.b(-1444114167, new ReaderSettingsContent(1, onSettingsChange, readerSettings3), composer3), composer3, 1572912, 61);
                    // Matching q(true) for the sheet column's a0 opened before the first header.
                    composer3.q(true);
                }
                return q5.z_2.a;
        }
    }
}
