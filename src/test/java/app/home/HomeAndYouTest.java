package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.auth.SignedOut;
import app.bookdetail.AppComponent;
import app.nav.AppInfoViewModel;
import app.nav.NavTab;
import app.reader2.AuthRepository;
import app.reader2.AuthViewModel;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.BookCard;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlinx.coroutines.BuildersKt;
import stubs.server.LibraryServer;

/**
 * The home and "you" tabs against the replacement server, their view models made by the program's
 * own Hilt factory: the signed-in user's dashboard, the error state and retry, the server's version
 * and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndYouTest {
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    private final AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    private LibraryServer server;
    private ViewModelProvider viewModels;

    @Before
    public void signIn() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        app.sessionManager.setServerUrl(server.baseUrl());
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> auth.login("reader", "reader-secret", c));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Object activityComponent = new ActivityComponentManager(activity).generatedComponent();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint =
                EntryPoints.get(activityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        viewModels = new ViewModelProvider(activity, new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder()));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server's replies resume there). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static HomeUiState state(HomeViewModel home) {
        return (HomeUiState) home.uiState.getValue();
    }

    @Test
    public void homeLoadsTheUsersDashboard() throws Exception {
        HomeViewModel home = viewModels.get(HomeViewModel.class);
        waitFor(() -> !state(home).loading);
        HomeUiState state = state(home);
        assertFalse(state.error);
        List<?> reading = state.continueReading;
        assertEquals("The Lantern Keeper", ((BookCard) reading.get(0)).title);
        assertFalse(state.recentlyAdded.isEmpty());
        assertNotNull(state.streak);
        assertEquals(3, state.streak.currentStreak);
    }

    @Test
    public void aServerErrorShowsTheErrorAndRetryLoads() throws Exception {
        String online = app.sessionManager.serverUrl;
        app.sessionManager.serverUrl = "http://127.0.0.1:1";
        HomeViewModel home = viewModels.get(HomeViewModel.class);
        waitFor(() -> !state(home).loading);
        assertTrue(state(home).error);
        assertTrue(state(home).continueReading.isEmpty());

        app.sessionManager.serverUrl = online;
        new RefreshAction(home, 1).invoke();
        assertTrue(state(home).loading);
        waitFor(() -> !state(home).loading);
        assertFalse(state(home).error);
        assertEquals(1, state(home).continueReading.size());
    }

    @Test
    public void youShowsTheServersVersionAndSignsOut() throws Exception {
        AppInfoViewModel you = viewModels.get(AppInfoViewModel.class);
        waitFor(() -> you.versionCode.getValue() != null && you.visibleTabs.getValue() != null);
        AppInfo info = (AppInfo) you.versionCode.getValue();
        assertEquals("2.3.0", info.version);
        assertEquals(Boolean.TRUE, info.updateAvailable);
        assertTrue(((List<?>) you.visibleTabs.getValue()).contains(NavTab.YOU));

        AuthViewModel root = viewModels.get(AuthViewModel.class);
        root.signOut();
        waitFor(() -> app.sessionManager.state.getValue() == SignedOut.INSTANCE);
    }
}
