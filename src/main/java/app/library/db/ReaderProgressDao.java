/*
 * Generated DAO of reader_progress. Its queries were inlined into ReaderProgressSync, which runs
 * them on db through ProgressRowQuery, CacheInsertAction (kind 9) and DownloadDeleteTransaction
 * (kind 4).
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import androidx.room.RoomDatabase;

public final class ReaderProgressDao {
    public final RoomDatabase db;
    public final ProviderFactory providerFactory;
    public final DaoFactory daoFactory;

    public ReaderProgressDao(RoomDatabase database) {
        this.db = database;
        this.providerFactory = new ProviderFactory(database, 14);
        this.daoFactory = new DaoFactory(database, 29);
    }
}
