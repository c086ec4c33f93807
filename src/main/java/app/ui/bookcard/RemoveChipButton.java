/*
 * Composable body that draws the delete icon with the localized remove text as its content
 * description. It is skipped when the changed flags show no change and the composer can skip.
 */
package app.ui.bookcard;

import app.ui.components.IconComponent;

import app.ui.icons.DeleteIcons;

import app.ui.strings.StringResources;

import com.galrovel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class RemoveChipButton implements Function2 {
    /**
     * Stateless singleton, shared by every use, including the wrapped slot in RemoveChipSlot.
     */
    public static final RemoveChipButton INSTANCE = new RemoveChipButton();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        if (!((((Number) p2).intValue() & 3) == 2 && $composer.skipping())) {
            IconComponent.Icon(DeleteIcons.getDelete(), StringResources.stringResource(R.string.remove, $composer), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
