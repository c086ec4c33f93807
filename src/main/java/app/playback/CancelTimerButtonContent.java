/*
 * The content for the sleep timer's outlined cancel button. It takes the button scope, a Composer
 * and changed flags, and emits the cancel-timer text unless the composer can skip.
 */
package app.playback;

import checks.Intrinsics;
import core.Unit;
import functions.TriFunction;
import layout.OutlinedButtonScope;
import material.TextKt;
import resources.StringResources;
import runtime.Composer;

import com.galrovel.R;

public final class CancelTimerButtonContent implements TriFunction {
    public static final CancelTimerButtonContent INSTANCE = new CancelTimerButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OutlinedButtonScope outlinedButton = (OutlinedButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The scope is only null-checked; the text uses none of its members.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skips only when the flags masked with 17 equal 16 and the composer allows skipping. Any
        // other combination emits the text again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            TextKt.Text(StringResources.stringResource(R.string.cancel_timer, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
