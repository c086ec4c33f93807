/*
 * Stand-in for RoomDatabase members that R8 made public in the code's build (the protected
 * mDatabase, mCallbacks and internalInitInvalidationTracker), which the generated schema delegate
 * dao.SchemaCallback uses from outside the database class. It sits in Room's package to reach them.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.List;

public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    /** What the generated onOpen does before the callbacks: keep the database and start invalidation tracking. */
    public static void opened(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
        database.internalInitInvalidationTracker(db);
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks == null ? Collections.emptyList() : database.mCallbacks;
    }
}
