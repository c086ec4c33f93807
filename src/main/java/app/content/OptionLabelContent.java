package app.content;

import U.F4_2;

import app.reader3.FontFamilyOption;

/**
 * A settings chip's label (missing from the tree; ReaderSettingsContent builds kind 12 for its font
 * chips): the option's label text.
 */
public final class OptionLabelContent implements E5.e_2 {
    public final int kind;
    public final FontFamilyOption option;

    public OptionLabelContent(int kind, FontFamilyOption option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            F4_2.b(N5.k_2.J(this.option.label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return q5.z_2.a;
    }
}
