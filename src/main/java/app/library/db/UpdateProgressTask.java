/*
 * Writes a float progress for one file id through the DownloadDaoImpl's shared progress statement
 * and returns q5.z_2.a on success.
 */
package app.library.db;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import downloads.DownloadDaoImpl;

import java.util.concurrent.Callable;

public final class UpdateProgressTask implements Callable {
    public final DownloadDaoImpl holder;
    public final float progress;
    public final int currentFileId;

    public UpdateProgressTask(DownloadDaoImpl daoHolder, float f, int i) {
        this.holder = daoHolder;
        this.progress = f;
        this.currentFileId = i;
    }

    // Binds the values and runs the update inside a transaction, then hands the statement back.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        DownloadDaoImpl daoHolder = this.holder;
        a5.e_2 sharedStatement = (a5.e_2) daoHolder.progressStatement;
        j3.s_2 database = (GalroVelDatabase_Impl) daoHolder.database;
        p3.i statement = sharedStatement.a();
        // progress is bound at index 1 and currentFileId at index 2.
        statement.i(this.progress, 1);
        statement.o(this.currentFileId, 2);
        try {
            database.c();
            try {
                statement.d();
                // o is reached only when d returns without throwing; j in the inner finally runs
                // in every case.
                database.o();
                return q5.z_2.a;
            } finally {
                database.j();
            }
        } finally {
            // Runs even when c, d or j throws, so the acquired statement goes back to
            // sharedStatement.
            sharedStatement.i(statement);
        }
    }
}
