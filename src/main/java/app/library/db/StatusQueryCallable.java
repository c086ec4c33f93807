/*
 * Runs a prepared read-status query on the database held by the given DAO and maps each row's
 * bookId, status and updatedAt into PendingReadStatus objects. variant chooses between the first
 * row only, or null when there is none, and a list of every row. Both paths close the cursor and
 * release the query in a finally block, whether the read succeeds or throws.
 */
package app.library.db;

import android.database.Cursor;

import app.reader2.AppUtilsKt;
import app.reader2.SignInScreens;

import sqlquery.RoomQuery;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StatusQueryCallable implements Callable {
    public final int variant;
    public final PendingReadStatusDao manager;
    public final RoomQuery query;

    /**
     * variant 0 yields one PendingReadStatus or null; any other value yields an ArrayList.
     */
    public StatusQueryCallable(PendingReadStatusDao keysetManager, RoomQuery roomQuery, int variant) {
        this.variant = variant;
        this.manager = keysetManager;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        RoomQuery roomQuery = this.query;
        PendingReadStatusDao keysetManager = this.manager;
        // variant 0 loads a single row, any other variant loads all rows
        switch (this.variant) {
            case 0:
                Cursor cursorQueryCursor = AppUtilsKt.queryCursor((GalroVelDatabase_Impl) keysetManager.db, roomQuery);
                try {
                    int columnIndexOrThrow = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "bookId");
                    int columnIndexOrThrow2 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "status");
                    int columnIndexOrThrow3 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "updatedAt");
                    PendingReadStatus pendingReadStatus = null;
                    if (cursorQueryCursor.moveToFirst()) {
                        // The constructor takes bookId, then updatedAt, then status, which is not
                        // the order the columns are looked up in. Reordering these arguments would
                        // mix up the values.
                        pendingReadStatus = new PendingReadStatus(cursorQueryCursor.getInt(columnIndexOrThrow), cursorQueryCursor.getLong(columnIndexOrThrow3), cursorQueryCursor.getString(columnIndexOrThrow2));
                    }
                    // Stays null when moveToFirst finds no row, so an empty result returns null
                    // rather than throwing.
                    return pendingReadStatus;
                } finally {
                    cursorQueryCursor.close();
                    roomQuery.release();
                }
            default:
                Cursor cursorQueryCursor2 = AppUtilsKt.queryCursor((GalroVelDatabase_Impl) keysetManager.db, roomQuery);
                try {
                    int columnIndexOrThrow4 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "bookId");
                    int columnIndexOrThrow5 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "status");
                    int columnIndexOrThrow6 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "updatedAt");
                    // Sized from the row count; an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(cursorQueryCursor2.getCount());
                    while (cursorQueryCursor2.moveToNext()) {
                        int bookId = cursorQueryCursor2.getInt(columnIndexOrThrow4);
                        // Read with no isNull check, so a SQL NULL status reaches
                        // PendingReadStatus as null.
                        String string = cursorQueryCursor2.getString(columnIndexOrThrow5);
                        long updatedAt = cursorQueryCursor2.getLong(columnIndexOrThrow6);
                        PendingReadStatus pendingReadStatus2 = new PendingReadStatus(bookId, updatedAt, string);
                        arrayList.add(pendingReadStatus2);
                    }
                    return arrayList;
                } finally {
                    cursorQueryCursor2.close();
                    roomQuery.release();
                }
        }
    }
}
