/*
 * Tests book downloads end to end: enqueueDownload queues the job, runWork drives the job named
 * download and the book id to completion, and the DAO row and the files on disk are checked
 * afterwards. The default target is app storage under downloads, then the user id, then the book
 * id. Taking a persistable tree URI switches the target to that folder through the documents
 * provider registered in start. When that folder does not exist, the download still succeeds,
 * lands in app storage and is marked COMPLETE_FALLBACK.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import app.library.db.DownloadEntity;
import app.sync.OfflineGraph;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.BookFileRef;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.ExternalStorageDocuments;

/** Downloading a book through DownloadRepository and the DownloadWorker run by WorkManager, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Resolved against the test run's working directory; these are the bytes the server sends for
     * book 1.
     */
    private static final Path BOOK_FILE = Path.of("../../stubs/server/data/library/books/lantern-keeper.epub");
    private final Context context = ApplicationProvider.getApplicationContext();
    private OfflineGraph graph;

    @Before
    public void start() throws Exception {
        graph = OfflineGraph.signedIn(context);
        // Registers the documents provider under its authority, so the content tree URIs in the
        // folder tests resolve.
        Robolectric.setupContentProvider(ExternalStorageDocuments.class, ExternalStorageDocuments.AUTHORITY);
    }

    @After
    public void stop() {
        graph.close();
    }

    private WorkInfo download(BookDetail book) throws Exception {
        OfflineGraph.await(c -> graph.downloads.enqueueDownload(book, c));
        // The work name joins download- and the book id, so book 1 runs as download-1.
        return graph.runWork("download-" + book.id);
    }

    private DownloadEntity row(int bookId) throws InterruptedException {
        // Null when the book has no row, which the delete checks rely on.
        return OfflineGraph.await(c -> graph.database.downloadDao().getDownload(bookId, c));
    }

    @Test
    public void downloadsABookAndDeletesIt() throws Exception {
        BookDetail book = OfflineGraph.await(c -> graph.network.api.getBookDetail(1, c));
        assertEquals(WorkInfo.State.SUCCEEDED, download(book).getState());
        assertEquals("COMPLETE", row(1).status);
        // getLocalPath returns the path of the stored file.
        String path = OfflineGraph.await(c -> graph.downloads.getLocalPath(1, c));
        File file = new File(path);
        assertArrayEquals(Files.readAllBytes(BOOK_FILE), Files.readAllBytes(file.toPath()));
        // The stored copy of the details, the book detail's fallback when the server can't be reached.
        assertEquals(book.title, OfflineGraph.<BookDetail>await(c -> graph.downloads.fetchBookDetail(1, c)).title);

        // Deleting removes the row, the file and its per-book folder.
        OfflineGraph.await(c -> graph.downloads.deleteDownload(1, c));
        assertNull(row(1));
        assertFalse(file.exists());
        assertFalse(file.getParentFile().exists());
    }

    @Test
    public void resumesAFileCutOffMidwayWithARangeRequest() throws Exception {
        BookDetail book = OfflineGraph.await(c -> graph.network.api.getBookDetail(1, c));
        BookFileRef ref = book.files.get(0);
        byte[] whole = Files.readAllBytes(BOOK_FILE);
        // Integer division: for an odd length the kept part is the shorter half.
        int half = whole.length / 2;
        // The first half stored by an earlier run that was cut off (zeros, so a refetch of the
        // whole file would show).
        File dir = new File(context.getFilesDir(), "downloads/" + graph.network.session.currentUserId() + "/1");
        // mkdirs returns false when the folder already exists, so the test needs a folder that is
        // not there yet.
        assertTrue(dir.mkdirs());
        // The partial file has the name the download uses, so the worker finds it and continues
        // from its length.
        Files.write(new File(dir, ref.filename).toPath(), new byte[half]);

        assertEquals(WorkInfo.State.SUCCEEDED, download(book).getState());
        byte[] stored = Files.readAllBytes(new File(dir, ref.filename).toPath());
        assertEquals(whole.length, stored.length);
        // The first half is still zeros, so only the rest was fetched and appended; fetching the
        // whole file again would have replaced them.
        assertArrayEquals(new byte[half], Arrays.copyOfRange(stored, 0, half));
        assertArrayEquals(Arrays.copyOfRange(whole, half, whole.length), Arrays.copyOfRange(stored, half, whole.length));
        assertEquals("COMPLETE", row(1).status);
    }

    @Test
    public void downloadsIntoTheChosenFolderAndDeletesItThere() throws Exception {
        // The shared storage's folder Books, as the device's documents provider (the stand-in) serves it.
        File books = new File(Environment.getExternalStorageDirectory(), "Books");
        // mkdir returns false if Books already exists, so the test needs storage without it.
        assertTrue(books.mkdir());
        // The tree URI for Books on primary storage, where %3A is an encoded colon.
        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABooks");
        OfflineGraph.await(c -> graph.treeUriStore.takePersistableUri(folder, c));
        BookDetail book = OfflineGraph.await(c -> graph.network.api.getBookDetail(1, c));
        assertEquals(WorkInfo.State.SUCCEEDED, download(book).getState());
        assertEquals("COMPLETE", row(1).status);
        // Files go into a folder named from the book id, then a spaced dash, then the title, such
        // as 1 - and the title for book 1.
        File file = new File(books, "1 - " + book.title + "/" + book.files.get(0).filename);
        assertArrayEquals(Files.readAllBytes(BOOK_FILE), Files.readAllBytes(file.toPath()));

        OfflineGraph.await(c -> graph.downloads.deleteDownload(1, c));
        // Deleting also removes the file in the chosen folder.
        assertFalse(file.exists());
    }

    @Test
    public void fallsBackToAppStorageWhenTheChosenFolderIsGone() throws Exception {
        // The same folder URI, but no Books folder is created, so the chosen target is missing.
        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABooks");
        OfflineGraph.await(c -> graph.treeUriStore.takePersistableUri(folder, c));
        BookDetail book = OfflineGraph.await(c -> graph.network.api.getBookDetail(1, c));
        assertEquals(WorkInfo.State.SUCCEEDED, download(book).getState());
        assertEquals("COMPLETE_FALLBACK", row(1).status);
        String path = OfflineGraph.await(c -> graph.downloads.getLocalPath(1, c));
        // The fallback path lies under the app's files directory.
        assertTrue(path.startsWith(context.getFilesDir().getPath()));
    }
}
