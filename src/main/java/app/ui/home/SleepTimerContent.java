/*
 * Two composable bodies chosen by mode, both driven by sleepActive. Mode 0 shows a progress
 * indicator only while sleepActive is true and emits nothing otherwise. Every other mode draws a
 * bedtime icon from a shared cached vector image, then chooses the description text and the tint
 * from sleepActive.
 */
package app.ui.home;

import material.ColorLocal;
import material.ColorTokens;
import material.IconComponent;

import runtime.Composer;

import com.galrovel.R;

import java.util.ArrayList;

public final class SleepTimerContent implements kotlin.jvm.functions.Function2 {

    public final int mode;
    /**
     * Fixed at construction, so a different flag needs a new instance.
     */
    public final boolean sleepActive;

    public SleepTimerContent(int mode, boolean sleepActive) {
        this.mode = mode;
        this.sleepActive = sleepActive;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) flags).intValue();
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                // When sleepActive is false, no node is emitted.
                if (this.sleepActive) {
                    material.ProgressIndicator.show(null, 0L, 0L, null, composer, 0, 15);
                }
                return core.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    // After skipping, control falls through to the shared return below the switch.
                    composer2.skipToGroupEnd();
                } else {
                    vector.VectorImage icon = icons.CachedIcons.bedtime;
                    // CachedIcons.bedtime is a static slot shared by every instance; null means no
                    // run has filled it yet.
                    if (icon == null) {
                        // Build the bedtime icon once and cache it
                        vector.VectorImageBuilder builder = new vector.VectorImageBuilder("Filled.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.fillType;
                        graphics.SolidBrush brush = new graphics.SolidBrush(graphics.ColorValues.defaultFill);
                        // The path commands are listed in drawing order and closed at the end.
                        // They are added as one filled path painted with the default fill brush.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new vector.MoveTo(12.34F, 2.02F));
                        list.add(new vector.CurveTo(6.59F, 1.82F, 2.0F, 6.42F, 2.0F, 12.0F));
                        list.add(new vector.RelativeCurveTo(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F));
                        list.add(new vector.RelativeCurveTo(3.71F, 0.0F, 6.93F, -2.02F, 8.66F, -5.02F));
                        list.add(new vector.CurveTo(13.15F, 16.73F, 8.57F, 8.55F, 12.34F, 2.02F));
                        list.add(vector.PathCommands.close);
                        vector.VectorImageBuilder.addPath(builder, list, 0, brush);
                        icon = builder.build();
                        icons.CachedIcons.bedtime = (x0.f_2) icon;
                    }
                    // The description switches between the active-timer string and the plain sleep
                    // timer string.
                    String string = resources.StringResources.get(this.sleepActive ? R.string.player_sleep_timer_active : R.string.sleep_timer, composer2);
                    long tint;
                    // Each branch opens its own group with a distinct key, so switching between
                    // the accent and muted tint swaps groups instead of sharing slots.
                    if (this.sleepActive) {
                        composer2.startGroup(-754468148);
                        tint = ((ColorTokens) composer2.consume(ColorLocal.colors)).accentColor;
                    } else {
                        composer2.startGroup(-754466891);
                        tint = ((ColorTokens) composer2.consume(ColorLocal.colors)).mutedColor;
                    }
                    composer2.endGroup(false);
                    IconComponent.render(icon, string, null, tint, composer2, 0, 4);
                }
        }
        return core.Unit.INSTANCE;
    }
}
