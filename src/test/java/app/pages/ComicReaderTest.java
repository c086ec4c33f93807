package app.pages;

import static app.reader.PdfReaderTest.shows;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TouchInjectionScope;
import androidx.compose.ui.test.TouchInjectionScopeKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.reader.PdfReaderTest;
import app.reader2.AppScreens;
import app.search.SignedInViewModels;
import com.galrovel.R;
import java.net.ServerSocket;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "comic/{id}" route's screen (AppScreens.ScreenScaffold over the ReaderViewModel Hilt builds) on the server's CBZ. */
@RunWith(RobolectricTestRunner.class)
public class ComicReaderTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private SignedInViewModels app;

    @Before
    public void start() throws Exception {
        app = new SignedInViewModels();
    }

    @After
    public void stop() {
        PdfReaderTest.close(compose);
        app.close();
    }

    private ReaderViewModel open(int bookId) {
        ReaderViewModel vm = PdfReaderTest.viewModel(ReaderViewModel.class, bookId);
        PdfReaderTest.show(compose, vm, (c, ch) -> {
            AppScreens.ScreenScaffold(() -> Unit.INSTANCE, vm, c, 0);
            return Unit.INSTANCE;
        });
        return vm;
    }

    @Test
    public void aComicOpensWithItsPageCountAndATapOnTheRightEdgeTurnsThePageAndSavesProgress() throws Exception {
        // "Skyward Crew #1": its CB7 (the format the comic reader opens) has three pages; nothing saved yet.
        ReaderViewModel vm = open(5);
        SignedInViewModels.until(() -> shows(compose, "1 / 3"));
        // A tap on the page's right edge turns forward. Kotlin names the gesture click-Uv8p0NA (its Offset is an
        // inline class, a long packing two floats): called by reflection.
        ActionsKt.performTouchInput(FindersKt.onRoot(compose, false), scope -> {
            long offset = (long) Float.floatToRawIntBits(scope.getWidth() * 0.9f) << 32 | Float.floatToRawIntBits(scope.getHeight() / 2f) & 0xFFFFFFFFL;
            try {
                TouchInjectionScopeKt.class.getMethod("click-Uv8p0NA", TouchInjectionScope.class, long.class).invoke(null, scope, offset);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return Unit.INSTANCE;
        });
        // A single tap is known once the double-tap timeout has passed on the test's clock.
        compose.getMainClock().advanceTimeBy(500, false);
        SignedInViewModels.until(() -> shows(compose, "2 / 3") && vm.uiState.getValue().currentPage == 1);
        int fileId = vm.uiState.getValue().fileId;
        SignedInViewModels.until(() -> PdfReaderTest.savedPercent(app, fileId) == 50.0);
    }

    @Test
    public void aComicThatCannotBeFetchedShowsTheErrorAndRetryLoadsIt() throws Exception {
        // Neither the server (unreachable) nor a download holds the book.
        String server = app.server.baseUrl();
        try (ServerSocket closed = new ServerSocket(0)) {
            app.app.sessionManager.setServerUrl("http://127.0.0.1:" + closed.getLocalPort());
        }
        open(5);
        SignedInViewModels.until(() -> shows(compose, app.app.getString(R.string.comic_err_load)));
        app.app.sessionManager.setServerUrl(server);
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.app.getString(R.string.retry), false, false, false));
        SignedInViewModels.until(() -> shows(compose, "1 / 3"));
        assertEquals(false, shows(compose, app.app.getString(R.string.comic_err_load)));
    }
}
