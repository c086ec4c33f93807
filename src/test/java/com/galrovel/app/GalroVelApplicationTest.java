/*
 * Tests the Application that Robolectric creates from the manifest, together with its dependency
 * graph. It checks session restore at startup by building a second Application over the same base
 * context, as a new process over the same storage would be. It checks that the graph hands out
 * single instances, that WorkManager's worker factory builds SyncWorker with working dependencies,
 * and that Hilt builds AuthViewModel with the graph's objects. Sign-in goes through the graph's
 * own repository against a local LibraryServer.
 */
package com.galrovel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import app.auth.AuthManager;
import app.auth.NeedsServer;
import app.auth.SignedIn;
import app.auth.SignedOut;
import app.book.sync.PendingSyncRepository;
import app.bookdetail.AppComponent;
import app.reader2.AuthRepository;
import app.reader2.AuthViewModel;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.sync.SyncWorker;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import stubs.server.LibraryServer;

/** The start: the Application Robolectric makes from the manifest, its DI graph, WorkManager's workers and Hilt's view models. */
@RunWith(RobolectricTestRunner.class)
public class GalroVelApplicationTest {
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    /**
     * The Hilt Application exposes its generated component; casting it to AppComponent gives
     * direct access to the providers tested below.
     */
    private final AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    private LibraryServer server;

    @After
    public void stop() {
        // Only tests that signed in started a server, so it may still be null.
        if (server != null) server.stop();
    }

    /** Signs in through the graph's own sign-in against the replacement server. */
    private void signIn() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        app.sessionManager.setServerUrl(server.baseUrl());
        // The object from the workScheduler provider is cast to AuthRepository and used for login.
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        await(c -> auth.login("admin", "admin-secret", c));
    }

    /**
     * Runs one suspending call to completion on the test thread: runBlocking's continuation is
     * handed to the call, and its result is returned or its exception thrown here.
     */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    /** A new process over the same storage: the Application is attached and created again. */
    private GalroVelApplication restart() {
        GalroVelApplication next = new GalroVelApplication();
        // attachBaseContext is protected, so it is called by reflection; sharing the first
        // Application's base context gives the new one the same saved settings.
        ReflectionHelpers.callInstanceMethod(next, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        return next;
    }

    @Test
    public void noSavedSessionNeedsAServer() {
        // A fresh install has no saved server, so startup stops at server setup with no user.
        assertSame(NeedsServer.INSTANCE, app.sessionManager.state.getValue());
        assertNull(app.sessionManager.startupUserId);
    }

    @Test
    public void savedSessionIsRestoredSignedIn() throws Exception {
        signIn();
        int userId = app.sessionManager.currentUserId();
        AuthManager restored = restart().sessionManager;
        assertTrue(restored.state.getValue() instanceof SignedIn);
        // The user id and server URL must survive the restart, and startupUserId records the user
        // found at startup.
        assertEquals(userId, (int) restored.currentUserId());
        assertEquals(userId, (int) restored.startupUserId);
        assertEquals(app.sessionManager.serverUrl, restored.serverUrl);
    }

    @Test
    public void savedTokenWithoutItsUserIsSignedOut() {
        // A server URL and token are saved, but no user id.
        app.sessionManager.storage.putSetting("server_url", "http://library.test");
        app.sessionManager.storage.putSetting("access_token", "token");
        AuthManager restored = restart().sessionManager;
        // A token without its user is not enough to restore a session, so the user must sign in
        // again.
        assertSame(SignedOut.INSTANCE, restored.state.getValue());
        assertNull(restored.startupUserId);
    }

    @Test
    public void graphBuildsEachSingletonOnce() {
        // The session provider must return the same object the Application holds, not a second
        // one.
        assertSame(app.sessionManager, graph.session.get());
        assertSame(graph.api.get(), graph.api.get());
        assertSame(graph.readingRepository.get(), graph.readingRepository.get());
    }

    @Test
    public void workManagerCreatesTheSyncWorkerFromTheGraph() throws Exception {
        signIn();
        String online = app.sessionManager.serverUrl;
        // Pointed at an unreachable port so submitRating can only queue the rating locally.
        app.sessionManager.serverUrl = "http://127.0.0.1:1";
        PendingSyncRepository pending = (PendingSyncRepository) graph.readingRepository.get();
        await(c -> pending.submitRating(2, 4, c));
        app.sessionManager.serverUrl = online;

        ListenableWorker worker = TestListenableWorkerBuilder.from(app, SyncWorker.class)
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build();
        // success() with no output data must match, and the server must now hold rating 4 for book
        // 2.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        BookDetail pushed = await(c -> ((app.audiobook.GalroVelApi) graph.api.get()).getBookDetail(2, c));
        assertEquals(4.0, pushed.userRating, 0);
    }

    @Test
    public void hiltBuildsViewModelsFromTheGraph() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The view-model factory is put together from the activity component's entry point: its
        // view-model keys, the activity's default factory and the component builder.
        Object activityComponent = new ActivityComponentManager(activity).generatedComponent();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint =
                EntryPoints.get(activityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        HiltViewModelFactory factory = new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder());
        AuthViewModel viewModel = new ViewModelProvider(activity, factory).get(AuthViewModel.class);
        // Both dependencies must be the graph's single instances, showing the view model was built
        // from the same graph.
        assertSame(app.sessionManager, viewModel.session);
        assertSame(graph.workScheduler.get(), viewModel.repo);
    }
}
