package app.book.sync;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.home.HomeScreenKt;

import com.galrovel.core.model.AuthUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class that the routes name (missing). Kind 1 is the "home" route's content
 * (ui/authors/AuthorListLambda kind 1 puts it in the centred ChipRowLayout): the home screen for
 * the signed-in user, whose avatar opens the "you" tab and whose books open their detail through
 * the route's book callback.
 */
public final class u_2 implements Function2 {
    public final AuthUser user;
    public final NavHostController navController;
    public final Function1 onBookClick;
    public final int kind;

    public u_2(AuthUser user, NavHostController navController, Function1 onBookClick, int kind) {
        this.user = user;
        this.navController = navController;
        this.onBookClick = onBookClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = user.name != null ? user.name : user.username;
        HomeScreenKt.HomeScreen(name, () -> {
            navController.navigate("you", null, null);
            return Unit.INSTANCE;
        }, onBookClick, null, composer, 0);
        return Unit.INSTANCE;
    }
}
