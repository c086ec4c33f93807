/*
 * Reads and writes the queue of local annotation edits in pending_annotation_ops. Each read builds
 * a pooled query and hands it to PreferenceKeys with a kind that picks the result shape: a list, a
 * single op or an Integer. Writes run as Room transactions. Insert and update go through
 * CacheInsertAction, while the two deletes use inline callables that bind a statement and execute
 * it between beginTransaction and endTransaction. database and daoFactory are read inside those
 * callables at run time, so they must be set before any call.
 */
package app.library.db;

import adapters.DaoFactory;
import adapters.ProviderFactory;
import adapters.SingletonFactory;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CacheInsertAction;
import sqlquery.QueryExecutor;
import sqlquery.RoomQuery;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Generated implementation of PendingAnnotationDao: local annotation edits waiting for the server
 * (pending_annotation_ops). R8 had merged library code into this class; that code is built from
 * the real libraries instead.
 */
public final class PendingAnnotationDao_Impl implements PendingAnnotationDao {
    public RoomDatabase database;
    public ProviderFactory providerFactory;
    public SingletonFactory singletonFactory;
    public DaoFactory daoFactory;

    /**
     * kind is bound to placeholder 1 and the id to placeholder 2, matching their order in the SQL.
     * LIMIT 1 means at most one row is read.
     */
    @Override
    public Object findPendingAnnotationOp(int annotationId, String kind, Continuation continuation) {
        RoomQuery roomQuery = RoomQuery.acquire("SELECT * FROM pending_annotation_ops WHERE kind = ? AND annotationId = ? LIMIT 1", 2);
        roomQuery.bindString(kind, 1);
        roomQuery.bindLong(annotationId, 2);
        // Unlike the other reads, this one goes through QueryExecutor with the database cast to
        // GalroVelDatabase_Impl. PreferenceKeys kind 3 returns the op or null.
        return QueryExecutor.execute((GalroVelDatabase_Impl) this.database, new CancellationSignal(), new PreferenceKeys(this, roomQuery, 3), continuation);
    }

    @Override
    public Object insert(PendingAnnotationOpEntity op, Continuation continuation) {
        // Insert and update differ only in the CacheInsertAction kind (3 and 4), and both run
        // inside a write transaction.
        return CoroutinesRoom.execute(this.database, true, new CacheInsertAction(this, 3, op), continuation);
    }

    @Override
    public Object update(PendingAnnotationOpEntity op, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CacheInsertAction(this, 4, op), continuation);
    }

    @Override
    public Object delete(final long id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // daoFactory holds the shared precompiled delete statement. It is acquired before
                // the transaction and released in the outer finally, so it goes back to daoFactory
                // even when the update throws.
                SupportSQLiteStatement statement = daoFactory.acquire();
                statement.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // If setTransactionSuccessful did not run, endTransaction rolls the delete
                        // back.
                        database.endTransaction();
                    }
                } finally {
                    daoFactory.release(statement);
                }
            }
        }, continuation);
    }

    /** The IN list has one placeholder per kind, so the statement is compiled for each call. */
    @Override
    public Object deleteOpsOfKinds(final List kinds, final int annotationId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                StringBuilder sql = StringUtil.newStringBuilder();
                sql.append("DELETE FROM pending_annotation_ops WHERE annotationId = ? AND kind IN (");
                // Example: kinds ["update", "delete"] give "... annotationId = ? AND kind IN
                // (?,?)", with the id bound at 1 and the kinds at 2 and 3.
                StringUtil.appendPlaceholders(sql, kinds.size());
                sql.append(")");
                SupportSQLiteStatement statement = database.compileStatement(sql.toString());
                statement.bindLong(1, annotationId);
                // Kind placeholders start at 2 because placeholder 1, first in the SQL, holds
                // annotationId.
                int index = 2;
                for (Object kind : kinds) {
                    statement.bindString(index++, (String) kind);
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPendingAnnotationOps(Continuation continuation) {
        // There are no parameters, and rows come back ordered by id as a list from PreferenceKeys
        // kind 1, which is empty when the queue is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pending_annotation_ops ORDER BY id", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PreferenceKeys(this, query, 1), continuation);
    }

    @Override
    public Object getPendingAnnotationOpsForBook(int bookId, Continuation continuation) {
        // This read uses the same id ordering as the full read, filtered to one book, and
        // PreferenceKeys kind 2 builds the same list shape.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pending_annotation_ops WHERE bookId = ? ORDER BY id", 1);
        query.bindLong(1, bookId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PreferenceKeys(this, query, 2), continuation);
    }

    /** The lowest temporary (negative) id of a pending create, or null when there is none. */
    @Override
    public Object lowestNegativeCreateId(Continuation continuation) {
        // MIN over no matching rows still returns one row holding NULL, which kind 4 maps to null.
        // With pending creates at -1 and -3, the result is -3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(annotationId) FROM pending_annotation_ops WHERE kind = ? AND annotationId < 0", 1);
        query.bindString(1, "create");
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PreferenceKeys(this, query, 4), continuation);
    }
}
