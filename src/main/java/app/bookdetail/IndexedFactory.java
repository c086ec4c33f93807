/*
 * The Hilt assisted factories of the two workers (what @AssistedInject generates), one class with
 * an index as ServiceFactory builds it: 0 creates the DownloadWorker, 1 the SyncWorker, each with
 * its dependencies from the component. GalroVelApplication registers them by worker class name
 * for HiltWorkerFactory.
 */
package app.bookdetail;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.audiobook.GalroVelApi;
import app.auth.AuthManager;
import app.book.sync.PendingSyncRepository;
import app.reader3.AnnotationSyncer;
import app.reader3.ReaderProgressSync;
import player.AudioProgressStore;
import app.storage.TreeUriStore;
import app.sync.ReadingSessionTracker;

import com.galrovel.core.db.GalroVelDatabase;
import com.galrovel.core.sync.SyncWorker;
import com.galrovel.feature.downloads.DownloadWorker;

import kotlinx.serialization.json.Json;

/**
 * Keeps the index for its whole lifetime, so a single class can stand behind both worker
 * registrations and create decides which worker to build.
 */
public final class IndexedFactory implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Supplies the component at create time rather than at construction, so its providers are
     * looked up for each new worker.
     */
    public final ServiceFactory factory;
    public final int index;

    public IndexedFactory(ServiceFactory factory, int index) {
        this.factory = factory;
        this.index = index;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        // Each provider is called on every create call, and the casts give the returned objects
        // the types the worker constructors expect.
        AppComponent component = factory.component;
        switch (index) {
            case 0:
                // Only the database's downloadDao is handed on, not the database itself.
                return new DownloadWorker(context, params, (GalroVelApi) component.api.get(),
                        ((GalroVelDatabase) component.database.get()).downloadDao(), (Json) component.json.get(),
                        (AuthManager) component.session.get(), (TreeUriStore) component.storage.get());
            case 1:
                // Arguments are passed by position, so their order must match SyncWorker's
                // constructor parameters.
                return new SyncWorker(context, params, (PendingSyncRepository) component.readingRepository.get(),
                        (ReadingSessionTracker) component.downloadRepository.get(),
                        (AnnotationSyncer) component.bookmarkRepository.get(),
                        (ReaderProgressSync) component.bookRepository.get(),
                        (AudioProgressStore) component.libraryRepository.get());
            // Any index other than 0 or 1 fails at once with an AssertionError carrying that
            // index, instead of returning no worker.
            default:
                throw new AssertionError(index);
        }
    }
}
