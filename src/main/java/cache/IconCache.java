package cache;

import vector.VectorImage;

/**
 * The tab bar editor's move-up arrow icon and the player's skip-next icon, built on first use and kept for the process,
 * and the player's close icon (missing from the tree; written from NavItemContent and player/PlayerControlContent).
 */
public final class IconCache {
    public static VectorImage upArrowIcon;
    public static VectorImage skipNext;

    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    private IconCache() {
    }
}
