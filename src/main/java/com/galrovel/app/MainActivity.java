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
import app.ui.home.ComposeContentLambda;
import di.ActivityContextListener;

import java.util.Objects;

import n0.a_2;

import n5.g_2;

import q5.b_2;

import kotlin.jvm.functions.Function2;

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
        // The root: ComposeContentLambda case 4 (the settings view model's theme, the bar icons, AppRoot).
        g0.a_2 content = new g0.a_2(377795825, new ComposeContentLambda(4, this), true);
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
