/*
 * The view-model component (Hilt's generated ViewModelCImpl), built for each Hilt view model by
 * viewmodel.ViewModelBuilder: a provider for each key of ViewModelMapModule's map whose view model
 * is in the build, with its constructor arguments from the singleton component. R8 gave the keys
 * the view models' own obfuscated class names; CLASSES says which class each key stands for. The key
 * map lists the view models by class name, and R8 named their packages in the same order, so a key
 * is placed by where its name stands among the others: m4.K (2nd) is AuthViewModel, y4.Q0 (14th,
 * the package just before the player's) the sign-in view model, PreferenceKeys, and Z3.y (last, in
 * the package of the components and MainActivity) the settings view model whose theme the root uses;
 * G4.n (21st) is StatsViewModel: G4 is the package a caller imports StatsScreenKt from, and the
 * name sorts among the last; A4.y0 (12th, after the home view model's place) the notes hub's;
 * l4.b (1st) is AppInfoViewModel, v4.y (10th, after the browse, detail, downloads and filter ones)
 * the home view model.
 * B4.e is the search view model (its transform lambda is B4.d_2), n4.M (3rd, after AppInfo and
 * Auth) the authors' view model, s4.K (7th; placed among the B names, a guess the tree does not
 * confirm) the browse view model of the series' pages, k4.o (9th, the name before the home view
 * model's) the library's filter view model.
 */
package app.bookdetail;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.audiobook.GalroVelApi;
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

import player.CatalogSource;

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
            Map.entry("A4.y0", HubAnnotationViewModel.class.getName()),
            Map.entry("G4.n", StatsViewModel.class.getName()),
            Map.entry("l4.b", AppInfoViewModel.class.getName()),
            Map.entry("v4.y", HomeViewModel.class.getName()),
            Map.entry("B4.e", SearchViewModel.class.getName()),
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

    public ViewModelCImpl(AppComponent singletonC, SingletonComponent activityRetainedC, SavedStateHandle savedStateHandle) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.savedStateHandle = savedStateHandle;
        this.authViewModel = () -> new AuthViewModel((AuthManager) singletonC.session.get(),
                (AuthRepository) singletonC.workScheduler.get());
        this.signInViewModel = () -> new PreferenceKeys((OidcAuthFlow) singletonC.reminderManager.get(),
                (AuthRepository) singletonC.workScheduler.get(), (AuthManager) singletonC.session.get());
        this.settingsViewModel = () -> new SettingsViewModel((AppSettings) singletonC.cacheStore.get(), (CatalogSource) singletonC.catalogSource.get(), (coil.ImageLoader) singletonC.imageLoader.get(), (app.download.DownloadRepository) singletonC.syncManager.get());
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
                .put("A4.y0", hubAnnotationViewModel).put("G4.n", statsViewModel).put("l4.b", appInfoViewModel)
                .put("v4.y", homeViewModel).put("B4.e", searchViewModel).put("n4.M", authorsViewModel)
                .put("s4.K", browseViewModel).put("k4.o", filterViewModel).buildOrThrow()));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
