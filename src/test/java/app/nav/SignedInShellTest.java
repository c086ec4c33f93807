/*
 * Drives the app's main activity under Robolectric with a signed-in session, moving through the
 * bottom bar, book details, readers and the You screen, and judging each screen by the text it
 * shows. Each step waits with SignedInViewModels.until on a condition built from the shows
 * helpers. shows matches substrings in the unmerged tree, while click needs an exact text in the
 * merged tree. Navigation goes through click and the system back press. The rule launches the
 * activity, signIn then waits for the SignedIn state, and stop closes the playback binding and the
 * view models in that order.
 */
package app.nav;


import android.view.WindowInsets;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.auth.SignedIn;
import app.search.SignedInViewModels;
import app.bookdetail.AppComponent;
import app.settings.SettingsViewModelKt;
import app.storage.AppSettings;
import com.galrovel.R;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.app.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import player.PlaybackBinding;

/** The signed-in shell from MainActivity (the root's signed-in graph), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SignedInShellTest {
    /**
     * Launches MainActivity for each test and gives access to its compose tree; the compose tests
     * run on this activity's content.
     */
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);
    /**
     * Robolectric's application, cast to the app class so the tests can reach its sessionManager,
     * strings and generated component.
     */
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    /**
     * Built on the application for each test and closed in stop.
     */
    private final PlaybackBinding playback = new PlaybackBinding(app);
    private SignedInViewModels signedIn;

    @Before
    public void signIn() throws Exception {
        signedIn = new SignedInViewModels();
        // Blocks until the session manager's state is SignedIn, so no test queries the tree before
        // the session exists.
        SignedInViewModels.until(() -> app.sessionManager.state.getValue() instanceof SignedIn);
    }

    @After
    public void stop() {
        playback.close();
        signedIn.close();
    }

    private boolean shows(String text) {
        // The second argument of hasText is true, so this is a substring match; for example,
        // shows("4 books") is true for any node whose text contains that phrase. The empty error
        // message is unused because a root is required.
        return !compose.onAllNodes(FiltersKt.hasText(text, true, false), true).fetchSemanticsNodes(true, "").isEmpty();
    }

    private boolean shows(int id) {
        return shows(app.getString(id));
    }

    private void click(String text) {
        // Needs an exact text in the merged tree and clicks the first match; if no node matches,
        // get(0) fails the test.
        ActionsKt.performClick(compose.onAllNodes(FiltersKt.hasText(text, false, false), false).get(0));
    }

    private void click(int id) {
        click(app.getString(id));
    }

    private void back() {
        // Goes through the activity's back dispatch, the same path as a real back press.
        androidx.test.espresso.Espresso.pressBack();
    }

    @Test
    public void theBarsTabsAndYouOpenTheirScreens() throws Exception {
        // The start screen is ready once its continue-reading heading and two of the bar's tabs
        // are shown.
        SignedInViewModels.until(() -> shows(R.string.home_continue_reading) && shows(R.string.title_library) && shows(R.string.title_you));
        click(R.string.title_library);
        SignedInViewModels.until(() -> shows("4 books"));
        click(R.string.title_search);
        SignedInViewModels.until(() -> shows(R.string.search_books));
        click(R.string.title_notes);
        SignedInViewModels.until(() -> shows(R.string.notes_empty));
        click(R.string.title_you);
        SignedInViewModels.until(() -> shows(R.string.title_reading_stats) && shows(R.string.you_sign_out));
        // Each screen you opens, and what shows it came (the downloads list is empty: its title).
        int[][] others = {{R.string.title_reading_stats, R.string.stats_completed}, {R.string.title_downloads, R.string.title_downloads},
                {R.string.title_settings, R.string.theme_dark}};
        // For each pair, the first entry is tapped on the You screen and the second must then
        // appear. The sign-out label disappearing proves that You was left.
        for (int[] other : others) {
            click(other[0]);
            // The lambda captures the loop's own array, so every wait checks the pair of the
            // current iteration.
            SignedInViewModels.until(() -> !shows(R.string.you_sign_out) && shows(other[1]));
            back();
            // Back must return to You before the next entry can be tapped.
            SignedInViewModels.until(() -> shows(R.string.you_sign_out));
        }
    }

    @Test
    public void aBookOpensItsDetailAndFromItTheReadersAndThePlayer() throws Exception {
        // Each book, its detail's action and what its reader shows (the EPUB page is a WebView, with no text to find).
        String[][] books = {{"The Lantern Keeper", "Read", null}, {"Field Notes on Tidal Pools", "Read PDF", " / 3"},
                {"Skyward Crew #1", "Read comic", " / 3"}, {"Quiet Hours", "Listen", "Playback"}};
        // Each row holds a title, its detail's action label and the reader's text, or null when
        // the reader has no text to look for.
        for (String[] book : books) {
            // On later iterations, this wait also confirms that the two backs at the end of the
            // previous iteration reached home.
            SignedInViewModels.until(() -> shows(book[0]) && shows(R.string.home_continue_reading));
            click(book[0]);
            // The detail is open once its action shows and the home heading is gone.
            SignedInViewModels.until(() -> shows(book[1]) && !shows(R.string.home_continue_reading));
            click(book[1]);
            // With a null third entry, only the action's disappearance marks the reader; " / 3"
            // matches a page counter such as "1 / 3" as a substring.
            SignedInViewModels.until(() -> !shows(book[1]) && (book[2] == null || shows(book[2])));
            back();
            SignedInViewModels.until(() -> shows(book[1]));
            // The first back returns to the detail and this second one returns to home.
            back();
        }
    }

    /** Whether the window asks for the status and navigation bars to show. */
    private boolean systemBarsShown() {
        // Lets pending recompositions and effects run, so any bar visibility they request is in
        // place before it is read.
        compose.waitForIdle();
        int bars = WindowInsets.Type.systemBars();
        // True only when every system-bar bit is requested visible; a window that shows the status
        // bar but hides the navigation bar gives false.
        return (compose.getActivity().getWindow().getInsetsController().getRequestedVisibleTypes() & bars) == bars;
    }

    @Test
    public void withFullScreenReadingOnAReaderHidesTheSystemBarsUntilItIsLeft() throws Exception {
        // The settings store comes from the Hilt component's cacheStore provider, cast to
        // AppSettings.
        AppSettings settings = (AppSettings) ((AppComponent) app.generatedComponent()).cacheStore.get();
        // await runs the suspending saveSetting with continuation c and returns once the
        // full-screen setting is stored as true.
        SignedInViewModels.await(c -> SettingsViewModelKt.saveSetting(settings, settings.readingFullscreenKey, true, c));
        try {
            // Before any reader opens, the bars must be requested visible.
            SignedInViewModels.until(() -> shows("Field Notes on Tidal Pools") && systemBarsShown());
            click("Field Notes on Tidal Pools");
            SignedInViewModels.until(() -> shows("Read PDF"));
            click("Read PDF");
            // Once the PDF reader shows its page counter, the bars are requested hidden.
            SignedInViewModels.until(() -> shows(" / 3") && !systemBarsShown());
            back();
            // Back on the detail, the bars are requested visible again.
            SignedInViewModels.until(() -> shows("Read PDF") && systemBarsShown());
        } finally {
            // Runs even when a wait fails, so the setting is put back to false.
            SignedInViewModels.await(c -> SettingsViewModelKt.saveSetting(settings, settings.readingFullscreenKey, false, c));
        }
    }

    @Test
    public void aDetailsAuthorAndSeriesOpenTheirScreens() throws Exception {
        SignedInViewModels.until(() -> shows("The Lantern Keeper") && shows(R.string.home_continue_reading));
        click("The Lantern Keeper");
        // The detail shows both the author link and the series link.
        SignedInViewModels.until(() -> shows("Mira Castell") && shows("Harbor Lights #1"));
        for (String link : new String[] {"Mira Castell", "Harbor Lights #1"}) {
            // Both link texts open a screen that lists books rather than the detail.
            click(link);
            // The author's and the series' books list the other Harbor Lights book.
            SignedInViewModels.until(() -> !shows(R.string.detail_read) && shows("Tide and Ember"));
            back();
            // Back must restore the detail, whose read action shows again, before the next link is
            // tapped.
            SignedInViewModels.until(() -> shows(R.string.detail_read));
        }
    }

    @Test
    public void signingOutReturnsToLoginAndAnAdminOpensTheBookDockFromYou() throws Exception {
        SignedInViewModels.until(() -> shows(R.string.title_you));
        click(R.string.title_you);
        SignedInViewModels.until(() -> shows(R.string.you_sign_out));
        click(R.string.you_sign_out);
        // Signing out returns the activity to the sign-in screen.
        SignedInViewModels.until(() -> shows(R.string.sign_in_to_your_library));
        // Signs in again through the view models with the admin account.
        signedIn.login("admin", "admin-secret");
        SignedInViewModels.until(() -> shows(R.string.title_you));
        click(R.string.title_you);
        // After the admin sign-in, the You screen offers the book drop entry.
        SignedInViewModels.until(() -> shows(R.string.title_book_drop));
        click(R.string.title_book_drop);
        // The tab label is the format string filled in with 3, matched as a substring.
        SignedInViewModels.until(() -> shows(app.getString(R.string.bookdrop_tab_all, 3)));
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void onAWideScreenABookOpensItsDetailInTheSidebar() throws Exception {
        SignedInViewModels.until(() -> shows(R.string.title_library));
        click(R.string.title_library);
        SignedInViewModels.until(() -> shows("Field Notes on Tidal Pools") && shows("4 books"));
        click("Field Notes on Tidal Pools");
        // Both the detail's action and the library's count show at once, because the detail opens
        // beside the list instead of replacing it.
        SignedInViewModels.until(() -> shows("Read PDF") && shows("4 books"));
    }
}
