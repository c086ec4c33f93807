/*
 * Builds each application service on demand: get() switches on the index fixed at construction and
 * constructs the object that index stands for. It pulls every dependency through the owning
 * AppComponent's provider fields and the context in its module. Cases thus call into other
 * providers and form chains such as api (5) → retrofit (6) → httpClient (7) → cookieJar,
 * interceptors, authenticator and tls, ending at store (3), json (4) and userCaTrust (52). The
 * factory keeps no state beyond its component and index, so any sharing of instances comes from
 * how AppComponent wraps it.
 */
package app.bookdetail;

import app.reader.SettingsStore;

import app.audiobook.ApiUrls;
import app.audiobook.AudiobookRepository;
import app.audiobook.AuthorizationInterceptor;
import app.audiobook.BaseUrlInterceptor;
import app.audiobook.GalroVelApi;
import app.audiobook.PersistentCookieJar;
import app.audiobook.TokenAuthenticator;
import app.audiobook.TokenRefresher;

import app.auth.AuthManager;
import app.auth.SecureStorage;

import app.ixdera.detail.DetailDependencies;

import app.book.sync.PendingSyncRepository;

import app.books.BookRepository;

import app.cast.CastSessionController;
import app.cast.CastProxyServer;
import app.cast.IdGenerator;

import app.common.IndexedLambda;

import app.download.DownloadRepository;

import app.library.db.AnnotationCacheDao;
import app.library.db.AudioProgressDao;
import app.library.db.PendingAnnotationDao;
import app.library.db.DownloadDao;
import app.library.db.Migrations;
import app.library.db.PendingRatingDao;
import app.library.db.PendingReadStatusDao;
import app.library.db.PendingSessionDao;
import app.library.db.ReaderProgressDao;

import app.reader2.AuthRepository;
import app.reader2.OidcAuthFlow;
import app.reader2.SignInScreens;

import app.reader3.AnnotationSyncer;
import app.reader3.BookmarkRepository;
import app.reader3.ReaderProgressSync;
import app.reader3.ReaderDependencies;
import app.reader3.ReaderSettingsStore;

import app.session.SessionKeyProvider;

import app.stats.StatsRepository;

import app.sync.ReadingSessionTracker;

import app.storage.AppSettings;
import app.storage.TreeUriStore;

import app.sync.SyncScheduler;
import app.sync.TlsConfigurator;
import app.sync.UserCaTrustStore;

import app.util.StringUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galrovel.core.db.GalroVelDatabase;

import library.filters.FilterStore;

import player.AudiobookQueueBuilder;
import player.CatalogSource;
import player.ChapterRepository;
import player.AudioProgressStore;
import player.PlaybackStateHolder;
import player.PlaybackViewModel;
import player.PlayerViewModel;
import app.playback.ArtworkProvider;
import app.playback.AudiobookCatalog;
import app.playback.BookSearchUseCase;
import app.playback.LibraryRepository;
import dashboard.ContinueStore;
import player.ResumeHolder;
import player.ResumeLoader;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Switch-based factory for all AppComponent service providers.
 * Returns objects based on the `index` discriminator.
 */
public final class ServiceFactory implements p5.c_2 {
    /**
     * Read only inside get(); constructing a factory touches no other provider, so AppComponent
     * can create its factories in any order.
     */
    public final AppComponent component;
    /**
     * Valid values are 0 to 53. Anything else reaches the default branch and throws AssertionError
     * carrying the index, for example 54.
     */
    public final int index;

    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Holds no cache; whenever a case calls component.x.get(), it receives whatever that provider
     * returns, so whether two services share a dependency depends on those providers.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        switch (index) {
            // Cases 0 and 17 return a factory rather than a service: an IndexedFactory over this
            // factory with sub-index 0 here and 1 there.
            case 0: {
                // AppComponent.lazyInstance
                return new IndexedFactory(this, 0);
            }
            // The owner hash is read and written to session.activeOwnerHash in the same step that
            // picks the file name, so the hash recorded on the session matches the file this
            // database opens.
            case 1: {
                // AppComponent.database
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                AuthManager session = (AuthManager) component.session.get();
                F5.k_2.f(session, "session");
                String ownerHash = session.ownerHash();
                session.activeOwnerHash = ownerHash;
                // one database file per signed-in owner
                String fileName = ownerHash.length() == 0 ? "galrovel.db" : StringUtils.concat("galrovel-", ownerHash, ".db");
                // A hash "a1b2" gives "galrovel-a1b2.db", so each owner gets a separate file. A
                // hash of length zero falls back to the single "galrovel.db".
                j3.r_2 builder = j3.g_2.a(context, GalroVelDatabase.class, fileName);
                // Both migrations are registered before fallbackToDestructiveMigration is called;
                // the field names give steps from version 5 to 6 and 6 to 7.
                builder.addMigrations(Migrations.migration6To7, Migrations.migration5To6);
                builder.fallbackToDestructiveMigration();
                return (GalroVelDatabase) builder.b();
            }
            // Built over store and json, the same two providers that cookieJar (case 8) reads.
            case 2: {
                // AppComponent.session — AuthManager
                return new AuthManager(
                    (SecureStorage) component.store.get(),
                    (f6.c_2) component.json.get()
                );
            }
            case 3: {
                // AppComponent.store — SecureStorage
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                // The checked exceptions are wrapped because get() declares none; the original
                // exception stays as the cause.
                try {
                    return new SecureStorage(context);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    // The constructor declares what its Kotlin form threw unchecked.
                    throw new IllegalStateException(e);
                }
            }
            // Starts from Json.Default with IndexedLambda(20) passed as the configuration
            // function; cases 2, 6, 8, 12 and many more take this json.
            case 4: {
                // AppComponent.json
                return JsonKt.Json(Json.Default, (Function1) new IndexedLambda(20));
            }
            case 5: {
                // AppComponent.api
                D6.W_2 retrofit = (D6.W_2) component.retrofit.get();
                F5.k_2.f(retrofit, "retrofit");
                // A class passed here fails with the fixed message before any superinterface is
                // examined.
                if (!GalroVelApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over GalroVelApi and all of its superinterfaces. A type
                // parameter on any of them rejects the whole API. For an inherited interface, the
                // message also names GalroVelApi as the root.
                ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                deque.add(GalroVelApi.class);
                // For example, if GalroVelApi extends no interface, the deque holds one class, the
                // loop runs once and ends empty; each superinterface found adds one more
                // iteration.
                while (!deque.isEmpty()) {
                    Class<?> candidate = deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(candidate.getName());
                        if (candidate != GalroVelApi.class) {
                            message.append(" which is an interface of ");
                            message.append(GalroVelApi.class.getName());
                        }
                        String text = message.toString();
                        throw new IllegalArgumentException(text);
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Create runs only after the whole hierarchy has passed the check, on the value
                // from the retrofit provider.
                Object service = retrofit.create(GalroVelApi.class);
                F5.k_2.e(service, "create(...)");
                return (GalroVelApi) service;
            }
            // Bodies are converted with the case 4 json under the application/json media type, and
            // the client is httpClient from case 7, so api calls made through this retrofit use
            // that client's interceptors and authenticator.
            case 6: {
                // AppComponent.retrofit
                m6.y_2 client = (m6.y_2) component.httpClient.get();
                f6.c_2 json = (f6.c_2) component.json.get();
                F5.k_2.f(client, "client");
                F5.k_2.f(json, "json");
                // Fixed base URL; BaseUrlInterceptor points each request at the server.
                okhttp3.MediaType contentType = SignInScreens.toMediaType("application/json");
                return new Retrofit.Builder().client(client).baseUrl("http://localhost/")
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, contentType)).build();
            }
            // This is the only client built with baseUrlInterceptor and a 60-second read timeout;
            // cases 13, 25 and 50 set 30 seconds.
            case 7: {
                // AppComponent.httpClient
                PersistentCookieJar cookieJar = (PersistentCookieJar) component.cookieJar.get();
                BaseUrlInterceptor baseUrlInterceptor = (BaseUrlInterceptor) component.baseUrlInterceptor.get();
                AuthorizationInterceptor authInterceptor = (AuthorizationInterceptor) component.authInterceptor.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticator.get();
                z6.b_2 logging = (z6.b_2) component.logging.get();
                F5.k_2.f(cookieJar, "cookieJar");
                F5.k_2.f(baseUrlInterceptor, "baseUrlInterceptor");
                F5.k_2.f(authInterceptor, "authInterceptor");
                F5.k_2.f(authenticator, "authenticator");
                F5.k_2.f(logging, "logging");
                // The interceptors are handed to the builder in the order base URL, authorization,
                // logging.
                m6.x_2 builder = new m6.x_2();
                builder.cookieJar(cookieJar);
                builder.a(baseUrlInterceptor);
                builder.a(authInterceptor);
                builder.a(logging);
                builder.authenticator(authenticator);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(60L, unit);
                ((TlsConfigurator) component.tls.get()).applyTo((o6.w_2) (Object) builder);
                return new m6.y_2(builder);
            }
            // Shares store and json with session (case 2).
            case 8: {
                // AppComponent.cookieJar — PersistentCookieJar
                return new PersistentCookieJar(
                    (SecureStorage) component.store.get(),
                    (f6.c_2) component.json.get()
                );
            }
            // Both this and the authorization interceptor in case 10 take the session provider.
            case 9: {
                // AppComponent.baseUrlInterceptor — BaseUrlInterceptor
                return new BaseUrlInterceptor(
                    (AuthManager) component.session.get()
                );
            }
            case 10: {
                // AppComponent.authInterceptor — AuthorizationInterceptor
                return new AuthorizationInterceptor(
                    (AuthManager) component.session.get()
                );
            }
            // The authenticator depends on authService (12), which uses loggingClient (13) rather
            // than httpClient (7); case 7 needs this authenticator, so a refresher built on
            // httpClient would loop 7 → 11 → 12 → 7.
            case 11: {
                // AppComponent.authenticator — TokenAuthenticator
                return new TokenAuthenticator(
                    (TokenRefresher) component.authService.get()
                );
            }
            case 12: {
                // AppComponent.authService — TokenRefresher
                AuthManager session = (AuthManager) component.session.get();
                // The loggingClient provider itself is passed to p5.a.lazy, not its get() result,
                // so this case does not run case 13.
                p5.c_2 loggingClient = component.loggingClient;
                p5.a lazyClient = (p5.a) p5.a.lazy(loggingClient);
                f6.c_2 json = (f6.c_2) component.json.get();
                return new TokenRefresher(session, lazyClient, json);
            }
            // Only cookie jar, logging and TLS go on this builder: no authorization interceptor,
            // no base URL interceptor and no authenticator.
            case 13: {
                // AppComponent.loggingClient
                PersistentCookieJar cookieJar = (PersistentCookieJar) component.cookieJar.get();
                z6.b_2 logging = (z6.b_2) component.logging.get();
                F5.k_2.f(cookieJar, "cookieJar");
                F5.k_2.f(logging, "logging");
                m6.x_2 builder = new m6.x_2();
                builder.cookieJar(cookieJar);
                builder.a(logging);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                ((TlsConfigurator) component.tls.get()).applyTo((o6.w_2) (Object) builder);
                return new m6.y_2(builder);
            }
            // Clients 7, 13, 25 and 50 each take this object through the logging field.
            case 14: {
                // AppComponent.logging
                return new z6.b_2();
            }
            // Wraps api; cases 20 and 37 read it as remoteDataSource.
            case 15: {
                // AppComponent.remoteDataSource — AudiobookRepository
                return new AudiobookRepository(
                    (GalroVelApi) component.api.get()
                );
            }
            // TreeUriStore over the context; case 27 reads it as storage.
            case 16: {
                // AppComponent.storage — TreeUriStore
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new TreeUriStore(context);
            }
            case 17: {
                // AppComponent.lazyProvider
                return new IndexedFactory(this, 1);
            }
            // The DAO comes from the database of case 1, whose file depends on the current owner
            // hash of session.
            case 18: {
                // AppComponent.bookRepository — ReaderProgressSync
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                ReaderProgressDao downloadDao = database.readerProgressDao();
                SignInScreens.requireProvided(downloadDao);
                GalroVelApi api = (GalroVelApi) component.api.get();
                // The same preferencesStore field supplies the SyncScheduler for this case and for
                // cases 20 to 23.
                SyncScheduler scheduler = (SyncScheduler) component.preferencesStore.get();
                return new ReaderProgressSync(downloadDao, api, scheduler);
            }
            case 19: {
                // AppComponent.preferencesStore — SyncScheduler
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new SyncScheduler(context);
            }
            // Takes both api and remoteDataSource, and case 15 builds remoteDataSource over that
            // same api field.
            case 20: {
                // AppComponent.libraryRepository — AudioProgressStore
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                AudioProgressDao progressDao = database.audioProgressDao();
                SignInScreens.requireProvided(progressDao);
                GalroVelApi api = (GalroVelApi) component.api.get();
                AudiobookRepository remoteDataSource = (AudiobookRepository) component.remoteDataSource.get();
                f6.c_2 json = (f6.c_2) component.json.get();
                SyncScheduler scheduler = (SyncScheduler) component.preferencesStore.get();
                return new AudioProgressStore(progressDao, api, remoteDataSource, json, scheduler);
            }
            // Each DAO is read from its own component.database.get() call, and each result is
            // checked under the name "db".
            case 21: {
                // AppComponent.readingRepository — PendingSyncRepository
                GalroVelApi api = (GalroVelApi) component.api.get();
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                PendingRatingDao ratingDao = database.pendingRatingsDao();
                SignInScreens.requireProvided(ratingDao);
                GalroVelDatabase secondDatabase = (GalroVelDatabase) component.database.get();
                F5.k_2.f(secondDatabase, "db");
                PendingReadStatusDao readStatusDao = secondDatabase.pendingReadStatusDao();
                SignInScreens.requireProvided(readStatusDao);
                SyncScheduler scheduler = (SyncScheduler) component.preferencesStore.get();
                return new PendingSyncRepository(api, ratingDao, readStatusDao, scheduler);
            }
            // Combines the pending-session DAO with api and the shared scheduler.
            case 22: {
                // AppComponent.downloadRepository — ReadingSessionTracker
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                PendingSessionDao recommendationDao = database.pendingSessionDao();
                SignInScreens.requireProvided(recommendationDao);
                GalroVelApi api = (GalroVelApi) component.api.get();
                SyncScheduler scheduler = (SyncScheduler) component.preferencesStore.get();
                return new ReadingSessionTracker(recommendationDao, api, scheduler);
            }
            case 23: {
                // AppComponent.bookmarkRepository — AnnotationSyncer
                Object companion = AnnotationSyncer.Companion;
                GalroVelApi api = (GalroVelApi) component.api.get();
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                PendingAnnotationDao sessionDao = database.pendingAnnotationDao();
                SignInScreens.requireProvided(sessionDao);
                GalroVelDatabase secondDatabase = (GalroVelDatabase) component.database.get();
                F5.k_2.f(secondDatabase, "db");
                AnnotationCacheDao annotationDao = secondDatabase.annotationCacheDao();
                SignInScreens.requireProvided(annotationDao);
                f6.c_2 json = (f6.c_2) component.json.get();
                SyncScheduler scheduler = (SyncScheduler) component.preferencesStore.get();
                // Combines the pending-annotation and annotation-cache DAOs with api, json and the
                // shared scheduler.
                return new AnnotationSyncer(api, sessionDao, annotationDao, json, scheduler);
            }
            // Images are loaded through authClient (case 25), so image requests carry the
            // authorization interceptor, with neither base URL rewriting nor the token
            // authenticator set.
            case 24: {
                // AppComponent.imageLoader
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                m6.y_2 client = (m6.y_2) component.authClient.get();
                F5.k_2.f(client, "client");
                // Coil's builder: the client, and the default request options with a 100 ms crossfade.
                return new ImageLoader.Builder(context).okHttpClient(client).crossfade(100).build();
            }
            // Like loggingClient (case 13) plus the authorization interceptor, with the same
            // 30-second read timeout.
            case 25: {
                // AppComponent.authClient
                PersistentCookieJar cookieJar = (PersistentCookieJar) component.cookieJar.get();
                AuthorizationInterceptor authInterceptor = (AuthorizationInterceptor) component.authInterceptor.get();
                z6.b_2 logging = (z6.b_2) component.logging.get();
                F5.k_2.f(cookieJar, "cookieJar");
                F5.k_2.f(authInterceptor, "authInterceptor");
                F5.k_2.f(logging, "logging");
                m6.x_2 builder = new m6.x_2();
                builder.cookieJar(cookieJar);
                builder.a(authInterceptor);
                builder.a(logging);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                ((TlsConfigurator) component.tls.get()).applyTo((o6.w_2) (Object) builder);
                return new m6.y_2(builder);
            }
            // Built from api and json; resumeLoader (42) and case 48 read it as downloader.
            case 26: {
                // AppComponent.downloader — BookRepository
                return new BookRepository(
                    (GalroVelApi) component.api.get(),
                    (f6.c_2) component.json.get()
                );
            }
            // Combines a database DAO, json, app settings, tree URI storage and session; cases 34,
            // 37, 48 and 54 read it as syncManager.
            case 27: {
                // AppComponent.syncManager — DownloadRepository
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                GalroVelDatabase database = (GalroVelDatabase) component.database.get();
                F5.k_2.f(database, "db");
                DownloadDao audioProgressDao = database.downloadDao();
                SignInScreens.requireProvided(audioProgressDao);
                f6.c_2 json = (f6.c_2) component.json.get();
                AppSettings cacheStore = (AppSettings) component.cacheStore.get();
                TreeUriStore storage = (TreeUriStore) component.storage.get();
                AuthManager session = (AuthManager) component.session.get();
                return new DownloadRepository(context, audioProgressDao, json, cacheStore, storage, session);
            }
            case 28: {
                // AppComponent.cacheStore — AppSettings
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new AppSettings(context);
            }
            // Cases 29 to 35 each construct one object from some mix of api, context, json,
            // session and syncManager, with no further steps.
            case 29: {
                // AppComponent.notificationHelper — DetailDependencies
                GalroVelApi api = (GalroVelApi) component.api.get();
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new DetailDependencies(api, context);
            }
            case 30: {
                // AppComponent.updater — FilterStore
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                f6.c_2 json = (f6.c_2) component.json.get();
                return new FilterStore(context, json);
            }
            case 31: {
                // AppComponent.workScheduler — AuthRepository
                GalroVelApi api = (GalroVelApi) component.api.get();
                AuthManager session = (AuthManager) component.session.get();
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new AuthRepository(api, session, context);
            }
            case 32: {
                // AppComponent.reminderManager — OidcAuthFlow
                GalroVelApi api = (GalroVelApi) component.api.get();
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new OidcAuthFlow(api, context);
            }
            case 33: {
                // AppComponent.statsRepository — StatsRepository
                return new StatsRepository(
                    (GalroVelApi) component.api.get()
                );
            }
            case 34: {
                // AppComponent.backupManager — ReaderDependencies
                GalroVelApi api = (GalroVelApi) component.api.get();
                DownloadRepository syncManager = (DownloadRepository) component.syncManager.get();
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new ReaderDependencies(api, syncManager, context);
            }
            case 35: {
                // AppComponent.importer — SettingsStore
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                f6.c_2 json = (f6.c_2) component.json.get();
                return new SettingsStore(context, json);
            }
            // Needs context and eight providers; catalogRepository (37) alone reads
            // readingRepository, syncManager, session, remoteDataSource and json, so this case
            // reaches far into the graph.
            case 36: {
                // AppComponent.catalogCoordinator — PlaybackViewModel
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                AudiobookQueueBuilder catalogRepository = (AudiobookQueueBuilder) component.catalogRepository.get();
                AudioProgressStore libraryRepository = (AudioProgressStore) component.libraryRepository.get();
                CatalogSource catalogSource = (CatalogSource) component.catalogSource.get();
                CastSessionController networkMonitor = (CastSessionController) component.networkMonitor.get();
                ResumeHolder catalogHelper = (ResumeHolder) component.catalogHelper.get();
                PlaybackStateHolder catalogSearch = (PlaybackStateHolder) component.catalogSearch.get();
                ResumeLoader resumeLoader = (ResumeLoader) component.resumeLoader.get();
                ReadingSessionTracker downloadRepository = (ReadingSessionTracker) component.downloadRepository.get();
                return new PlaybackViewModel(context, catalogRepository, libraryRepository, catalogSource, networkMonitor, catalogHelper, catalogSearch, resumeLoader, downloadRepository);
            }
            case 37: {
                // AppComponent.catalogRepository — AudiobookQueueBuilder
                PendingSyncRepository readingRepository = (PendingSyncRepository) component.readingRepository.get();
                DownloadRepository syncManager = (DownloadRepository) component.syncManager.get();
                AuthManager session = (AuthManager) component.session.get();
                AudiobookRepository remoteDataSource = (AudiobookRepository) component.remoteDataSource.get();
                f6.c_2 json = (f6.c_2) component.json.get();
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new AudiobookQueueBuilder(readingRepository, syncManager, session, remoteDataSource, json, context);
            }
            case 38: {
                // AppComponent.catalogSource — CatalogSource
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new CatalogSource(context);
            }
            case 39: {
                // AppComponent.networkMonitor — CastSessionController
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                return new CastSessionController(context);
            }
            // Built with no dependencies.
            case 40: {
                // AppComponent.catalogHelper — ResumeHolder
                return new ResumeHolder();
            }
            // Reads catalogSource (38), which PlaybackViewModel in case 36 also takes.
            case 41: {
                // AppComponent.catalogSearch — PlaybackStateHolder
                return new PlaybackStateHolder(
                    (CatalogSource) component.catalogSource.get()
                );
            }
            // Combines libraryRepository (20) and downloader (26).
            case 42: {
                // AppComponent.resumeLoader — ResumeLoader
                return new ResumeLoader(
                    (AudioProgressStore) component.libraryRepository.get(),
                    (BookRepository) component.downloader.get()
                );
            }
            case 43: {
                // AppComponent.opdsClient — ChapterRepository
                return new ChapterRepository(
                    (GalroVelApi) component.api.get()
                );
            }
            case 44: {
                // AppComponent.feedParser — ReaderSettingsStore
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                f6.c_2 json = (f6.c_2) component.json.get();
                return new ReaderSettingsStore(context, json);
            }
            case 45: {
                // AppComponent.progressTracker — BookmarkRepository
                return new BookmarkRepository(
                    (GalroVelApi) component.api.get()
                );
            }
            case 46: {
                // AppComponent.profileApi — ApiUrls
                return new ApiUrls(
                    (AuthManager) component.session.get()
                );
            }
            // Each call creates a new SessionKeyProvider and source factory; only session comes
            // from a provider, and it is checked before being wrapped.
            case 47: {
                // AppComponent.loginManager
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                AuthManager session = (AuthManager) component.session.get();
                F5.k_2.f(session, "session");
                SessionKeyProvider keyProvider = new SessionKeyProvider(15, session);
                G3.u_2 sourceFactory = new G3.u_2(context, keyProvider);
                r2.k_2 extractors = new r2.k_2();
                return new k2.o_2(sourceFactory, extractors);
            }
            // AudiobookCatalog, ContinueStore, LibraryRepository and BookSearchUseCase are built
            // here instead of read from fields, so each run of this case creates new ones that are
            // reachable only through the returned PlayerViewModel.
            case 48: {
                // AppComponent.syncCoordinator — PlayerViewModel
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                DownloadRepository syncManager = (DownloadRepository) component.syncManager.get();
                AudiobookQueueBuilder catalogRepository = (AudiobookQueueBuilder) component.catalogRepository.get();
                AudioProgressStore libraryRepository = (AudioProgressStore) component.libraryRepository.get();
                PlaybackViewModel catalogCoordinator = (PlaybackViewModel) component.catalogCoordinator.get();
                AuthManager session = (AuthManager) component.session.get();
                // The Auto tree's audiobook catalog and cover art (app/playback)
                GalroVelApi api = (GalroVelApi) component.api.get();
                AudiobookCatalog catalog = new AudiobookCatalog(api, session, syncManager, (h6.c_2) (Object) component.json.get());
                // The same BookRepository goes into both ContinueStore and LibraryRepository, and
                // syncManager and libraryRepository likewise reach several of the new objects.
                BookRepository books = (BookRepository) component.downloader.get();
                LibraryRepository library = new LibraryRepository(api, new ContinueStore(books), books, syncManager, libraryRepository);
                // The cast proxy comes from downloadExecutor (49) and the artwork from
                // artworkProvider (54).
                return new PlayerViewModel(context, syncManager, catalogRepository, libraryRepository, catalogCoordinator, catalog,
                    (ArtworkProvider) component.artworkProvider.get(), session, new BookSearchUseCase(library, syncManager, libraryRepository),
                    (CastProxyServer) component.downloadExecutor.get());
            }
            // Each run creates a new cached thread pool for the new CastProxyServer; the upstream
            // client is uploadClient (50).
            case 49: {
                // AppComponent.downloadExecutor — CastProxyServer
                Context context = component.module.context;
                SignInScreens.requireProvided(context);
                m6.y_2 upstreamClient = (m6.y_2) component.uploadClient.get();
                F5.k_2.f(context, "context");
                F5.k_2.f(upstreamClient, "upstreamClient");
                CastProxyServer executor = new CastProxyServer(context, upstreamClient, Executors.newCachedThreadPool());
                return executor;
            }
            // No cookie jar and no base URL interceptor, but authorization, logging and the token
            // authenticator are all set.
            case 50: {
                // AppComponent.uploadClient
                AuthorizationInterceptor authInterceptor = (AuthorizationInterceptor) component.authInterceptor.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticator.get();
                z6.b_2 logging = (z6.b_2) component.logging.get();
                F5.k_2.f(authInterceptor, "authInterceptor");
                F5.k_2.f(authenticator, "authenticator");
                F5.k_2.f(logging, "logging");
                m6.x_2 builder = new m6.x_2();
                builder.a(authInterceptor);
                builder.a(logging);
                builder.authenticator(authenticator);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                ((TlsConfigurator) component.tls.get()).applyTo((o6.w_2) (Object) builder);
                return new m6.y_2(builder);
            }
            case 51: {
                // AppComponent.idGenerator — IdGenerator
                return new IdGenerator();
            }
            // Source of the CA trust that tls (53) is built from.
            case 52: {
                // AppComponent.userCaTrust
                return new UserCaTrustStore(component.module.context);
            }
            // Cases 7, 13, 25 and 50 call tls.get() while building their clients, so building any
            // of those clients also resolves userCaTrust.
            case 53: {
                // AppComponent.tls
                return new TlsConfigurator((UserCaTrustStore) component.userCaTrust.get());
            }
            // Reads session, syncManager (27), profileApi (46), authClient (25) and authenticator
            // (11), so building it also reaches the database through syncManager.
            case 54: {
                // AppComponent.artworkProvider — ArtworkProvider (the Auto tree's cover art), over the
                // authorized client; it adds the token authenticator itself
                return new ArtworkProvider(component.module.context, (AuthManager) component.session.get(),
                    (DownloadRepository) component.syncManager.get(), (ApiUrls) component.profileApi.get(),
                    (o6.x_2) (Object) component.authClient.get(), (TokenAuthenticator) component.authenticator.get());
            }
            // Reached for any index outside 0 to 54.
            default:
                // The index becomes the error's detail message; a factory made with index 55
                // throws AssertionError with message "55".
                throw new AssertionError(index);
        }
    }
}
