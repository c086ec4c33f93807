/*
 * Concrete database that reports its tables and schema hooks to the base class and hands out one
 * DAO per accessor. d() lists the eight tables, and e() turns the configuration plus a
 * SchemaCallback into the value returned to the base class. f and h return empty collections, and
 * i maps each DAO class to an empty list. Every accessor uses double-checked locking on this
 * instance, so each DAO is created at most once and then shared.
 */
package com.galrovel.core.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;
import adapters.SingletonFactory;

import N2.j_2;

import android.content.Context;

import app.library.db.AnnotationCacheDao;
import app.library.db.AudioProgressDao;
import app.library.db.DownloadDao;
import app.library.db.PendingAnnotationDao;
import app.library.db.PendingAnnotationDao_Impl;
import app.library.db.PendingRatingDao;
import app.library.db.PendingReadStatusDao;
import app.library.db.PendingSessionDao;
import app.library.db.ReaderProgressDao;
import dao.SchemaCallback;

import downloads.DownloadDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k3.h_2;
import k3.o_2;

import p3.c_2;

public final class GalroVelDatabase_Impl extends GalroVelDatabase {
    /**
     * Each DAO field is volatile so that the unlocked first read in its accessor sees a reference
     * written inside the lock.
     */
    public volatile AnnotationCacheDao annotationCacheDaoRef;
    public volatile AudioProgressDao audioProgressDaoRef;
    public volatile DownloadDaoImpl downloadDaoRef;
    public volatile PendingAnnotationDao pendingAnnotationDaoRef;
    public volatile PendingRatingDao pendingRatingsDaoRef;
    public volatile PendingReadStatusDao pendingReadStatusDaoRef;
    public volatile PendingSessionDao pendingSessionDaoRef;
    public volatile ReaderProgressDao readerProgressDaoRef;

    @Override
    public final o_2 d() {
        // Both maps are empty, and the eight table names are passed in this order.
        return new o_2(this, new HashMap(0), new HashMap(0), "reader_progress", "audio_progress", "downloads", "pending_ratings", "pending_read_status", "pending_reading_sessions", "pending_annotation_ops", "annotation_cache");
    }

    @Override
    public final c_2 e(h_2 databaseConfiguration) {
        // The two hex strings and the schema callback are handed to the delegate as fixed values.
        j_2 roomOpenDelegate = new j_2(databaseConfiguration, new SchemaCallback(this), "f347e75d441f80d10efc92f04dd7f9f6", "a915b6150f3760081e127979252f0601");
        Context context = databaseConfiguration.a;
        // The context, the name from databaseConfiguration.b and the delegate are wrapped in a
        // p3.a_2 with both flags false, passed to databaseConfiguration.c.m, and its result is
        // returned.
        return databaseConfiguration.c.m(new p3.a_2(context, databaseConfiguration.b, roomOpenDelegate, false, false));
    }

    /** Empties every table in one transaction (R8 had dropped this uncalled member). */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `reader_progress`");
            db.execSQL("DELETE FROM `audio_progress`");
            db.execSQL("DELETE FROM `downloads`");
            db.execSQL("DELETE FROM `pending_ratings`");
            db.execSQL("DELETE FROM `pending_read_status`");
            db.execSQL("DELETE FROM `pending_reading_sessions`");
            db.execSQL("DELETE FROM `pending_annotation_ops`");
            db.execSQL("DELETE FROM `annotation_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List f(Map linkedHashMap) {
        // Returns a new empty list on every call, whatever map is passed in.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        // One shared immutable empty list serves all eight keys; adding to it would throw
        // UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        map.put(ReaderProgressDao.class, list);
        map.put(AudioProgressDao.class, list);
        map.put(DownloadDao.class, list);
        map.put(PendingRatingDao.class, list);
        map.put(PendingReadStatusDao.class, list);
        map.put(PendingSessionDao.class, list);
        map.put(PendingAnnotationDao.class, list);
        map.put(AnnotationCacheDao.class, list);
        return map;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final AnnotationCacheDao annotationCacheDao() {
        // Fast path once the DAO exists, with no locking.
        if (this.annotationCacheDaoRef != null) {
            return this.annotationCacheDaoRef;
        }
        // All accessors lock the same database instance, so creating one DAO briefly blocks the
        // others.
        synchronized (this) {
            if (this.annotationCacheDaoRef == null) {
                AnnotationCacheDao annotationCacheDao = new AnnotationCacheDao();
                annotationCacheDao.database = this;
                annotationCacheDao.providerFactory = new ProviderFactory(this, 7);
                // Published only after database and factory are set, so a fast-path reader never
                // gets a half-wired DAO.
                this.annotationCacheDaoRef = annotationCacheDao;
            }
        }
        return this.annotationCacheDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final AudioProgressDao audioProgressDao() {
        if (this.audioProgressDaoRef != null) {
            return this.audioProgressDaoRef;
        }
        synchronized (this) {
            if (this.audioProgressDaoRef == null) {
                this.audioProgressDaoRef = new AudioProgressDao(this);
            }
        }
        return this.audioProgressDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final DownloadDao downloadDao() {
        if (this.downloadDaoRef != null) {
            return this.downloadDaoRef;
        }
        synchronized (this) {
            if (this.downloadDaoRef == null) {
                // Stored as DownloadDaoImpl but returned through the DownloadDao type.
                this.downloadDaoRef = new DownloadDaoImpl(this);
            }
        }
        return this.downloadDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final PendingAnnotationDao pendingAnnotationDao() {
        if (this.pendingAnnotationDaoRef != null) {
            return this.pendingAnnotationDaoRef;
        }
        synchronized (this) {
            if (this.pendingAnnotationDaoRef == null) {
                PendingAnnotationDao_Impl pendingAnnotationDao = new PendingAnnotationDao_Impl();
                pendingAnnotationDao.database = this;
                // Three factories are attached, each given this database and its own fixed
                // integer. The field write comes last, for the same publication reason as above.
                pendingAnnotationDao.providerFactory = new ProviderFactory(this, 10);
                pendingAnnotationDao.singletonFactory = new SingletonFactory(this, 1);
                pendingAnnotationDao.daoFactory = new DaoFactory(this, 25);
                this.pendingAnnotationDaoRef = pendingAnnotationDao;
            }
        }
        return this.pendingAnnotationDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final PendingRatingDao pendingRatingsDao() {
        if (this.pendingRatingsDaoRef != null) {
            return this.pendingRatingsDaoRef;
        }
        synchronized (this) {
            if (this.pendingRatingsDaoRef == null) {
                PendingRatingDao pendingRatingDao = new PendingRatingDao();
                pendingRatingDao.db = this;
                pendingRatingDao.providerFactory = new ProviderFactory(this, 11);
                pendingRatingDao.daoFactory = new DaoFactory(this, 26);
                // Same order: wire both factories, then publish.
                this.pendingRatingsDaoRef = pendingRatingDao;
            }
        }
        return this.pendingRatingsDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final PendingReadStatusDao pendingReadStatusDao() {
        if (this.pendingReadStatusDaoRef != null) {
            return this.pendingReadStatusDaoRef;
        }
        synchronized (this) {
            if (this.pendingReadStatusDaoRef == null) {
                this.pendingReadStatusDaoRef = new PendingReadStatusDao(this);
            }
        }
        return this.pendingReadStatusDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final PendingSessionDao pendingSessionDao() {
        if (this.pendingSessionDaoRef != null) {
            return this.pendingSessionDaoRef;
        }
        synchronized (this) {
            if (this.pendingSessionDaoRef == null) {
                PendingSessionDao pendingSessionDao = new PendingSessionDao();
                pendingSessionDao.database = this;
                pendingSessionDao.providerFactory = new ProviderFactory(this, 13);
                pendingSessionDao.daoFactory = new DaoFactory(this, 28);
                // Published last, after its database and both factories are wired.
                this.pendingSessionDaoRef = pendingSessionDao;
            }
        }
        return this.pendingSessionDaoRef;
    }

    @Override // com.galrovel.core.db.GalroVelDatabase
    public final ReaderProgressDao readerProgressDao() {
        if (this.readerProgressDaoRef != null) {
            return this.readerProgressDaoRef;
        }
        synchronized (this) {
            if (this.readerProgressDaoRef == null) {
                // Built entirely by its constructor, so no field-write ordering applies here.
                this.readerProgressDaoRef = new ReaderProgressDao(this);
            }
        }
        return this.readerProgressDaoRef;
    }
}
