/*
 * Drives MainActivity through Compose semantics on a 411 by 891 dp screen, against a local
 * LibraryServer. Tests start from server setup, enter the server's address and wait for the login
 * screen. They also cover going back to setup, an unreachable server, and a password sign-in that
 * must still hold after the activity is recreated. View-model jobs resume on the main looper, so
 * the helper until keeps idling it and polls a condition, with a ten-second limit.
 */
package com.galrovel.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.auth.NeedsServer;
import app.auth.SignedIn;
import com.galrovel.R;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.LibraryServer;

/** The launcher activity as the manifest declares it: the root, its auth switch and the signed-out graph. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    private LibraryServer server;
    /**
     * Built from the Application for the test and closed in stop, before the server is stopped.
     */
    private final player.PlaybackBinding playback = new player.PlaybackBinding(app);

    @After
    public void stop() {
        playback.close();
        if (server != null) server.stop();
    }

    private SemanticsMatcher text(int id) {
        // Matches only nodes whose whole text equals the resource string, with case kept, so the
        // string sign_in does not match sign_in_to_your_library.
        return FiltersKt.hasText(app.getString(id), false, false);
    }

    private boolean shown(int id) {
        // Searches the merged semantics tree; requiring at least one root makes the search fail if
        // no compose content is attached, instead of returning nothing.
        return !compose.onAllNodes(text(id), false).fetchSemanticsNodes(true, "").isEmpty();
    }

    /** Runs the main looper (where the view models' jobs resume) until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit; the assertion inside the loop fails the test once it passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Running the main looper's pending tasks lets coroutine resumptions and
            // recompositions happen; the short sleep gives background work time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private boolean signedIn() {
        return app.sessionManager.state.getValue() instanceof SignedIn;
    }

    /** Types the replacement server's address on server setup and connects. */
    private void connect() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        // On server setup the only text field is the address field.
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), server.baseUrl());
        ActionsKt.performClick(compose.onNode(text(R.string.connect), false));
        // Connecting is asynchronous, so the test waits until the login screen's title appears.
        until(() -> shown(R.string.sign_in_to_your_library));
    }

    @Test
    public void firstStartShowsServerSetup() {
        AssertionsKt.assertIsDisplayed(compose.onNode(text(R.string.connect), false));
    }

    @Test
    public void theServersAddressLeadsToLogin() throws Exception {
        connect();
        AssertionsKt.assertIsDisplayed(compose.onNode(text(R.string.sign_in_to_your_library), false));
        assertFalse(shown(R.string.connect));
    }

    @Test
    public void changeServerOnLoginGoesBackToServerSetup() throws Exception {
        connect();
        // Matched by literal text, since no resource id is used for this button here.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasText("Change server", false, false), false));
        until(() -> shown(R.string.connect));
        assertFalse(shown(R.string.sign_in_to_your_library));
    }

    @Test
    public void anUnreachableServerShowsItsErrorOnServerSetup() throws Exception {
        // Starting and then stopping a server yields an address whose port no longer answers.
        LibraryServer closed = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        closed.stop();
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), closed.baseUrl());
        ActionsKt.performClick(compose.onNode(text(R.string.connect), false));
        until(() -> shown(R.string.server_err_connect));
        // A failed connect keeps the session state at NeedsServer and shows the connect error on
        // the same screen.
        assertTrue(app.sessionManager.state.getValue() instanceof NeedsServer);
        assertFalse(shown(R.string.sign_in_to_your_library));
    }

    @Test
    public void aPasswordSignInLeavesTheSignedOutGraphAndANewActivityKeepsIt() throws Exception {
        connect();
        // On the login screen the first text field takes the user name and the second the
        // password.
        var fields = compose.onAllNodes(FiltersKt.hasSetTextAction(), false);
        TextActionsKt.performTextInput(fields.get(0), "admin");
        TextActionsKt.performTextInput(fields.get(1), "admin-secret");
        // Adding hasClickAction picks the button from among the nodes that show the sign-in text.
        ActionsKt.performClick(compose.onNode(text(R.string.sign_in)
                .and(FiltersKt.hasClickAction()), false));
        // First wait for the session state to change, then for the login screen to leave the
        // composition.
        until(this::signedIn);
        until(() -> !shown(R.string.sign_in_to_your_library));

        // The recreated activity must read the stored session and show neither server setup nor
        // login.
        compose.getActivityRule().getScenario().recreate();
        compose.waitForIdle();
        assertFalse(shown(R.string.connect));
        assertFalse(shown(R.string.sign_in_to_your_library));
    }
}
