/*
 * Saves the locals of a paused loadCatalog call (catalog, lock, text, snapshot and list) and
 * resumes it: r stores the incoming value, ORs Integer.MIN_VALUE into label and calls
 * owner.loadCatalog(this).
 */
package app.playback;

import java.util.ArrayList;

import y5.c_2;

// Suspended state of AudiobookCatalog.loadCatalog.
public final class SnapshotLoadContinuation extends c_2 {
    public AudiobookCatalog catalog;
    public b6.a_2 lock;
    public String text;
    public Snapshot snapshot;
    public ArrayList list;
    public Object result;
    public int label;
    public final AudiobookCatalog owner;

    public SnapshotLoadContinuation(AudiobookCatalog audiobookCatalog, c_2 completion) {
        super(completion);
        this.owner = audiobookCatalog;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCatalog(this);
    }
}
