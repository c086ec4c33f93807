package app.auth;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;

/**
 * The icon members R8 merged into this class (missing from the tree; written from LibraryContent,
 * which takes the pause icon from here and caches the comic reader's left-to-right icon here once
 * drawn).
 */
public final class PendingOidcState {
    public static x0.f_2 ltrIcon;

    public static x0.f_2 getPauseIcon() {
        return (x0.f_2) PauseKt.getPause(Icons.Filled.INSTANCE);
    }
}
