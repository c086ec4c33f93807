/*
 * Supplies the text for three buttons as composable three-argument functions. The first argument
 * is ignored, the second is the Composer and the third holds the changed flags. Each shared
 * instance looks up its string resource through the composer and renders it, or skips the work
 * when Compose reports there is nothing to redo.
 */
package app.reader.pdf;

import U.G4_2;

import androidx.compose.runtime.Composer;
import com.galrovel.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label content for the back, go and cancel text buttons. */
public final class TextButtonLabels implements Function3 {
    /**
     * These are shared instances; the constructor is public, but any variant other than 0 or 1
     * behaves like CANCEL.
     */
    public static final TextButtonLabels BACK = new TextButtonLabels(0);
    public static final TextButtonLabels GO = new TextButtonLabels(1);
    public static final TextButtonLabels CANCEL = new TextButtonLabels(2);
    public final int variant;

    public TextButtonLabels(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // Skips only when bit 4 of changed is set and bit 0 is clear and the composer
                    // also reports that it may skip; 16 and 48 satisfy the bit test, but 17 does
                    // not. Otherwise the text is composed again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the looked-up string and the composer vary between branches; every
                        // other argument is the same constant in all three.
                        G4_2.b(a.a_2.J(R.string.back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        G4_2.b(a.a_2.J(R.string.go, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        G4_2.b(a.a_2.J(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
