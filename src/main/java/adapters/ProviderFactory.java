/*
 * Room's generated insertion adapters for GalroVelDatabase, merged into one class with a kind:
 * 7 annotation_cache, 8 audio_progress, 9 downloads, 10 pending_annotation_ops, 11 pending_ratings,
 * 12 pending_read_status, 13 pending_reading_sessions, 14 reader_progress.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.library.db.AudioProgressEntity;
import app.library.db.CachedAnnotation;
import app.library.db.DirtyProgressRow;
import app.library.db.DownloadEntity;
import app.library.db.PendingAnnotationOpEntity;
import app.library.db.PendingRatingEntity;
import app.library.db.PendingReadStatus;
import app.library.db.PendingSession;

/**
 * The kind picks both the SQL text and the bind branch, so the entity passed to insert must be the
 * class that kind's branch casts to, or the cast throws ClassCastException; any kind other than 7
 * to 13 uses the reader_progress statement.
 */
public final class ProviderFactory extends EntityInsertionAdapter {
    public final int kind;

    public ProviderFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Kind 14 is not listed: it and every other unlisted kind fall to the default.
        switch (this.kind) {
            case 7:
                // Every table except pending_annotation_ops uses OR REPLACE: on a uniqueness
                // conflict the existing row is replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `annotation_cache` (`bookId`,`json`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `audio_progress` (`bookId`,`currentFileId`,`positionSeconds`,`percentage`,`updatedAt`,`dirty`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `downloads` (`bookId`,`title`,`authors`,`narrators`,`isAudiobook`,`format`,`sizeBytes`,`downloadedAt`,`coverLocalPath`,`bookJson`,`filesJson`,`status`,`progress`,`lastError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise (id
                // 0 inserts NULL, id 5 inserts 5); OR ABORT makes a conflicting insert fail rather
                // than overwrite.
                return "INSERT OR ABORT INTO `pending_annotation_ops` (`id`,`bookId`,`kind`,`annotationId`,`cfi`,`text`,`color`,`note`,`noteSet`,`chapterTitle`,`bookFileId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `pending_ratings` (`bookId`,`rating`,`updatedAt`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `pending_read_status` (`bookId`,`status`,`updatedAt`) VALUES (?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `pending_reading_sessions` (`sessionId`,`fileId`,`sessionType`,`startedAt`,`endedAt`,`durationSeconds`,`progressDelta`,`endProgress`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `reader_progress` (`fileId`,`cfi`,`percentage`,`updatedAt`,`dirty`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 7: {
                CachedAnnotation entity = (CachedAnnotation) value;
                statement.bindLong(1, entity.bookId);
                statement.bindString(2, entity.payload);
                return;
            }
            case 8: {
                AudioProgressEntity entity = (AudioProgressEntity) value;
                statement.bindLong(1, entity.bookId);
                statement.bindLong(2, entity.currentFileId);
                statement.bindDouble(3, entity.positionSeconds);
                statement.bindDouble(4, entity.percentage);
                statement.bindLong(5, entity.updatedAt);
                // Booleans are stored as integers: true binds 1, false binds 0.
                statement.bindLong(6, entity.dirty ? 1L : 0L);
                return;
            }
            case 9: {
                DownloadEntity entity = (DownloadEntity) value;
                statement.bindLong(1, entity.bookId);
                // Only title, format, coverLocalPath and lastError go through bindNullable; the
                // other text columns are bound directly as strings.
                bindNullable(statement, 2, entity.title);
                statement.bindString(3, entity.authors);
                statement.bindString(4, entity.narrators);
                statement.bindLong(5, entity.isAudiobook ? 1L : 0L);
                bindNullable(statement, 6, entity.format);
                statement.bindLong(7, entity.sizeBytes);
                statement.bindLong(8, entity.downloadedAt);
                bindNullable(statement, 9, entity.coverLocalPath);
                statement.bindString(10, entity.bookJson);
                statement.bindString(11, entity.filesJson);
                statement.bindString(12, entity.status);
                statement.bindDouble(13, entity.progress);
                bindNullable(statement, 14, entity.lastError);
                return;
            }
            case 10: {
                PendingAnnotationOpEntity entity = (PendingAnnotationOpEntity) value;
                // A new op's id of 0 binds as 0 here and becomes NULL through the query's nullif.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.bookId);
                statement.bindString(3, entity.kind);
                statement.bindLong(4, entity.annotationId);
                bindNullable(statement, 5, entity.cfi);
                bindNullable(statement, 6, entity.text);
                bindNullable(statement, 7, entity.color);
                bindNullable(statement, 8, entity.note);
                statement.bindLong(9, entity.noteSet ? 1L : 0L);
                bindNullable(statement, 10, entity.chapterTitle);
                // bookFileId is a boxed number, checked for null first because unboxing a null
                // would throw NullPointerException; null is stored as SQL NULL.
                if (entity.bookFileId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.bookFileId);
                }
                statement.bindLong(12, entity.createdAt);
                return;
            }
            case 11: {
                PendingRatingEntity entity = (PendingRatingEntity) value;
                statement.bindLong(1, entity.bookId);
                // A null rating is stored as NULL rather than as 0.
                if (entity.rating == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.rating);
                }
                statement.bindLong(3, entity.updatedAt);
                return;
            }
            case 12: {
                PendingReadStatus entity = (PendingReadStatus) value;
                statement.bindLong(1, entity.bookId);
                statement.bindString(2, entity.status);
                statement.bindLong(3, entity.updatedAt);
                return;
            }
            case 13: {
                PendingSession entity = (PendingSession) value;
                statement.bindString(1, entity.sessionId);
                statement.bindLong(2, entity.fileId);
                statement.bindString(3, entity.sessionType);
                statement.bindLong(4, entity.startedAt);
                statement.bindLong(5, entity.endedAt);
                statement.bindLong(6, entity.durationSeconds);
                // Both optional progress values are boxed doubles: each null binds NULL, otherwise
                // its unboxed value.
                if (entity.progressDelta == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.progressDelta);
                }
                if (entity.endProgress == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.endProgress);
                }
                return;
            }
            default: {
                // The default branch binds a DirtyProgressRow for reader_progress, whose dirty
                // flag is stored as 1 or 0.
                DirtyProgressRow entity = (DirtyProgressRow) value;
                statement.bindLong(1, entity.fileId);
                statement.bindString(2, entity.cfi);
                statement.bindDouble(3, entity.percentage);
                statement.bindLong(4, entity.updatedAt);
                statement.bindLong(5, entity.dirty ? 1L : 0L);
                return;
            }
        }
    }

    /** Binds a nullable text column, as the generated code does for each such column. */
    public static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        // A null string binds SQL NULL at that index instead of text; for example, a download with
        // no title binds NULL at index 2.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
