/*
 * Room's generated write callables of GalroVelDatabase's DAOs, merged into one class with a kind:
 * each writes entity in a transaction through the DAO's adapter. 0 annotation_cache, 1
 * audio_progress, 2 downloads, 3 a new pending annotation op, 4 an edited one, 5 pending_ratings,
 * 6 pending_read_status, 7 pending_reading_sessions, 9 reader_progress.
 */
package app.cache;

import adapters.ProviderFactory;
import adapters.SingletonFactory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.library.db.AnnotationCacheDao;
import app.library.db.AudioProgressDao;
import app.library.db.PendingAnnotationDao_Impl;
import app.library.db.PendingRatingDao;
import app.library.db.PendingReadStatusDao;
import app.library.db.PendingSessionDao;
import app.library.db.ReaderProgressDao;

import downloads.DownloadDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * It is built with a DAO, a kind and an entity and run as a Callable. call returns Unit on success
 * and lets any exception from the adapter propagate once the transaction has ended.
 */
public final class CacheInsertAction implements Callable {
    /**
     * This field is typed Object. call casts it by kind, so a DAO that does not match its kind
     * throws ClassCastException.
     */
    public final Object dao;
    public final int kind;
    public final Object entity;

    public CacheInsertAction(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        SharedSQLiteStatement adapter;
        switch (this.kind) {
            case 0:
                database = ((AnnotationCacheDao) this.dao).database;
                adapter = ((AnnotationCacheDao) this.dao).providerFactory;
                break;
            case 1:
                database = ((AudioProgressDao) this.dao).db;
                adapter = ((AudioProgressDao) this.dao).providerFactory;
                break;
            case 2:
                database = ((DownloadDaoImpl) this.dao).database;
                adapter = ((DownloadDaoImpl) this.dao).insertionAdapter;
                break;
            case 3:
                database = ((PendingAnnotationDao_Impl) this.dao).database;
                adapter = ((PendingAnnotationDao_Impl) this.dao).providerFactory;
                break;
            case 4:
                database = ((PendingAnnotationDao_Impl) this.dao).database;
                adapter = ((PendingAnnotationDao_Impl) this.dao).singletonFactory;
                break;
            case 5:
                database = ((PendingRatingDao) this.dao).db;
                adapter = ((PendingRatingDao) this.dao).providerFactory;
                break;
            case 6:
                database = ((PendingReadStatusDao) this.dao).db;
                adapter = ((PendingReadStatusDao) this.dao).providerFactory;
                break;
            case 7:
                database = ((PendingSessionDao) this.dao).database;
                adapter = ((PendingSessionDao) this.dao).providerFactory;
                break;
            // The default branch takes kind 9 and every other value not listed, such as 8, and
            // treats the DAO as a ReaderProgressDao.
            default:
                database = ((ReaderProgressDao) this.dao).db;
                adapter = ((ReaderProgressDao) this.dao).providerFactory;
                break;
        }
        // The write commits only if setTransactionSuccessful is reached. An exception from the
        // adapter skips that call, so endTransaction rolls the write back.
        database.beginTransaction();
        try {
            // Kind 4 is the only kind whose adapter is cast to SingletonFactory and called through
            // handle. Every other kind inserts through a ProviderFactory.
            if (this.kind == 4) {
                ((SingletonFactory) adapter).handle(this.entity);
            } else {
                ((ProviderFactory) adapter).insert(this.entity);
            }
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The finally block closes the transaction on every path, whether the write succeeded
            // or failed.
            database.endTransaction();
        }
    }
}
