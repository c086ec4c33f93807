package ui.authors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingSource;
import app.bookdetail.AppComponent;
import app.paging.AuthorBooksPagingSource;
import app.reader2.AuthRepository;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.AuthorsPage;
import com.galrovel.core.model.BookCard;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.LibraryServer;

/** An author's page: the authors' view model Hilt builds, and the author's books it pages for AppScreens.AuthorBooks. */
@RunWith(RobolectricTestRunner.class)
public class AuthorBooksTest {
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    private LibraryServer server;

    @Before
    public void signIn() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        app.sessionManager.setServerUrl(server.baseUrl());
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        await(c -> auth.login("reader", "reader-secret", c));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    private AuthorsViewModel viewModel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint = EntryPoints.get(
                new ActivityComponentManager(activity).generatedComponent(), HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        HiltViewModelFactory factory = new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder());
        return new ViewModelProvider(activity, factory).get(AuthorsViewModel.class);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> load(PagingSource<Integer, Object> source, Integer key, int size) throws InterruptedException {
        PagingSource.LoadResult<Integer, Object> result = await(c -> source.load(new PagingSource.LoadParams.Refresh<>(key, size, false), c));
        return ((PagingSource.LoadResult.Page<Integer, Object>) result).getData();
    }

    @Test
    public void anAuthorsPageListsTheirBooksInOrder() throws Exception {
        AuthorsViewModel vm = viewModel();
        AuthorsPage authors = await(c -> vm.repository.getApi().listAuthors(0, 50, null, null, "Castell", c));
        int mira = ((AuthorSummary) authors.items.get(0)).id;
        List<Object> books = load(new AuthorBooksPagingSource(vm, mira, 2).invoke(), null, 100);
        // Oldest first: the author's books the reader may see (libraries 1 and 2).
        assertEquals(List.of("The Lantern Keeper", "Tide and Ember", "Quiet Hours"), books.stream().map(b -> ((BookCard) b).title).toList());
    }

    @Test
    public void pagesFollowEachOtherUntilTheTotal() throws Exception {
        AuthorsViewModel vm = viewModel();
        AuthorsPage authors = await(c -> vm.repository.getApi().listAuthors(0, 50, null, null, "Castell", c));
        PagingSource<Integer, Object> source = new AuthorBooksPagingSource(vm, ((AuthorSummary) authors.items.get(0)).id, 2).invoke();
        PagingSource.LoadResult.Page<Integer, Object> first = (PagingSource.LoadResult.Page<Integer, Object>)
                (PagingSource.LoadResult<Integer, Object>) await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 2, false), c));
        assertEquals(2, first.getData().size());
        assertEquals(Integer.valueOf(1), first.getNextKey());
        PagingSource.LoadResult.Page<Integer, Object> last = (PagingSource.LoadResult.Page<Integer, Object>)
                (PagingSource.LoadResult<Integer, Object>) await(c -> source.load(new PagingSource.LoadParams.Append<>(1, 2, false), c));
        assertEquals("Quiet Hours", ((BookCard) last.getData().get(0)).title);
        assertNull(last.getNextKey());
    }
}
