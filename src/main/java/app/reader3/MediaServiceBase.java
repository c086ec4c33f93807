package app.reader3;

import com.galrovel.R;

import java.util.Arrays;
import java.util.List;

/**
 * The reader's themes (missing from the tree; ReaderSettingsContent's theme chips read
 * MediaServiceBase.themes): the two the reader page knows, "default" and "sepia", with the page's
 * light and dark text and background colours.
 */
public final class MediaServiceBase {
    public static final List themes = Arrays.asList(
            new ReaderTheme("default", R.string.rs_theme_default, 0xFF1A1A1AL, 0xFFFFFFFFL, 0xFFE0E0E0L, 0xFF121212L),
            new ReaderTheme("sepia", R.string.rs_theme_sepia, 0xFF5B4636L, 0xFFF4ECD8L, 0xFFD9C9A8L, 0xFF2B2219L));
}
