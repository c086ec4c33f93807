package app.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.bookdetail.AppComponent;
import app.reader2.AuthRepository;
import com.galrovel.app.GalroVelApplication;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.ExternalStorageDocuments;
import stubs.server.LibraryServer;

/**
 * The library screens' tests' setting: the replacement server, a user (by default "reader", who
 * sees libraries 1 and 2) signed in through the app's graph, and view models as the app's Hilt factory builds them.
 */
public final class SignedInViewModels implements AutoCloseable {
    public final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    public final LibraryServer server;
    private final java.util.List<org.robolectric.android.controller.ActivityController<ComponentActivity>> activities = new java.util.ArrayList<>();

    public SignedInViewModels() throws Exception {
        this("reader", "reader-secret");
    }

    public SignedInViewModels(String user, String password) throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        // The device's shared storage, whose folders the download folder picker hands out (stand-in).
        Robolectric.setupContentProvider(ExternalStorageDocuments.class, ExternalStorageDocuments.AUTHORITY);
        app.sessionManager.setServerUrl(server.baseUrl());
        login(user, password);
    }

    /** Signs the user in through the app's graph. */
    public void login(String user, String password) throws InterruptedException {
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        await(c -> auth.login(user, password, c));
    }

    /** WorkManager's test set-up with the app's own worker factory, the work run on the test's thread. */
    public void useTestWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).setExecutor(new SynchronousExecutor()).build());
    }

    public java.util.List<WorkInfo> workInfos(String uniqueName) {
        try {
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Once the unique work of that name is enqueued, lets it run (network up, no delay). */
    public void letWorkRun(String uniqueName) throws InterruptedException {
        until(() -> !workInfos(uniqueName).isEmpty());
        java.util.UUID id = workInfos(uniqueName).get(0).getId();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        driver.setAllConstraintsMet(id);
        driver.setInitialDelayMet(id);
    }

    /** Stops the server and destroys the activities, which clears their view models (and cancels their jobs). */
    @Override
    public void close() {
        leave();
        server.stop();
    }

    /** Destroys the activities the view models were made in, which clears them, as leaving their routes does. */
    public void leave() {
        activities.forEach(a -> a.pause().stop().destroy());
        activities.clear();
    }

    public static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    public <T extends ViewModel> T viewModel(Class<T> type) {
        return viewModel(type, new android.content.Intent(app, ComponentActivity.class));
    }

    /** A view model whose SavedStateHandle holds the intent's extras, as a route's arguments. */
    public <T extends ViewModel> T viewModel(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class, intent).setup();
        activities.add(controller);
        ComponentActivity activity = controller.get();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint = EntryPoints.get(
                new ActivityComponentManager(activity).generatedComponent(), HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        HiltViewModelFactory factory = new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder());
        return new ViewModelProvider(activity, factory).get(type);
    }

    /** An owner holding the view model, where the screen's hiltViewModel finds it. */
    public static ViewModelStoreOwner ownerWith(ViewModel vm) {
        ViewModelStore store = new ViewModelStore();
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.getClass().getCanonicalName(), vm);
        return () -> store;
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
