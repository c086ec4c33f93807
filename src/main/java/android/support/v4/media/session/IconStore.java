package android.support.v4.media.session;

import vector.VectorImage;

/** The tab bar editor's move-down arrow icon, built on first use and kept for the process (missing from the tree; written from NavItemContent). */
public final class IconStore {
    public static VectorImage downArrowIcon;

    private IconStore() {
    }
}
