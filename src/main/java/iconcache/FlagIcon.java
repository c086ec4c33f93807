package iconcache;

import vector.VectorImage;

/** The home reading-goal card's flag icon, built on first use and kept for the process. */
public final class FlagIcon {
    public static VectorImage cached;

    private FlagIcon() {
    }
}
