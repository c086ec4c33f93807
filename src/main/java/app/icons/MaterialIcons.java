package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

/**
 * Icons the merged screen bodies share (missing from the tree; written from LibraryContent, which
 * takes the play icon from here and caches the comic reader's right-to-left icon here once drawn).
 */
public final class MaterialIcons {
    public static x0.f_2 rtlIcon;

    public static x0.f_2 getPlayIcon() {
        return (x0.f_2) PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
