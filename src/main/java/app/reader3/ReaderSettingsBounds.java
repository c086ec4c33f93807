package app.reader3;

import com.galrovel.R;

import java.util.Arrays;
import java.util.List;

/**
 * The reader settings' bounds and font choices (missing from the tree; ReaderSettingsAction and
 * ReaderSettingsContent read them): the font size range, the line height clamp, and the font
 * family chips (null: the page's own font; the others are CSS generic families).
 */
public final class ReaderSettingsBounds {
    public static final K5.c_2 fontSizeRange = (K5.c_2) (Object) new kotlin.ranges.IntRange(12, 32);
    public static final List fontFamilies = Arrays.asList(new FontFamilyOption(null, R.string.rs_font_default),
            new FontFamilyOption("serif", R.string.rs_font_serif), new FontFamilyOption("sans-serif", R.string.rs_font_sans));

    public static double clampLineHeight(double lineHeight) {
        return Math.max(1.0, Math.min(2.5, lineHeight));
    }
}
