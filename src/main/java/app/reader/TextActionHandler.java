/*
 * Passes two strings and two actions, with the current Composer, to one of two dialog composables.
 * Kind 0 calls u3.b_2.j, and any other kind calls ReaderDialogsKt.ConfirmDialog, both with the
 * same argument order.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.reader2.ReaderDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionHandler implements Function2 {
    public final int kind;
    public final String query;
    public final String name;
    public final Function0 option1;
    public final Function0 option2;

    /**
     * The kind comes from the last parameter; the int before it is not stored.
     */
    public TextActionHandler(String query, String name, Function0 option1, Function0 option2, int ignored, int kind) {
        this.kind = kind;
        this.query = query;
        this.name = name;
        this.option1 = option1;
        this.option2 = option2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind)
        {
            case 0:
            {
                ((Number) changed).getClass();
                // The change argument must be a non-null Number or the line above throws; its
                // value is not used, and flags come from Y.d_2.a0(1).
                int flags = Y.d_2.a0(1);
                String name = this.name;
                Function0<Unit> option1 = this.option1;
                Function0<Unit> option2 = this.option2;
                u3.b_2.j(this.query, name, option1, option2, (Composer) composer, flags);

                return Unit.INSTANCE;
            }

            default:
            {
                ((Number) changed).getClass();
                int flags = Y.d_2.a0(1);
                Function0 option1 = this.option1;
                Function0 option2 = this.option2;
                ReaderDialogsKt.ConfirmDialog(this.query, this.name, option1, option2, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
