/*
 * Generated implementation of DownloadDao: one downloads row per downloaded book. The reads run
 * through DownloadedBookQuery (0 all rows, newest first, as a flow; 1 one book as a flow; 2 one
 * book once), the progress update through UpdateProgressTask.
 */
package downloads;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.cache.CacheInsertAction;
import app.library.db.DownloadDao;
import app.library.db.DownloadDeleteTransaction;
import app.library.db.DownloadEntity;
import app.library.db.DownloadedBookQuery;
import app.library.db.UpdateProgressTask;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each read builds a fresh RoomSQLiteQuery per call and passes it, with this DAO, to a
 * DownloadedBookQuery whose kind picks the result shape. Each write hands this DAO to a callable
 * that CoroutinesRoom.execute runs.
 */
public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;
    public final ProviderFactory insertionAdapter;
    public final DaoFactory deleteStatement;
    public final SharedSQLiteStatement progressStatement;

    public DownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ProviderFactory(database, 9);
        this.deleteStatement = new DaoFactory(database, 21);
        this.progressStatement = new DaoFactory(database, 22);
    }

    @Override
    public Flow observeDownloads() {
        // The 0 is the bind-argument count, since this query has no placeholder. Watching the
        // downloads table makes the flow run the query again after any committed change to that
        // table, so an insert, delete or progress write re-emits the whole list, newest
        // downloadedAt first.
        j3.t_2 query = (j3.t_2) RoomSQLiteQuery.acquire("SELECT * FROM downloads ORDER BY downloadedAt DESC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"downloads"}, new DownloadedBookQuery(this, query, 0));
    }

    @Override
    public Flow observeDownload(int bookId) {
        j3.t_2 query = (j3.t_2) RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE bookId = ?", 1);
        // Placeholders are 1-based, so index 1 binds the single ?, and the int id is widened to
        // long.
        query.bindLong(1, bookId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"downloads"}, new DownloadedBookQuery(this, query, 1));
    }

    @Override
    public Object getDownload(int bookId, Continuation continuation) {
        j3.t_2 query = (j3.t_2) RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE bookId = ?", 1);
        query.bindLong(1, bookId);
        // This is a one-shot suspend read rather than a flow. The CancellationSignal lets Room
        // cancel the running query along with the calling coroutine.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadedBookQuery(this, query, 2), continuation);
    }

    @Override
    public Object upsertDownload(DownloadEntity entity, Continuation continuation) {
        // The true flag runs the write inside a transaction, and the downloads flows above re-emit
        // once it commits.
        return CoroutinesRoom.execute(this.database, true, new CacheInsertAction(this, 2, entity), continuation);
    }

    @Override
    public Object deleteDownload(int bookId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DownloadDeleteTransaction(bookId, 1, this), continuation);
    }

    @Override
    public Object updateProgress(int bookId, float progress, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateProgressTask(this, progress, bookId), continuation);
    }
}
