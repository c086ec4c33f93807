/*
 * Generated DAO of audio_progress (R8 had merged it into ComponentHolder kind 0). Its reads run
 * through AudioProgressQuery, its writes through CacheInsertAction (kind 1) and
 * DownloadDeleteTransaction (kind 0).
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;

import androidx.room.RoomDatabase;

public final class AudioProgressDao {
    public final RoomDatabase db;
    public final ProviderFactory providerFactory;
    public final DaoFactory daoFactory;

    public AudioProgressDao(RoomDatabase database) {
        this.db = database;
        this.providerFactory = new ProviderFactory(database, 8);
        this.daoFactory = new DaoFactory(database, 20);
    }
}
