/*
 * Generated implementation of AnnotationCache: the server's annotation list per book
 * (annotation_cache).
 */
package app.library.db;

import adapters.ProviderFactory;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.cache.CacheInsertAction;

import kotlin.coroutines.Continuation;

public final class AnnotationCacheDao implements AnnotationCache {
    /**
     * database is read by PreferenceKeys kind 0 when get runs, so it must be set before the first
     * call.
     */
    public RoomDatabase database;
    public ProviderFactory providerFactory;

    @Override
    public Object get(int bookId, Continuation continuation) {
        // bookId is bound to the only placeholder. PreferenceKeys kind 0 reads just the first
        // matching row, so a book yields one CachedAnnotation or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM annotation_cache WHERE bookId = ?", 1);
        query.bindLong(1, bookId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PreferenceKeys(this, query, 0), continuation);
    }

    @Override
    public Object upsert(CachedAnnotation entry, Continuation continuation) {
        // The write goes through CacheInsertAction kind 0 with the entry, inside a Room
        // transaction because the second argument is true.
        return CoroutinesRoom.execute(this.database, true, new CacheInsertAction(this, 0, entry), continuation);
    }
}
