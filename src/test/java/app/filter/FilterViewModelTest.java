package app.filter;

import static org.junit.Assert.assertEquals;

import androidx.paging.PagingSource;
import app.search.SignedInViewModels;
import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.Library;
import java.util.List;
import library.filters.BookFilters;
import library.filters.LibrarySort;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paging2.PageLoader;

/**
 * The library's Books tab below its screen (LibraryUtils.LibraryScreen, still out): the filter view
 * model Hilt builds, its libraries, the chosen library's books as its pager pages them, a filter that
 * narrows them and is kept for that library, and the no-access state.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterViewModelTest {
    private SignedInViewModels app;

    @After
    public void stop() {
        app.close();
    }

    /** The titles of the first page the view model's pager gets for its current query (FilterLoadAction). */
    @SuppressWarnings("unchecked")
    private static List<String> books(FilterViewModel vm) throws Exception {
        PageLoader source = (PageLoader) new FilterLoadAction((BookFilters) vm.filterState.getValue(),
                (LibrarySort) vm.prefs.getValue(), vm, (Integer) vm.pageNumber.getValue()).invoke();
        PagingSource.LoadResult.Page<Integer, Object> page = (PagingSource.LoadResult.Page<Integer, Object>) (PagingSource.LoadResult<Integer, Object>)
                SignedInViewModels.await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 50, false), c));
        return page.getData().stream().map(b -> ((BookCard) b).title).sorted().toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theChosenLibrarysBooksAreListedAndAFilterNarrowsThemAndIsKept() throws Exception {
        app = new SignedInViewModels();
        FilterViewModel vm = app.viewModel(FilterViewModel.class);
        SignedInViewModels.until(() -> vm.loadState.getValue() == LoadState.READY && vm.pageNumber.getValue() != null);
        assertEquals(List.of("Books", "Comics & Audio"), ((List<Library>) vm.sortState.getValue()).stream().map(l -> l.name).toList());
        assertEquals(1, (int) (Integer) vm.pageNumber.getValue());
        assertEquals(List.of("A Short Guide to Knots", "Field Notes on Tidal Pools", "The Lantern Keeper", "Tide and Ember"), books(vm));

        // Applying a filter, as the filter sheet's apply action (SwitchAction 14) does.
        BookFilters byJonah = new BookFilters(List.of(), null, List.of(), null, List.of("Jonah Reyes"), List.of(), List.of(), List.of(), null, null, null);
        LibrarySort sort = (LibrarySort) vm.prefs.getValue();
        vm.filterState.setValue(byJonah);
        SignedInViewModels.await(c -> new RefreshBooks(1, vm, byJonah, sort, null).invoke(kotlinx.coroutines.GlobalScope.INSTANCE, c));
        assertEquals(List.of("A Short Guide to Knots", "Field Notes on Tidal Pools"), books(vm));

        // A new view model restores library 1's filters (before another page is picked: the restores race);
        // another library has its own filters; library 1's come back with it.
        FilterViewModel next = app.viewModel(FilterViewModel.class);
        SignedInViewModels.until(() -> next.loadState.getValue() == LoadState.READY
                && List.of("Jonah Reyes").equals(((BookFilters) next.filterState.getValue()).authors));
        next.selectPage(2);
        SignedInViewModels.until(() -> Integer.valueOf(2).equals(next.pageNumber.getValue()));
        SignedInViewModels.until(() -> ((BookFilters) next.filterState.getValue()).authors.isEmpty());
        next.selectPage(1);
        SignedInViewModels.until(() -> List.of("Jonah Reyes").equals(((BookFilters) next.filterState.getValue()).authors));
        assertEquals(List.of("A Short Guide to Knots", "Field Notes on Tidal Pools"), books(next));
    }

    @Test
    public void aUserWithoutAccessToAnyLibraryGetsTheNoAccessState() throws Exception {
        app = new SignedInViewModels("guest", "guest-secret");
        FilterViewModel vm = app.viewModel(FilterViewModel.class);
        SignedInViewModels.until(() -> vm.loadState.getValue() != LoadState.LOADING);
        assertEquals(LoadState.EMPTY, vm.loadState.getValue());
        assertEquals(null, vm.pageNumber.getValue());
    }
}
