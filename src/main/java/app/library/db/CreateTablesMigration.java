/*
 * Schema step that creates missing tables: variant 0 adds pending_reading_sessions keyed by
 * sessionId, and any other variant adds pending_annotation_ops with an autoincrement id plus
 * annotation_cache keyed by bookId.
 */
package app.library.db;

public final class CreateTablesMigration extends k3.a {
    public final int variant;

    /**
     * The first two arguments go unchanged to k3.a; Migrations passes 5, 6 and 6, 7.
     */
    public CreateTablesMigration(int i, int i2, int i3) {
        super(i, i2);
        this.variant = i3;
    }

    @Override // k3.a
    public final void a(p3.b_2 database) {
        switch (this.variant) {
            case 0:
                // IF NOT EXISTS keeps a rerun from failing when the table is already present.
                database.j("CREATE TABLE IF NOT EXISTS `pending_reading_sessions` (`sessionId` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `progressDelta` REAL, `endProgress` REAL, PRIMARY KEY(`sessionId`))");
                return;
            default:
                database.j("CREATE TABLE IF NOT EXISTS `pending_annotation_ops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `annotationId` INTEGER NOT NULL, `cfi` TEXT, `text` TEXT, `color` TEXT, `note` TEXT, `noteSet` INTEGER NOT NULL, `chapterTitle` TEXT, `bookFileId` INTEGER, `createdAt` INTEGER NOT NULL)");
                database.j("CREATE TABLE IF NOT EXISTS `annotation_cache` (`bookId` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
                return;
        }
    }
}
