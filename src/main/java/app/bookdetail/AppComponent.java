/*
 * Holds the application's dependency graph as one provider field per service. The constructor ties
 * each field to an index that selects a case in ServiceFactory.get(). Those cases fetch their own
 * dependencies back through this component's fields and read the Android context from module, so
 * an object is resolved only when a provider's get() runs and a case reads another field. The
 * component also hands out builders for activity-retained and service components, each wrapping
 * this same instance so they reach the same provider fields.
 */
package app.bookdetail;

import app.di.AppModule;

import app.util.StringUtils;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Service;

/**
 * All app dependencies as lazy Providers.
 */
public final class AppComponent implements FileWriteMode, m5.c_2, m5.g_2, o5.a, com.galrovel.feature.player.AutoArtworkProvider.ArtworkEntryPoint {
    public final AppComponent self = this;

    /**
     * Supplies the context that many ServiceFactory cases read as component.module.context; it is
     * set first in the constructor.
     */
    public final AppModule module;
    /**
     * Index 3 builds the SecureStorage. Both session (index 2) and cookieJar (index 8) read this
     * same field, so login state and cookies are built over the store it returns.
     */
    public final p5.c_2 store;
    public final p5.c_2 json;
    public final p5.c_2 session;
    /**
     * Index 1 picks the database file from the owner hash of session, so resolving it also
     * resolves session and, through it, store and json.
     */
    public final p5.c_2 database;
    public final p5.c_2 cookieJar;
    public final p5.c_2 baseUrlInterceptor;
    public final p5.c_2 authInterceptor;
    public final p5.c_2 logging;
    /**
     * Index 13 builds a client with cookies, logging and TLS only; authService (index 12) is built
     * over this field.
     */
    public final p5.c_2 loggingClient;
    public final p5.c_2 authService;
    public final p5.c_2 authenticator;
    /**
     * Index 7 combines cookieJar, baseUrlInterceptor, authInterceptor, authenticator, logging and
     * tls; retrofit (6) and then api (5) sit on top of it.
     */
    public final p5.c_2 httpClient;
    public final p5.c_2 retrofit;
    public final p5.c_2 api;
    public final p5.c_2 remoteDataSource;
    public final p5.c_2 storage;
    public final p5.c_2 lazyInstance;
    /**
     * Index 19 builds a SyncScheduler, which the sync stores at indices 18, 20, 21, 22 and 23 each
     * take.
     */
    public final p5.c_2 preferencesStore;
    public final p5.c_2 bookRepository;
    public final p5.c_2 libraryRepository;
    public final p5.c_2 readingRepository;
    public final p5.c_2 downloadRepository;
    public final p5.c_2 bookmarkRepository;
    public final p5.c_2 lazyProvider;
    public final p5.c_2 authClient;
    public final p5.c_2 imageLoader;
    public final p5.c_2 downloader;
    public final p5.c_2 cacheStore;
    public final p5.c_2 syncManager;
    public final p5.c_2 notificationHelper;
    public final p5.c_2 updater;
    public final p5.c_2 workScheduler;
    public final p5.c_2 reminderManager;
    public final p5.c_2 statsRepository;
    public final p5.c_2 backupManager;
    public final p5.c_2 importer;
    public final p5.c_2 catalogCoordinator;
    public final p5.c_2 catalogRepository;
    public final p5.c_2 catalogSource;
    public final p5.c_2 networkMonitor;
    public final p5.c_2 catalogHelper;
    public final p5.c_2 catalogSearch;
    public final p5.c_2 resumeLoader;
    public final p5.c_2 opdsClient;
    public final p5.c_2 feedParser;
    public final p5.c_2 progressTracker;
    public final p5.c_2 profileApi;
    public final p5.c_2 loginManager;
    public final p5.c_2 syncCoordinator;
    /**
     * Index 50 is the upstream client that downloadExecutor (index 49) passes to its
     * CastProxyServer.
     */
    public final p5.c_2 uploadClient;
    public final p5.c_2 downloadExecutor;
    public final p5.c_2 idGenerator;
    /** The hosts trusted with user-installed CAs, and the TLS setup every client shares over them (one each). */
    public final p5.c_2 userCaTrust;
    /**
     * Index 53 is built from userCaTrust, and cases 7, 13, 25 and 50 call its applyTo on their
     * client builders.
     */
    public final p5.c_2 tls;
    /** The Auto artwork provider's ArtworkProvider (AutoArtworkProvider's entry point reads it). */
    public final p5.c_2 artworkProvider;

    /**
     * Indices do not follow field order: database gets 1, session 2, store 3 and json 4. Only
     * lazyInstance and lazyProvider go through p5.d_2.provider, and only downloadExecutor and
     * idGenerator through p5.a.a; all other fields use StringUtils.createProvider.
     */
    public AppComponent(AppModule module) {
        this.module = module;
        this.store = StringUtils.createProvider(this, 3);
        this.json = StringUtils.createProvider(this, 4);
        this.session = StringUtils.createProvider(this, 2);
        this.database = StringUtils.createProvider(this, 1);
        this.cookieJar = StringUtils.createProvider(this, 8);
        this.baseUrlInterceptor = StringUtils.createProvider(this, 9);
        this.authInterceptor = StringUtils.createProvider(this, 10);
        this.logging = StringUtils.createProvider(this, 14);
        this.loggingClient = StringUtils.createProvider(this, 13);
        this.authService = StringUtils.createProvider(this, 12);
        this.authenticator = StringUtils.createProvider(this, 11);
        this.httpClient = StringUtils.createProvider(this, 7);
        this.retrofit = StringUtils.createProvider(this, 6);
        this.api = StringUtils.createProvider(this, 5);
        this.remoteDataSource = StringUtils.createProvider(this, 15);
        this.storage = StringUtils.createProvider(this, 16);
        // holder starts with the uninitialized marker and delegates to the factory
        ServiceFactory lazyInstanceFactory = new ServiceFactory(this, 0);
        // Both holders are single-check providers over the factory.
        this.lazyInstance = (p5.c_2) p5.d_2.provider(lazyInstanceFactory);
        this.preferencesStore = StringUtils.createProvider(this, 19);
        this.bookRepository = StringUtils.createProvider(this, 18);
        this.libraryRepository = StringUtils.createProvider(this, 20);
        this.readingRepository = StringUtils.createProvider(this, 21);
        this.downloadRepository = StringUtils.createProvider(this, 22);
        this.bookmarkRepository = StringUtils.createProvider(this, 23);
        // Index 17 likewise yields an IndexedFactory, with sub-index 1.
        ServiceFactory lazyProviderFactory = new ServiceFactory(this, 17);
        this.lazyProvider = (p5.c_2) p5.d_2.provider(lazyProviderFactory);
        this.authClient = StringUtils.createProvider(this, 25);
        this.imageLoader = StringUtils.createProvider(this, 24);
        this.downloader = StringUtils.createProvider(this, 26);
        this.cacheStore = StringUtils.createProvider(this, 28);
        this.syncManager = StringUtils.createProvider(this, 27);
        this.notificationHelper = StringUtils.createProvider(this, 29);
        this.updater = StringUtils.createProvider(this, 30);
        this.workScheduler = StringUtils.createProvider(this, 31);
        this.reminderManager = StringUtils.createProvider(this, 32);
        this.statsRepository = StringUtils.createProvider(this, 33);
        this.backupManager = StringUtils.createProvider(this, 34);
        this.importer = StringUtils.createProvider(this, 35);
        this.catalogRepository = StringUtils.createProvider(this, 37);
        this.catalogSource = StringUtils.createProvider(this, 38);
        this.networkMonitor = StringUtils.createProvider(this, 39);
        this.catalogHelper = StringUtils.createProvider(this, 40);
        this.catalogSearch = StringUtils.createProvider(this, 41);
        this.resumeLoader = StringUtils.createProvider(this, 42);
        // Index 36 builds a PlaybackViewModel from catalogRepository, libraryRepository,
        // catalogSource, networkMonitor, catalogHelper, catalogSearch, resumeLoader and
        // downloadRepository, all of which are assigned above this line.
        this.catalogCoordinator = StringUtils.createProvider(this, 36);
        this.opdsClient = StringUtils.createProvider(this, 43);
        this.feedParser = StringUtils.createProvider(this, 44);
        this.progressTracker = StringUtils.createProvider(this, 45);
        this.profileApi = StringUtils.createProvider(this, 46);
        this.loginManager = StringUtils.createProvider(this, 47);
        this.syncCoordinator = StringUtils.createProvider(this, 48);
        this.uploadClient = StringUtils.createProvider(this, 50);
        // The executor factory (index 49) creates a CastProxyServer with its own cached thread
        // pool each time its get() runs.
        this.downloadExecutor = p5.a.a(new ServiceFactory(this, 49));
        this.idGenerator = p5.a.a(new ServiceFactory(this, 51));
        this.userCaTrust = StringUtils.createProvider(this, 52);
        this.tls = StringUtils.createProvider(this, 53);
        // Index 54 reads session, syncManager, profileApi, authClient and authenticator.
        this.artworkProvider = StringUtils.createProvider(this, 54);
    }

    /** Hilt's ActivityRetainedComponentManager builds an activity's retained component here. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new anonymous builder.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder argument is not kept; build() does not depend on it.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() makes a new SingletonComponent over this component, so every
                // retained component reads the same provider fields.
                return new SingletonComponent(AppComponent.this);
            }
        };
    }

    /** Hilt's ServiceComponentManager builds a service's component here. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service argument is not stored.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each build() creates a new DependencyHolder over this component.
                return new DependencyHolder(AppComponent.this);
            }
        };
    }
}
