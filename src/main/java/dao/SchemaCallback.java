/*
 * The generated RoomOpenHelper delegate of GalroVelDatabase (version 7): creates and drops the
 * eight tables, runs the builder's callbacks, and checks after a migration that every table has
 * the columns the entities expect.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    /**
     * Hands Room the schema version 7. Room compares it with the version stored in the database
     * file to decide whether migrations have to run.
     */
    public SchemaCallback(RoomDatabase database) {
        super(7);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each progress table has one row per key: reader_progress per fileId, audio_progress per
        // bookId. Writing the same key again has to replace the row, because inserting a second
        // row under that key would break the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reader_progress` (`fileId` INTEGER NOT NULL, `cfi` TEXT NOT NULL, `percentage` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_progress` (`bookId` INTEGER NOT NULL, `currentFileId` INTEGER NOT NULL, `positionSeconds` REAL NOT NULL, `percentage` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`bookId` INTEGER NOT NULL, `title` TEXT, `authors` TEXT NOT NULL, `narrators` TEXT NOT NULL, `isAudiobook` INTEGER NOT NULL, `format` TEXT, `sizeBytes` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL, `coverLocalPath` TEXT, `bookJson` TEXT NOT NULL, `filesJson` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` REAL NOT NULL, `lastError` TEXT, PRIMARY KEY(`bookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_ratings` (`bookId` INTEGER NOT NULL, `rating` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_read_status` (`bookId` INTEGER NOT NULL, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_reading_sessions` (`sessionId` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `progressDelta` REAL, `endProgress` REAL, PRIMARY KEY(`sessionId`))");
        // This is the only table with a generated key. AUTOINCREMENT makes every new op's id
        // larger than any id used before, even after rows are deleted, so ops can be read back in
        // the order they were queued.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_annotation_ops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `annotationId` INTEGER NOT NULL, `cfi` TEXT, `text` TEXT, `color` TEXT, `note` TEXT, `noteSet` INTEGER NOT NULL, `chapterTitle` TEXT, `bookFileId` INTEGER, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `annotation_cache` (`bookId` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
        // The master table is created after the entity tables. It holds the schema's identity
        // hash, which Room checks on each open to catch a schema that changed without a version
        // bump.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE rewrites the one row under the fixed id, so running this again leaves
        // exactly one hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f347e75d441f80d10efc92f04dd7f9f6')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `reader_progress`");
        db.execSQL("DROP TABLE IF EXISTS `audio_progress`");
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
        db.execSQL("DROP TABLE IF EXISTS `pending_ratings`");
        db.execSQL("DROP TABLE IF EXISTS `pending_read_status`");
        db.execSQL("DROP TABLE IF EXISTS `pending_reading_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `pending_annotation_ops`");
        db.execSQL("DROP TABLE IF EXISTS `annotation_cache`");
        // The callbacks run only after all eight tables are dropped, so a callback sees the
        // emptied database and not a partial one.
        for (RoomDatabase.Callback callback : RoomDatabaseAccess.callbacks(this.database)) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Only the builder's callbacks run here. The tables themselves come from createAllTables.
        for (RoomDatabase.Callback callback : RoomDatabaseAccess.callbacks(this.database)) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The open connection goes to the database object before any callback runs, so a callback
        // that queries through the database already has a connection.
        RoomDatabaseAccess.opened(this.database, db);
        for (RoomDatabase.Callback callback : RoomDatabaseAccess.callbacks(this.database)) {
            callback.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Each column: name, type, NOT NULL, position in the primary key (0 when not in it). */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // In each entry the first row holds only the table name and every later row is one column.
        // For example, reader_progress has six rows: its name and five columns. These rows must
        // match the CREATE statements exactly, or validation fails after a migration.
        Object[][][] tables = {
            {{"reader_progress"}, {"fileId", "INTEGER", true, 1}, {"cfi", "TEXT", true, 0}, {"percentage", "REAL", true, 0}, {"updatedAt", "INTEGER", true, 0}, {"dirty", "INTEGER", true, 0}},
            {{"audio_progress"}, {"bookId", "INTEGER", true, 1}, {"currentFileId", "INTEGER", true, 0}, {"positionSeconds", "REAL", true, 0}, {"percentage", "REAL", true, 0}, {"updatedAt", "INTEGER", true, 0}, {"dirty", "INTEGER", true, 0}},
            {{"downloads"}, {"bookId", "INTEGER", true, 1}, {"title", "TEXT", false, 0}, {"authors", "TEXT", true, 0}, {"narrators", "TEXT", true, 0}, {"isAudiobook", "INTEGER", true, 0}, {"format", "TEXT", false, 0}, {"sizeBytes", "INTEGER", true, 0}, {"downloadedAt", "INTEGER", true, 0}, {"coverLocalPath", "TEXT", false, 0}, {"bookJson", "TEXT", true, 0}, {"filesJson", "TEXT", true, 0}, {"status", "TEXT", true, 0}, {"progress", "REAL", true, 0}, {"lastError", "TEXT", false, 0}},
            {{"pending_ratings"}, {"bookId", "INTEGER", true, 1}, {"rating", "INTEGER", false, 0}, {"updatedAt", "INTEGER", true, 0}},
            {{"pending_read_status"}, {"bookId", "INTEGER", true, 1}, {"status", "TEXT", true, 0}, {"updatedAt", "INTEGER", true, 0}},
            {{"pending_reading_sessions"}, {"sessionId", "TEXT", true, 1}, {"fileId", "INTEGER", true, 0}, {"sessionType", "TEXT", true, 0}, {"startedAt", "INTEGER", true, 0}, {"endedAt", "INTEGER", true, 0}, {"durationSeconds", "INTEGER", true, 0}, {"progressDelta", "REAL", false, 0}, {"endProgress", "REAL", false, 0}},
            {{"pending_annotation_ops"}, {"id", "INTEGER", true, 1}, {"bookId", "INTEGER", true, 0}, {"kind", "TEXT", true, 0}, {"annotationId", "INTEGER", true, 0}, {"cfi", "TEXT", false, 0}, {"text", "TEXT", false, 0}, {"color", "TEXT", false, 0}, {"note", "TEXT", false, 0}, {"noteSet", "INTEGER", true, 0}, {"chapterTitle", "TEXT", false, 0}, {"bookFileId", "INTEGER", false, 0}, {"createdAt", "INTEGER", true, 0}},
            {{"annotation_cache"}, {"bookId", "INTEGER", true, 1}, {"json", "TEXT", true, 0}},
        };
        for (Object[][] table : tables) {
            String name = (String) table[0][0];
            // The length minus one leaves out the name row, so reader_progress sizes its map for 5
            // columns.
            HashMap columns = new HashMap(table.length - 1);
            for (int i = 1; i < table.length; i++) {
                Object[] c = table[i];
                // Every column is expected to have no default value, and it is marked as coming
                // from the entity.
                columns.put(c[0], new TableInfo.Column((String) c[0], (String) c[1], (Boolean) c[2], (Integer) c[3], null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table declares no foreign keys and no indices.
            TableInfo expected = new TableInfo(name, columns, new HashSet(0), new HashSet(0));
            // Reads the table as it actually exists in the migrated database, so the comparison is
            // against the real schema.
            TableInfo existing = TableInfo.read(db, name);
            // The first table that differs stops the loop, and any tables after it are not checked
            // in this pass.
            if (!expected.equals(existing)) {
                // The message repeats the name, for example "downloads(downloads).", followed by
                // both descriptions so the differing column can be found.
                return new RoomOpenHelper.ValidationResult(false, name + "(" + name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when all eight tables match what the entities expect.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
