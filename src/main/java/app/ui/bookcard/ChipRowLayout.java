/*
 * Lays out content inside two nested Box nodes: an outer one aligned top-start and an inner one
 * centred, whose modifier is built from MAX_WIDTH. Content follows the restart-group pattern: it
 * opens a restart group, emits both nodes and the content, then hands the recompose scope an
 * object built from the same arguments so the call can be replayed.
 */
package app.ui.bookcard;

import androidx.compose.foundation.layout.SizeKt;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierComposer;
import dedupe.ModifierCompanion;

import kotlin.jvm.internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.RecomposeScope;
import runtime.internal.ComposableLambdaImpl;

import runtime.node.ComposeNodeCompanion;
import runtime.node.ComposeNodeFactory;
import runtime.node.ComposeNodeHelpers;
import runtime.node.ComposeNodeSetter;

import ui.layout.BoxInlineScope;
import ui.layout.MeasurePolicy;

public abstract class ChipRowLayout {

    /**
     * Width value passed to the inner box's modifier. Content uses it in place of its maxWidth
     * argument.
     */
    public static final float MAX_WIDTH = 720;

    public static final void Content(Modifier modifier, float maxWidth, ComposableLambdaImpl content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-378441864);
        // The body is skipped only when the changed flags, combined with fixed bits, match the
        // unchanged pattern and the composer allows skipping.
        if (((changedFlags | 0x36) & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            // Outer box fills the available space; the inner box is limited to MAX_WIDTH.
            Modifier fillElement = SizeKt.c;
            MeasurePolicy measurePolicy = BoxInlineScope.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionRef compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, fillElement);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeFactory constructor = ComposeNodeHelpers.constructor;
            // Outer node: created on first composition and reused afterwards.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeHelpers.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter setDensity = ComposeNodeHelpers.setDensity;
            ComposerUpdater.set(setDensity, composer, compositionLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeHelpers.setCompositeKeyHash;
            // The key hash is set only on insertion or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeHelpers.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            maxWidth = MAX_WIDTH;
            Modifier boundedModifier = SizeKt.c(SizeKt.e(SizeKt.r(modifier, 0.0F, maxWidth, 1), 1.0F), 1.0F);
            MeasurePolicy measurePolicy2 = BoxInlineScope.rememberBoxMeasurePolicy(Alignments.Center, false);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionRef compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierComposer.materialize(composer, boundedModifier);
            // The inner node nests inside the outer one because the outer node has not been ended
            // yet.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, measurePolicy2);
            ComposerUpdater.set(setDensity, composer, compositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                android.support.v4.media.c_2.t(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerUpdater.set(setModifier, composer, materialized2);
            content.invoke(composer, 6);
            // The two endNode calls close the inner node, then the outer one, mirroring the two
            // startNode calls.
            composer.endNode(true);
            composer.endNode(true);
        }
        // endRestartGroup may return null. When it returns a scope, that scope gets an
        // ExternalLink carrying the same four arguments so it can call Content again.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ExternalLink(modifier, maxWidth, content, changedFlags));
        }
    }
}
