/*
 * Room's generated callables that run one keyed shared statement in a transaction, merged into one
 * class with a kind: 0 audio_progress mark clean, 1 delete a download, 2 delete a pending rating,
 * 3 delete a pending read status, 4 reader_progress mark clean. id is bound to the statement's
 * only parameter.
 */
package app.library.db;

import adapters.DaoFactory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import downloads.DownloadDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DownloadDeleteTransaction implements Callable {
    public final int id;
    public final int kind;
    public final Object dao;

    public DownloadDeleteTransaction(int id, int kind, Object dao) {
        this.id = id;
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        DaoFactory shared;
        switch (this.kind) {
            case 0:
                database = ((AudioProgressDao) this.dao).db;
                shared = ((AudioProgressDao) this.dao).daoFactory;
                break;
            case 1:
                database = ((DownloadDaoImpl) this.dao).database;
                shared = ((DownloadDaoImpl) this.dao).deleteStatement;
                break;
            case 2:
                database = ((PendingRatingDao) this.dao).db;
                shared = ((PendingRatingDao) this.dao).daoFactory;
                break;
            case 3:
                database = ((PendingReadStatusDao) this.dao).db;
                shared = ((PendingReadStatusDao) this.dao).daoFactory;
                break;
            default:
                database = ((ReaderProgressDao) this.dao).db;
                shared = ((ReaderProgressDao) this.dao).daoFactory;
                break;
        }
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
