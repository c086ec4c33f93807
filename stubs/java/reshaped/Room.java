/*
 * Stand-in for Room and SQLite members that R8 reshaped in the code's build: it reordered the
 * parameters of the statement and query bind methods (value before index) and folded the
 * defaults of DBUtil.query and CoroutinesRoom.execute into shorter forms. stubs/names.map points
 * those calls here; each hands on to the real member.
 */
package reshaped;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class Room {
    private Room() {
    }

    public static void bindDouble(SupportSQLiteStatement statement, double value, int index) {
        statement.bindDouble(index, value);
    }

    public static void bindLong(SupportSQLiteStatement statement, long value, int index) {
        statement.bindLong(index, value);
    }

    public static void bindLong(RoomSQLiteQuery query, int value, int index) {
        query.bindLong(index, value);
    }

    public static void bindString(RoomSQLiteQuery query, String value, int index) {
        query.bindString(index, value);
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static Object execute(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
