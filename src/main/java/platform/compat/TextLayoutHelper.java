/*
 * Static forwarders for window cutout modes, precomputed-text parameters, media session caller
 * info, job builder options and StaticLayout line spacing. Each method makes a single platform
 * call and keeps no state.
 */
package platform.compat;

import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class TextLayoutHelper {

    /**
     * Overwrites any cutout mode set earlier on these params.
     */
    public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Reorders the arguments into the constructor's packageName, pid, uid order. The new object is
     * not returned, so callers get nothing back from it.
     */
    public static void newRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true; there is no way to clear the flag through this helper.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The built Params are not returned, so the result is dropped here.
        builder.build();
    }

    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean enabled) {
        // Passes the caller's flag through unchanged, so this can both enable and disable fallback
        // line spacing.
        builder.setUseLineSpacingFromFallbacks(enabled);
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
