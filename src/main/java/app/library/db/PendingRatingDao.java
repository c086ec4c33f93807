/*
 * Generated DAO of pending_ratings. Its queries were inlined into PendingSyncRepository, which runs
 * them on db through RatingQueryCallable, CacheInsertAction (kind 5) and DownloadDeleteTransaction
 * (kind 2).
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import androidx.room.RoomDatabase;

public final class PendingRatingDao {
    public RoomDatabase db;
    public ProviderFactory providerFactory;
    public DaoFactory daoFactory;
}
