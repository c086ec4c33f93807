/*
 * Maps rows of a downloads query, run on the DownloadDaoImpl's database, into DownloadEntity
 * objects. Kind 0 returns a list of every row, while kind 1 and any other value return the first
 * row or null. All three branches read the same fourteen columns by name and close the cursor in
 * finally. Statement cleanup differs by kind: the default branch calls g on the statement at the
 * end of every call, while kinds 0 and 1 never do so inside call and leave it to finalize.
 */
package app.library.db;

import android.database.Cursor;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import downloads.DownloadDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadedBookQuery implements Callable {
    /**
     * Fixed at construction; it picks both the branch in call and the branch in finalize.
     */
    public final int kind;
    public final DownloadDaoImpl holder;
    public final j3.t_2 statement;

    /**
     * daoHolder supplies the database; the statement is the one call runs and, depending on kind,
     * the one g is later called on.
     */
    public DownloadedBookQuery(DownloadDaoImpl daoHolder, j3.t_2 roomQuery, int i) {
        this.kind = i;
        this.holder = daoHolder;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The cursor comes from k4.p_2.B given the database cast to GalroVelDatabase_Impl;
                // a holder whose database has another type fails the cast before any query runs.
                Cursor queryCursor = k4.p_2.B((GalroVelDatabase_Impl) this.holder.database, this.statement);
                try {
                    // Column positions are resolved once by name before the loop and reused for
                    // every row.
                    int columnIndexOrThrow = k4.i.j(queryCursor, "bookId");
                    int columnIndexOrThrow2 = k4.i.j(queryCursor, "title");
                    int columnIndexOrThrow3 = k4.i.j(queryCursor, "authors");
                    int columnIndexOrThrow4 = k4.i.j(queryCursor, "narrators");
                    int columnIndexOrThrow5 = k4.i.j(queryCursor, "isAudiobook");
                    int columnIndexOrThrow6 = k4.i.j(queryCursor, "format");
                    int columnIndexOrThrow7 = k4.i.j(queryCursor, "sizeBytes");
                    int columnIndexOrThrow8 = k4.i.j(queryCursor, "downloadedAt");
                    int columnIndexOrThrow9 = k4.i.j(queryCursor, "coverLocalPath");
                    int columnIndexOrThrow10 = k4.i.j(queryCursor, "bookJson");
                    int columnIndexOrThrow11 = k4.i.j(queryCursor, "filesJson");
                    int columnIndexOrThrow12 = k4.i.j(queryCursor, "status");
                    int columnIndexOrThrow13 = k4.i.j(queryCursor, "progress");
                    int columnIndexOrThrow14 = k4.i.j(queryCursor, "lastError");
                    // Presized to the row count; no rows gives an empty list rather than null.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        int i3 = queryCursor.getInt(columnIndexOrThrow);
                        // Title, format, coverLocalPath and lastError are the nullable columns and
                        // are checked with isNull; the other text columns are read with getString
                        // directly.
                        String string = queryCursor.isNull(columnIndexOrThrow2) ? null : queryCursor.getString(columnIndexOrThrow2);
                        String string2 = queryCursor.getString(columnIndexOrThrow3);
                        String string3 = queryCursor.getString(columnIndexOrThrow4);
                        // isAudiobook is stored as an integer; any nonzero value becomes true.
                        boolean z = queryCursor.getInt(columnIndexOrThrow5) != 0;
                        String string4 = queryCursor.isNull(columnIndexOrThrow6) ? null : queryCursor.getString(columnIndexOrThrow6);
                        long j = queryCursor.getLong(columnIndexOrThrow7);
                        long j2 = queryCursor.getLong(columnIndexOrThrow8);
                        String string5 = queryCursor.isNull(columnIndexOrThrow9) ? null : queryCursor.getString(columnIndexOrThrow9);
                        String string6 = queryCursor.getString(columnIndexOrThrow10);
                        String string7 = queryCursor.getString(columnIndexOrThrow11);
                        String string8 = queryCursor.getString(columnIndexOrThrow12);
                        // progress is read as a float, so a stored REAL loses digits beyond float
                        // precision.
                        float f = queryCursor.getFloat(columnIndexOrThrow13);
                        String string9 = queryCursor.isNull(columnIndexOrThrow14) ? null : queryCursor.getString(columnIndexOrThrow14);
                        // Arguments follow the column order resolved above, bookId first and
                        // lastError last.
                        arrayList.add(new DownloadEntity(i3, string, string2, string3, z, string4, j, j2, string5, string6, string7, string8, f, string9));
                    }
                    return arrayList;
                } finally {
                    queryCursor.close();
                }
            case 1:
                Cursor queryCursor2 = k4.p_2.B((GalroVelDatabase_Impl) this.holder.database, this.statement);
                try {
                    int columnIndexOrThrow15 = k4.i.j(queryCursor2, "bookId");
                    int columnIndexOrThrow16 = k4.i.j(queryCursor2, "title");
                    int columnIndexOrThrow17 = k4.i.j(queryCursor2, "authors");
                    int columnIndexOrThrow18 = k4.i.j(queryCursor2, "narrators");
                    int columnIndexOrThrow19 = k4.i.j(queryCursor2, "isAudiobook");
                    int columnIndexOrThrow20 = k4.i.j(queryCursor2, "format");
                    int columnIndexOrThrow21 = k4.i.j(queryCursor2, "sizeBytes");
                    int columnIndexOrThrow22 = k4.i.j(queryCursor2, "downloadedAt");
                    int columnIndexOrThrow23 = k4.i.j(queryCursor2, "coverLocalPath");
                    int columnIndexOrThrow24 = k4.i.j(queryCursor2, "bookJson");
                    int columnIndexOrThrow25 = k4.i.j(queryCursor2, "filesJson");
                    int columnIndexOrThrow26 = k4.i.j(queryCursor2, "status");
                    int columnIndexOrThrow27 = k4.i.j(queryCursor2, "progress");
                    int columnIndexOrThrow28 = k4.i.j(queryCursor2, "lastError");
                    // Stays null for an empty result; any rows after the first are ignored.
                    DownloadEntity downloadEntity = null;
                    if (queryCursor2.moveToFirst()) {
                        // Same nullable-column handling as kind 0, inlined into one constructor
                        // call.
                        downloadEntity = new DownloadEntity(queryCursor2.getInt(columnIndexOrThrow15), queryCursor2.isNull(columnIndexOrThrow16) ? null : queryCursor2.getString(columnIndexOrThrow16), queryCursor2.getString(columnIndexOrThrow17), queryCursor2.getString(columnIndexOrThrow18), queryCursor2.getInt(columnIndexOrThrow19) != 0, queryCursor2.isNull(columnIndexOrThrow20) ? null : queryCursor2.getString(columnIndexOrThrow20), queryCursor2.getLong(columnIndexOrThrow21), queryCursor2.getLong(columnIndexOrThrow22), queryCursor2.isNull(columnIndexOrThrow23) ? null : queryCursor2.getString(columnIndexOrThrow23), queryCursor2.getString(columnIndexOrThrow24), queryCursor2.getString(columnIndexOrThrow25), queryCursor2.getString(columnIndexOrThrow26), queryCursor2.getFloat(columnIndexOrThrow27), queryCursor2.isNull(columnIndexOrThrow28) ? null : queryCursor2.getString(columnIndexOrThrow28));
                    }
                    return downloadEntity;
                } finally {
                    queryCursor2.close();
                }
            // Reads the same single row as kind 1 and differs only in cleanup.
            default:
                Cursor queryCursor3 = k4.p_2.B((GalroVelDatabase_Impl) this.holder.database, this.statement);
                try {
                    int columnIndexOrThrow29 = k4.i.j(queryCursor3, "bookId");
                    int columnIndexOrThrow30 = k4.i.j(queryCursor3, "title");
                    int columnIndexOrThrow31 = k4.i.j(queryCursor3, "authors");
                    int columnIndexOrThrow32 = k4.i.j(queryCursor3, "narrators");
                    int columnIndexOrThrow33 = k4.i.j(queryCursor3, "isAudiobook");
                    int columnIndexOrThrow34 = k4.i.j(queryCursor3, "format");
                    int columnIndexOrThrow35 = k4.i.j(queryCursor3, "sizeBytes");
                    int columnIndexOrThrow36 = k4.i.j(queryCursor3, "downloadedAt");
                    int columnIndexOrThrow37 = k4.i.j(queryCursor3, "coverLocalPath");
                    int columnIndexOrThrow38 = k4.i.j(queryCursor3, "bookJson");
                    int columnIndexOrThrow39 = k4.i.j(queryCursor3, "filesJson");
                    int columnIndexOrThrow40 = k4.i.j(queryCursor3, "status");
                    int columnIndexOrThrow41 = k4.i.j(queryCursor3, "progress");
                    int columnIndexOrThrow42 = k4.i.j(queryCursor3, "lastError");
                    DownloadEntity downloadEntity2 = null;
                    // moveToFirst returns false on an empty cursor, leaving the result null.
                    if (queryCursor3.moveToFirst()) {
                        downloadEntity2 = new DownloadEntity(queryCursor3.getInt(columnIndexOrThrow29), queryCursor3.isNull(columnIndexOrThrow30) ? null : queryCursor3.getString(columnIndexOrThrow30), queryCursor3.getString(columnIndexOrThrow31), queryCursor3.getString(columnIndexOrThrow32), queryCursor3.getInt(columnIndexOrThrow33) != 0, queryCursor3.isNull(columnIndexOrThrow34) ? null : queryCursor3.getString(columnIndexOrThrow34), queryCursor3.getLong(columnIndexOrThrow35), queryCursor3.getLong(columnIndexOrThrow36), queryCursor3.isNull(columnIndexOrThrow37) ? null : queryCursor3.getString(columnIndexOrThrow37), queryCursor3.getString(columnIndexOrThrow38), queryCursor3.getString(columnIndexOrThrow39), queryCursor3.getString(columnIndexOrThrow40), queryCursor3.getFloat(columnIndexOrThrow41), queryCursor3.isNull(columnIndexOrThrow42) ? null : queryCursor3.getString(columnIndexOrThrow42));
                    }
                    return downloadEntity2;
                } finally {
                    queryCursor3.close();
                    // Only this branch calls g on the statement within call, after the cursor is
                    // closed, whether reading succeeded or threw.
                    this.statement.g();
                }
        }
    }

    /**
     * Kinds 0 and 1 call g on the statement when the object is finalized and skip super.finalize;
     * the default kind, which already called g in call, only defers to the superclass.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.g();
                return;
            case 1:
                this.statement.g();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
