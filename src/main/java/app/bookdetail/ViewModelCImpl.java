/*
 * The view-model component (Hilt's generated ViewModelCImpl), built for each Hilt view model by
 * viewmodel.ViewModelBuilder: a provider for each key of ViewModelMapModule's map whose view model
 * is in the build, with its constructor arguments from the singleton component. R8 gave the keys
 * the view models' own obfuscated class names; CLASSES says which class each key stands for. The key
 * map was read as listing the view models by class name, with R8 naming their packages in the same
 * order (R8 does name packages in the order of the original ones: androidx, coil, com.google, dagger,
 * kotlin, okhttp3, retrofit2 in the map), so a key was placed by where its name stands among the
 * others: m4.K (2nd) is AuthViewModel, y4.Q0 (14th,
 * the package just before the player's) the sign-in view model, PreferenceKeys, and Z3.y (last, in
 * the package of the components and MainActivity) the settings view model whose theme the root uses;
 * G4.n (21st) is StatsViewModel: G4 is the package a caller imports StatsScreenKt from, and the
 * name sorts among the last; l4.b (1st) is AppInfoViewModel, v4.y (10th, after the browse, detail,
 * downloads and filter ones) the home view model.
 * n4.M (3rd, after AppInfo and Auth) is the authors' view model, s4.K (7th; placed among the B
 * names, a guess the tree does not confirm) the browse view model of the series' pages, k4.o (9th,
 * the name before the home view model's) the library's filter view model.
 * Keys placed by a caller that names the view model's R8 package or class (the same R8 build as the
 * key map: SwitchAction, DetailSectionContent and app/viewmodel's HiltViewModelFactory all use the
 * E5/F5 names of Kotlin's functions and Intrinsics). A Hilt view model is kept by its @LazyClassKey,
 * so R8 neither merged nor moved it: the package a caller names is its own. Merged lambda classes
 * are no such evidence (SwitchAction itself holds the screens of every feature).
 * - B4.e is DownloadViewModel: the first commit's SwitchAction imports the downloads screen's view
 *   model (kind 1's second value) as B4.DownloadViewModel, and B4 has no other key. SearchViewModel's
 *   transform lambda B4.d_2 is a merged lambda class and places nothing.
 * - C4.i is SearchViewModel: the same SwitchAction imports the search screen's (kind 3) as
 *   C4.SearchViewModel, and C4 has no other key.
 * - w4.l is HubAnnotationViewModel: DetailSectionContent's case 6 (the notes hub's search field)
 *   casts the hub's view model to w4.l_2 (the tree's "_2" marks a lower-case R8 name whose upper-case
 *   twin exists) while it reads the hub's search state.
 * These contradict the ordering rule above (DownloadViewModel would sort among the first ones), so
 * that rule only guesses; the placements above made by it alone stay as guesses.
 * Keys given to the knot's view models without a caller's confirmation (the tree names no view model
 * of these packages), by elimination among the keys left: A4.y0 the player's BookmarkViewModel (A4
 * holds ActionReference, the merged function reference to its addBookmark, a weak hint only);
 * r4.o BookDetailViewModel, z4.t the PDF reader's PageNavigator, t4.q the EPUB reader's
 * ReaderViewModel, D4.o the comic reader's ReaderViewModel, x4.R0 the book dock's CollectionSource.
 * Left unused: q4.b (the view model SwitchAction's kind 11 names q4.PagingRequestFactory, a paged
 * book list's; no class stands for it), Z3.x (the app package's other view model), k4.z, F4.V.
 */
package app.bookdetail;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.audiobook.GalroVelApi;
import app.book.sync.BookDetailViewModel;
import app.book.sync.PendingSyncRepository;
import app.download.DownloadRepository;
import app.download.DownloadViewModel;
import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.DetailDependencies;
import app.ixdera.detail.IxdeRaRepository;
import app.reader.PageNavigator;
import app.reader.SettingsStore;
import app.reader3.AnnotationSyncer;
import app.reader3.BookmarkRepository;
import app.reader3.ReaderDependencies;
import app.reader3.ReaderProgressSync;
import app.reader3.ReaderSettingsStore;
import app.sync.ReadingSessionTracker;
import app.auth.AuthManager;
import app.dashboard.StatsViewModel;
import app.hub.HubAnnotationViewModel;
import app.books.BookRepository;
import app.home.HomeViewModel;
import app.nav.AppInfoViewModel;
import app.reader2.AuthRepository;
import app.reader2.AuthViewModel;
import app.reader2.OidcAuthFlow;
import app.reader2.PreferenceKeys;
import app.search.SearchViewModel;
import ui.authors.AuthorsViewModel;
import app.browse.BrowseViewModel;
import app.filter.FilterViewModel;
import library.filters.FilterStore;
import app.settings.SettingsViewModel;
import app.stats.StatsRepository;
import app.storage.AppSettings;

import player.BookmarkViewModel;
import player.CatalogSource;
import player.ChapterRepository;
import player.PlaybackViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /** Key (as the key map gives it) to the view model's class name, for those in the build. */
    static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("m4.K", AuthViewModel.class.getName()),
            Map.entry("y4.Q0", PreferenceKeys.class.getName()),
            Map.entry("Z3.y", SettingsViewModel.class.getName()),
            Map.entry("w4.l", HubAnnotationViewModel.class.getName()),
            Map.entry("G4.n", StatsViewModel.class.getName()),
            Map.entry("l4.b", AppInfoViewModel.class.getName()),
            Map.entry("v4.y", HomeViewModel.class.getName()),
            Map.entry("C4.i", SearchViewModel.class.getName()),
            Map.entry("B4.e", DownloadViewModel.class.getName()),
            Map.entry("r4.o", BookDetailViewModel.class.getName()),
            Map.entry("z4.t", PageNavigator.class.getName()),
            Map.entry("D4.o", app.pages.ReaderViewModel.class.getName()),
            Map.entry("t4.q", app.reader3.ReaderViewModel.class.getName()),
            Map.entry("x4.R0", CollectionSource.class.getName()),
            Map.entry("A4.y0", BookmarkViewModel.class.getName()),
            Map.entry("n4.M", AuthorsViewModel.class.getName()),
            Map.entry("s4.K", BrowseViewModel.class.getName()),
            Map.entry("k4.o", FilterViewModel.class.getName()));

    public final AppComponent singletonC;
    public final SingletonComponent activityRetainedC;
    public final SavedStateHandle savedStateHandle;
    public final Provider<ViewModel> authViewModel;
    public final Provider<ViewModel> signInViewModel;
    public final Provider<ViewModel> settingsViewModel;
    public final Provider<ViewModel> hubAnnotationViewModel;
    public final Provider<ViewModel> statsViewModel;
    public final Provider<ViewModel> appInfoViewModel;
    public final Provider<ViewModel> homeViewModel;
    public final Provider<ViewModel> searchViewModel;
    public final Provider<ViewModel> authorsViewModel;
    public final Provider<ViewModel> browseViewModel;
    public final Provider<ViewModel> filterViewModel;
    public final Provider<ViewModel> downloadViewModel;
    public final Provider<ViewModel> bookDetailViewModel;
    public final Provider<ViewModel> pageNavigator;
    public final Provider<ViewModel> comicReaderViewModel;
    public final Provider<ViewModel> epubReaderViewModel;
    public final Provider<ViewModel> collectionSource;
    public final Provider<ViewModel> bookmarkViewModel;

    public ViewModelCImpl(AppComponent singletonC, SingletonComponent activityRetainedC, SavedStateHandle savedStateHandle) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.savedStateHandle = savedStateHandle;
        this.authViewModel = () -> new AuthViewModel((AuthManager) singletonC.session.get(),
                (AuthRepository) singletonC.workScheduler.get());
        this.signInViewModel = () -> new PreferenceKeys((OidcAuthFlow) singletonC.reminderManager.get(),
                (AuthRepository) singletonC.workScheduler.get(), (AuthManager) singletonC.session.get());
        this.settingsViewModel = () -> new SettingsViewModel((AppSettings) singletonC.cacheStore.get(), (CatalogSource) singletonC.catalogSource.get(), (coil.ImageLoader) singletonC.imageLoader.get(), (app.download.DownloadRepository) singletonC.syncManager.get(), (app.sync.UserCaTrustStore) singletonC.userCaTrust.get(), (AuthManager) singletonC.session.get());
        this.hubAnnotationViewModel = () -> new HubAnnotationViewModel((GalroVelApi) singletonC.api.get());
        this.statsViewModel = () -> new StatsViewModel((GalroVelApi) singletonC.api.get());
        this.appInfoViewModel = () -> new AppInfoViewModel((StatsRepository) singletonC.statsRepository.get(),
                (AppSettings) singletonC.cacheStore.get());
        this.homeViewModel = () -> new HomeViewModel((BookRepository) singletonC.downloader.get());
        this.searchViewModel = () -> new SearchViewModel((BookRepository) singletonC.downloader.get());
        this.authorsViewModel = () -> new AuthorsViewModel((BookRepository) singletonC.downloader.get());
        this.browseViewModel = () -> new BrowseViewModel((BookRepository) singletonC.downloader.get(),
                (AppSettings) singletonC.cacheStore.get());
        this.filterViewModel = () -> new FilterViewModel((BookRepository) singletonC.downloader.get(),
                (FilterStore) singletonC.updater.get());
        this.downloadViewModel = () -> new DownloadViewModel((DownloadRepository) singletonC.syncManager.get());
        this.bookDetailViewModel = () -> new BookDetailViewModel(savedStateHandle,
                (PendingSyncRepository) singletonC.readingRepository.get(),
                (DownloadRepository) singletonC.syncManager.get(), (AuthManager) singletonC.session.get());
        this.pageNavigator = () -> new PageNavigator(savedStateHandle, singletonC.module.context,
                (SettingsStore) singletonC.importer.get(), (PendingSyncRepository) singletonC.readingRepository.get(),
                (DownloadRepository) singletonC.syncManager.get(), (ReaderDependencies) singletonC.backupManager.get(),
                (ReaderProgressSync) singletonC.bookRepository.get(),
                (ReadingSessionTracker) singletonC.downloadRepository.get());
        this.comicReaderViewModel = () -> new app.pages.ReaderViewModel(savedStateHandle,
                (ReaderDependencies) singletonC.backupManager.get(), (DownloadRepository) singletonC.syncManager.get(),
                (ReaderProgressSync) singletonC.bookRepository.get(),
                (ReadingSessionTracker) singletonC.downloadRepository.get(), (AppSettings) singletonC.cacheStore.get());
        this.epubReaderViewModel = () -> new app.reader3.ReaderViewModel(savedStateHandle,
                (ReaderDependencies) singletonC.backupManager.get(), (DownloadRepository) singletonC.syncManager.get(),
                (ReaderSettingsStore) singletonC.feedParser.get(), (ReaderProgressSync) singletonC.bookRepository.get(),
                (ReadingSessionTracker) singletonC.downloadRepository.get(),
                (AnnotationSyncer) singletonC.bookmarkRepository.get(),
                (BookmarkRepository) singletonC.progressTracker.get());
        this.collectionSource = () -> new CollectionSource(new IxdeRaRepository((DetailDependencies) singletonC.notificationHelper.get()));
        this.bookmarkViewModel = () -> new BookmarkViewModel((PlaybackViewModel) singletonC.catalogCoordinator.get(),
                (ChapterRepository) singletonC.opdsClient.get());
    }

    /** The keys' map with each key whose view model is in the build turned into its class name. */
    static <V> Map<String, V> classNames(Map<String, V> byKey) {
        Map<String, V> byName = new LinkedHashMap<>();
        for (Map.Entry<String, V> e : byKey.entrySet()) {
            String name = CLASSES.get(e.getKey());
            if (name != null) byName.put(name, e.getValue());
        }
        return byName;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(classNames(ImmutableMap.<String, Provider<ViewModel>>builder()
                .put("m4.K", authViewModel).put("y4.Q0", signInViewModel).put("Z3.y", settingsViewModel)
                .put("w4.l", hubAnnotationViewModel).put("G4.n", statsViewModel).put("l4.b", appInfoViewModel)
                .put("v4.y", homeViewModel).put("C4.i", searchViewModel).put("n4.M", authorsViewModel)
                .put("s4.K", browseViewModel).put("k4.o", filterViewModel).put("B4.e", downloadViewModel)
                .put("r4.o", bookDetailViewModel).put("z4.t", pageNavigator).put("D4.o", comicReaderViewModel)
                .put("t4.q", epubReaderViewModel).put("x4.R0", collectionSource).put("A4.y0", bookmarkViewModel)
                .buildOrThrow()));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
