/*
 * Builds an ExoPlayer from dependencies reached through a lazily created component manager, wraps
 * it in a ChapterAwarePlayer and exposes that wrapper through a media library session. onCreate
 * must call initPlayer first, because the session, wrapper and job all read the fields it fills.
 * The wrapper is shared through the ResumeHolder's candidate field, which onCreate sets and
 * onDestroy clears. A PlaybackServiceJob runs in serviceScope from onCreate until onDestroy
 * cancels it. onTaskRemoved stops the service unless the session's player is set to play and holds
 * items.
 */
package com.galrovel.feature.player;

import runtime.Intrinsics;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.SupervisorJob;

import scope.CoroutineContexts;
import scope.CoroutineScope;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import scheduling.Dispatcher;

import app.bookdetail.AppComponent;
import app.bookdetail.DependencyHolder;

import android.content.Context;
import android.content.Intent;

import exoplayer.ExoPlayerBuilder;

import source.MediaSourceFactory;

import app.reader2.SignInScreens;

import context.CoroutineContextOps;

import component.ComponentManager;

import generated.GeneratedServiceOwner;

import app.cast.CastProxyServer;
import app.cast.IdGenerator;

import player.ChapterAwarePlayer;
import player.PlaybackServiceJob;
import player.PlaybackStateHolder;
import player.PlaybackViewModel;
import player.PlayerListener;
import player.PlayerViewModel;
import player.ResumeHolder;
import playback.ServiceEntryPoint;

/**
 * Service that owns the player, the media session and the library binder. onCreate builds them and
 * onDestroy tears them down in a fixed order. Binding, sessions and the media notification are the
 * real MediaLibraryService's.
 */
public final class PlaybackService extends MediaLibraryService implements GeneratedServiceOwner {
    public Integer pendingId;
    /**
     * Null until onCreate builds it and again after onDestroy; onGetSession and updateNotification
     * both read it, so they see null outside that window.
     */
    public MediaLibrarySession mediaSession;
    /**
     * Volatile so that the double-checked locking in componentManager makes a fully built manager
     * visible to other threads.
     */
    public volatile ComponentManager generatedComponent;
    public ExoPlayer player;
    /**
     * These six fields are filled only by initPlayer, from the component's providers; reading one
     * before that throws through Intrinsics.throwUninitialized.
     */
    public PlayerViewModel mediaCallback;
    public CastProxyServer castProxyServer;
    public IdGenerator castHandoff;
    public ResumeHolder activeBookPlayer;
    public PlaybackStateHolder livePrefs;
    public PlaybackViewModel playerSettings;
    public final Object componentLock = new Object();
    /**
     * Makes initPlayer build the player and its dependencies at most once. The library service's
     * own onCreate still runs on every call.
     */
    public boolean playerInitialized = false;
    /**
     * The supervisor job keeps one failing child from cancelling the rest, and onDestroy cancels
     * the whole scope.
     */
    public final CoroutineScope serviceScope;

    public PlaybackService() {
        SupervisorJob job = CoroutineBuilders.supervisorJob();
        Dispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        // Child coroutines run on the main immediate dispatcher.
        serviceScope = CoroutineBuilders.createScope(CoroutineContextOps.plus(job, CoroutineContexts.main.immediate));
    }

    /**
     * initPlayer casts this result to ServiceEntryPoint and DependencyHolder to reach the
     * AppComponent.
     */
    @Override
    public final Object c() {
        return componentManager().getGeneratedComponent();
    }

    public final ComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops a second
        // thread that waited on the lock from building another manager.
        if (generatedComponent == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent;
    }

    /**
     * onCreate and onDestroy both reach the wrapper through this getter, so it throws if
     * initPlayer never ran.
     */
    public final ResumeHolder getActiveBookPlayer() {
        ResumeHolder holder = activeBookPlayer;
        if (holder == null) {
            Intrinsics.throwUninitialized("activeBookPlayer");
            throw null;
        }
        return holder;
    }

    /**
     * Builds the player from the injected graph, then runs the library service's onCreate.
     */
    public final void initPlayer() {
        if (!playerInitialized) {
            // The flag is set before the work starts, so if a step below throws, later calls will
            // not retry the build.
            playerInitialized = true;
            AppComponent component = ((DependencyHolder) (ServiceEntryPoint) c()).dependencies;
            Context context = component.module.context;
            SignInScreens.requireProvided(context);
            // The media source factory comes from the loginManager provider and must not be null.
            MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) component.loginManager.get();
            Intrinsics.checkNotNullValue(mediaSourceFactory, "mediaSourceFactory");
            ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
            builder.setMediaSourceFactory(mediaSourceFactory);
            // Seeking back moves 10 000 ms and seeking forward moves 30 000 ms, so from 60 s the
            // position becomes 50 s or 90 s.
            builder.setSeekBackIncrementMs(10000L);
            builder.setSeekForwardIncrementMs(30000L);
            // Speech content for media use; the player handles audio focus and becoming noisy.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(1).setUsage(1).build();
            builder.setAudioAttributes(audioAttributes, true);
            builder.setHandleAudioBecomingNoisy(true);
            player = builder.build();
            mediaCallback = (PlayerViewModel) component.syncCoordinator.get();
            castProxyServer = (CastProxyServer) component.downloadExecutor.get();
            castHandoff = (IdGenerator) component.idGenerator.get();
            activeBookPlayer = (ResumeHolder) component.catalogHelper.get();
            livePrefs = (PlaybackStateHolder) component.catalogSearch.get();
            playerSettings = (PlaybackViewModel) component.catalogCoordinator.get();
        }
        // Runs whether or not this call built the player.
        super.onCreate();
    }

    /**
     * Refreshes the media notification (missing: PlaybackServiceJob calls it with the playing book's
     * title, or null when paused); a playing book keeps the service in the foreground.
     */
    public final void updateNotification(String text) {
        MediaLibrarySession session = mediaSession;
        if (session != null) {
            // Non-null text asks for the foreground notification, and null text lets the service
            // leave the foreground.
            onUpdateNotification(session, text != null);
        }
    }

    @Override
    public final MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Every controller gets the same session, whatever its ControllerInfo.
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        initPlayer();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitialized("player");
            throw null;
        }
        PlaybackStateHolder prefs = livePrefs;
        if (prefs == null) {
            Intrinsics.throwUninitialized("livePrefs");
            throw null;
        }
        T5.a0_2 state = prefs.state;
        // The wrapper combines the raw player with the state held in livePrefs.
        ChapterAwarePlayer chapterAware = new ChapterAwarePlayer((W1.Y_2) exoPlayer, state);
        // Publishes the wrapper so that onDestroy can detach it later.
        getActiveBookPlayer().candidate = chapterAware;
        PlayerViewModel callback = mediaCallback;
        if (callback == null) {
            Intrinsics.throwUninitialized("callback");
            throw null;
        }
        // The session is built around the wrapper rather than the raw ExoPlayer, so controller
        // commands go through ChapterAwarePlayer.
        mediaSession = new MediaLibrarySession.Builder(this, chapterAware, callback).build();
        PlaybackServiceJob job = new PlaybackServiceJob(this, null);
        // The job is tied to serviceScope and ends when onDestroy cancels it.
        CoroutineBuilders.launch(serviceScope, null, null, job, 3);
        if (castHandoff == null) {
            Intrinsics.throwUninitialized("castHandoff");
            throw null;
        }
    }

    /**
     * Teardown order matters. Coroutines stop first, then the wrapper detaches, then the session,
     * the player and the download executor are released, and super.onDestroy comes last.
     */
    @Override
    public final void onDestroy() {
        // Cancelling first stops the job launched in onCreate before the session and player it may
        // use are released.
        CoroutineBuilders.cancel(this.serviceScope, null);
        if (castHandoff == null) {
            Intrinsics.throwUninitialized("castHandoff");
            throw null;
        }
        ChapterAwarePlayer chapterAware = getActiveBookPlayer().candidate;
        if (chapterAware != null) {
            // Marks the wrapper released, drops its pending handler messages and unhooks its
            // listener, so the ExoPlayer no longer calls into it.
            chapterAware.released = true;
            chapterAware.handler.removeCallbacksAndMessages(null);
            PlayerListener playerListener = chapterAware.listener;
            chapterAware.getWrappedPlayer().removeListener(playerListener);
        }
        // Cleared even when no wrapper was set, so the holder never keeps a released wrapper.
        getActiveBookPlayer().candidate = null;
        MediaLibrarySession session = mediaSession;
        if (session != null) {
            // Any exception is swallowed so the player is still released.
            try {
                session.release();
            } catch (Exception ignored) {
            }
        }
        // Nulled so that later updateNotification or onGetSession calls find no session.
        mediaSession = null;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitialized("player");
            throw null;
        }
        // The player is released after its session.
        exoPlayer.release();
        CastProxyServer downloadExecutor = castProxyServer;
        if (downloadExecutor == null) {
            Intrinsics.throwUninitialized("castProxyServer");
            throw null;
        }
        downloadExecutor.stop();
        // The superclass teardown runs last, after every resource this class owns has been
        // released.
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        MediaLibrarySession session = mediaSession;
        Player sessionPlayer;
        if (session != null) {
            sessionPlayer = session.getPlayer();
        } else {
            sessionPlayer = null;
        }
        // Keep running while playback is ongoing and there is something to play.
        if (sessionPlayer != null && sessionPlayer.getPlayWhenReady() && sessionPlayer.getMediaItemCount() != 0) {
            return;
        }
        stopSelf();
    }
}
