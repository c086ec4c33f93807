/*
 * Composes a single placeholder pane: a full-size box that centers one line of text read from the
 * two_pane_select_book string resource. It follows the Compose restart-group protocol, skipping
 * its body when nothing changed and the composer allows skipping. It also registers a RestartBlock
 * so the pane can be recomposed alone later. The box is emitted as a layout node directly: it is
 * created on first insertion and reused afterwards, then given its measure policy, composition
 * locals, key hash and modifier.
 */
package app.nav;

import measure.MeasurePolicy;

import material.AppText;
import material.ColorLocal;
import material.ColorTokens;
import material.LocalTypography;
import material.Typography;

import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.RecomposeScope;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeHelpers;
import node.ComposeNodeSetter;

import layout.BoxInlineScope;

import internal.Intrinsics;

import strings.StringResources;

import text.TextStyleValue;

import textalign.TextAlign;

import restart.RestartBlock;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierComposer;
import dedupe.ModifierCompanion;

import androidx.compose.foundation.layout.FillElement;

import com.galrovel.R;

public abstract class BookSelectPlaceholder {
    public static final float paneWidth = 460;

    public static final void bookSelectPane(int changed, Composer composer) {
        composer.startRestartGroup(-1043593725);
        // The body runs when the caller reports any change or when the composer is not in a
        // skipping pass; otherwise the whole group is skipped and the previous output kept.
        if (changed != 0 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            MeasurePolicy materializeModifier = BoxInlineScope.boxMeasurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionRef cRef = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materializeModifier(composer, fillElement);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeHelpers.CONSTRUCTOR;
            // Node emission must run in this order: start the reusable node, create or reuse it,
            // apply the setters, and finally close it with end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeHelpers.SET_MEASURE_POLICY;
            ComposeNodeSetter setResolvedCompositionLocals = ComposeNodeHelpers.SET_RESOLVED_COMPOSITION_LOCALS;
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeHelpers.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter setModifier = ComposeNodeHelpers.SET_MODIFIER;
            ComposerUpdater.set(setMeasurePolicy, composer, materializeModifier);
            ComposerUpdater.set(setResolvedCompositionLocals, composer, cRef);
            // The key hash is rewritten only on first insertion or when the stored value differs,
            // sparing an update on stable recompositions.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, materialized);
            String text = StringResources.stringResource(R.string.two_pane_select_book, composer);
            TextStyleValue textStyleValue = ((Typography) composer.consume(LocalTypography.LOCAL)).bodyLarge;
            // Typography and colors come from composition locals, so the text follows the current
            // theme.
            long color = ((ColorTokens) composer.consume(ColorLocal.LOCAL)).onSurfaceVariant;
            Modifier textModifier = androidx.compose.foundation.layout.d_2.q(modifier, 280);
            int i = 3;
            AppText.text(text, textModifier, color, 0L, null, null, 0L, new TextAlign(i), 0L, 0, false, 0, 0, textStyleValue, composer, 48, 0, 65016);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means no restart is registered; otherwise the block is built with the same
        // changed value this call received.
        if (scope != null) {
            scope.block = new RestartBlock(changed, 9);
        }
    }
}
