/*
 * Each instance captures one ViewSettings snapshot and a callback. Invoking it derives a new
 * ViewSettings from that snapshot with one aspect changed, through either copyWith or withZoom,
 * and hands the result to onChange. Because settings is final, repeated invocations of the same
 * instance always start from the same snapshot. For example, two zoom-in calls on a snapshot with
 * zoom 1.0 both deliver 1.25, unless the caller builds a new instance from the updated settings.
 */
package app.reader.pdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Applies one change to the view settings and passes the updated copy to {@code onChange}. */
public final class SettingsChangeAction implements Function0 {
    /**
     * Variants 0 and 3 set the scroll mode, 4 to 6 the spread, 7 and 8 the fit, and 2 the
     * rotation; 1, 9 and the default branch change the zoom.
     */
    public final int variant;
    public final Function1 onChange;
    public final ViewSettings settings;

    public SettingsChangeAction(Function1 onChange, ViewSettings settings, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ScrollMode mode = ScrollMode.CONTINUOUS;
                    // Cases 0 and 3 differ only in the ScrollMode passed; the rest of the copyWith
                    // call is identical.
                    ViewSettings updated = ViewSettings.copyWith(this.settings, mode, null, null, 0.0, 0, 30);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ViewSettings settings = this.settings;
                    // The zoom steps up by 0.25 per call, so 1.0 becomes 1.25; any bound on the
                    // result is left to withZoom.
                    ViewSettings updated = settings.withZoom(settings.zoom + 0.25);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ViewSettings settings = this.settings;
                    // The rotation advances a quarter turn and wraps: 0 gives 90, and 270 gives
                    // (270 + 90) % 360 = 0. A stored value that is not a multiple of 90 stays off
                    // that grid, so 45 gives 135.
                    ViewSettings updated = ViewSettings.copyWith(settings, null, null, null, 0.0, (settings.rotation + 90) % 360, 15);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ScrollMode mode = ScrollMode.PAGINATED;
                    ViewSettings updated = ViewSettings.copyWith(this.settings, mode, null, null, 0.0, 0, 30);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SpreadMode spread = SpreadMode.NONE;
                    // The three spread branches share this call and differ only in the SpreadMode
                    // passed.
                    ViewSettings updated = ViewSettings.copyWith(this.settings, null, spread, null, 0.0, 0, 29);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SpreadMode spread = SpreadMode.ODD;
                    ViewSettings updated = ViewSettings.copyWith(this.settings, null, spread, null, 0.0, 0, 29);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SpreadMode spread = SpreadMode.EVEN;
                    ViewSettings updated = ViewSettings.copyWith(this.settings, null, spread, null, 0.0, 0, 29);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FitMode fit = FitMode.FIT_WIDTH;
                    // The FIT_WIDTH and FIT_PAGE branches differ only in the FitMode passed.
                    ViewSettings updated = ViewSettings.copyWith(this.settings, null, null, fit, 0.0, 0, 27);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    FitMode fit = FitMode.FIT_PAGE;
                    ViewSettings updated = ViewSettings.copyWith(this.settings, null, null, fit, 0.0, 0, 27);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ViewSettings settings = this.settings;
                    // Passes the current zoom unchanged, so the value delivered is whatever
                    // withZoom produces from it.
                    ViewSettings updated = settings.withZoom(settings.zoom);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 to 9 zooms out by 0.25, so 1.25 becomes 1.0.
                    ViewSettings settings = this.settings;
                    ViewSettings updated = settings.withZoom(settings.zoom - 0.25);
                    onChange.invoke(updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
