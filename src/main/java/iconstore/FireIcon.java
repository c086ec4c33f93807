package iconstore;

import vector.VectorImage;

/** The home reading-streak card's flame icon, built on first use and kept for the process. */
public final class FireIcon {
    public static VectorImage cached;

    private FireIcon() {
    }
}
