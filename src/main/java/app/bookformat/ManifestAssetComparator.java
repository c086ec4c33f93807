/*
 * Orders audiobook manifest assets by their sequence field, compared through q_2.j.
 */
package app.bookformat;

import com.galrovel.core.model.AudiobookManifestAsset;

import java.util.Comparator;

import app.reader2.q_2;

public final class ManifestAssetComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Raw Comparator, so an argument that is not an AudiobookManifestAsset throws
        // ClassCastException here.
        AudiobookManifestAsset asset = (AudiobookManifestAsset) obj;
        AudiobookManifestAsset otherAsset = (AudiobookManifestAsset) obj2;
        return q_2.j(asset.sequence, otherAsset.sequence);
    }
}
