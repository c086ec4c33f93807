/*
 * Each call to a() derives one new ReaderSettings from the stored settings through
 * ReaderSettings.copy and hands it to sink.b. The stored settings are final and immutable, so
 * repeating an action gives the same result.
 */
package app.reader3;

/**
 * One reader settings change, chosen by {@code index}: theme light/dark, paginated/scrolled flow,
 * smaller/larger font and smaller/larger line height.
 */
public final class ReaderSettingsAction implements E5.a {
    public final int index;
    public final E5.c_2 sink;
    public final ReaderSettings settings;

    public ReaderSettingsAction(int index, E5.c_2 function1, ReaderSettings readerSettings) {
        this.index = index;
        this.sink = function1;
        this.settings = readerSettings;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                // 3583 is 4095 minus 512, every bit except bit 9, so only isDark comes from the
                // argument: false here and true in case 1. The null themeName and flow are
                // replaced by the receiver's values.
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, 0.0, null, false, null, null, 3583);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 1: {
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, 0.0, null, true, null, null, 3583);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 2: {
                // 2047 clears only bit 11, so flow is the only field taken from the argument.
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, 0.0, null, false, null, "paginated", 2047);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 3: {
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, 0.0, null, false, null, "scrolled", 2047);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 4: {
                // No bound check happens here; the decremented size goes to N1.r_2.j together with
                // the ends of fontSizeRange. Mask 4094 leaves bit 0 clear, so that result becomes
                // fontSize.
                int size = this.settings.fontSize - 1;
                K5.c_2 range = ReaderSettingsBounds.fontSizeRange;
                ReaderSettings s = ReaderSettings.copy(this.settings, N1.r_2.j(size, range.i, range.j), 0.0, null, false, null, null, 4094);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 5: {
                int size = this.settings.fontSize + 1;
                K5.c_2 range = ReaderSettingsBounds.fontSizeRange;
                ReaderSettings s = ReaderSettings.copy(this.settings, N1.r_2.j(size, range.i, range.j), 0.0, null, false, null, null, 4094);
                this.sink.b(s);
                return q5.z_2.a;
            }
            case 6: {
                // Mask 4093 clears only bit 1. For a lineHeight of 1.5, about 1.4 goes through
                // clampLineHeight, and its result becomes lineHeight.
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, ReaderSettingsBounds.clampLineHeight(this.settings.lineHeight - 0.1), null, false, null, null, 4093);
                this.sink.b(s);
                return q5.z_2.a;
            }
            // The default branch covers index 7 and any other value, negatives included.
            default: {
                ReaderSettings s = ReaderSettings.copy(this.settings, 0, ReaderSettingsBounds.clampLineHeight(this.settings.lineHeight + 0.1), null, false, null, null, 4093);
                this.sink.b(s);
                return q5.z_2.a;
            }
        }
    }
}
