/*
 * Renders one NavTab by mode, as an icon, an icon with a description, or a text label, with
 * resources from TabResources. Modes 0 and 1 draw the tab icon with no content description. Modes
 * 2 and 4 draw it with the localized tab label as the description. Mode 3 and every other value
 * draw the label as text. Each branch first checks whether the composer allows it to skip.
 */
package app.ui.home;

import material.AppText;
import material.IconComponent;

import navigation.TabResources;

import runtime.Composer;

import app.nav.NavTab;

public final class StatusText implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final NavTab item;

    /**
     * The mode picks the branch invoke runs; any value other than 0 to 4 uses the text branch.
     */
    public StatusText(NavTab tab, int mode) {
        this.mode = mode;
        this.item = tab;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) flags).intValue();
                // With the low two bits of flags equal to 2 and a composer that may skip, the
                // previous output is kept; flags 2 is such a case.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                // Null is passed as the content description, so no label is attached to the icon.
                IconComponent.render(TabResources.icon(this.item), null, null, 0L, composer, 48, 12);
                return core.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) flags).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                IconComponent.render(TabResources.icon(this.item), null, null, 0L, composer2, 48, 12);
                return core.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) flags).intValue();
                if ((intValue3 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                NavTab tab = this.item;
                // The label is resolved through StringResources in the current composition and
                // used as the icon's content description.
                IconComponent.render(TabResources.icon(tab), resources.StringResources.get(TabResources.label(tab), composer3), null, 0L, composer3, 0, 12);
                return core.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) flags).intValue();
                if ((intValue4 & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                // This branch differs from the default branch only by one integer argument, 2 here
                // against 0 there, and by the two bit masks that go with it.
                AppText.render(resources.StringResources.get(TabResources.label(this.item), composer4), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer4, 0, 3120, 120830);
                return core.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) flags).intValue();
                if ((intValue5 & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                NavTab tab2 = this.item;
                IconComponent.render(TabResources.icon(tab2), resources.StringResources.get(TabResources.label(tab2), composer5), null, 0L, composer5, 0, 12);
                return core.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) flags).intValue();
                if ((intValue6 & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                    return core.Unit.INSTANCE;
                }
                AppText.render(resources.StringResources.get(TabResources.label(this.item), composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer6, 0, 3072, 122878);
                return core.Unit.INSTANCE;
        }
    }
}
