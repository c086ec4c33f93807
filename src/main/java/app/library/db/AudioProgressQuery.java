/*
 * Runs a prepared progress query against the database held by an AudioProgressDao and turns its
 * rows into AudioProgressEntity objects. The kind chosen at construction decides the shape of the
 * result: kind 0 yields the first row or null, while kind 1 and every other value yield a list of
 * all rows. Each branch opens the cursor with k4.p_2.B and resolves six column positions by name
 * before reading any row. In its finally block each branch closes the cursor and then calls g on
 * the statement.
 */
package app.library.db;

import android.database.Cursor;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AudioProgressQuery implements Callable {
    /**
     * Selects the branch in call; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final AudioProgressDao holder;
    public final j3.t_2 statement;

    /**
     * kind is fixed here and read only by call; holder must expose a db field holding a
     * GalroVelDatabase_Impl, or the cast in call fails before any query runs.
     */
    public AudioProgressQuery(AudioProgressDao componentHolder, j3.t_2 roomQuery, int i) {
        this.kind = i;
        this.holder = componentHolder;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds the dirty flag as 0 or 1, and only the kind 1 branch uses it.
        int i;
        switch (this.kind) {
            case 0:
                GalroVelDatabase_Impl galroVelDatabase_Impl = (GalroVelDatabase_Impl) this.holder.db;
                j3.t_2 roomQuery = this.statement;
                Cursor queryCursor = k4.p_2.B(galroVelDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = k4.i.j(queryCursor, "bookId");
                    int columnIndexOrThrow2 = k4.i.j(queryCursor, "currentFileId");
                    int columnIndexOrThrow3 = k4.i.j(queryCursor, "positionSeconds");
                    int columnIndexOrThrow4 = k4.i.j(queryCursor, "percentage");
                    int columnIndexOrThrow5 = k4.i.j(queryCursor, "updatedAt");
                    int columnIndexOrThrow6 = k4.i.j(queryCursor, "dirty");
                    // Stays null when the cursor has no rows, so kind 0 callers must handle a null
                    // result; rows after the first are ignored.
                    AudioProgressEntity audioProgressEntity = null;
                    if (queryCursor.moveToFirst()) {
                        int i2 = queryCursor.getInt(columnIndexOrThrow);
                        int i3 = queryCursor.getInt(columnIndexOrThrow2);
                        double d = queryCursor.getDouble(columnIndexOrThrow3);
                        double d2 = queryCursor.getDouble(columnIndexOrThrow4);
                        long j = queryCursor.getLong(columnIndexOrThrow5);
                        // The dirty column is stored as an integer; any nonzero value, such as 1
                        // or 2, becomes true and 0 becomes false.
                        boolean dirty = queryCursor.getInt(columnIndexOrThrow6) != 0;
                        audioProgressEntity = new AudioProgressEntity(i2, i3, d, d2, j, dirty);
                    }
                    return audioProgressEntity;
                } finally {
                    queryCursor.close();
                    roomQuery.g();
                }
            case 1:
                GalroVelDatabase_Impl galroVelDatabase_Impl2 = (GalroVelDatabase_Impl) this.holder.db;
                j3.t_2 roomQuery2 = this.statement;
                Cursor queryCursor2 = k4.p_2.B(galroVelDatabase_Impl2, roomQuery2);
                try {
                    int columnIndexOrThrow7 = k4.i.j(queryCursor2, "bookId");
                    int columnIndexOrThrow8 = k4.i.j(queryCursor2, "currentFileId");
                    int columnIndexOrThrow9 = k4.i.j(queryCursor2, "positionSeconds");
                    int columnIndexOrThrow10 = k4.i.j(queryCursor2, "percentage");
                    int columnIndexOrThrow11 = k4.i.j(queryCursor2, "updatedAt");
                    int columnIndexOrThrow12 = k4.i.j(queryCursor2, "dirty");
                    // Presizes the list to the row count; an empty result returns an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        int i4 = queryCursor2.getInt(columnIndexOrThrow7);
                        int i5 = queryCursor2.getInt(columnIndexOrThrow8);
                        double d3 = queryCursor2.getDouble(columnIndexOrThrow9);
                        double d4 = queryCursor2.getDouble(columnIndexOrThrow10);
                        long j2 = queryCursor2.getLong(columnIndexOrThrow11);
                        // Same nonzero test as the other branches, routed through an int: a stored
                        // 5 gives i = 1 and so true.
                        if (queryCursor2.getInt(columnIndexOrThrow12) != 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        arrayList.add(new AudioProgressEntity(i4, i5, d3, d4, j2, i != 0));
                    }
                    return arrayList;
                } finally {
                    queryCursor2.close();
                    roomQuery2.g();
                }
            // Reads exactly like kind 1 and returns a list of every row; any kind other than 0 or
            // 1 lands here.
            default:
                GalroVelDatabase_Impl galroVelDatabase_Impl3 = (GalroVelDatabase_Impl) this.holder.db;
                j3.t_2 roomQuery3 = this.statement;
                Cursor queryCursor3 = k4.p_2.B(galroVelDatabase_Impl3, roomQuery3);
                try {
                    int columnIndexOrThrow13 = k4.i.j(queryCursor3, "bookId");
                    int columnIndexOrThrow14 = k4.i.j(queryCursor3, "currentFileId");
                    int columnIndexOrThrow15 = k4.i.j(queryCursor3, "positionSeconds");
                    int columnIndexOrThrow16 = k4.i.j(queryCursor3, "percentage");
                    int columnIndexOrThrow17 = k4.i.j(queryCursor3, "updatedAt");
                    int columnIndexOrThrow18 = k4.i.j(queryCursor3, "dirty");
                    ArrayList arrayList2 = new ArrayList(queryCursor3.getCount());
                    while (queryCursor3.moveToNext()) {
                        int i6 = queryCursor3.getInt(columnIndexOrThrow13);
                        int i7 = queryCursor3.getInt(columnIndexOrThrow14);
                        double d5 = queryCursor3.getDouble(columnIndexOrThrow15);
                        double d6 = queryCursor3.getDouble(columnIndexOrThrow16);
                        long j3 = queryCursor3.getLong(columnIndexOrThrow17);
                        boolean dirty2 = queryCursor3.getInt(columnIndexOrThrow18) != 0;
                        arrayList2.add(new AudioProgressEntity(i6, i7, d5, d6, j3, dirty2));
                    }
                    return arrayList2;
                } finally {
                    queryCursor3.close();
                    roomQuery3.g();
                }
        }
    }
}
