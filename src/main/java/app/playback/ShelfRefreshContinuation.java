/*
 * Keeps labels, catalog and text while findItem is paused; r records the incoming value, ORs
 * Integer.MIN_VALUE into label and re-enters owner.findItem(null, null, this) with this object.
 */
package app.playback;

import y5.c_2;

// Suspended state of AudiobookCatalog.findItem.
public final class ShelfRefreshContinuation extends c_2 {
    public LibraryLabels labels;
    public AlphabetCatalog catalog;
    public String text;
    public Object result;
    public int label;
    public final AudiobookCatalog owner;

    public ShelfRefreshContinuation(AudiobookCatalog audiobookCatalog, c_2 completion) {
        super(completion);
        this.owner = audiobookCatalog;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findItem(null, null, this);
    }
}
