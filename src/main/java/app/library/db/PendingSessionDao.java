/*
 * Generated implementation of ReadingStatusDao: reading and listening sessions waiting for upload
 * (pending_reading_sessions).
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CacheInsertAction;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PendingSessionDao implements ReadingStatusDao {
    /**
     * database and daoFactory are read inside the callables when they execute, so both must be set
     * before the first call.
     */
    public RoomDatabase database;
    public ProviderFactory providerFactory;
    public DaoFactory daoFactory;

    @Override
    public Object insertPendingSession(PendingSession session, Continuation continuation) {
        // CacheInsertAction kind 7 performs the insert of the session inside a write transaction,
        // as the second argument is true.
        return CoroutinesRoom.execute(this.database, true, new CacheInsertAction(this, 7, session), continuation);
    }

    /**
     * The read is not wrapped in a transaction (false), and it can be cancelled through the
     * CancellationSignal given to execute.
     */
    @Override
    public Object getPendingSessions(Continuation continuation) {
        // There are zero parameters, and sessions come out with the earliest startedAt first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pending_reading_sessions ORDER BY startedAt", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order of SELECT * does not matter and a missing column throws before any row
                    // is read.
                    int sessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int fileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int sessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
                    int startedAt = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
                    int endedAt = CursorUtil.getColumnIndexOrThrow(cursor, "endedAt");
                    int durationSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int progressDelta = CursorUtil.getColumnIndexOrThrow(cursor, "progressDelta");
                    int endProgress = CursorUtil.getColumnIndexOrThrow(cursor, "endProgress");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // progressDelta and endProgress are the only columns checked with isNull,
                        // because getDouble would turn NULL into 0.0 rather than keeping it null.
                        list.add(new PendingSession(cursor.getString(sessionId), cursor.getInt(fileId), cursor.getString(sessionType), cursor.getLong(startedAt), cursor.getLong(endedAt), cursor.getInt(durationSeconds), cursor.isNull(progressDelta) ? null : cursor.getDouble(progressDelta), cursor.isNull(endProgress) ? null : cursor.getDouble(endProgress)));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the pooled query released even if a row read
                    // throws, and the query must not be used after this.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /** Deletes the row only while it still ends at endedAt, so a session extended meanwhile stays queued. */
    @Override
    public Object deletePendingSession(final String sessionId, final long endedAt, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // The shared statement takes sessionId at placeholder 1 and endedAt at 2. It is
                // released in the outer finally, so a failed delete still returns it to
                // daoFactory.
                SupportSQLiteStatement statement = daoFactory.acquire();
                statement.bindString(1, sessionId);
                statement.bindLong(2, endedAt);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction commits only when setTransactionSuccessful ran, so an
                        // exception from the delete rolls it back.
                        database.endTransaction();
                    }
                } finally {
                    daoFactory.release(statement);
                }
            }
        }, continuation);
    }
}
