/*
 * Defers one of two composable calls until a composer arrives: case 0 calls OptionList and any
 * other caseIndex calls FormatContent, each with the stored fields cast to that function's
 * parameter types. Unlike DeferredContent, the changed value comes from the stored flags field
 * rather than a constant.
 */
package app.ui.content;

import java.util.List;

import app.options.OptionListKt;
import app.reader2.BookFormat;
import app.reader2.ReaderViewModel;
import app.readerui.StateUtils;

import s5.z_2;

public final class ActionContent implements G5.e_2 {
    public final int caseIndex;
    public final Object text;
    public final Object items;
    public final s5.e_2 onAction;
    public final Object extra;
    /**
     * Stored at construction and combined with 1 before each call, so for example 6 is passed on
     * as Y.d_2.c0(7).
     */
    public final int flags;

    public ActionContent(Object text, Object items, s5.e_2 onAction, Object extra, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.items = items;
        this.onAction = onAction;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                Y.p_2 composer2 = (Y.p_2) composer;
                ((Integer) flags).getClass();
                int changed = Y.d_2.c0(this.flags | 1);
                G5.c_2 onSelect = (G5.c_2) onAction;
                k0.n_2 modifier = (k0.n_2) extra;
                OptionListKt.OptionList((String) text, (List) items, onSelect, modifier, composer2, changed);
                return z_2.a;
            }
            default: {
                Y.p_2 composer4 = (Y.p_2) composer;
                ((Integer) flags).intValue();
                int changed2 = Y.d_2.c0(this.flags | 1);
                // text must hold a BookFormat and items a ReaderViewModel here, while onAction and
                // extra are both cast to G5.a_2.
                StateUtils.FormatContent((BookFormat) text, (ReaderViewModel) items, (G5.a_2) onAction, (G5.a_2) extra, composer4, changed2);
                return z_2.a;
            }
        }
    }
}
