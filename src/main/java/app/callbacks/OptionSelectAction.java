package app.callbacks;

import app.reader3.FontFamilyOption;
import app.reader3.ReaderSettings;
import app.reader3.ReaderTheme;

/**
 * The reader settings sheet's chip clicks (missing from the tree; ReaderSettingsContent builds
 * kinds 10 and 11): kind 10 picks a theme by its name, 11 a font family; each hands a copy of the
 * settings to onChange.
 */
public final class OptionSelectAction implements E5.a {
    public final E5.c_2 onChange;
    public final ReaderSettings settings;
    public final Object option;
    public final int kind;

    public OptionSelectAction(E5.c_2 onChange, ReaderSettings settings, Object option, int kind) {
        this.onChange = onChange;
        this.settings = settings;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The masks keep every field but the one changed: 3071 clears themeName (1024), 4091
        // fontFamily (4).
        if (this.kind == 10) {
            this.onChange.b(ReaderSettings.copy(this.settings, 0, 0.0, null, false, ((ReaderTheme) this.option).name, null, 3071));
        } else {
            this.onChange.b(ReaderSettings.copy(this.settings, 0, 0.0, ((FontFamilyOption) this.option).value, false, null, null, 4091));
        }
        return q5.z_2.a;
    }
}
