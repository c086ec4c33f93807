/*
 * Abstract database that declares one accessor per DAO, covering reading and audio progress,
 * downloads, cached annotations and queued offline changes to ratings, read status, sessions and
 * annotations. The generated subclass supplies the instances.
 */
package com.galrovel.core.db;

import app.library.db.AnnotationCacheDao;
import app.library.db.AudioProgressDao;
import app.library.db.DownloadDao;
import app.library.db.PendingAnnotationDao;
import app.library.db.PendingRatingDao;
import app.library.db.PendingReadStatusDao;
import app.library.db.PendingSessionDao;
import app.library.db.ReaderProgressDao;

import k3.s_2;

public abstract class GalroVelDatabase extends s_2 {
    public abstract AnnotationCacheDao annotationCacheDao();

    public abstract AudioProgressDao audioProgressDao();

    public abstract DownloadDao downloadDao();

    public abstract PendingAnnotationDao pendingAnnotationDao();

    /**
     * The accessor name is plural, unlike the PendingRatingDao type it returns.
     */
    public abstract PendingRatingDao pendingRatingsDao();

    public abstract PendingReadStatusDao pendingReadStatusDao();

    public abstract PendingSessionDao pendingSessionDao();

    public abstract ReaderProgressDao readerProgressDao();
}
