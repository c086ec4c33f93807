/*
 * Draws the reader settings sheet in Compose through three bodies chosen by kind: kind 0 emits the
 * theme swatches, kind 1 the font family chips, and any other kind the whole sheet. The sheet
 * builds kind 0 and kind 1 instances itself as FlowRow contents. All three share the current
 * ReaderConfig and the onConfigChange callback. Each click handler is a remembered SettingsAction
 * or ActionRunner that builds a new config and passes it up, so the sheet changes only when the
 * caller recomposes it with that config. Groups and nodes must be opened and closed in the order
 * shown, or the composer's slots fall out of line.
 */
package app.reader2;

import app.reader.ActionRunner;
import android.support.v4.media.MediaHelpers;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import com.galrovel.R;
import common.InsetsKt;
import components.OptionContent;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import core.Unit;
import draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.ColorUtils;
import graphics.SolidColor;
import app.ui.home.HomeScreenKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowRowKt;
import layout.HorizontalOrVertical;
import layout.RowKt;
import layout.RowMeasurePolicy;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.SelectableChipKt;
import material.TextKt;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdate;
import resources.StringResources;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import text.FontWeight;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import java.util.Arrays;
import java.util.List;

public final /* synthetic */ class SettingsSheetContent implements Function3 {
    public final /* synthetic */ int kind;
    /**
     * Snapshot read by every control. Click handlers built from it are rebuilt whenever it
     * changes, so a tap always starts from the config currently shown.
     */
    public final /* synthetic */ ReaderConfig config;
    public final /* synthetic */ Function1 onConfigChange;

    public /* synthetic */ SettingsSheetContent(int i, Function1 onConfigChange, ReaderConfig readerConfig) {
        this.kind = i;
        this.config = readerConfig;
        this.onConfigChange = onConfigChange;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.kind;
        ReaderConfig readerConfig = this.config;
        Function1 onConfigChange = this.onConfigChange;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Emitting is skipped only when the flags test passes and the composer allows
                // skipping; in every other case all swatches are emitted again.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One swatch per entry of ThemeOptions.themes, in list order. An empty list
                    // leaves the row empty.
                    for (ReaderTheme theme : (List<ReaderTheme>) ThemeOptions.themes) {
                        // Background and text colors come from the theme's dark or light pair
                        // according to darkMode, so toggling the mode recolors every swatch.
                        long j = ColorUtils.wrap(readerConfig.darkMode ? theme.darkBackground : theme.lightBackground);
                        long j2 = ColorUtils.wrap(readerConfig.darkMode ? theme.darkText : theme.lightText);
                        // A theme is selected when its name equals config.theme. If no name
                        // matches, no swatch is marked.
                        boolean areEqual = Intrinsics.areEqual(readerConfig.theme, theme.name);
                        Modifier height = SizeKt.height(ModifierCompanion.INSTANCE, 40);
                        RoundedCornerShape shape = RoundedCornerShapeKt.CircleShape;
                        Modifier background = FoundationKt.background(ClipKt.clip(height, shape), j, ColorUtils.rectangleShape);
                        // The selected swatch gets a border of width 3 in the scheme's primary
                        // color; the others get width 1 in the outline color.
                        float f = areEqual ? 3 : 1;
                        long borderColor;
                        if (areEqual) {
                            // Each branch opens its own replaceable group with a distinct key, and
                            // the single end(false) below closes whichever one opened. A change of
                            // selection therefore swaps group contents without shifting the slots
                            // that follow.
                            composer.startReplaceableGroup(-644773565);
                            borderColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                        } else {
                            composer.startReplaceableGroup(-644772317);
                            borderColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                        }
                        composer.end(false);
                        SolidColor solidColor = new SolidColor(borderColor);
                        Modifier then = background.then(new BorderModifierNodeElement(f, solidColor, shape));
                        composer.startReplaceableGroup(-644768081);
                        // Rebuilt when the callback, config or theme changes. A handler kept from
                        // an older config would build its update from stale values.
                        boolean changed = composer.changed(onConfigChange) | composer.changed(readerConfig) | composer.changed(theme);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerConstants.Empty) {
                            rememberedValue = new ActionRunner(onConfigChange, readerConfig, theme, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.end(false);
                        // Modifiers apply in this order: height 40, clip to a circle, background,
                        // border, then click handling on the whole swatch.
                        Modifier clickable = FoundationKt.clickable(then, false, null, action, 7);
                        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.CenterStart, false);
                        int i3 = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialize = ModifierMaterializer.materialize(composer, clickable);
                        NodeFactory nodeFactory = NodeSetters.Constructor;
                        // Emits the Box node: it is created on first composition and reused
                        // afterwards. Measure policy, locals, key hash and modifier are set before
                        // the label, and end(true) closes the node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(NodeSetters.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
                        ComposeRuntime.set(NodeSetters.SetResolvedCompositionLocals, composer, localMap);
                        NodeUpdate nodeUpdate = NodeSetters.SetCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from it, which avoids a node update on every pass.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                            MediaHelpers.updateCompositeKeyHash(i3, composer, i3, nodeUpdate);
                        }
                        ComposeRuntime.set(NodeSetters.SetModifier, composer, materialize);
                        // Every swatch shows the same string resource, drawn in the theme's text
                        // color with normal weight.
                        TextKt.Text(StringResources.stringResource(R.string.a, composer), null, j2, 0L, null, FontWeight.Normal, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Same skip test as the swatch body.
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // One chip per ReaderOptions.fontFamilies entry. A chip is selected when its
                    // value equals config.fontFamily, and its label comes from OptionContent(13,
                    // option).
                    for (FontFamilyOption fontFamilyOption : (List<FontFamilyOption>) ReaderOptions.fontFamilies) {
                        boolean areEqual2 = Intrinsics.areEqual(readerConfig.fontFamily, fontFamilyOption.value);
                        composer2.startReplaceableGroup(-644693488);
                        // Remembered per option and rebuilt when the callback, config or option
                        // changes, so each chip's handler works from the current config.
                        boolean changed2 = composer2.changed(onConfigChange) | composer2.changed(readerConfig) | composer2.changed(fontFamilyOption);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerConstants.Empty) {
                            rememberedValue2 = new ActionRunner(onConfigChange, readerConfig, fontFamilyOption, 12);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 action2 = (Function0) rememberedValue2;
                        composer2.end(false);
                        SelectableChipKt.SelectableChip(areEqual2, action2, ComposableLambdas.composableLambda(1807237213, new OptionContent(13, fontFamilyOption), composer2), null, false, null, null, null, null, composer2, 384, 4088);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The sheet is full width and padded for the navigation bar insets plus fixed
                    // side and bottom padding, which keeps the last controls clear of the system
                    // bar.
                    Modifier sheetModifier = PaddingKt.paddingEdges(PaddingKt.paddingSymmetric(InsetsKt.windowInsetsPadding(SizeKt.fillMaxWidth(companion, 1.0f), InsetsKt.navigationBars(composer3)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                    // Children are stacked with 16 between them and centered horizontally.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16), Alignment.CenterHorizontally, composer3, 6);
                    // Uses the same node sequence as the swatch box. This column node stays open
                    // until the final end(true), so everything emitted before then is its child.
                    int i4 = composer3.compositeKeyHash;
                    CompositionLocalMap localMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierMaterializer.materialize(composer3, sheetModifier);
                    NodeFactory nodeFactory2 = NodeSetters.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(NodeSetters.SetMeasurePolicy, composer3, columnMeasurePolicy);
                    ComposeRuntime.set(NodeSetters.SetResolvedCompositionLocals, composer3, localMap2);
                    NodeUpdate nodeUpdate2 = NodeSetters.SetCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i4))) {
                        MediaHelpers.updateCompositeKeyHash(i4, composer3, i4, nodeUpdate2);
                    }
                    ComposeRuntime.set(NodeSetters.SetModifier, composer3, materialize2);
                    HomeScreenKt.SectionHeader(StringResources.stringResource(R.string.rs_label_theme, composer3), composer3, 0);
                    float f2 = 10;
                    HorizontalOrVertical spacedBy = Arrangement.spacedBy(f2);
                    HorizontalOrVertical spacedBy2 = Arrangement.spacedBy(f2);
                    // The theme swatches are a nested kind 0 lambda built with the same config and
                    // callback. They are laid out with 10 of spacing both along a line and between
                    // lines.
                    FlowRowKt.FlowRow(null, spacedBy, spacedBy2, 0, 0, null, ComposableLambdas.composableLambda(2097109202, new SettingsSheetContent(0, onConfigChange, readerConfig), composer3), composer3, 1573296, 57);
                    HomeScreenKt.SectionHeader(StringResources.stringResource(R.string.rs_label_mode, composer3), composer3, 0);
                    float f3 = 8;
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // The mode row holds two chips whose selection follows the darkMode boolean,
                    // so exactly one of them is always selected.
                    RowMeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(f3), centerVertically, composer3, 6);
                    int i7 = composer3.compositeKeyHash;
                    CompositionLocalMap localMap3 = composer3.currentCompositionLocalMap();
                    Modifier materialize3 = ModifierMaterializer.materialize(composer3, companion);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(NodeSetters.SetMeasurePolicy, composer3, modeRowPolicy);
                    ComposeRuntime.set(NodeSetters.SetResolvedCompositionLocals, composer3, localMap3);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i7))) {
                        MediaHelpers.updateCompositeKeyHash(i7, composer3, i7, nodeUpdate2);
                    }
                    ComposeRuntime.set(NodeSetters.SetModifier, composer3, materialize3);
                    // The light chip is selected when darkMode is false, and its handler is
                    // SettingsAction kind 0.
                    boolean lightSelected = !readerConfig.darkMode;
                    composer3.startReplaceableGroup(-1731711768);
                    boolean changed3 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue3 = composer3.rememberedValue();
                    EmptySlot empty = ComposerConstants.Empty;
                    // Handlers are remembered under their own group key and rebuilt when the
                    // callback or config changes, because SettingsAction computes from the config
                    // it was built with.
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SettingsAction(0, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onLight = (Function0) rememberedValue3;
                    composer3.end(false);
                    SelectableChipKt.SelectableChip(lightSelected, onLight, LayoutKeys.lightLabel, null, false, null, null, null, null, composer3, 384, 4088);
                    composer3.startReplaceableGroup(-1731706649);
                    boolean changed4 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new SettingsAction(1, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onDark = (Function0) rememberedValue4;
                    composer3.end(false);
                    ComposableLambda darkLabel = LayoutKeys.darkLabel;
                    // The dark chip reads darkMode directly, and its handler is SettingsAction
                    // kind 1.
                    SelectableChipKt.SelectableChip(readerConfig.darkMode, onDark, darkLabel, null, false, null, null, null, null, composer3, 384, 4088);
                    // Closes the mode row node, so the layout header that follows belongs to the
                    // column.
                    composer3.end(true);
                    HomeScreenKt.SectionHeader(StringResources.stringResource(R.string.rs_label_layout, composer3), composer3, 0);
                    RowMeasurePolicy layoutRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(f3), centerVertically, composer3, 6);
                    int i8 = composer3.compositeKeyHash;
                    CompositionLocalMap localMap4 = composer3.currentCompositionLocalMap();
                    Modifier materialize4 = ModifierMaterializer.materialize(composer3, companion);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(NodeSetters.SetMeasurePolicy, composer3, layoutRowPolicy);
                    ComposeRuntime.set(NodeSetters.SetResolvedCompositionLocals, composer3, localMap4);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i8))) {
                        MediaHelpers.updateCompositeKeyHash(i8, composer3, i8, nodeUpdate2);
                    }
                    ComposeRuntime.set(NodeSetters.SetModifier, composer3, materialize4);
                    // The layout chips compare the raw string against paginated and scrolled. Any
                    // other value leaves both chips unselected until one of them is tapped.
                    String layout = readerConfig.layout;
                    boolean paginated = Intrinsics.areEqual(layout, "paginated");
                    composer3.startReplaceableGroup(-1731696532);
                    boolean changed5 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        // Kind 2 writes "paginated" into the copy and kind 3 writes "scrolled".
                        rememberedValue5 = new SettingsAction(2, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onPaginated = (Function0) rememberedValue5;
                    composer3.end(false);
                    SelectableChipKt.SelectableChip(paginated, onPaginated, LayoutKeys.paginatedLabel, null, false, null, null, null, null, composer3, 384, 4088);
                    boolean scrolled = Intrinsics.areEqual(layout, "scrolled");
                    composer3.startReplaceableGroup(-1731690773);
                    boolean changed6 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new SettingsAction(3, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Function0 onScrolled = (Function0) rememberedValue6;
                    composer3.end(false);
                    SelectableChipKt.SelectableChip(scrolled, onScrolled, LayoutKeys.scrolledLabel, null, false, null, null, null, null, composer3, 384, 4088);
                    // Closes the layout row. The steppers below sit directly in the column.
                    composer3.end(true);
                    String stringResource = StringResources.stringResource(R.string.font_size, composer3);
                    // Font size is shown as a plain integer, so 16 shows as "16".
                    String valueOf = String.valueOf(readerConfig.fontSize);
                    composer3.startReplaceableGroup(-1143706518);
                    boolean changed7 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        // Kinds 4 and 5 step the font size by one and clamp it to fontSizeRange.
                        // Rebuilding them on each config change makes the next tap start from the
                        // size now displayed.
                        rememberedValue7 = new SettingsAction(4, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onFontSizeDecrease = (Function0) rememberedValue7;
                    composer3.end(false);
                    composer3.startReplaceableGroup(-1143703062);
                    boolean changed8 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new SettingsAction(5, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    Function0 onFontSizeIncrease = (Function0) rememberedValue8;
                    composer3.end(false);
                    HomeScreenKt.StepperRow(stringResource, valueOf, onFontSizeDecrease, onFontSizeIncrease, composer3, 0);
                    String stringResource2 = StringResources.stringResource(R.string.line_height, composer3);
                    // Formats with one decimal in the default locale: 1.2999999999999998 shows as
                    // "1.3", and some locales show "1,3".
                    String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(readerConfig.lineHeight)}, 1));
                    composer3.startReplaceableGroup(-1143694318);
                    boolean changed9 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        // Kinds 6 and 7 lower or raise line height by 0.1 through clampLineHeight.
                        rememberedValue9 = new SettingsAction(6, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    Function0 onLineHeightDecrease = (Function0) rememberedValue9;
                    composer3.end(false);
                    composer3.startReplaceableGroup(-1143690606);
                    boolean changed10 = composer3.changed(onConfigChange) | composer3.changed(readerConfig);
                    Object rememberedValue10 = composer3.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new SettingsAction(7, onConfigChange, readerConfig);
                        composer3.updateRememberedValue(rememberedValue10);
                    }
                    Function0 onLineHeightIncrease = (Function0) rememberedValue10;
                    composer3.end(false);
                    // Like the font-size stepper, this stepper is a direct child of the column.
                    HomeScreenKt.StepperRow(stringResource2, format, onLineHeightDecrease, onLineHeightIncrease, composer3, 0);
                    HomeScreenKt.SectionHeader(StringResources.stringResource(R.string.rs_label_font, composer3), composer3, 0);
                    // The font family chips are a kind 1 lambda in a FlowRow with 8 between chips.
                    FlowRowKt.FlowRow(null, Arrangement.spacedBy(f3), null, 0, 0, null, ComposableLambdas.composableLambda(-1444114167, new SettingsSheetContent(1, onConfigChange, readerConfig), composer3), composer3, 1572912, 61);
                    // Closes the column opened at the top of this branch. Every startNode in the
                    // branch is matched by exactly one end(true).
                    composer3.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
