/*
 * Implements a two-argument callback whose integer index picks one of thirteen composable bodies:
 * indices 0 to 11 each have their own case, and every other index runs the default. Each body
 * casts the single captured value to the type it needs, such as a theme mode, a launcher, a chip,
 * the activity, a list of dated minutes, or a goal or streak widget. It then emits UI through the
 * composer passed as the first argument. The second argument carries change flags, and every body
 * first checks them so it can skip to the end of its group instead of emitting again. Click
 * actions and effects are kept in the composer's remembered-value slots and checked against the
 * shared empty sentinel, and two bodies build vector icons once into static caches.
 */
package app.ui.home;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bookdetail.DetailComposableCache;
import app.settings.SettingsViewModel;
import app.bookdetail.SystemBarsEffect;
import app.ixdera.detail.StatusTab;
import app.reader2.AppUtilsKt;
import app.reader2.Clipping;
import app.reader3.FontFamilyOption;
import app.reader3.PageTurnAction;
import app.reader3.ReaderSettingKeys;
import app.storage.ThemeMode;
import app.ui.bookcard.ChipItem;

import appearance.DarkMode;

import checks.Equality;

import com.galrovel.R;
import com.galrovel.app.MainActivity;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.ReadingGoalWidget;
import com.galrovel.core.model.ReadingStreakWidget;

import core.DatedMinutes;
import core.VoidResult;

import designsystem.AppSlider;
import designsystem.AppText;
import designsystem.AppTheme;
import designsystem.ColorLocal;
import designsystem.ColorTokens;
import designsystem.IconComponent;
import designsystem.ToggleButtonComponent;
import designsystem.TypeScale;
import designsystem.TypographyLocal;

import errors.UnmatchedBranchException;

import extras.EmptyExtras;
import extras.ExtrasBundle;

import factories.ViewModelFactory;

import fonts.WeightValues;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

import graphics.ColorValues;
import graphics.ShapeValues;
import graphics.SolidBrush;

import iconcache.FlagIcon;

import iconstore.FireIcon;

import lambdas.ComposableBlock;

import launchers.ResultLauncher;

import layout.Arrangements;
import layout.Boxes;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedArrangement;

import listutils.ListOps;

import lookup.ViewModels;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import app.network.PathData;

import resources.StringResources;

import rootui.AppRoot;

import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.ObservedState;
import runtime.PageTurnSetting;
import runtime.UiComposer;

import shapes.RoundShapes;

import support.CapturedLambda;

import text.TextStyleValue;

import dedupe.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

import vector.CloseNode;
import vector.CurveNode;
import vector.LineNode;
import vector.MoveToNode;
import vector.RelativeCurveNode;
import vector.RelativeLineNode;
import vector.RelativeSmoothCurveNode;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

import viewmodel.StoreOwnerLocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Composable content lambdas, selected by index.
public final class ComposeContentLambda implements Lambda2 {
    /**
     * Selects which body invoke runs. Values 0 to 11 reach their own cases, and any other value,
     * including a negative one, runs the default font-label body.
     */
    public final int index;
    /**
     * The one value the chosen body works on. Its runtime type must match the cast in that case,
     * or invoke throws ClassCastException when the case runs.
     */
    public final Object captured;

    /**
     * Stores the pair as given without checking it, so a mismatched index and captured value only
     * fails later inside invoke.
     */
    public ComposeContentLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    /**
     * obj must be the UiComposer to emit into, and obj2 must be a Number holding change flags.
     * Every path returns VoidResult.INSTANCE; failures surface only as exceptions thrown by the
     * chosen case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel the composer returns from rememberedValue for a slot that holds nothing yet.
        // Bodies compare against it by identity to decide whether to build and store a fresh
        // object.
        Object empty = ComposerEmpty.EMPTY;
        VoidResult unit = VoidResult.INSTANCE;
        // Read once into a local so each case casts the same reference.
        Object captured = this.captured;
        switch (this.index) {
            case 0:
                {
                    UiComposer $this$Icon = (UiComposer) obj;
                    // When the low two bits of the flags equal 2 and the composer reports it can
                    // skip, the earlier output is kept by jumping to the group end. Flags 6
                    // (binary 110) give low bits 2 and so may skip, while flags 0 or 1 always emit
                    // again. The other bodies repeat this test.
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Icon.isSkipping()) {
                        $this$Icon.skipToGroupEnd();
                    } else {
                        // Opens a group around the label choice only. It is closed before Text is
                        // emitted, so the Text call sits outside it.
                        $this$Icon.startReplaceGroup(1735374327);
                        // Maps the enum position to a label: ordinal 0 gives theme_system, 1 gives
                        // theme_light and 2 gives theme_dark. For example, the third constant
                        // (ordinal 2) shows the dark label, and any ordinal beyond 2 reaches the
                        // throw.
                        int ordinal = ((ThemeMode) captured).ordinal();
                        int i;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new UnmatchedBranchException();
                                }
                                i = R.string.theme_dark;
                            } else {
                                i = R.string.theme_light;
                            }
                        } else {
                            i = R.string.theme_system;
                        }
                        // Resolves the chosen resource id to text through the composer before the
                        // group closes.
                        String s = StringResources.stringResource(i, $this$Icon);
                        $this$Icon.endReplaceGroup(false);
                        AppText.Text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Icon, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer $this$AppButton = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$AppButton.isSkipping()) {
                        $this$AppButton.skipToGroupEnd();
                    } else {
                        $this$AppButton.startReplaceGroup(-30372670);
                        ResultLauncher launcher = (ResultLauncher) captured;
                        // changedInstance compares the launcher with the one seen last time. A
                        // different launcher, or an empty slot on first composition, builds a new
                        // PickAnyFileAction so the click never holds an older launcher.
                        boolean changed = $this$AppButton.changedInstance(launcher);
                        Object objRememberedValue = $this$AppButton.rememberedValue();
                        if (changed || objRememberedValue == empty) {
                            objRememberedValue = new PickAnyFileAction(launcher, 0);
                            $this$AppButton.updateRememberedValue(objRememberedValue);
                        }
                        // Otherwise the remembered action is reused, so Button receives the same
                        // onClick object for as long as the launcher stays the same.
                        Lambda0 onClick = (Lambda0) objRememberedValue;
                        $this$AppButton.endReplaceGroup(false);
                        // The button's inner content is the shared HomeLambdas.buttonContent
                        // block; this body supplies only the click action.
                        AppTheme.Button(onClick, null, false, null, null, null, HomeLambdas.buttonContent, $this$AppButton, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer $this$Icon2 = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Icon2.isSkipping()) {
                        $this$Icon2.skipToGroupEnd();
                    } else {
                        // Draws the captured VectorImage, leaving every other argument null or
                        // zero.
                        IconComponent.Icon((VectorImage) captured, null, null, 0L, $this$Icon2, 48, 12);
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer $this$Text = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Text.isSkipping()) {
                        $this$Text.skipToGroupEnd();
                    } else {
                        ChipItem chipItem = (ChipItem) captured;
                        // A null count shows the bare label; otherwise the count is added in
                        // parentheses. Label Fiction with count 12 renders as Fiction (12), and
                        // count 0 renders as Fiction (0).
                        Integer count = chipItem.count;
                        String label = chipItem.label;
                        AppText.Text(count != null ? label + " (" + count + ")" : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, $this$Text, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer $this$DetailScreen = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$DetailScreen.isSkipping()) {
                        $this$DetailScreen.skipToGroupEnd();
                    } else {
                        // Opens two nested groups around the view-model lookup. The two
                        // endReplaceGroup calls below close them innermost first, so the opens and
                        // closes must stay paired.
                        $this$DetailScreen.startReplaceableGroup(1890788296);
                        // The owner comes from the composition local. Without one, no view model
                        // can be scoped, so composition stops with an IllegalStateException
                        // instead of going on with a null owner.
                        ViewModelStoreOwner localStoreOwner = StoreOwnerLocal.current($this$DetailScreen);
                        if (localStoreOwner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // The factory is built from the same owner and composer and passed, with
                        // the extras, to the lookup below.
                        ViewModelFactory hiltViewModelFactory = android.support.v4.media.session.b_2.q(localStoreOwner, $this$DetailScreen);
                        $this$DetailScreen.startReplaceableGroup(1729797275);
                        // An owner that exposes default creation extras passes them on; any other
                        // owner falls back to EmptyExtras.INSTANCE.
                        ExtrasBundle extras = (ExtrasBundle) (localStoreOwner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) localStoreOwner).getDefaultViewModelCreationExtras()
                                : EmptyExtras.INSTANCE);
                        // Fetches a SettingsViewModel for that owner using the factory and extras
                        // built above.
                        ViewModel viewModel = ViewModels.get(SettingsViewModel.class, localStoreOwner, hiltViewModelFactory, extras, $this$DetailScreen);
                        $this$DetailScreen.endReplaceGroup(false);
                        $this$DetailScreen.endReplaceGroup(false);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                        // Reads both settings flows as observed state. The theme value drives
                        // darkTheme below, and the enabled value is passed to AppRoot.Content.
                        ObservedState themeMode = StringResources.collectAsState(settingsViewModel.themeModeFlow, $this$DetailScreen);
                        ObservedState perf = StringResources.collectAsState(settingsViewModel.enabledFlow, $this$DetailScreen);
                        ThemeMode currentMode = (ThemeMode) themeMode.getValue();
                        $this$DetailScreen.startReplaceGroup(844304542);
                        boolean darkTheme;
                        // SYSTEM follows the device's dark setting, LIGHT forces false and DARK
                        // forces true. A null or any other mode throws UnmatchedBranchException,
                        // so darkTheme is always assigned after this block.
                        if (currentMode == ThemeMode.SYSTEM) {
                            darkTheme = DarkMode.isSystemDark($this$DetailScreen);
                        } else if (currentMode == ThemeMode.LIGHT) {
                            darkTheme = false;
                        } else {
                            if (currentMode != ThemeMode.DARK) {
                                throw new UnmatchedBranchException();
                            }
                            darkTheme = true;
                        }
                        $this$DetailScreen.endReplaceGroup(false);
                        // The current Android View is taken from LocalView and handed to the
                        // system-bars effect together with the activity.
                        View localView = (View) $this$DetailScreen.consume(AndroidCompositionLocals_androidKt.LocalView);
                        Boolean effectKey = darkTheme;
                        $this$DetailScreen.startReplaceGroup(844334431);
                        MainActivity activity = (MainActivity) captured;
                        // Uses non-short-circuit | so all three checks are always evaluated,
                        // instead of stopping after the first one that reports a change.
                        boolean changed = $this$DetailScreen.changed(activity) | $this$DetailScreen.changedInstance(localView)
                                | $this$DetailScreen.changedFlag(darkTheme);
                        Object detailResources = $this$DetailScreen.rememberedValue();
                        if (changed || detailResources == empty) {
                            // A change in activity, view or dark flag builds a new
                            // SystemBarsEffect that captures the new values; otherwise the stored
                            // one is reused.
                            detailResources = new SystemBarsEffect(activity, localView, darkTheme, null);
                            $this$DetailScreen.updateRememberedValue(detailResources);
                        }
                        Lambda2 $this$effect = (Lambda2) detailResources;
                        $this$DetailScreen.endReplaceGroup(false);
                        // Runs the effect with darkTheme as its key, so switching between light
                        // and dark gives the effect both a new key and a rebuilt block.
                        ComposerUpdater.effect($this$effect, $this$DetailScreen, effectKey);
                        // Unboxes the enabled flag that the second flow currently holds.
                        boolean enabled = (Boolean) perf.getValue();
                        // The screen content is the shared DetailComposableCache.detailComposable.
                        // It is cast to Function2 for AppRoot.Content and passed with the resolved
                        // theme and enabled flag.
                        ComposableBlock detailComposable = (ComposableBlock) DetailComposableCache.detailComposable;
                        AppRoot.Content(darkTheme, enabled, (kotlin.jvm.functions.Function2) detailComposable, $this$DetailScreen, 384);
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer $this$Card = (UiComposer) obj;
                    // This is the usual skip test turned around. The list is emitted unless the
                    // low flag bits equal 2 and the composer is skipping, and only that skipping
                    // case reaches skipToGroupEnd below.
                    if ((((Number) obj2).intValue() & 3) != 2 || !$this$Card.isSkipping()) {
                        // Walks the whole captured list from index 0. The body returns from inside
                        // the loop once the cursor runs out, so an empty list emits nothing and
                        // returns at once.
                        ListIterator iterator = ((List) captured).listIterator(0);
                        while (true) {
                            ListIterator cursor = iterator;
                            if (!cursor.hasNext()) {
                                return unit;
                            }
                            // Each entry must be a DatedMinutes whose label and value are Strings.
                            // An entry with label Mon and value 25 min gives one row showing those
                            // two texts.
                            DatedMinutes dpMinutes = (DatedMinutes) cursor.next();
                            String day = (String) dpMinutes.label;
                            String minutes = (String) dpMinutes.value;
                            UiModifier modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE,
                                    1.0F), 0.0F, 10, 1);
                            // Row holding the day and its minutes, spread apart
                            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.spaceBetween, Alignments.top, $this$Card, 6);
                            // The key hash, current locals and materialized modifier are gathered
                            // before the node starts, then written into it by the setters below.
                            int compositeKeyHashCode = $this$Card.getCompoundKeyHash();
                            LocalValues local = $this$Card.currentLocals();
                            UiModifier materialized = Modifiers.materialize($this$Card, modifier);
                            NodeFactory factory = NodeOps.constructor;
                            // On insertion a new layout node is built with NodeOps.constructor; on
                            // recomposition the node already at this position is reused.
                            $this$Card.startReusableNode();
                            if ($this$Card.getInserting()) {
                                $this$Card.createNode(factory);
                            } else {
                                $this$Card.useNode();
                            }
                            // Measure policy and locals are written every pass;
                            // ComposerUpdater.set decides whether the node needs updating.
                            ComposerUpdater.set(NodeOps.setMeasurePolicy, $this$Card, rowPolicy);
                            ComposerUpdater.set(NodeOps.setLocals, $this$Card, local);
                            NodeSetter setKeyHash = NodeOps.setKeyHash;
                            // The key hash is written only on insertion, or when the remembered
                            // value differs from the current hash, so an unchanged row skips this
                            // write.
                            if ($this$Card.getInserting() || !Equality.areEqual($this$Card.rememberedValue(), compositeKeyHashCode)) {
                                android.support.v4.media.c_2.t(compositeKeyHashCode, $this$Card, compositeKeyHashCode, setKeyHash);
                            }
                            ComposerUpdater.set(NodeOps.setModifier, $this$Card, materialized);
                            LocalKey typographyLocal = TypographyLocal.local;
                            TextStyleValue bodyStyle = ((TypeScale) $this$Card.consume(typographyLocal)).body;
                            // The day uses the muted text color and body style, while the minutes
                            // keep the default color with the body style.
                            AppText.Text(day, null, ((ColorTokens) $this$Card.consume(ColorLocal.local)).mutedText, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, bodyStyle, $this$Card, 0, 0, 65530);
                            AppText.Text(minutes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypeScale) $this$Card.consume(typographyLocal)).body, $this$Card, 0, 0, 65534);
                            // Closes the row node before the divider, so the Divider is emitted as
                            // a sibling after each row. The last entry is followed by a divider
                            // too.
                            $this$Card.endReplaceGroup(true);
                            AppTheme.Divider(null, 0.0F, 0L, $this$Card, 0, 7);
                        }
                    }
                    $this$Card.skipToGroupEnd();
                    return unit;
                }
            case 6:
                {
                    UiComposer $this$Text2 = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Text2.isSkipping()) {
                        $this$Text2.skipToGroupEnd();
                    } else {
                        AppText.Text(((StatusTab) captured).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Text2, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer $this$AppCard = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$AppCard.isSkipping()) {
                        $this$AppCard.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        // Icon and label sit in a row packed at the start and centered vertically.
                        RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, $this$AppCard, 48);
                        int compositeKeyHashCode = $this$AppCard.getCompoundKeyHash();
                        LocalValues local = $this$AppCard.currentLocals();
                        UiModifier materialized = Modifiers.materialize($this$AppCard, modifier);
                        NodeFactory factory = NodeOps.constructor;
                        $this$AppCard.startReusableNode();
                        if ($this$AppCard.getInserting()) {
                            $this$AppCard.createNode(factory);
                        } else {
                            $this$AppCard.useNode();
                        }
                        ComposerUpdater.set(NodeOps.setMeasurePolicy, $this$AppCard, rowPolicy);
                        ComposerUpdater.set(NodeOps.setLocals, $this$AppCard, local);
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        // Same key-hash rule as the rows above: written on insertion or when the
                        // remembered hash differs.
                        if ($this$AppCard.getInserting() || !Equality.areEqual($this$AppCard.rememberedValue(), compositeKeyHashCode)) {
                            android.support.v4.media.c_2.t(compositeKeyHashCode, $this$AppCard, compositeKeyHashCode, setKeyHash);
                        }
                        ComposerUpdater.set(NodeOps.setModifier, $this$AppCard, materialized);
                        // Builds the flag icon once and caches it
                        VectorImage icon = FlagIcon.cached;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidBrush fill = new SolidBrush(ColorValues.BLACK);
                            PathData path = new PathData(8);
                            // Traces the outline from (14.4, 6) to (14, 4), then along to x 5,
                            // down by 17 to y 21, by 2 to x 7, by -7 to y 14, and by 5.6 to x
                            // 12.6. It continues by (0.4, 2) to (13, 16), by 7 to x 20 and to y 6,
                            // and close joins it back to the start.
                            path.moveTo(14.4F, 6.0F);
                            path.lineTo(14.0F, 4.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(17.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(5.6F);
                            path.lineToRelative(0.4F, 2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(6.0F);
                            path.close();
                            // Attaches the finished node list as one path filled with the solid
                            // black brush.
                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            FlagIcon.cached = icon;
                        }
                        LocalKey colorLocal = ColorLocal.local;
                        // The icon tint is the primary color token read from ColorLocal.
                        long tint = ((ColorTokens) $this$AppCard.consume(colorLocal)).primary;
                        IconComponent.Icon(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18), tint, $this$AppCard, 432, 0);
                        ReadingGoalWidget readingGoalWidget = (ReadingGoalWidget) captured;
                        String string;
                        // A positive year selects the home_goal_title format with the year passed
                        // as a string; a year of 0 or below uses the fixed home_goal_yearly text.
                        // Each branch opens a group with its own key, and the single close after
                        // the branches ends whichever one was opened.
                        if (readingGoalWidget.year > 0) {
                            $this$AppCard.startReplaceGroup(-439345173);
                            string = StringResources.formattedStringResource(R.string.home_goal_title,
                                    new Object[]{String.valueOf(readingGoalWidget.year)}, $this$AppCard);
                        } else {
                            $this$AppCard.startReplaceGroup(-439343018);
                            string = StringResources.stringResource(R.string.home_goal_yearly, $this$AppCard);
                        }
                        $this$AppCard.endReplaceGroup(false);
                        LocalKey typographyLocal = TypographyLocal.local;
                        TextStyleValue textStyle = ((TypeScale) $this$AppCard.consume(typographyLocal)).label;
                        long color = ((ColorTokens) $this$AppCard.consume(colorLocal)).mutedText;
                        // The same value 6 is used in the label's modifier and again in the
                        // slider's modifier chain below.
                        float spacing = 6;
                        AppText.Text(string, androidx.compose.foundation.layout.a.o(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), color, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, textStyle, $this$AppCard, 48, 0, 65528);
                        // Closes the icon-and-label row node, so the progress text and everything
                        // after it are emitted after the row, not inside it.
                        $this$AppCard.endReplaceGroup(true);
                        int completedBooks = readingGoalWidget.completedBooks;
                        Integer goalBooks = readingGoalWidget.goalBooks;
                        // A goal is shown only when goalBooks is non-null and above zero. For
                        // example, completedBooks 3 with goalBooks 12 formats home_goal_progress
                        // with (3, 12) and adds a slider. A null or zero goal takes the else
                        // branch instead.
                        if (goalBooks != null && goalBooks.intValue() > 0) {
                            $this$AppCard.startReplaceGroup(1377708755);
                            String value = StringResources.formattedStringResource(R.string.home_goal_progress,
                                    new Object[]{completedBooks, goalBooks}, $this$AppCard);
                            // Both branches show their count in the title style with EMPHASIS
                            // weight, so the line looks the same with or without a goal.
                            TextStyleValue titleStyle = ((TypeScale) $this$AppCard.consume(typographyLocal)).title;
                            WeightValues weight = WeightValues.EMPHASIS;
                            AppText.Text(value, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L,
                                    null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, $this$AppCard, 196656, 0, 65500);
                            $this$AppCard.startReplaceGroup(1291379115);
                            // The block handed to Slider is rebuilt whenever the widget or
                            // goalBooks changes. It uses | so both checks run, and the new block
                            // captures the widget together with goalBooks.
                            boolean changed = $this$AppCard.changed(readingGoalWidget) | $this$AppCard.changed(goalBooks);
                            Object block = $this$AppCard.rememberedValue();
                            if (changed || block == empty) {
                                block = new CapturedLambda(readingGoalWidget, 12, goalBooks);
                                $this$AppCard.updateRememberedValue(block);
                            }
                            Lambda0 progress = (Lambda0) block;
                            $this$AppCard.endReplaceGroup(false);
                            // Slider receives the remembered block first, and its modifier chain
                            // ends with a clip to RoundShapes.CIRCLE.
                            AppSlider.Slider(progress,
                                    Clipping.clip(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(modifier,
                                    1.0F), 0.0F, 8, 0.0F, 0.0F, 13), spacing), RoundShapes.CIRCLE), 0L, 0L, 0, 0.0F, null, $this$AppCard, 0);
                            // Closes the group opened for the goal branch; the else branch closes
                            // its own group the same way.
                            $this$AppCard.endReplaceGroup(false);
                        } else {
                            $this$AppCard.startReplaceGroup(1378253115);
                            // Without a usable goal, only the completed count is formatted. For
                            // example, 5 books gives read_2 with argument 5.
                            String value = StringResources.formattedStringResource(R.string.read_2, new Object[]{completedBooks}, $this$AppCard);
                            TextStyleValue titleStyle = ((TypeScale) $this$AppCard.consume(typographyLocal)).title;
                            WeightValues weight = WeightValues.EMPHASIS;
                            AppText.Text(value, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L,
                                    null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, $this$AppCard, 196656, 0, 65500);
                            // A muted caption using no_goal_set follows the count, so the card
                            // still explains why no slider appears.
                            String noGoal = StringResources.stringResource(R.string.no_goal_set, $this$AppCard);
                            TextStyleValue captionStyle = ((TypeScale) $this$AppCard.consume(typographyLocal)).caption;
                            long color3 = ((ColorTokens) $this$AppCard.consume(colorLocal)).mutedText;
                            AppText.Text(noGoal, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 8, 0.0F, 0.0F, 13), color3, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $this$AppCard, 48, 0, 65528);
                            $this$AppCard.endReplaceGroup(false);
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer $this$AppCard2 = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$AppCard2.isSkipping()) {
                        $this$AppCard2.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        // Same start-packed, vertically centered row as the goal card, holding the
                        // flame icon and the streak label.
                        RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, $this$AppCard2, 48);
                        int compositeKeyHashCode = $this$AppCard2.getCompoundKeyHash();
                        LocalValues local = $this$AppCard2.currentLocals();
                        UiModifier materialized = Modifiers.materialize($this$AppCard2, modifier);
                        NodeFactory factory = NodeOps.constructor;
                        $this$AppCard2.startReusableNode();
                        if ($this$AppCard2.getInserting()) {
                            $this$AppCard2.createNode(factory);
                        } else {
                            $this$AppCard2.useNode();
                        }
                        // The setters are kept in locals because the dots row further down reuses
                        // them for its own node.
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        ComposerUpdater.set(setMeasurePolicy, $this$AppCard2, rowPolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        ComposerUpdater.set(setLocals, $this$AppCard2, local);
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        if ($this$AppCard2.getInserting() || !Equality.areEqual($this$AppCard2.rememberedValue(), compositeKeyHashCode)) {
                            android.support.v4.media.c_2.t(compositeKeyHashCode, $this$AppCard2, compositeKeyHashCode, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.setModifier;
                        ComposerUpdater.set(setModifier, $this$AppCard2, materialized);
                        // Builds the flame icon once and caches it
                        VectorImage icon = FireIcon.cached;
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.LocalFireDepartment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            long black = ColorValues.BLACK;
                            SolidBrush innerFill = new SolidBrush(black);
                            // The inner shape is an explicit node list starting at (12, 12.9). Its
                            // final LineNode returns to that same point before the close.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveToNode(12.0F, 12.9F));
                            list.add(new RelativeLineNode(-2.13F, 2.09F));
                            list.add(new CurveNode(9.31F, 15.55F, 9.0F, 16.28F, 9.0F, 17.06F));
                            list.add(new CurveNode(9.0F, 18.68F, 10.35F, 20.0F, 12.0F, 20.0F));
                            list.add(new RelativeSmoothCurveNode(3.0F, -1.32F, 3.0F, -2.94F));
                            list.add(new RelativeCurveNode(0.0F, -0.78F, -0.31F, -1.52F, -0.87F, -2.07F));
                            list.add(new LineNode(12.0F, 12.9F));
                            list.add(CloseNode.INSTANCE);
                            VectorBuilder.addPath(builder, list, 0, innerFill);
                            // The outer shape uses PathData instead. It starts at (16, 6), and its
                            // last curveTo ends back at (16, 6) before close.
                            SolidBrush outerFill = new SolidBrush(black);
                            PathData path = new PathData(8);
                            path.moveTo(16.0F, 6.0F);
                            path.lineToRelative(-0.44F, 0.55F);
                            path.curveTo(14.38F, 8.02F, 12.0F, 7.19F, 12.0F, 5.3F);
                            path.verticalLineTo(2.0F);
                            path.curveToRelative(0.0F, 0.0F, -8.0F, 4.0F, -8.0F, 11.0F);
                            path.curveToRelative(0.0F, 2.92F, 1.56F, 5.47F, 3.89F, 6.86F);
                            path.curveTo(7.33F, 19.07F, 7.0F, 18.1F, 7.0F, 17.06F);
                            path.curveToRelative(0.0F, -1.32F, 0.52F, -2.56F, 1.47F, -3.5F);
                            path.lineTo(12.0F, 10.1F);
                            path.lineToRelative(3.53F, 3.47F);
                            path.curveToRelative(0.95F, 0.93F, 1.47F, 2.17F, 1.47F, 3.5F);
                            path.curveToRelative(0.0F, 1.02F, -0.31F, 1.96F, -0.85F, 2.75F);
                            path.curveToRelative(1.89F, -1.15F, 3.29F, -3.06F, 3.71F, -5.3F);
                            path.curveTo(20.52F, 10.97F, 18.79F, 7.62F, 16.0F, 6.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, outerFill);
                            icon = builder.build();
                            FireIcon.cached = icon;
                        }
                        ReadingStreakWidget readingStreakWidget = (ReadingStreakWidget) captured;
                        long tint;
                        // A streak above zero tints the flame with streakActive; zero or a
                        // negative streak uses streakInactive. Each color is read inside its own
                        // group.
                        if (readingStreakWidget.currentStreak > 0) {
                            $this$AppCard2.startReplaceGroup(1820323744);
                            tint = ((ColorTokens) $this$AppCard2.consume(ColorLocal.local)).streakActive;
                        } else {
                            $this$AppCard2.startReplaceGroup(1820325023);
                            tint = ((ColorTokens) $this$AppCard2.consume(ColorLocal.local)).streakInactive;
                        }
                        $this$AppCard2.endReplaceGroup(false);
                        IconComponent.Icon(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18), tint, $this$AppCard2, 432, 0);
                        // The streak label uses the label style and muted color, matching the goal
                        // card's label.
                        String text = StringResources.stringResource(R.string.streak, $this$AppCard2);
                        LocalKey typographyLocal = TypographyLocal.local;
                        TextStyleValue labelStyle = ((TypeScale) $this$AppCard2.consume(typographyLocal)).label;
                        long color5 = ((ColorTokens) $this$AppCard2.consume(ColorLocal.local)).mutedText;
                        AppText.Text(text, androidx.compose.foundation.layout.a.o(modifier, 6, 0.0F, 0.0F, 0.0F, 14), color5, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $this$AppCard2, 48, 0, 65528);
                        // Closes the flame-and-label row, so the day count and dots are emitted
                        // after it.
                        $this$AppCard2.endReplaceGroup(true);
                        Object[] args = new Object[1];
                        int currentStreak = readingStreakWidget.currentStreak;
                        // currentStreak is both the plural quantity and the single format
                        // argument. The number picks which form of home_streak_days is used and
                        // also fills its placeholder, so 5 selects the form for 5 and shows 5.
                        args[0] = currentStreak;
                        String days = StringResources.pluralStringResource(R.plurals.home_streak_days, currentStreak, args, $this$AppCard2);
                        TextStyleValue titleStyle = ((TypeScale) $this$AppCard2.consume(typographyLocal)).title;
                        WeightValues weight = WeightValues.EMPHASIS;
                        // smallGap is used both in the count's modifier and as the spacedBy gap
                        // between dots.
                        float smallGap = 4;
                        AppText.Text(days, androidx.compose.foundation.layout.a.o(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, 0L, null,
                                weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, $this$AppCard2, 196656, 0, 65500);
                        List lastDays = readingStreakWidget.lastSevenDays;
                        // The dots row is emitted only for a non-empty lastSevenDays; an empty
                        // list leaves just the icon row and the count.
                        if (!lastDays.isEmpty()) {
                            // Row of dots, one per recent day
                            SpacedArrangement spaced = Arrangements.spacedBy(smallGap);
                            // dotSize is used both in the row's modifier and in each dot's
                            // modifier.
                            float dotSize = 8;
                            UiModifier rowModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, dotSize, 0.0F, 0.0F, 13);
                            RowPolicy dotsPolicy = Rows.rowPolicy(spaced, Alignments.top, $this$AppCard2, 6);
                            int dotsKeyHash = $this$AppCard2.getCompoundKeyHash();
                            LocalValues dotsLocal = $this$AppCard2.currentLocals();
                            UiModifier materialized2 = Modifiers.materialize($this$AppCard2, rowModifier);
                            // This second row reuses the factory and setters fetched for the first
                            // row, with its own key hash, locals and modifier.
                            $this$AppCard2.startReusableNode();
                            if ($this$AppCard2.getInserting()) {
                                $this$AppCard2.createNode(factory);
                            } else {
                                $this$AppCard2.useNode();
                            }
                            ComposerUpdater.set(setMeasurePolicy, $this$AppCard2, dotsPolicy);
                            ComposerUpdater.set(setLocals, $this$AppCard2, dotsLocal);
                            if ($this$AppCard2.getInserting() || !Equality.areEqual($this$AppCard2.rememberedValue(), dotsKeyHash)) {
                                android.support.v4.media.c_2.t(dotsKeyHash, $this$AppCard2, dotsKeyHash, setKeyHash);
                            }
                            ComposerUpdater.set(setModifier, $this$AppCard2, materialized2);
                            // The loop sits in its own group because the number of dots can differ
                            // between compositions.
                            $this$AppCard2.startReplaceGroup(1820349930);
                            // Only the last seven entries are shown. A list of 10 yields its 4th
                            // to 10th entries, while a list of 3 yields 3 dots. Each entry must be
                            // a Boolean.
                            Iterator iterator = ListOps.takeLast(7, lastDays).iterator();
                            while (iterator.hasNext()) {
                                boolean didWork = (Boolean) iterator.next();
                                UiModifier dot = Clipping.clip(androidx.compose.foundation.layout.d_2.m(modifier, dotSize), RoundShapes.CIRCLE);
                                long dotColor;
                                // True days use the primary color and false days use dayInactive,
                                // each read inside its own group key.
                                if (didWork) {
                                    $this$AppCard2.startReplaceGroup(586916094);
                                    dotColor = ((ColorTokens) $this$AppCard2.consume(ColorLocal.local)).primary;
                                    $this$AppCard2.endReplaceGroup(false);
                                } else {
                                    $this$AppCard2.startReplaceGroup(586917349);
                                    dotColor = ((ColorTokens) $this$AppCard2.consume(ColorLocal.local)).dayInactive;
                                    $this$AppCard2.endReplaceGroup(false);
                                }
                                // Each dot is an empty Box whose modifier combines the circular
                                // clip with the chosen color.
                                Boxes.Box(androidx.compose.foundation.a.b(dot, dotColor, ShapeValues.RECTANGLE), $this$AppCard2, 0);
                            }
                            $this$AppCard2.endReplaceGroup(false);
                            // The earlier close with false ends the loop group; this one ends the
                            // dots row node opened above.
                            $this$AppCard2.endReplaceGroup(true);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer $this$Text11 = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Text11.isSkipping()) {
                        $this$Text11.skipToGroupEnd();
                    } else {
                        // Shows the captured Library's name as plain text.
                        AppText.Text(((Library) captured).name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Text11, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer $this$PocketAppDrawer = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$PocketAppDrawer.isSkipping()) {
                        $this$PocketAppDrawer.skipToGroupEnd();
                    } else {
                        // Hands the captured one-argument callback to NotesScreen unchanged and
                        // adds nothing around it.
                        AppUtilsKt.NotesScreen((Lambda1) captured, null, $this$PocketAppDrawer, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer $this$LibraryScreen = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$LibraryScreen.isSkipping()) {
                        $this$LibraryScreen.skipToGroupEnd();
                    } else {
                        PageTurnSetting pageTurnSetting = (PageTurnSetting) captured;
                        // The first toggle is on only when the setting's current value is 0, and
                        // the second only when it is 1. Any other value leaves both off, so at
                        // most one is on at a time.
                        boolean main = pageTurnSetting.current() == 0;
                        $this$LibraryScreen.startReplaceGroup(1183470000);
                        // Each toggle's action is created only when its slot is empty, with no
                        // change check. It keeps the pageTurnSetting captured at first composition
                        // for as long as the slot lives.
                        Object $this$PageTurnToggle = $this$LibraryScreen.rememberedValue();
                        if ($this$PageTurnToggle == empty) {
                            // PageTurnAction 0 goes with the first toggle and PageTurnAction 1
                            // with the second.
                            $this$PageTurnToggle = new PageTurnAction(0, pageTurnSetting);
                            $this$LibraryScreen.updateRememberedValue($this$PageTurnToggle);
                        }
                        Lambda0 onLeft = (Lambda0) $this$PageTurnToggle;
                        $this$LibraryScreen.endReplaceGroup(false);
                        // The first toggle is keyed by ReaderSettingKeys.scrollModeKey and the
                        // second by columnsKey. Each gets the selected flag computed just before
                        // it.
                        ToggleButtonComponent.Toggle(24624, 0L, 0L, onLeft, $this$LibraryScreen, ReaderSettingKeys.scrollModeKey, null, main, false);
                        // current() is read again here rather than reusing the earlier read.
                        boolean columns = pageTurnSetting.current() == 1;
                        $this$LibraryScreen.startReplaceGroup(1183473648);
                        Object columnsToggle = $this$LibraryScreen.rememberedValue();
                        if (columnsToggle == empty) {
                            columnsToggle = new PageTurnAction(1, pageTurnSetting);
                            $this$LibraryScreen.updateRememberedValue(columnsToggle);
                        }
                        Lambda0 function02 = (Lambda0) columnsToggle;
                        $this$LibraryScreen.endReplaceGroup(false);
                        ToggleButtonComponent.Toggle(24624, 0L, 0L, function02, $this$LibraryScreen, ReaderSettingKeys.columnsKey, null, columns, false);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer $this$Text12 = (UiComposer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && $this$Text12.isSkipping()) {
                        $this$Text12.skipToGroupEnd();
                    } else {
                        // The option's label is a string resource id, resolved through
                        // stringResource before it is displayed.
                        AppText.Text(StringResources.stringResource(((FontFamilyOption) captured).label, $this$Text12), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, $this$Text12, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
