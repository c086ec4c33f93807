/*
 * Serves as a DisposableEffect body that turns on the view's keep-screen-on flag when the effect
 * starts. All three kinds do the same except for the kind number handed to the returned
 * KeepScreenOffTask. That task is given back as the effect's dispose result.
 */
package app.reader;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnEffect implements Function1 {
    public final int kind;
    public final View view;

    public KeepScreenOnEffect(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                // Throws if the scope is null, before the view is touched.
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                this.view.setKeepScreenOn(true);
                return new KeepScreenOffTask(this.view, 0);
            }
            case 1: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                this.view.setKeepScreenOn(true);
                return new KeepScreenOffTask(this.view, 1);
            }
            // Any kind other than 0 or 1 lands here and passes 2 onward.
            default: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                this.view.setKeepScreenOn(true);
                return new KeepScreenOffTask(this.view, 2);
            }
        }
    }
}
