/*
 * Draws the localized "change" string as a button's text, through one shared composable lambda.
 */
package app.ui.home;

import com.galrovel.R;

/** Held content lambdas: the settings' TextButton label "Change" (the download location's button). */
public final class HomeLambdas implements kotlin.jvm.functions.Function3 {
    public static final g0.a buttonContent = new g0.a(1862553474, new HomeLambdas(), false);

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // The mask 0x11 keeps bits 0 and 4. The text is skipped only when they read 16 and the
        // composer allows skipping: 16 or 18 may skip, while 17 or 0 always draw.
        if ((((Number) changed).intValue() & 0x11) != 16 || !c.skipping()) {
            material.AppText.Text(textutil.TextHelpers.stringResource(R.string.change, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
