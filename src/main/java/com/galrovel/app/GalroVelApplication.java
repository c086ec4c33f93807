/*
 * Application entry point that wires dependencies once, restores the saved session into an
 * observable state, and starts sync. onCreate first calls injectIfNecessary, which takes the auth
 * manager, worker factory and sync scheduler from the singleton component and also runs the
 * framework onCreate. It then reads the stored settings through the auth manager, records the data
 * owner, picks one of three session states and publishes it to userState. Sync is scheduled last.
 */
package com.galrovel.app;

import L3.e_2;
import L3.j_2;

import O4.m0_2;
import O4.t_2;

import V5.q0_2;

import android.app.Application;

import app.auth.AuthManager;
import app.auth.NeedsServer;
import app.auth.SecureStorage;
import app.auth.SignedIn;
import app.auth.SignedOut;

import com.galrovel.core.model.AuthUser;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.Configuration;

import app.bookdetail.AppComponent;

import o5.f_2;

import q5.b_2;

import r5.c_2;

import s5.l_2;

import supplier.ClientRef;

import app.sync.SyncScheduler;

import y3.a_2;

public final class GalroVelApplication extends Application implements a_2, e_2, b_2 {
    public P1.a_2 workManagerConfig;
    public AuthManager sessionManager;
    public j_2 workerFactory;
    public SyncScheduler syncScheduler;
    public boolean injected = false;
    public final f_2 componentManager = new f_2(new ClientRef(this));

    public final void injectIfNecessary() {
        if (!this.injected) {
            // Set before any work, so later calls skip straight to super.onCreate.
            this.injected = true;
            // Worker class names paired with the providers that create them
            Object[] entries = new Object[4];
            entries[0] = "com.galrovel.feature.downloads.DownloadWorker";
            AppComponent singletonComponentImpl = (AppComponent) this.componentManager.c();
            c_2 downloadWorkerProvider = (c_2) (entries[1] = singletonComponentImpl.lazyInstance);
            entries[2] = "com.galrovel.core.sync.SyncWorker";
            c_2 syncWorkerProvider = (c_2) (entries[3] = singletonComponentImpl.lazyProvider);
            t_2.c("com.galrovel.feature.downloads.DownloadWorker", downloadWorkerProvider);
            t_2.c("com.galrovel.core.sync.SyncWorker", syncWorkerProvider);
            // The four-slot array holds two name and provider pairs in alternating order, and that
            // layout is handed to m0_2.f with the value 2.
            m0_2 workerProviders = m0_2.f(2, entries, null);
            this.workManagerConfig = (P1.a_2) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerProviders);
            this.sessionManager = (AuthManager) singletonComponentImpl.session.get();
            this.workerFactory = (j_2) singletonComponentImpl.imageLoader.get();
            this.syncScheduler = (SyncScheduler) singletonComponentImpl.preferencesStore.get();
        }
        // This sits outside the guard, so it runs on every call and the framework onCreate always
        // follows injection.
        super.onCreate();
    }

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    @Override
    public final void onCreate() {
        // Must come first: sessionManager and syncScheduler stay null until injection, and the
        // lines below dereference them.
        injectIfNecessary();
        AuthManager authManager = this.sessionManager;
        authManager.serverUrl = authManager.storage.readSetting("server_url");
        authManager.accessToken = authManager.storage.readSetting("access_token");
        String setting = authManager.storage.readSetting("user");
        AuthUser user;
        if (setting != null) {
            Object any;
            try {
                any = (AuthUser) authManager.json.decodeFromString(AuthUser.Companion.serializer(), setting);
            } catch (Throwable throwable) {
                any = s5.a_2.b(throwable);
            }
            // A stored user that fails to parse is not fatal. The throwable goes through s5.a_2.b,
            // and an l_2 result becomes a null user, which later yields SignedOut.
            user = (AuthUser) (any instanceof l_2 ? null : any);
        } else {
            user = null;
        }
        String serverUrl = authManager.serverUrl;
        if (serverUrl != null && !P5.j_2.b0(serverUrl)) {
            String accessToken = authManager.accessToken;
            // data_owner is written only when both URL and token are present and no owner is
            // stored yet. A later server change therefore never overwrites it here, and the URL is
            // stored normalized.
            if (accessToken != null && !P5.j_2.b0(accessToken) && authManager.storage.readSetting("data_owner") == null) {
                SecureStorage secureStorage = authManager.storage;
                String ownerUrl = authManager.serverUrl;
                secureStorage.putSetting("data_owner", AuthManager.normalizeUrl(ownerUrl));
            }
        }
        q0_2 userState = (q0_2) authManager._userState;
        String currentServerUrl = authManager.serverUrl;
        Object state;
        // No usable URL gives NeedsServer. A URL, a token and a parsed user give SignedIn.
        // Anything else, for example a URL and token whose user JSON is missing, gives
        // SignedOut.
        if (currentServerUrl != null && !P5.j_2.b0(currentServerUrl)) {
            String currentAccessToken = authManager.accessToken;
            state = currentAccessToken != null && !P5.j_2.b0(currentAccessToken) && user != null ? new SignedIn(user) : SignedOut.INSTANCE;
            // The user this process starts with (AuthRepository.restartToLogin compares with it).
            authManager.startupUserId = state instanceof SignedIn ? Integer.valueOf(user.id) : null;
        } else {
            state = NeedsServer.INSTANCE;
        }
        userState.l(null, state);
        SyncScheduler syncScheduler = this.syncScheduler;
        syncScheduler.schedule();
    }

    /** WorkManager starts on demand with this configuration: the workers come from the Hilt factory. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workManagerConfig).build();
    }

    /** Coil's app-wide image loader, the component's. */
    @Override
    public final coil.ImageLoader newImageLoader() {
        return this.workerFactory;
    }
}
