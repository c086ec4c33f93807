/*
 * Keeps the modifier, width, content and flags of one ChipRowLayout.Content call, so the call can
 * be made again with the composer that invoke receives.
 */
package app.ui.bookcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import dedupe.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.internal.ComposableLambdaImpl;

/**
 * ChipRowLayout's restart lambda (missing): composes the container again with the arguments it
 * was called with.
 */
final class ExternalLink implements Function2 {
    final Modifier modifier;
    final float maxWidth;
    final ComposableLambdaImpl content;
    final int changedFlags;

    ExternalLink(Modifier modifier, float maxWidth, ComposableLambdaImpl content, int changedFlags) {
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Replays the call with the lowest bit of the saved flags set (6 becomes 7) and ignores
        // the changed value passed to invoke.
        ChipRowLayout.Content(modifier, maxWidth, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
