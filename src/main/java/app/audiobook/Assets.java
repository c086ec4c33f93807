/*
 * Holds an audiobook's asset id map, a manifest revision string and an asset duration map, and is
 * exposed through AssetSource. equals, hashCode and toString each use all three fields in the same
 * order, so instances with equal maps and the same revision are equal and hash alike.
 */
package app.audiobook;

import java.util.LinkedHashMap;

public final class Assets implements AssetSource {
    public final LinkedHashMap assetIds;
    public final String manifestRevision;
    public final LinkedHashMap assetDurationsMs;

    public Assets(LinkedHashMap assetIds, String manifestRevision, LinkedHashMap assetDurationsMs) {
        // Only manifestRevision is passed to this check. hashCode dereferences both maps directly,
        // so callers must pass non-null maps.
        F5.Intrinsics.f(manifestRevision, "manifestRevision");
        this.assetIds = assetIds;
        this.manifestRevision = manifestRevision;
        this.assetDurationsMs = assetDurationsMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Assets) {
                Assets other = (Assets) o;
                LinkedHashMap otherAssetIds = other.assetIds;
                // LinkedHashMap.equals compares entries only, so two maps with the same entries in
                // a different insertion order still count as equal.
                if (this.assetIds.equals(otherAssetIds) && F5.Intrinsics.a(manifestRevision, other.manifestRevision) && assetDurationsMs.equals(other.assetDurationsMs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = B0.a.d(assetIds.hashCode() * 31, 31, manifestRevision);
        return assetDurationsMs.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Assets(assetIds=" + assetIds + ", manifestRevision=" + manifestRevision + ", assetDurationsMs=" + assetDurationsMs + ")";
    }
}
