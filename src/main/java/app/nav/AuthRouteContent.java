/*
 * Adapts a set of navigation callbacks into a two-argument composable body that takes a Composer
 * and a changed-flags Integer. The variant chosen at construction decides what is drawn: variants
 * 0 and 1 both render AppScreens.MainScaffold with the stored user, callbacks and view model,
 * while variant 2 renders ReaderHelpers.AnnotationsSheet from two lists. The two screens need
 * different types, so user and viewModel are kept as Object and cast back in invoke. Each
 * constructor must therefore be paired with the variants whose branch expects its types.
 */
package app.nav;

import com.galrovel.core.model.AuthUser;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reader2.AppScreens;
import app.reader2.ReaderHelpers;

import runtime.Composer;
import runtime.ComposerUpdater;

import lang.Unit;

public final class AuthRouteContent implements Function2 {
    public final int variant;
    public final Function1 onAuthorClick;
    public final Function0 onBack;
    public final Function1 onBookClick;
    public final Function1 onFilter;
    public final Function1 onSeriesClick;
    public final Function0 onSettings;
    /**
     * Holds an AuthUser for variants 0 and 1 and a List for variant 2; viewModel likewise holds an
     * AppInfoViewModel or a List.
     */
    public final Object user;
    public final Object viewModel;

    /**
     * Only variants 0 and 1 suit this constructor: a variant of 2 or more falls to the default
     * branch, which casts the AuthUser to List and fails.
     */
    public AuthRouteContent(AuthUser user, Function0 onBack, Function1 onBookClick, Function1 onAuthorClick, Function1 onSeriesClick, Function1 onFilter, Function0 onSettings, AppInfoViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.user = user;
        this.onBack = onBack;
        this.onBookClick = onBookClick;
        this.onAuthorClick = onAuthorClick;
        this.onSeriesClick = onSeriesClick;
        this.onFilter = onFilter;
        this.onSettings = onSettings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUpdater.updateChangedFlags(1);
                AppScreens.MainScaffold((AuthUser) this.user, (E5.a) this.onBack, (E5.c_2) this.onBookClick, (E5.c_2) this.onAuthorClick, (E5.c_2) this.onSeriesClick, (E5.c_2) this.onFilter, (E5.a) this.onSettings, (AppInfoViewModel) this.viewModel, (Y.p_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUpdater.updateChangedFlags(1);
                Function0 onSettings = this.onSettings;
                AppScreens.MainScaffold((AuthUser) this.user, (E5.a) this.onBack, (E5.c_2) this.onBookClick, (E5.c_2) this.onAuthorClick, (E5.c_2) this.onSeriesClick, (E5.c_2) this.onFilter, (E5.a) onSettings, (AppInfoViewModel) this.viewModel, (Y.p_2) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch hands updateChangedFlags a different fixed value than the two
                // scaffold branches.
                int flags = ComposerUpdater.updateChangedFlags(12582913);
                Function1 onFilter = this.onFilter;
                Function0 onSettings = this.onSettings;
                ReaderHelpers.AnnotationsSheet((List) this.user, (List) this.viewModel, this.onBookClick, this.onAuthorClick, this.onSeriesClick, this.onBack, onFilter, onSettings, (Y.p_2) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds variant 2; the arguments reach AnnotationsSheet in the same order they are
     * taken here.
     */
    public AuthRouteContent(List user, List viewModel, Function1 onBookClick, Function1 onAuthorClick, Function1 onSeriesClick, Function0 onBack, Function1 onFilter, Function0 onSettings, int flags) {
        this.variant = 2;
        this.user = user;
        this.viewModel = viewModel;
        this.onBookClick = onBookClick;
        this.onAuthorClick = onAuthorClick;
        this.onSeriesClick = onSeriesClick;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onSettings = onSettings;
    }
}
