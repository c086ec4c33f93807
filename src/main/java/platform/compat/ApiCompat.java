/*
 * Static forwarders for Icon fields, text view metrics, process name, menu shortcuts, ICU digit
 * strings, job network, notification actions, async handlers, main executor and cutout insets.
 * Icon getters take a plain Object and cast it, so callers holding an untyped reference can still
 * read it.
 */
package platform.compat;

import H5.k_2;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.concurrent.Executor;

import p.a0_2;

public abstract class ApiCompat {

    public static int getIconResId(Object object) {
        // Throws ClassCastException when the object is not an Icon; the three getters below share
        // this precondition.
        return ((Icon) object).getResId();
    }

    public static String getIconResPackage(Object object) {
        return ((Icon) object).getResPackage();
    }

    public static int getIconType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri getIconUri(Object object) {
        return ((Icon) object).getUri();
    }

    public static void setFirstBaselineToTop(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static String getCurrentProcessName() {
        // Static Application call, so no Context is needed to get the name of the running process.
        String processName = Application.getProcessName();
        // The value goes through k_2.e with the label getProcessName() before it is returned.
        k_2.e(processName, "getProcessName()");
        return processName;
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static void getJobNetwork(JobParameters jobParameters) {
        // The Network result is not returned, so callers get nothing back from this call.
        jobParameters.getNetwork();
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        // Always passes 0 regardless of the action being built.
        builder.setSemanticAction(0);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncMainHandler(Looper looper) {
        // Identical to createAsyncHandler: it uses whichever looper is passed, not the main one by
        // default.
        return Handler.createAsync(looper);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static int getCutoutSafeInsetBottom(DisplayCutout displayCutout) {
        // The four inset getters read one side each from the same cutout, in pixels.
        return displayCutout.getSafeInsetBottom();
    }

    public static int getCutoutSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getCutoutSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getCutoutSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(a0_2 textView) {
        // Reads the params from the a0_2 argument, whose getTextMetricsParams is declared outside
        // these files.
        return textView.getTextMetricsParams();
    }
}
