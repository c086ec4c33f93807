/*
 * Tests the Room database through its generated code, opened by TestDatabases with both migrations
 * and destructive fallback. One test writes a version 5 schema by hand and checks that opening it
 * migrates to version 7 with its rows kept and the newer tables usable. The others exercise the
 * DAOs and query callables the sync and download code use: the download row lifecycle, queued
 * ratings replaced and then removed, a queued session that outlives a stale delete, and pending
 * annotation ops that are edited and dropped. Every call runs through runBlocking, so each step
 * finishes before the next assertion.
 */
package com.galrovel.core.db;

import static com.galrovel.core.db.TestDatabases.await;
import static com.galrovel.core.db.TestDatabases.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import app.cache.CacheInsertAction;
import app.library.db.DownloadDao;
import app.library.db.DownloadDeleteTransaction;
import app.library.db.DownloadEntity;
import app.library.db.PendingAnnotationDao;
import app.library.db.PendingAnnotationOpEntity;
import app.library.db.PendingRatingDao;
import app.library.db.PendingRatingEntity;
import app.library.db.PendingSession;
import app.library.db.PendingSessionDao;
import app.library.db.RatingQueryCallable;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room database through its generated code: the 5->6->7 migrations and the DAOs the jobs use. */
@RunWith(RobolectricTestRunner.class)
public class GalroVelDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Only the status and progress vary; the assertions compare rows with fresh helper results, so
     * they depend on the entity comparing equal field by field.
     */
    private static DownloadEntity download(int bookId, String status, float progress) {
        return new DownloadEntity(bookId, "Dune", "Frank Herbert", "", false, "epub", 10L, 5L, null, "{}", "[]", status, progress, null);
    }

    @Test
    public void aVersion5DatabaseKeepsItsRowsAndReachesVersion7() throws Exception {
        // Named as TestDatabases.open names the file for owner hash "a1b2c3", so the open below
        // finds this database.
        SQLiteDatabase old = context.openOrCreateDatabase("galrovel-a1b2c3.db", 0, null);
        old.execSQL("CREATE TABLE `reader_progress` (`fileId` INTEGER NOT NULL, `cfi` TEXT NOT NULL, `percentage` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
        old.execSQL("CREATE TABLE `audio_progress` (`bookId` INTEGER NOT NULL, `currentFileId` INTEGER NOT NULL, `positionSeconds` REAL NOT NULL, `percentage` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        old.execSQL("CREATE TABLE `downloads` (`bookId` INTEGER NOT NULL, `title` TEXT, `authors` TEXT NOT NULL, `narrators` TEXT NOT NULL, `isAudiobook` INTEGER NOT NULL, `format` TEXT, `sizeBytes` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL, `coverLocalPath` TEXT, `bookJson` TEXT NOT NULL, `filesJson` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` REAL NOT NULL, `lastError` TEXT, PRIMARY KEY(`bookId`))");
        old.execSQL("CREATE TABLE `pending_ratings` (`bookId` INTEGER NOT NULL, `rating` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        old.execSQL("CREATE TABLE `pending_read_status` (`bookId` INTEGER NOT NULL, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        old.execSQL("INSERT INTO downloads VALUES (7, 'Dune', 'Frank Herbert', '', 0, 'epub', 10, 5, NULL, '{}', '[]', 'COMPLETED', 1.0, NULL)");
        old.execSQL("INSERT INTO pending_ratings VALUES (7, 4, 99)");
        // Stamping version 5 makes Room run the 5 to 6 and 6 to 7 migrations. If the rows survive,
        // the migrations ran and the destructive fallback did not.
        old.setVersion(5);
        old.close();

        GalroVelDatabase db = TestDatabases.open(context, "a1b2c3");
        assertEquals(7, db.getOpenHelper().getWritableDatabase().getVersion());
        DownloadEntity kept = (DownloadEntity) await(c -> db.downloadDao().getDownload(7, c));
        assertEquals("COMPLETED", kept.status);
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM pending_ratings", 0);
        // With a third argument of 1 the callable returns every matching row as a list, and with 0
        // a single row, as this test uses it.
        assertEquals(List.of(new PendingRatingEntity(7, 4, 99L)), run(db, false, new RatingQueryCallable(db.pendingRatingsDao(), all, 1)));
        // The tables of versions 6 and 7 are there and usable.
        PendingSession session = new PendingSession("s1", 3, "READ", 1L, 2L, 60, null, 0.5);
        // Inserting and reading back a session and listing annotation ops prove both newer tables
        // exist with the columns their DAOs expect.
        await(c -> db.pendingSessionDao().insertPendingSession(session, c));
        assertEquals(List.of(session), await(c -> db.pendingSessionDao().getPendingSessions(c)));
        assertEquals(List.of(), await(c -> db.pendingAnnotationDao().getPendingAnnotationOps(c)));
        db.close();
    }

    @Test
    public void aDownloadRowIsWrittenUpdatedAndDeleted() throws Exception {
        GalroVelDatabase db = TestDatabases.open(context, "");
        DownloadDao downloads = db.downloadDao();
        await(c -> downloads.upsertDownload(download(7, "DOWNLOADING", 0f), c));
        // Changes only the progress, so the listed row keeps status DOWNLOADING with progress 0.5.
        await(c -> downloads.updateProgress(7, 0.5f, c));
        // first takes the flow's first emission, the current table contents, and then stops
        // collecting.
        List<?> listed = (List<?>) await(c -> FlowKt.first(downloads.observeDownloads(), c));
        assertEquals(List.of(download(7, "DOWNLOADING", 0.5f)), listed);
        // The upsert with the same bookId replaces the row instead of adding a second one.
        await(c -> downloads.upsertDownload(download(7, "COMPLETED", 1f), c));
        assertEquals("COMPLETED", ((DownloadEntity) await(c -> downloads.getDownload(7, c))).status);
        await(c -> downloads.deleteDownload(7, c));
        // After the delete, getDownload returns null rather than throwing.
        assertNull(await(c -> downloads.getDownload(7, c)));
        db.close();
    }

    @Test
    public void queuedRatingsAndSessionsLeaveOnlyWhenSent() throws Exception {
        GalroVelDatabase db = TestDatabases.open(context, "");
        // A rating set offline is queued, replaced by a later one, and dequeued once sent.
        PendingRatingDao ratings = db.pendingRatingsDao();
        // The bookId is the table's primary key, so the second insert for book 7 replaces this
        // one. Its null rating and updatedAt of 2 are what remain.
        run(db, true, new CacheInsertAction(ratings, 5, new PendingRatingEntity(7, 3, 1L)));
        run(db, true, new CacheInsertAction(ratings, 5, new PendingRatingEntity(7, null, 2L)));
        // Parameter 1 is bound to book id 7 before the callable runs the query.
        RoomSQLiteQuery one = RoomSQLiteQuery.acquire("SELECT * FROM pending_ratings WHERE bookId = ?", 1);
        one.bindLong(1, 7);
        assertEquals(new PendingRatingEntity(7, null, 2L), run(db, false, new RatingQueryCallable(ratings, one, 0)));
        // Called with book 7 and the stored updatedAt of 2, this empties the queue, as the next
        // query confirms.
        run(db, true, new DownloadDeleteTransaction(7, 2, ratings));
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM pending_ratings", 0);
        assertEquals(List.of(), run(db, false, new RatingQueryCallable(ratings, all, 1)));

        // A session that was extended after it was read for upload stays queued.
        PendingSessionDao sessions = db.pendingSessionDao();
        await(c -> sessions.insertPendingSession(new PendingSession("s1", 3, "READ", 1L, 2L, 60, null, null), c));
        // Same session id with a later end of 9 and 67 seconds, as if reading went on after the
        // first row was read.
        await(c -> sessions.insertPendingSession(new PendingSession("s1", 3, "READ", 1L, 9L, 67, null, null), c));
        // The delete names the end time 2 read before the extension; one row is still queued
        // afterwards.
        await(c -> sessions.deletePendingSession("s1", 2L, c));
        assertEquals(1, ((List<?>) await(c -> sessions.getPendingSessions(c))).size());
        db.close();
    }

    @Test
    public void pendingAnnotationOpsFoldAndDrop() throws Exception {
        GalroVelDatabase db = TestDatabases.open(context, "");
        PendingAnnotationDao ops = db.pendingAnnotationDao();
        // With no ops stored, the query returns null rather than a number.
        assertNull(await(c -> ops.lowestNegativeCreateId(c)));
        // A create for an annotation not yet on the server carries the negative id -1, which the
        // lowest-id query then reports; the update op names the server id 40.
        await(c -> ops.insert(new PendingAnnotationOpEntity(5, "create", -1, "cfi", "text", "yellow", null, false, null, 11, 0), c));
        await(c -> ops.insert(new PendingAnnotationOpEntity(5, "update", 40, null, null, "blue", null, false, null, null, 0), c));
        assertEquals(-1, await(c -> ops.lowestNegativeCreateId(c)));
        PendingAnnotationOpEntity update = (PendingAnnotationOpEntity) await(c -> ops.findPendingAnnotationOp(40, "update", c));
        // The copy with colour pink and a note is written back; reading it again shows the note
        // and noteSet true.
        await(c -> ops.update(PendingAnnotationOpEntity.copy$default(update, "pink", "a note", 0), c));
        PendingAnnotationOpEntity edited = (PendingAnnotationOpEntity) await(c -> ops.findPendingAnnotationOp(40, "update", c));
        assertEquals("a note", edited.note);
        assertTrue(edited.noteSet);
        // Removes the create ops for annotation -1, leaving only the update op for book 5.
        await(c -> ops.deleteOpsOfKinds(List.of("create"), -1, c));
        assertEquals(List.of(edited), await(c -> ops.getPendingAnnotationOpsForBook(5, c)));
        // Deletes by the op's own row id; afterwards no ops remain for any book.
        await(c -> ops.delete(edited.id, c));
        assertEquals(List.of(), await(c -> ops.getPendingAnnotationOps(c)));
        db.close();
    }
}
