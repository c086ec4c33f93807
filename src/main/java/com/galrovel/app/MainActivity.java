/*
 * Hosting activity that lazily builds its dependency component, supplies a view-model factory
 * backed by that component, and sets up edge-to-edge system bars before showing composed content.
 * onCreate styles the bars, then initViewModel runs the framework onCreate and obtains the
 * saved-state holder whose extras are filled from f(); onDestroy clears it. An existing content
 * view is reused; otherwise a new one is created and attached.
 */
package com.galrovel.app;

import N1.j_2;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import androidx.lifecycle.Y_2;

import app.bookdetail.ViewModelMapModule;
import di.ActivityContextListener;

import java.util.Objects;

import n0.a_2;

import n5.g_2;

import q5.b_2;

import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.bookdetail.DetailComposableCache;
import app.bookdetail.SystemBarsEffect;
import app.settings.SettingsViewModel;
import app.storage.ThemeMode;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import rootui.AppRoot;

import viewmodel.ViewModelBuilder;

public final class MainActivity extends j_2 implements b_2 {
    public a_2 viewModelHolder;
    public volatile o5.b_2 component;
    public final Object componentLock;
    public boolean injected;

    public MainActivity() {
        this.injected = false;
        this.componentLock = new Object();
        k(new ActivityContextListener(this, 0));
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final Y_2 e() {
        Y_2 defaultFactory = super.e();
        ViewModelMapModule activityComponent = (ViewModelMapModule) k5.a_2.v(n5.a_2.class, this);
        p5.b_2 viewModelKeys = activityComponent.a();
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(activityComponent.dependencies, activityComponent.owner);
        // Wraps the framework default factory. requireNonNull fails fast if super.e() returns
        // null, and view models are built from the singleton and activity-retained components.
        return (Y_2) new g_2(viewModelKeys, Objects.requireNonNull(defaultFactory), viewModelBuilder);
    }

    public final o5.b_2 componentManager() {
        // Double-checked: the volatile read skips the lock once the component is built, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new o5.b_2(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The bars are drawn edge to edge, transparent status bar and scrimmed navigation bar,
        // each following the current dark setting.
        EdgeToEdge.enable(this);
        // The framework onCreate runs inside this call, after the bars are styled and before
        // content is set.
        initViewModel(bundle);
        // The root: ComposeContentLambda case 4, written here as the lambda it was merged from (its
        // other cases name screens of later issues). The theme follows the settings view model's
        // theme mode and dynamic-colour flag, the bar icons follow the theme, and AppRoot holds the
        // root content.
        Function2<Composer, Integer, Unit> root = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            SettingsViewModel settings = (SettingsViewModel) ViewModelKt.viewModel(SettingsViewModel.class, owner, null, factory, extras, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            State<ThemeMode> themeMode = SnapshotStateKt.collectAsState(settings.themeModeFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            State<Boolean> dynamicColor = SnapshotStateKt.collectAsState(settings.enabledFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            composer.startReplaceGroup(844304542);
            boolean darkTheme = switch (themeMode.getValue()) {
                case SYSTEM -> DarkThemeKt.isSystemInDarkTheme(composer, 0);
                case LIGHT -> false;
                case DARK -> true;
            };
            composer.endReplaceGroup();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(844334431);
            boolean effectChanged = composer.changed(this) | composer.changedInstance(view) | composer.changed(darkTheme);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new SystemBarsEffect(this, view, darkTheme, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(darkTheme, (Function2) effect, composer, 0);
            AppRoot.Content(darkTheme, dynamicColor.getValue(), (Function2) DetailComposableCache.detailComposable, composer, 384);
            return Unit.INSTANCE;
        };
        g0.a_2 content = new g0.a_2(377795825, root, true);
        // An existing compose view under android.R.id.content is reused; otherwise one is
        // created, the decor view's owners are filled with this activity, and it is set as content.
        ComponentActivityKt.setContent(this, null, (Function2) content);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a_2 viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // The holder is null when initViewModel skipped the lookup because the application is
            // not a b_2. Clearing it lets the next creation assign it again.
            viewModelHolder.clear();
        }
    }

    public final void initViewModel(Bundle bundle) {
        // The framework onCreate must run before the store and extras are read below.
        super.onCreate(bundle);
        if (getApplication() instanceof b_2) {
            a_2 holder = componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // The extras are filled only when the holder has none, so a value already held is kept
            // until onDestroy clears it.
            if (holder.isInvalid()) {
                holder.setExtras(f());
            }
        }
    }
}
