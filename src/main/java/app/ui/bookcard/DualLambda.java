/*
 * A two-way composable callback whose variant is set by the constructor that was used. Variant 1
 * stores a tint, a VectorImage and a description for ScreensKt.VectorIcon. Variant 0 stores a
 * Modifier, a tint and a DashboardCallback for DashboardState.Content. $modifier and $viewModel
 * hold different types in each variant, so the casts in invoke are valid only for the variant that
 * was built. The flags arguments are not stored.
 */
package app.ui.bookcard;

import callbacks.DashboardCallback;

import composition.Composer;
import composition.ComposerUpdater;

import kotlin.jvm.functions.Function2;

import app.reader2.ScreensKt;

import stdlib.Unit;

import dedupe.Modifier;

import vector.VectorImage;

public final class DualLambda implements Function2 {
    public final int variant;
    public final float $iconTint;
    public final Object $modifier;
    public final Object $viewModel;

    public DualLambda(float iconTint, VectorImage image, String description, int flags) {
        this.variant = 1;
        this.$iconTint = iconTint;
        this.$modifier = image;
        this.$viewModel = description;
    }

    public DualLambda(Modifier modifier, float iconTint, DashboardCallback dashboardCallback, int flags) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$iconTint = iconTint;
        this.$viewModel = dashboardCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // Each variant passes a fixed flag value through updateChangedFlags (385 here,
                    // 55 below) rather than flags supplied by a caller.
                    int changed = ComposerUpdater.updateChangedFlags(385);
                    DashboardCallback dashboardCallback = (DashboardCallback) this.$viewModel;
                    DashboardState.Content((Modifier) this.$modifier, this.$iconTint, dashboardCallback, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = ComposerUpdater.updateChangedFlags(55);
                    // In this variant $modifier holds the image and $viewModel the description
                    // string, as set by the first constructor.
                    VectorImage image = (VectorImage) this.$modifier;
                    String description = (String) this.$viewModel;
                    ScreensKt.VectorIcon(this.$iconTint, image, description, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
