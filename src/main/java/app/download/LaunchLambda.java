/*
 * Reads the captured entity's bookId when invoked, not at construction. It launches the chosen job
 * through Q5.C_2.u in the scope from P.k(viewModel) and returns Unit.
 */
package app.download;

import androidx.lifecycle.P;

import app.library.db.DownloadEntity;

import E5.Function0;

import q5.Unit;

// Launches the download job (kind 0) or the delete job for the entity in the view model's scope.
public final class LaunchLambda implements Function0 {

    public final int kind;
    public final DownloadViewModel viewModel;
    public final DownloadEntity source;

    /**
     * kind 0 selects the download job; every other value, for example 1 or -1, selects the delete
     * job.
     */
    public LaunchLambda(DownloadViewModel viewModel, DownloadEntity downloadEntity, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.source = downloadEntity;
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0: {

                int downloadBook = source.bookId;
                // The job is built with a null third argument and is handed to the launcher
                // together with two nulls and the value 3.
                Q5.C_2.u(P.k(viewModel), null, null, new DownloadBookJob(viewModel, downloadBook, null), 3);
                return Unit.a;
            }

            default: {

                int deleteDownload = source.bookId;
                Q5.C_2.u(P.k(viewModel), null, null, new DeleteDownloadJob(viewModel, deleteDownload, null), 3);
                return Unit.a;
            }

        }

    }
}
