/*
 * Turns a single string into a two-argument callback that takes a Composer and calls one of six
 * composables with that string, chosen by kind. The change argument is never read, and every
 * branch computes flags as Y.d_2.a0(1).
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.dashboard.StatsScreenKt;
import app.reader2.ReaderDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionHandler implements Function2 {

    public final int kind;
    public final String value;

    /**
     * The kind comes from the second int parameter and the first is not stored; for example, new
     * StringActionHandler(0, 3, s) reaches sectionTitle.
     */
    public StringActionHandler(int kind, int ignored, String value) {
        this.kind = ignored;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.kind) {
            case 0: {
                flags = Y.d_2.a0(1);
                u3.b_2.b(this.value, (Composer) composer, flags);
                break;
            }
            case 1: {
                flags = Y.d_2.a0(1);
                C6.a.a(this.value, (Composer) composer, flags);
                break;
            }
            case 2: {
                flags = Y.d_2.a0(1);
                u3.b_2.e(this.value, (Composer) composer, flags);
                break;
            }
            case 3: {
                flags = Y.d_2.a0(1);
                StatsScreenKt.sectionTitle(this.value, (Composer) composer, flags);
                break;
            }
            case 4: {
                flags = Y.d_2.a0(1);
                r5.y_2.f(this.value, (Composer) composer, flags);
                break;
            }
            // Any kind other than 0 to 4 shows the section header.
            default: {
                flags = Y.d_2.a0(1);
                ReaderDialogsKt.SectionHeader(this.value, (Composer) composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
