package cache;

import vector.VectorImage;

/** The tab bar editor's move-up arrow icon, built on first use and kept for the process (missing from the tree; written from NavItemContent). */
public final class IconCache {
    public static VectorImage upArrowIcon;

    private IconCache() {
    }
}
