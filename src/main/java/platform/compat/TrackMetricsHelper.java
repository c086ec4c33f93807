/*
 * Static forwarders for media metrics builders, view and render node render effects, scroll
 * capture targets, expedited jobs and foreground-service start failures. Each method makes one
 * platform call on the object it is given. None of them keeps state, so they can be called in any
 * order.
 */
package platform.compat;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class TrackMetricsHelper {

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void clearRenderEffect(View view) {
        // Passing null removes any render effect set earlier on the view.
        view.setRenderEffect(null);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        // Always true; this helper cannot turn expedited mode off.
        builder.setExpedited(true);
    }

    public static void clearNodeRenderEffect(RenderNode renderNode) {
        // Same clearing as clearRenderEffect, but on a RenderNode instead of a View.
        renderNode.setRenderEffect(null);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setTrackStateDefault(TrackChangeEvent.Builder builder) {
        // Always passes state 0 whatever the caller wants; other track states need a direct
        // builder call.
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static boolean isForegroundStartNotAllowed(IllegalStateException illegalStateException) {
        // Plain instanceof test, so a null argument gives false instead of throwing.
        return illegalStateException instanceof ForegroundServiceStartNotAllowedException;
    }
}
