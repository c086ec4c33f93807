/*
 * Button content that draws the localised retry label. One shared INSTANCE exists, and
 * HomeComposableSingletons wraps it. invoke skips drawing only when the flags masked with 17 equal
 * 16 and the composer allows skipping; otherwise it emits the text.
 */
package app.home;

import layout.NavBarScope;

import functions.ContentLambda3;

import kotlininternal.Intrinsics;

import material.AppText;

import resources.StringResources;

import runtime.Composer;

import com.galrovel.R;

import basics.Unit;

public final class RetryButton implements ContentLambda3 {
    public static final RetryButton INSTANCE = new RetryButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBarScope scope = (NavBarScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppText.Text(StringResources.stringResource(R.string.retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
