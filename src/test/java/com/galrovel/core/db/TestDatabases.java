package com.galrovel.core.db;

import android.content.Context;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.library.db.Migrations;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Builds the database as ServiceFactory (case 1, AppComponent.database) does: one file per owner
 * hash, both migrations, destructive fallback. Also runs suspend calls and callables off the main
 * thread, as the app's coroutines do.
 */
final class TestDatabases {
    private TestDatabases() {
    }

    static GalroVelDatabase open(Context context, String ownerHash) {
        String fileName = ownerHash.length() == 0 ? "galrovel.db" : "galrovel-" + ownerHash + ".db";
        RoomDatabase.Builder builder = Room.databaseBuilder(context, GalroVelDatabase.class, fileName);
        builder.addMigrations(Migrations.migration6To7, Migrations.migration5To6);
        builder.fallbackToDestructiveMigration();
        return (GalroVelDatabase) builder.build();
    }

    interface Suspending {
        Object call(kotlin.coroutines.Continuation continuation);
    }

    static Object await(Suspending call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    static Object run(RoomDatabase database, boolean transaction, Callable callable) throws InterruptedException {
        return await(c -> CoroutinesRoom.execute(database, transaction, callable, c));
    }
}
