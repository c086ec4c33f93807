/*
 * Generated DAO of pending_read_status. Its queries were inlined into PendingSyncRepository, which
 * runs them on db through StatusQueryCallable, CacheInsertAction (kind 6) and
 * DownloadDeleteTransaction (kind 3).
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import androidx.room.RoomDatabase;

public final class PendingReadStatusDao {
    public final RoomDatabase db;
    public final ProviderFactory providerFactory;
    public final DaoFactory daoFactory;

    public PendingReadStatusDao(RoomDatabase database) {
        this.db = database;
        this.providerFactory = new ProviderFactory(database, 12);
        this.daoFactory = new DaoFactory(database, 27);
    }
}
