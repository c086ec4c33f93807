/*
 * Checks how an author's books are paged for a signed-in reader, against a fresh
 * SignedInViewModels that is built before each test and closed after it. Both tests find the
 * author by searching for "Castell" and take the first result. The first test goes through
 * AuthorBooksPagingSource and asks for one large refresh, so every visible book comes back in one
 * page and the order can be checked. The second test drives a PageLoader of page size 2 over
 * listAuthorBooks and follows the keys from one page to the next.
 */
package ui.authors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.paging.PagingSource;
import app.paging.AuthorBooksPagingSource;
import app.search.SignedInViewModels;
import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.AuthorsPage;
import com.galrovel.core.model.BookCard;
import java.util.List;
import kotlin.Triple;
import paging2.PageLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An author's page: the authors' view model Hilt builds, and the author's books it pages for AppScreens.AuthorBooks. */
@RunWith(RobolectricTestRunner.class)
public class AuthorBooksTest {
    private SignedInViewModels app;

    @Before
    public void signIn() throws Exception {
        // A new instance for each test, so no loaded state carries over between tests.
        app = new SignedInViewModels();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAuthorsPageListsTheirBooksInOrder() throws Exception {
        AuthorsViewModel vm = app.viewModel(AuthorsViewModel.class);
        // The test uses only the first author on the returned page; the asserts depend on the
        // search term matching that author first.
        AuthorsPage authors = SignedInViewModels.await(c -> vm.repository.getApi().listAuthors(0, 50, null, null, "Castell", c));
        // invoke() makes the PagingSource that the factory built with page size 2 for this
        // author's id.
        PagingSource<Integer, Object> source = new AuthorBooksPagingSource(vm, ((AuthorSummary) authors.items.get(0)).id, 2).invoke();
        // A Refresh with a null key starts at the beginning, and a load size of 100 covers all
        // three books. The cast to Page fails if load returned an error result instead.
        PagingSource.LoadResult.Page<Integer, Object> page = (PagingSource.LoadResult.Page<Integer, Object>) (PagingSource.LoadResult<Integer, Object>)
                SignedInViewModels.await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 100, false), c));
        // Oldest first: the author's books the reader may see (libraries 1 and 2).
        assertEquals(List.of("The Lantern Keeper", "Tide and Ember", "Quiet Hours"), page.getData().stream().map(b -> ((BookCard) b).title).toList());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagesFollowEachOtherUntilTheTotal() throws Exception {
        AuthorsViewModel vm = app.viewModel(AuthorsViewModel.class);
        AuthorsPage authors = SignedInViewModels.await(c -> vm.repository.getApi().listAuthors(0, 50, null, null, "Castell", c));
        int mira = ((AuthorSummary) authors.items.get(0)).id;
        // The loader reads only the Triple of items, total and page size. With three books and
        // size 2, page 0 gives two items and a next key of 1. Page 1 gives one item, with a
        // previous key of 0 and no next key, because 2 + 1 reaches the total of 3.
        PageLoader source = new PageLoader(2, (page, size, c) -> {
            com.galrovel.core.model.BooksPage books;
            try {
                books = SignedInViewModels.await(c2 -> vm.repository.getApi().listAuthorBooks(mira, page, size, c2));
            } catch (InterruptedException e) {
                // The lambda cannot throw the checked InterruptedException, so it is wrapped.
                throw new IllegalStateException(e);
            }
            return new Triple<>(books.items, books.total, books.size);
        });
        PagingSource.LoadResult.Page<Integer, Object> first = (PagingSource.LoadResult.Page<Integer, Object>) (PagingSource.LoadResult<Integer, Object>)
                SignedInViewModels.await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 2, false), c));
        assertEquals(2, first.getData().size());
        assertEquals(Integer.valueOf(1), first.getNextKey());
        PagingSource.LoadResult.Page<Integer, Object> last = (PagingSource.LoadResult.Page<Integer, Object>) (PagingSource.LoadResult<Integer, Object>)
                SignedInViewModels.await(c -> source.load(new PagingSource.LoadParams.Append<>(1, 2, false), c));
        assertEquals("Quiet Hours", ((BookCard) last.getData().get(0)).title);
        assertEquals(Integer.valueOf(0), last.getPrevKey());
        assertNull(last.getNextKey());
    }
}
