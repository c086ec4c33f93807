/*
 * A suspend body that sets the window's system-bar icon appearance from a theme flag. invoke
 * builds a new copy through create, carrying the same activity, view and flag, and runs
 * invokeSuspend on it at once; the body ends without suspending and returns Unit.
 */
package app.bookdetail;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root's system-bars effect (ComposeContentLambda case 4, keyed on the dark flag): the status
 * and navigation bar icons are dark on a light theme and light on a dark one.
 */
public final class SystemBarsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final View view;
    public final boolean darkTheme;

    public SystemBarsEffect(Activity activity, View view, boolean darkTheme, Continuation completion) {
        // Arity 2 matches Function2, a scope plus the completion.
        super(2, completion);
        this.activity = activity;
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a new instance from create, so continuation state is never shared between
        // runs; the scope argument is only cast.
        return ((SystemBarsEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SystemBarsEffect(activity, view, darkTheme, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; on a first run the result is Unit and
        // passes.
        ResultKt.throwOnFailure(result);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        // Light appearance means dark icons, hence the negation: darkTheme false gives true, so
        // the icons are dark on a light bar.
        controller.setAppearanceLightStatusBars(!darkTheme);
        controller.setAppearanceLightNavigationBars(!darkTheme);
        return Unit.INSTANCE;
    }
}
