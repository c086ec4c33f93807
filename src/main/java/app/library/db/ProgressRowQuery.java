/*
 * Runs one prepared reader_progress query and maps its rows to DirtyProgressRow: kind 0 the first
 * row or null, any other kind every row. The query is released at the end of the call.
 */
package app.library.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProgressRowQuery implements Callable {
    public final ReaderProgressDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ProgressRowQuery(ReaderProgressDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            // Column indexes are resolved once, before the loop; a result missing any of these
            // columns throws here, and the finally block still closes the cursor and releases the
            // query.
            int fileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            int cfi = CursorUtil.getColumnIndexOrThrow(cursor, "cfi");
            int percentage = CursorUtil.getColumnIndexOrThrow(cursor, "percentage");
            int updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int dirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            // Presized to the row count, so kind 0 allocates room for rows it never reads.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // dirty is stored as an integer: any non-zero value maps to true.
                list.add(new DirtyProgressRow(cursor.getInt(fileId), cursor.getString(cfi), cursor.getDouble(percentage), cursor.getLong(updatedAt), cursor.getInt(dirty) != 0));
                // Kind 0 returns right after the first row is mapped; the finally block still
                // runs.
                if (this.kind == 0) {
                    return list.get(0);
                }
            }
            // With no rows, kind 0 yields null and every other kind an empty list.
            return this.kind == 0 ? null : list;
        } finally {
            cursor.close();
            // Release hands the query back to Room's pool, so this callable must not run it again.
            this.query.release();
        }
    }
}
