/*
 * Room's generated read callables of the annotation DAOs, merged into one class with a kind: 0 a
 * book's annotation_cache row or null (dao is the AnnotationCacheDao), 1 and 2 a list of pending
 * annotation ops, 3 one op or null, 4 an Integer or null (dao is the PendingAnnotationDao_Impl).
 * The query is released at the end of the call.
 */
package app.library.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One instance serves one call: call releases query in its finally, so running it again would
 * reuse a released query.
 */
public final class PreferenceKeys implements Callable {
    /**
     * Only its database field is read. The cast in call fails with ClassCastException when the dao
     * does not match the kind.
     */
    public final Object dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public PreferenceKeys(Object dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.kind == 0 ? ((AnnotationCacheDao) this.dao).database : ((PendingAnnotationDao_Impl) this.dao).database;
        // No copy of the cursor is made and no cancellation signal is passed here.
        Cursor cursor = DBUtil.query(database, this.query, false, null);
        try {
            switch (this.kind) {
                case 0: {
                    // Indexes come from column names, so the column order of SELECT * does not
                    // matter.
                    int json = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    int bookId = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    // Only the first row is read, and a book without a cached row gives null.
                    return cursor.moveToFirst() ? new CachedAnnotation(cursor.getString(json), cursor.getInt(bookId)) : null;
                }
                case 3:
                    return cursor.moveToFirst() ? readOp(cursor) : null;
                case 4:
                    // MIN over no rows yields one NULL row. The isNull check returns null there,
                    // where getInt alone would give 0.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                // Kinds 1 and 2, and any other unlisted kind, collect every row in cursor order.
                // No rows give an empty list.
                default: {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(readOp(cursor));
                    }
                    return list;
                }
            }
        } finally {
            // This runs even when a row read throws, so the cursor is closed and the pooled query
            // returned in every case.
            cursor.close();
            this.query.release();
        }
    }

    /** The pending_annotation_ops row under the cursor; only the nullable columns are checked with isNull. */
    private static PendingAnnotationOpEntity readOp(Cursor cursor) {
        // Indexes are resolved again on each call, and for a list readOp is called once per row.
        int cfi = CursorUtil.getColumnIndexOrThrow(cursor, "cfi");
        int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        int color = CursorUtil.getColumnIndexOrThrow(cursor, "color");
        int note = CursorUtil.getColumnIndexOrThrow(cursor, "note");
        int chapterTitle = CursorUtil.getColumnIndexOrThrow(cursor, "chapterTitle");
        int bookFileId = CursorUtil.getColumnIndexOrThrow(cursor, "bookFileId");
        // Argument order must follow the PendingAnnotationOpEntity constructor. noteSet is stored
        // as an integer, and any nonzero value reads as true.
        return new PendingAnnotationOpEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "bookId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "kind")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "annotationId")),
                cursor.isNull(cfi) ? null : cursor.getString(cfi),
                cursor.isNull(text) ? null : cursor.getString(text),
                cursor.isNull(color) ? null : cursor.getString(color),
                cursor.isNull(note) ? null : cursor.getString(note),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "noteSet")) != 0,
                cursor.isNull(chapterTitle) ? null : cursor.getString(chapterTitle),
                cursor.isNull(bookFileId) ? null : Integer.valueOf(cursor.getInt(bookFileId)),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")));
    }
}
