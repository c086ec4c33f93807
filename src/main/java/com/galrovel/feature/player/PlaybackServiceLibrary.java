/*
 * media3's session-service code that R8 merged into PlaybackService (MediaSessionService's session
 * map, notification manager, binder, onBind/onStartCommand and the inlined MediaSession/ExoPlayer
 * release), moved here unchanged. PlaybackService extends the real MediaLibraryService, which does
 * this work, so this file stays out of the build (see README).
 */
package com.galrovel.feature.player;

final class PlaybackServiceLibrary {
import compat.CallerValidator;
import compat.ErrorClassifier;

import notification.NotificationProviderBuilder;

import dispatch.RegisterSessionTask;

import registry.ControllerRegistry;

import links.ExternalLink;

import handlers.CallbackRunnable;



import futures.IconCache;

import spatial.SpatializerHelper;

import immutable.BookRepository2;
import immutable.MediaItemConverter;
import immutable.MediaItemHolder;

import mediasession.ControllerImpl;
import mediasession.LegacyBrowserService;
import mediasession.LibraryService;
import mediasession.ListenerEvent;
import mediasession.LoadRunnable;
import mediasession.MediaController;
import mediasession.MediaSessionManager;
import mediasession.NotificationReadyCallback;
import mediasession.NotificationUpdateTask;
import mediasession.SessionCallback;
import mediasession.SessionHolder;
import mediasession.SessionImpl;

import android.app.NotificationManager;
import android.app.Service;

import android.media.Spatializer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;

import auth.AuthProvider;

import browser.BrowserCallback;
import browser.BrowserConfig;
import browser.MediaBrowserServiceImpl;

import app.library.db.AnnotationCache;

import com.galrovel.R;

import exoplayer.AudioFocusManager;

import exoplayer.ExoPlayerImpl;
import exoplayer.ExoPlayerLoop;
import exoplayer.ExoPlayerMessage;
import exoplayer.TrackSelectionParams;

import analytics.PlaybackThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

    /**
     * Registers a live session under its id. Registering the same instance again is allowed and
     * does nothing more. A different session with a taken id, or a released session, fails the
     * checks.
     */
    public final void registerSession(SessionHolder session) {
        Log2.requireNonNull(session, "session must not be null");
        boolean released = session.impl.isReleased();
        boolean unique = true;
        Log2.requireTrue("session is already released", !released);
        SessionHolder existing;
        synchronized (stateLock) {
            existing = (SessionHolder) sessions.get(session.impl.id);
            // This is false only when the id already maps to a different session object.
            Log2.requireTrue("Session ID should be unique", existing != null && existing != session ? false : unique);
            sessions.put(session.impl.id, session);
        }
        // Only the first registration of an id posts the manager setup to the main thread.
        if (existing == null) {
            MediaSessionManager manager = getSessionManager();
            Looper2.postOrRun(mainHandler, new RegisterSessionTask(this, manager, session, 14));
        }
    }

    /**
     * Created lazily under stateLock, so every caller gets the same registry.
     */
    public final ControllerRegistry getControllerRegistry() {
        ControllerRegistry registry;
        synchronized (stateLock) {
            if (controllerRegistry == null) {
                controllerRegistry = new ControllerRegistry(3, this);
            }
            registry = controllerRegistry;
        }
        return registry;

     * Lazily builds the notification provider and then the manager, both under stateLock, so only
     * one of each exists.
     */
    public final MediaSessionManager getSessionManager() {
        MediaSessionManager manager;
        synchronized (stateLock) {
            if (this.mediaSessionManager == null) {
                if (notificationProvider == null) {
                    NotificationProviderBuilder builder = new NotificationProviderBuilder(getApplicationContext());
                    // The builder is single-use: each step checks built, and built is set once the
                    // provider is ready.
                    Log2.checkState(!builder.built);
                    NotificationProvider provider = new NotificationProvider();
                    Context context = (Context) builder.context;
                    provider.context = context;
                    // Fails fast if the system notification service is unavailable.
                    NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
                    Log2.checkNotNull(systemService);
                    provider.notificationManager = systemService;
                    provider.smallIconResourceId = R.drawable.media3_notification_small_icon;
                    builder.built = true;
                    notificationProvider = provider;
                }
                this.mediaSessionManager = new MediaSessionManager(this, notificationProvider, getControllerRegistry());
            }
            manager = this.mediaSessionManager;
        }
        return manager;
    }

    /**
     * Membership is by session id, not by object identity.
     */
    public final boolean isSessionAdded(SessionHolder session) {
        synchronized (stateLock) {
            return sessions.containsKey(session.impl.id);
        }
    }

    /**
     * Serves the session-service action and the legacy browser action. Returns null for a null
     * intent, any other action, or when no session exists yet.
     */
    public final IBinder onBindInternal(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("androidx.media3.session.MediaSessionService")) {
                    LibraryService libraryService;
                    synchronized (stateLock) {
                        libraryService = this.libraryService;
                        Log2.checkNotNull(libraryService);
                    }
                    return libraryService;
                }
                if (action.equals("android.media.browse.MediaBrowserService")) {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        throw new IllegalArgumentException("packageName should be nonempty");
                    }
                    // Caller validation only runs on API 28 and above.
                    if (Build.VERSION.SDK_INT >= 28) {
                        CallerValidator.validate(-1, -1, "android.media.session.MediaController");
                    }
                    Bundle bundle = Bundle.EMPTY;
                    SessionHolder session = mediaSession;
                    if (session != null) {
                        // Registers before binding so the session is tracked. A repeat call for
                        // the same session is a no-op.
                        registerSession(session);
                        SessionImpl impl = session.impl;
                        MediaBrowserServiceImpl browserService;
                        // The legacy browser service is created lazily on the first bind.
                        synchronized (impl.lock) {
                            if (impl.browserService == null) {
                                BrowserCallback token = ((BrowserConfig) impl.legacyStub.compatSession.compatImpl.tokenHolder.value).token;
                                LegacyBrowserService legacyService = new LegacyBrowserService(impl);
                                legacyService.attach(token);
                                impl.browserService = legacyService;
                            }
                            browserService = impl.browserService;
                        }
                        return browserService.onBind(new Intent("android.media.browse.MediaBrowserService"));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Calls Service.onCreate directly because onCreate is overridden here. The library binder must
     * exist before any bind for the library or session action.
     */
    public final void initLibraryService() {
        super.onCreate();
        synchronized (stateLock) {
            libraryService = new LibraryService(this);
        }
    }

    /**
     * Builds the player from the injected graph. Each builder setter first checks that the builder
     * is not yet built.

    public final void releaseLibraryService() {
        super.onDestroy();
        synchronized (stateLock) {
            LibraryService libraryService = this.libraryService;
            if (libraryService != null) {
                libraryService.pendingCalls.clear();
                libraryService.handler.removeCallbacksAndMessages(null);
                for (SessionCallback sessionCallback : (Set<SessionCallback>) libraryService.callbacks) {
                    try {
                        sessionCallback.onDisconnected();
                    } catch (RemoteException ignored) {
                    }
                }
                this.libraryService = null;
            }

    /**
     * Shows the notification only when the session is registered, its controller has a non-empty
     * timeline and the playback state is not 1. In every other case it leaves the foreground state
     * and removes the notification.
     */
    public final void updateNotification(SessionHolder session, boolean startInForeground) {
        MediaSessionManager manager = getSessionManager();
        if (((PlaybackService) manager.service).isSessionAdded(session)) {
            MediaController controller = manager.getController(session);
            if (controller != null && !controller.getCurrentTimeline().isEmpty() && controller.getPlaybackState() != 1) {
                // Each request gets a new sequence number, which is passed to the ready callback.
                int requestId = ++manager.notificationSequence;
                Future future = (ListenableFuture) ((HashMap) manager.controllerFutures).get(session);
                MediaController connected;
                // Only a future that has already completed is read, so this never blocks. A failed
                // future counts as no controller.
                if (future != null && future.isDone()) {
                    try {
                        connected = (MediaController) IconCache.getDone(future);
                    } catch (ExecutionException ignored) {
                        connected = null;
                    }
                } else {
                    connected = null;
                }
                MediaItemConverter commands;
                if (connected != null) {
                    connected.verifyApplicationThread();
                    ControllerImpl impl = connected.impl;
                    if (impl.isConnected()) {
                        // The custom layout is used only while connected; otherwise the empty
                        // holder is used.
                        commands = impl.getCustomLayout();
                    } else {
                        BookRepository2 emptyIterator = MediaItemConverter.emptyIterator;
                        commands = MediaItemHolder.empty;
                    }
                } else {
                    BookRepository2 emptyIterator = MediaItemConverter.emptyIterator;
                    commands = MediaItemHolder.empty;
                }
                NotificationReadyCallback callback = new NotificationReadyCallback(manager, requestId, session, 2);
                // Notification work runs on the player's application looper, not on the caller's
                // thread.
                Looper2.postOrRun(new Handler(session.getPlayer().getApplicationLooper()),
                        new NotificationUpdateTask(manager, session, commands, callback, startInForeground, 0));
                return;
            }
        }
        manager.stopForeground(true);
    }

    /**
     * Returns false only when API 31+ refuses a foreground start. That case is logged and handled
     * by a posted callback. Any other IllegalStateException is rethrown.
     */
    public final boolean tryUpdateNotification(SessionHolder session, boolean startInForeground) {
        try {
            updateNotification(session, getSessionManager().shouldRunInForeground(session, startInForeground));
            return true;
        } catch (IllegalStateException e) {
            if (Looper2.sdkInt < 31 || !ErrorClassifier.isForegroundStartNotAllowed(e)) {
                throw e;
            }
            Log2.logWarning("MSessionService", "Failed to start foreground", e);
            mainHandler.post(new CallbackRunnable(8, this));
            return false;
        }
    }

    /**
     * The session must be registered, or requireTrue fails. The manager cleanup is posted to the
     * main thread.
     */
    public final void removeSession(SessionHolder session) {
        Log2.requireNonNull(session, "session must not be null");
        synchronized (stateLock) {
            Log2.requireTrue("session not found", sessions.containsKey(session.impl.id));
            sessions.remove(session.impl.id);
        }
        MediaSessionManager manager = getSessionManager();
        Looper2.postOrRun(mainHandler, new ExternalLink(manager, 11, session));
    }


    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The library action is answered here. Every other action, including the session-service
        // action, goes through onBindInternal.
        if ("androidx.media3.session.MediaLibraryService".equals(intent.getAction())) {
            synchronized (stateLock) {
                LibraryService libraryService = this.libraryService;
                Log2.checkNotNull(libraryService);
                return libraryService;
            }
        }
        return onBindInternal(intent);

        // The wrapped player must be able to advertise a session, or checkArgument fails.
        Log2.checkArgument(((Player) chapterAware.wrappedPlayer).canAdvertiseSession());
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        BookRepository2 emptyIterator = MediaItemConverter.emptyIterator;
        MediaItemHolder empty = MediaItemHolder.empty;
        AuthProvider authProvider = new AuthProvider(this);
        AnnotationCache annotationCache = new AnnotationCache(authProvider);
        mediaSession = new SessionHolder(this, chapterAware, empty, empty, empty, callback, bundle, bundle2, annotationCache);

        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exoPlayer)))
                .append(" [AndroidXMedia3/1.5.1] [").append(Looper2.deviceDebugInfo).append("] [");
        HashSet registeredModules = VersionInfo.registeredModules;
        String modules;
        synchronized (VersionInfo.class) {
            modules = VersionInfo.registeredModulesString;
        }
        Log2.logInfo("ExoPlayerImpl", builder.append(modules).append("]").toString());

        exoPlayer.verifyApplicationThread();
        exoPlayer.noisyHandler.setEnabled(false);
        exoPlayer.wakeLockManager.getClass();
        exoPlayer.wifiLockManager.getClass();
        AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonFocus();
        audioFocusManager.setFocusState(0);
        ExoPlayerLoop playerLoop = exoPlayer.playerLoop;
        boolean released;
        // Asks the playback thread to release and waits for it, unless it is already gone.
        synchronized (playerLoop) {
            if (!playerLoop.released && playerLoop.looper.getThread().isAlive()) {
                playerLoop.handler.sendEmptyMessage(7);
                playerLoop.awaitCondition(new ExoPlayerMessage(1, playerLoop), playerLoop.releaseTimeoutMs);
                released = playerLoop.released;
            } else {
                released = true;
            }
        }
        // If the thread did not confirm in time, listeners get event 10 before they are released.
        if (!released) {
            exoPlayer.listeners.sendEvent(10, new ListenerEvent(10));
        }
        exoPlayer.listeners.release();
        exoPlayer.updateHandler.handler.removeCallbacksAndMessages(null);
        ListenerRegistry listenerRegistry = exoPlayer.listenerRegistry;
        PlaybackThread playbackThread = exoPlayer.playbackThread;
        CopyOnWriteArrayList entries = (CopyOnWriteArrayList) ((ListenerRegistryImpl) listenerRegistry).dispatcher.entries;
        // The iterator over a CopyOnWriteArrayList works on a snapshot, so removing entries during
        // the loop is allowed.
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
            if (listenerEntry.listener == playbackThread) {
                listenerEntry.removed = true;
                entries.remove(listenerEntry);
            }
        }
        TrackSelectionParams params = exoPlayer.trackSelectionParams;
        // A stale params object is replaced with a fresh copy before any fields are mutated.
        if (params.stale) {
            exoPlayer.trackSelectionParams = params.copyFresh();
        }
        TrackSelectionParams withState = exoPlayer.trackSelectionParams.withState(1);
        exoPlayer.trackSelectionParams = withState;
        TrackSelectionParams withPeriod = withState.withPeriod(withState.periodId);
        exoPlayer.trackSelectionParams = withPeriod;
        // Sets the buffered position to the current position and the buffered duration to 0, so
        // nothing counts as buffered ahead.
        withPeriod.bufferedPosition = withPeriod.position;
        exoPlayer.trackSelectionParams.bufferedDuration = 0L;
        PlaybackThread thread = exoPlayer.playbackThread;
        HandlerWrapper handlerWrapper = thread.handler;
        Log2.checkNotNull(handlerWrapper);
        handlerWrapper.post(new CallbackRunnable(13, thread));
        AudioSinkImpl audioSink = (AudioSinkImpl) exoPlayer.audioSink;
        Object sinkLock;
        sinkLock = audioSink.lock;
        synchronized (sinkLock) {
            // The Spatializer listener exists only on API 32+. The handler and listener are
            // cleared so a second teardown skips this block.
            if (Looper2.sdkInt >= 32) {
                SpatializerHelper helper = audioSink.spatializerHelper;
                if (helper != null) {
                    SpatializerListener spatializerListener = (SpatializerListener) helper.listener;
                    if (spatializerListener != null && (Handler) helper.handler != null) {
                        ((Spatializer) helper.spatializer).removeOnSpatializerStateChangedListener(spatializerListener);
                        ((Handler) helper.handler).removeCallbacksAndMessages(null);
                        helper.handler = null;
                        helper.listener = null;
                    }
                }
            }
        }
        audioSink.listener = null;
        audioSink.meter = null;
        Surface surface = exoPlayer.ownedSurface;
        // Releases the surface once and clears it so it is not released twice.
        if (surface != null) {
            surface.release();
            exoPlayer.ownedSurface = null;
        }
        exoPlayer.currentCues = CueGroup.empty;
        exoPlayer.released = true;
        DownloadExecutor downloadExecutor = castProxyServer;

        releaseLibraryService();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            ControllerRegistry controllerRegistry = getControllerRegistry();
            Uri data = intent.getData();
            Object extra = null;
            SessionHolder session;
            // A data URI selects the registered session with an equal URI. With no match, or no
            // data, session is null.
            if (data != null) {
                // Finds the session whose URI matches the intent data.
                synchronized (SessionHolder.instancesLock) {
                    Iterator iterator = SessionHolder.instances.values().iterator();
                    Uri uri;
                    do {
                        if (!iterator.hasNext()) {
                            session = null;
                            break;
                        }
                        session = (SessionHolder) iterator.next();
                        uri = session.impl.uri;
                        int sdkInt = Looper2.sdkInt;
                    } while (!Objects.equals(uri, data));
                }
            } else {
                session = null;
            }
            controllerRegistry.getClass();
            // A media button without a matching session falls back to mediaSession and registers
            // it. With no session at all, the intent is dropped.
            if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
                if (session == null) {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        throw new IllegalArgumentException("packageName should be nonempty");
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        CallerValidator.validate(-1, -1, "android.media.session.MediaController");
                    }
                    Bundle bundle = Bundle.EMPTY;
                    session = mediaSession;
                    if (session == null) {
                        return 1;
                    }
                    registerSession(session);
                }
                SessionImpl impl = session.impl;
                // The button intent is handled on the session's application handler.
                impl.applicationHandler.post(new ExternalLink(impl, 10, intent));
                return 1;
            }
            // A custom notification action is handled only for a URI-matched session, and only
            // when the action extra is a String.
            if (session != null && "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION".equals(intent.getAction())) {
                BaseBundle extras = intent.getExtras();
                Object actionObj;
                if (extras != null) {
                    actionObj = extras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION");
                } else {
                    actionObj = null;
                }
                String action;
                if (actionObj instanceof String) {
                    action = (String) actionObj;
                } else {
                    action = null;
                }
                if (action != null) {
                    BaseBundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        extra = extras2.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS");
                    }
                    // Extras that are missing or not a Bundle become Bundle.EMPTY.
                    Bundle cmdArgs = extra instanceof Bundle ? (Bundle) extra : Bundle.EMPTY;
                    MediaSessionManager manager = getSessionManager();
                    MediaController controller = manager.getController(session);
                    // Dropped silently when the session has no controller.
                    if (controller != null) {
                        Looper2.postOrRun(new Handler(session.getPlayer().getApplicationLooper()),
                                new LoadRunnable(manager, session, action, cmdArgs, controller));
                    }
                }
            }
        }
        return 1;
}
