/*
 * Room's generated shared statements for GalroVelDatabase, merged into one class with a kind:
 * 20 audio_progress mark clean, 21 delete a download, 22 a download's progress, 25 delete a
 * pending annotation op, 26 delete a pending rating, 27 delete a pending read status, 28 delete a
 * pending session, 29 reader_progress mark clean.
 */
package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DaoFactory extends SharedSQLiteStatement {
    public final int kind;

    public DaoFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 20:
                return "UPDATE audio_progress SET dirty = 0 WHERE bookId = ?";
            case 21:
                return "DELETE FROM downloads WHERE bookId = ?";
            case 22:
                return "UPDATE downloads SET progress = ? WHERE bookId = ?";
            case 25:
                return "DELETE FROM pending_annotation_ops WHERE id = ?";
            case 26:
                return "DELETE FROM pending_ratings WHERE bookId = ?";
            case 27:
                return "DELETE FROM pending_read_status WHERE bookId = ?";
            case 28:
                return "DELETE FROM pending_reading_sessions WHERE sessionId = ? AND endedAt = ?";
            default:
                return "UPDATE reader_progress SET dirty = 0 WHERE fileId = ?";
        }
    }
}
