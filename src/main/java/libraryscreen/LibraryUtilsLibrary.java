/*
 * Static helpers with no shared state: HTTP header checks and a header builder, an app-op-aware
 * permission check, parent-activity lookup for up navigation, edge-effect distances across API
 * levels, Hilt component unwrapping, progression arithmetic and a remembered scroll state.
 * headersOf is the only method that chains several steps. It trims every entry, finds the last
 * name offset with LibraryUtils.getProgressionLast, and checks each pair with LibraryUtils' header
 * validators. Both parent-intent methods resolve names through LibraryUtils.getParentActivityName,
 * which reads the manifest attribute first and the meta-data second.
 */
package libraryscreen;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.widget.EdgeEffect;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import dedupe.Modifier;
import dedupe.ModifierComposer;

import callbacks.Listener;
import http.HttpHeaders;
import util.StringUtils;
import buffers.DataBuffer;
import buffers.DataSource;
import components.GeneratedComponent;
import components.GeneratedComponentManager;
import edge.EdgeEffectApi21;
import edge.EdgeEffectApi31;
import permissions.OpPackage;
import activity.CompatActivity;
import saveable.StateSaver;
import httputil.HttpUtil;
import app.input.ScrollStateHolder;
import app.input.ScrollStateInitializer;

/*
 * Library code that R8 merged into LibraryUtils, moved aside out of the build: OkHttp's header
 * checks and Headers.of, core's permission check, NavUtils and EdgeEffectCompat, Hilt's component
 * unwrapping, Compose's rememberScrollState and Kotlin's progression helper. No app code calls it
 * (the app's own copies are HomeScreen.kt's unwrapComponent, AudioBookUtils.headersOf and
 * ScrollHelpers); the real libraries are built.
 */
abstract class LibraryUtilsLibrary implements Listener {
    /**
     * Refreshes the buffer before reading its size, so the check sees current data; a source whose
     * size is zero (or less) is replaced by the shared DataSource.EMPTY.
     */
    public static DataSource ifNotEmpty(DataSource $this$ifNotEmpty) {
        DataBuffer buffer = $this$ifNotEmpty.buffer;
        buffer.refresh();
        if (buffer.size > 0) {
            return $this$ifNotEmpty;
        }
        return DataSource.EMPTY;
    }

    public static void validateHeaderName(String name) {
        // An empty name is rejected before the loop, which would otherwise accept it.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            // Only visible ASCII from '!' (0x21) to '~' (0x7e) passes, so a space, a control
            // character or any non-ASCII char throws. For example, a space at index 3 reports as
            // char 0x20 at 3.
            if ('!' > c || c >= '\u007f') {
                String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found
     * for the uid, and -2 when the permission is granted but its app op is not allowed (mode other
     * than 0).
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String permissionToOp = AppOpsManager.permissionToOp(permission);
            // A permission with no app op stays at 0 as soon as checkPermission grants it.
            if (permissionToOp != null) {
                if (packageName == null) {
                    // Without a package name, the first package registered for this uid stands in;
                    // an empty or null list counts as denied.
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // Only when the resolved package is this context's own package does the API 29+
                // path run its two app-op checks; any other package takes the proxy-note path.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        // Treated as ignored when no AppOpsManager is available
                        int ignored = 1;
                        if (systemService == null) {
                            mode = 1;
                        } else {
                            mode = systemService.checkOpNoThrow(permissionToOp, callingUid, packageName);
                        }
                        // The calling uid's check passing is not enough: the op is checked again
                        // for this process under the context's op package name, and that second
                        // mode decides.
                        if (mode == 0) {
                            String opPackageName = OpPackage.getOpPackageName(context);
                            mode = systemService != null
                                    ? systemService.checkOpNoThrow(permissionToOp, myUid, opPackageName)
                                    : ignored;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp,
                                packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    public static void validateHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Tab is the one control character allowed; anything else below space, or from DEL
            // (0x7f) up, throws.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                String message = new StringBuilder()
                        .append(HttpUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c),
                                Integer.valueOf(i), name))
                        .append(HttpUtil.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Unwraps recursively: a manager is asked for its component and the result is checked again,
     * so chains of managers resolve until a GeneratedComponent appears. Class.cast throws
     * ClassCastException if that component is not of the requested type.
     */
    public static Object unwrapComponent(Class type, Object componentHolder) {
        if (componentHolder instanceof GeneratedComponent) {
            return type.cast(componentHolder);
        }
        if (!(componentHolder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(componentHolder.getClass())
                    + " does not implement " + String.valueOf(GeneratedComponent.class) + " or "
                    + String.valueOf(GeneratedComponentManager.class));
        }
        return unwrapComponent(type, ((GeneratedComponentManager) componentHolder).generatedComponent());
    }

    /**
     * Before API 31 the edge effect reports no distance, so callers always see 0.
     */
    public static float getEdgeDistance(EdgeEffect $this$getDistanceCompat) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance($this$getDistanceCompat);
        }
        return 0f;
    }

    public static Intent getParentIntent(Context context, ComponentName upActivity)
            throws PackageManager.NameNotFoundException {
        String parentActivity = LibraryUtils.getParentActivityName(context, upActivity);
        if (parentActivity == null) {
            return null;
        }
        ComponentName component = new ComponentName(upActivity.getPackageName(), parentActivity);
        // If the parent declares no parent of its own, it is launched as a main activity;
        // otherwise a plain intent naming the component is returned.
        if (LibraryUtils.getParentActivityName(context, component) == null) {
            return Intent.makeMainActivity(component);
        }
        Intent intent = new Intent().setComponent(component);
        return intent;
    }

    public static Intent getParentActivityIntentSafe(CompatActivity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivity;
        try {
            parentActivity = LibraryUtils.getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentActivity == null) {
            return null;
        }
        ComponentName component = new ComponentName(activity, parentActivity);
        try {
            String parentActivityName = LibraryUtils.getParentActivityName(activity, component);
            if (parentActivityName == null) {
                return Intent.makeMainActivity(component);
            }
            Intent intent = new Intent().setComponent(component);
            return intent;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
            return null;
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        int flags;
        PackageManager packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 29) {
            flags = 269222528;
        } else {
            flags = 787072;
        }
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, flags);
        String parentActivityName = activityInfo.parentActivityName;
        // The manifest's parentActivityName attribute wins, and the support-library meta-data key
        // is read only when that attribute is absent.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the app's package, which is prepended: ".Main"
        // becomes the package name followed by ".Main".
        if (string.charAt(0) == '.') {
            final String str = context.getPackageName() + string;
            return str;
        }
        return string;
    }

    /**
     * Returns the last value reached from start towards end in steps of step, using remainders
     * kept non-negative. For start 0, end 5, step 2: endRem 1, startRem 0, diff 1, result 4. With
     * step -3 from 10 to 2: startRem 1, endRem 2, diff -1 becomes 2, result 4. An empty range
     * returns end unchanged.
     */
    public static final int getProgressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startRem = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int diff = (startRem - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (diff < 0 ? diff + negatedStep : diff) + end;
            }
        }
        return end;
    }

    public static HttpHeaders headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // The entries are trimmed in a copy, so the caller's array is left as passed.
        String[] namesAndValues2 = (String[]) namesAndValues.clone();
        int length = namesAndValues2.length;
        int offset = 0;
        for (int i = 0; i < length; i++) {
            String str = namesAndValues2[i];
            if (str == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            namesAndValues2[i] = StringUtils.trim(str).toString();
        }
        // For n entries this is the offset of the last name. With 4 entries, end 3 and step 2 give
        // 2, so the pairs at 0 and 2 are checked. With none, end -1 is returned and the loop is
        // skipped.
        int progressionLast = LibraryUtils.getProgressionLast(0, namesAndValues2.length - 1, 2);
        if (progressionLast >= 0) {
            while (true) {
                String str = namesAndValues2[offset];
                String str2 = namesAndValues2[offset + 1];
                LibraryUtils.validateHeaderName(str);
                LibraryUtils.validateHeaderValue(str2, str);
                if (offset == progressionLast) {
                    break;
                }
                offset += 2;
            }
        }
        return new HttpHeaders(namesAndValues2);
    }

    /**
     * Below API 31 the pull is forwarded to the older call and the requested delta is returned as
     * consumed.
     */
    public static float pullEdgeDistance(EdgeEffect $this$onPullDistanceCompat, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance($this$onPullDistanceCompat, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull($this$onPullDistanceCompat, deltaDistance, displacement);
        return deltaDistance;
    }

    public static final ScrollStateHolder rememberScrollState(Composer composer) {
        Object[] elements = new Object[0];
        StateSaver saver = ScrollStateHolder.saver;
        boolean initialChanged = composer.changedInt(0);
        Object remembered = composer.rememberedValue();
        // A new initializer is remembered on first composition, or when the composer reports a
        // change for the passed 0, so the same one is reused across recompositions.
        if (initialChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new ScrollStateInitializer(0, 2);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollStateHolder) android.support.v4.media.session.b_2.K(elements, saver, (Function0) remembered,
                composer, 0, 4);
    }

    /**
     * Collections.singleton gives an immutable one-element set; the check only records the
     * platform call's non-null result.
     */
    public static <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    public static Modifier addScrollState(Modifier $this$addScrollState, ScrollStateHolder scroll) {
        return ModifierComposer.append($this$addScrollState, new androidx.compose.foundation.f_2(scroll, true));
    }

    /**
     * The Listener callbacks are deliberately empty; starting or stopping does nothing here.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
