/*
 * Wraps one ConnectionRecord, built from an Android context with the flag false, in a final public
 * field.
 */
package app.calvezo;

import webkitinternal.ConnectionRecord;

import android.content.Context;

public final class AssetLoaderHolder {

    public final ConnectionRecord assetLoader;

    public AssetLoaderHolder(Context context) {
        this.assetLoader = new ConnectionRecord(context, false);
    }
}
