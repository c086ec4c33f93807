/*
 * Renders the cancel-timer label as text inside an outlined button's content slot, or skips that
 * work when the composer allows it. The single shared instance is what TimerLambdas wraps as the
 * cancel-timer button content.
 */
package player;

import core.Unit;
import functions.ContentLambda3;
import internal.Intrinsics;
import layout.NavBarScope;
import material.AppText;
import resources.StringResources;
import runtime.Composer;

import com.galrovel.R;

/** Content of the cancel timer button */
public final class CancelTimerButtonContent implements ContentLambda3 {
    public static final CancelTimerButtonContent instance = new CancelTimerButtonContent();

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        NavBarScope OutlinedButton = (NavBarScope) obj;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Rendering is skipped only when both hold: the masked flags equal 16 and the composer
        // reports skipping. For example, changed = 16 gives 16 and may skip, while changed = 17
        // gives 17 and always renders.
        if ((changed & 0x11) != 16
                || !composer.getSkipping()) {
            AppText.text(StringResources.stringResource(R.string.cancel_timer, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
