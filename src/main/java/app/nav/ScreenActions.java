/*
 * Holds three shared two-argument composable bodies that take a Composer and changed flags,
 * wrapped by ComposableLambdas. Variant 0 draws a back-arrow icon labelled with the back string, 1
 * draws the stats content, and 2 or any other value draws the menu content.
 */
package app.nav;

import kotlin.jvm.functions.Function2;

import material.IconComponent;

import shared.DocumentUtils;

import runtime.Composer;

import com.galrovel.R;

import strings.StringResources;

import app.dashboard.StatsScreenKt;

import menu.MenuScreen;

import lang.Unit;

public final class ScreenActions implements Function2 {
    public static final ScreenActions BACK_ACTION = new ScreenActions(0);
    public static final ScreenActions FILTER_ACTION = new ScreenActions(1);
    public static final ScreenActions MENU_ACTION = new ScreenActions(2);
    public final int variant;

    public ScreenActions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The content is skipped only when the low two bits equal 2 and the composer is in
                // a skipping pass; any other flag value, such as 0 or 3, composes it again.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The back string, read from resources in the current composition, serves as
                    // the icon's description.
                    IconComponent.icon(DocumentUtils.backArrowIcon(), StringResources.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    StatsScreenKt.statsContent(null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    MenuScreen.content(null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
