/*
 * Wraps one string and acts on it in one of eight ways picked by variant. Six variants compose a
 * text element from the string, using the Composer passed as the first argument. Variants 5 and 6
 * instead ignore the first argument, treat the second as a Set, and return whatever t5.C_2 gives
 * back for that set and the string. Only those two variants produce a meaningful return value; the
 * composing branches always return Unit.
 */
package app.reader.pdf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import banner.BannersKt;
import cards.BookCardsKt;
import dialogs.ReaderDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.LabelsKt;
import rows.RowsKt;

import java.util.Set;

/** Content built from a single string; variants 5 and 6 add it to or remove it from a set instead. */
public final class TextContent implements Function2 {
    public final int variant;
    public final String value;

    /**
     * Behaves the same as the two-argument constructor; the leading int is not kept.
     */
    public TextContent(int i, int variant, String value) {
        this.variant = variant;
        this.value = value;
    }

    public TextContent(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Variants 7 and above, and negative variants, fall through to CardLabel.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ReaderDialogsKt.DialogTitle(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    android.support.v4.media.session.b_2.b(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    RowsKt.HeaderRow(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BannersKt.BannerText(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LabelsKt.Label(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // A null set is passed on unchanged here, unlike in variant 6.
                    Set parents = (Set) o1;
                    return t5.C_2.u(parents, value);
                }
            case 6:
                {
                    Set set = (Set) o1;
                    // A null set is replaced by t5.w_2.i before the call, so this branch never
                    // passes null on.
                    return t5.C_2.w(set == null ? t5.w_2.i : set, value);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BookCardsKt.CardLabel(value, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
