/*
 * Room's generated update adapter for GalroVelDatabase (kind 1: a pending_annotation_ops row by
 * its id).
 */
package adapters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.library.db.PendingAnnotationOpEntity;

public final class SingletonFactory extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final ProviderFactory columns;

    public SingletonFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.columns = new ProviderFactory(database, 10);
    }

    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `pending_annotation_ops` SET `id` = ?,`bookId` = ?,`kind` = ?,`annotationId` = ?,`cfi` = ?,`text` = ?,`color` = ?,`note` = ?,`noteSet` = ?,`chapterTitle` = ?,`bookFileId` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object value) {
        // The twelve columns bind as for an insert, then the key.
        this.columns.bind(statement, value);
        statement.bindLong(13, ((PendingAnnotationOpEntity) value).id);
    }
}
