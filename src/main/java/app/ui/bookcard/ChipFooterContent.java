/*
 * Supplies three composable bodies behind one Function3, chosen by variant and exposed as the
 * singletons below. They are the label of a text button for retrying a failed load, a padded box
 * showing a progress indicator as a list footer, and the label of a retry button. Each call
 * receives the receiver scope, the Composer and the changed flags, and returns Unit.
 * ChipFooterSlots wraps these singletons as composable lambdas.
 */
package app.ui.bookcard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.components.AppSlider;
import app.ui.components.AppText;
import app.ui.strings.StringResources;

import com.galrovel.R;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionRef;

import runtime.node.ComposeNodeCompanion;
import runtime.node.ComposeNodeFactory;
import runtime.node.ComposeNodeHelpers;
import runtime.node.ComposeNodeSetter;

import ui.layout.BoxInlineScope;
import ui.layout.MeasurePolicy;
import ui.layout.NavBarScope;

public final class ChipFooterContent implements Function3 {
    /**
     * Shared instances. Each one's variant is fixed at construction, so one object per body
     * suffices.
     */
    public static final ChipFooterContent ErrorText = new ChipFooterContent(0);
    public static final ChipFooterContent LoadingFooter = new ChipFooterContent(1);
    public static final ChipFooterContent RetryButton = new ChipFooterContent(2);
    public final int variant;

    public ChipFooterContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                NavBarScope navBarScope = (NavBarScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(navBarScope, "$this$TextButton");
                // Skips composing when the changed flags show no input change and the composer
                // allows skipping. Otherwise it draws the localized label.
                if (!(($changed & 17) == 16 && $composer.skipping())) {
                    AppText.Text(StringResources.stringResource(R.string.couldn_t_load_more_retry, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer $composer2 = (Composer) p2;
                int $changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (!(($changed2 & 17) == 16 && $composer2.skipping())) {
                    // Builds a Box node by hand. It starts the node, creates it on first insertion
                    // or reuses the existing one, and then sets the measure policy, composition
                    // locals, key hash and modifier before the child.
                    Modifier modifier = androidx.compose.foundation.layout.a.k(SizeKt.c, 16);
                    MeasurePolicy measurePolicy = BoxInlineScope.rememberBoxMeasurePolicy(Alignments.CenterStart, false);
                    int compositeKeyHash = $composer2.currentCompositeKeyHash;
                    CompositionRef compositionLocalMap = $composer2.currentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize($composer2, modifier);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory constructor = ComposeNodeHelpers.constructor;
                    $composer2.startNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    ComposerUpdater.set(ComposeNodeHelpers.setMeasurePolicy, $composer2, measurePolicy);
                    ComposerUpdater.set(ComposeNodeHelpers.setDensity, $composer2, compositionLocalMap);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeHelpers.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs.
                    if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), compositeKeyHash)) {
                        android.support.v4.media.c_2.t(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(ComposeNodeHelpers.setModifier, $composer2, materialized);
                    AppSlider.ProgressIndicator(null, 0L, 0.0F, 0L, 0, $composer2, 0, 31);
                    // Closes the node opened by startNode above; the two calls must stay paired.
                    $composer2.endNode(true);
                    break;
                } else {
                    $composer2.skipToGroupEnd();
                    break;
                }
            default:
                NavBarScope navBarScope3 = (NavBarScope) p1;
                Composer $composer3 = (Composer) p2;
                int $changed3 = ((Number) p3).intValue();
                // The receiver must be non-null, as in the other two branches.
                Intrinsics.checkNotNullParameter(navBarScope3, "$this$Button");
                if (!(($changed3 & 17) == 16 && $composer3.skipping())) {
                    AppText.Text(StringResources.stringResource(R.string.retry, $composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 131070);
                    break;
                } else {
                    $composer3.skipToGroupEnd();
                    break;
                }
        }
        // Returns Unit after whichever branch ran, including a skipped one.
        return unit;
    }
}
