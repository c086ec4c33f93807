/*
 * Holds labels, catalog and text across a pause in resolveCategory; r saves the resume value in
 * result, sets label's top bit and calls owner.resolveCategory(null, null, this) to carry on.
 */
package app.playback;

import y5.c_2;

// Suspended state of AudiobookCatalog.resolveCategory.
public final class ShelfContinuation extends c_2 {
    public LibraryLabels labels;
    public AlphabetCatalog catalog;
    public String text;
    public Object result;
    public int label;
    public final AudiobookCatalog owner;

    public ShelfContinuation(AudiobookCatalog audiobookCatalog, c_2 completion) {
        super(completion);
        this.owner = audiobookCatalog;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCategory(null, null, this);
    }
}
