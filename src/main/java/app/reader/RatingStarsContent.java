/*
 * Composes one small label, chosen by mode, from a single int. Mode 0 prints a range "1 – N". Mode
 * 2 and the default case format N into the filter_rating_stars and min strings. Mode 6 wraps a
 * BadgeContent for N in a badged box. Modes 1, 3, 4, 5 and 7 treat the int as a string resource id
 * and show that string. Every mode first checks the changed flags and skips when nothing changed
 * and the composer is skipping.
 */
package app.reader;

import app.ixdera.detail.BadgeContent;
import com.galrovel.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import material.AppText;
import material.Badges;
import runtime.Composer;
import app.filter.SortComposables;
import strings.StringResources;

public final class RatingStarsContent implements Function2 {
    public final int mode;
    public final int stars;

    /**
     * The arguments are stored swapped: the first int becomes stars and the second becomes mode,
     * so new RatingStarsContent(5, 0) shows "1 – 5".
     */
    public RatingStarsContent(int i, int i2) {
        this.mode = i2;
        this.stars = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (mode) {
            case 0:
                // (p1 & 3) == 2 means the caller reported no changed input. Only then, and only
                // while composer.isSkipping() is true, is the previous text kept without composing
                // again.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The number is appended to a StringBuilder and joined after "1 – ", so stars
                    // = 10 gives "1 – 10". SearchFieldContent uses this mode for its field label.
                    StringBuilder sb = new StringBuilder();
                    sb.append(stars);
                    AppText.text(("1 – " + sb.toString()),
                            null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer,
                            0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here stars is not a count but a string resource id, resolved in the current
                    // composition.
                    AppText.text(StringResources.stringResource(stars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // BadgeContent receives stars with mode 2, and the lambda is remembered under
                    // a fixed key so it is kept across recompositions.
                    Badges.badgedBox(ComposableLambdas.rememberComposableLambda(413270570, new BadgeContent(stars, 2), composer), null, SortComposables.filterBadge, composer, 390);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stars is boxed as the single format argument of filter_rating_stars.
                    AppText.text(StringResources.stringResourceWithArgs(R.string.filter_rating_stars, new Object[]{Integer.valueOf(stars)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(StringResources.stringResource(stars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(StringResources.stringResource(stars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(StringResources.stringResource(stars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(StringResources.stringResource(stars, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fallback for any mode not listed, including values above 7; stars is
                    // formatted into R.string.min.
                    AppText.text(StringResources.stringResourceWithArgs(R.string.min, new Object[]{Integer.valueOf(stars)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
