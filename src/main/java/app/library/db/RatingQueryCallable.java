/*
 * Runs a prepared rating query on the database held by the given DAO and turns the cursor rows
 * into PendingRatingEntity objects. variant chooses between returning the first row only, or null
 * when there is none, and returning a list of every row. On both paths the cursor is closed and
 * the query released in a finally block. This happens on a normal return, on an early null return
 * and on an exception. Each call therefore ends by releasing the query it was given.
 */
package app.library.db;

import android.database.Cursor;

import app.reader2.AppUtilsKt;
import app.reader2.SignInScreens;

import sqlquery.RoomQuery;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RatingQueryCallable implements Callable {
    public final int variant;
    public final PendingRatingDao holder;
    public final RoomQuery query;

    /**
     * The caller decides the result shape: 0 means a single entity or null, and any other value
     * means an ArrayList.
     */
    public RatingQueryCallable(PendingRatingDao loadStateHolder, RoomQuery roomQuery, int variant) {
        this.variant = variant;
        this.holder = loadStateHolder;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        RoomQuery roomQuery = this.query;
        PendingRatingDao loadStateHolder = this.holder;
        // variant 0 loads a single row, any other variant loads all rows
        switch (this.variant) {
            case 0:
                Cursor cursorQueryCursor = AppUtilsKt.queryCursor((GalroVelDatabase_Impl) loadStateHolder.db, roomQuery);
                try {
                    int columnIndexOrThrow = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "bookId");
                    int columnIndexOrThrow2 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "rating");
                    int columnIndexOrThrow3 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor, "updatedAt");
                    // An empty result returns null, and the finally block still closes the cursor
                    // and releases the query.
                    if (!cursorQueryCursor.moveToFirst()) {
                        return null;
                    }
                    int bookId = cursorQueryCursor.getInt(columnIndexOrThrow);
                    Integer rating;
                    // isNull is checked before reading, so a SQL NULL stays a null rating instead
                    // of being read as a number.
                    if (cursorQueryCursor.isNull(columnIndexOrThrow2)) {
                        rating = null;
                    } else {
                        rating = Integer.valueOf(cursorQueryCursor.getInt(columnIndexOrThrow2));
                    }
                    return new PendingRatingEntity(bookId, rating, cursorQueryCursor.getLong(columnIndexOrThrow3));
                } finally {
                    cursorQueryCursor.close();
                    roomQuery.release();
                }
            default:
                Cursor cursorQueryCursor2 = AppUtilsKt.queryCursor((GalroVelDatabase_Impl) loadStateHolder.db, roomQuery);
                try {
                    int columnIndexOrThrow4 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "bookId");
                    int columnIndexOrThrow5 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "rating");
                    int columnIndexOrThrow6 = SignInScreens.getColumnIndexOrThrow(cursorQueryCursor2, "updatedAt");
                    // The list is sized from the row count; an empty result gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursorQueryCursor2.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (cursorQueryCursor2.moveToNext()) {
                        int rowBookId = cursorQueryCursor2.getInt(columnIndexOrThrow4);
                        Integer rowRating = cursorQueryCursor2.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursorQueryCursor2.getInt(columnIndexOrThrow5));
                        long updatedAt = cursorQueryCursor2.getLong(columnIndexOrThrow6);
                        arrayList.add(new PendingRatingEntity(rowBookId, rowRating, updatedAt));
                    }
                    return arrayList;
                } finally {
                    cursorQueryCursor2.close();
                    roomQuery.release();
                }
        }
    }
}
