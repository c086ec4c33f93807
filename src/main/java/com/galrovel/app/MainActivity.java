/*
 * Hosting activity that lazily builds its dependency component, supplies a view-model factory
 * backed by that component, and sets up edge-to-edge system bars before showing composed content.
 * onCreate styles the bars, then initViewModel runs the framework onCreate and obtains a holder
 * whose j field is filled from f(); onDestroy clears that field. An existing content view is
 * reused; otherwise a new one is created and attached.
 */
package com.galrovel.app;

import G5.c_2;

import H5.f_2;
import H5.x_2;

import K0.q0_2;

import N1.j_2;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.O_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;

import di.ActivityComponentImpl;
import di.ActivityContextListener;

import e.C_2;
import e.D_2;
import e.m;
import e.n_2;
import e.o_2;
import e.p_2;
import e.q_2;

import f.e_2;

import java.util.Objects;

import n0.a_2;

import n5.d_2;
import n5.g_2;

import q5.b_2;

import app.ui.home.ComposeContentLambda;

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
        return generatedComponent().c();
    }

    @Override
    public final Y_2 e() {
        Y_2 defaultFactory = super.e();
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) (n5.a_2) k5.a_2.v(n5.a_2.class, this);
        r5.b_2 viewModelKeys = activityComponent.a();
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(activityComponent.singletonComponent, activityComponent.activityRetainedComponent);
        // Wraps the framework default factory. requireNonNull fails fast if super.e() returns
        // null, and view models are built from the singleton and activity-retained components.
        return new g_2(viewModelKeys, Objects.requireNonNull(defaultFactory), viewModelBuilder);
    }

    public final o5.b_2 generatedComponent() {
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
        int defaultColor = m.a;
        c_2 darkModeDetector = C_2.k;
        D_2 statusBarStyle = new D_2(0, 0, darkModeDetector);
        int lightColor = m.a;
        int darkColor = m.b;
        D_2 navigationBarStyle = new D_2(lightColor, darkColor, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // One detector decides both dark flags from the decor view's resources, so both bars
        // follow the current configuration.
        boolean statusBarDark = (Boolean) darkModeDetector.b(resources);
        Resources resources2 = decorView.getResources();
        boolean navigationBarDark = (Boolean) darkModeDetector.b(resources2);
        // Chooses the implementation by API level; for example, 29 selects p_2 and 27 falls back
        // to n_2.
        n_2 edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new q_2() : Build.VERSION.SDK_INT >= 29 ? new p_2() : Build.VERSION.SDK_INT >= 28 ? new o_2() : new n_2();
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.a(window2);
        // The framework onCreate runs inside this call, after the bars are styled and before
        // content is set.
        initViewModel(bundle);
        g0.a_2 content = new g0.a_2(377795825, new ComposeContentLambda(4, this), true);
        ViewGroup.LayoutParams layoutParams = e_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        q0_2 composeView = childAt instanceof q0_2 ? (q0_2) childAt : null;
        // A compose view already under android.R.id.content is reused and the method returns
        // early, skipping the decor-view setup below.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        q0_2 composeView2 = new q0_2(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // Each of the three lookups on the decor view that returns null is filled with this
        // activity; values already present are left alone.
        if (O_2.g(decorView2) == null) {
            O_2.n(decorView2, this);
        }
        if (O_2.h(decorView2) == null) {
            O_2.o(decorView2, this);
        }
        if (l.c_2.k(decorView2) == null) {
            l.c_2.v(decorView2, this);
        }
        setContentView(composeView2, e_2.a);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a_2 viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // The holder is null when initViewModel skipped the lookup because the application is
            // not a b_2. Clearing j lets the next creation assign it again.
            viewModelHolder.j = null;
        }
    }

    public final void initViewModel(Bundle bundle) {
        // The framework onCreate must run before the store and extras are read below.
        super.onCreate(bundle);
        if (getApplication() instanceof b_2) {
            o5.b_2 retainedComponentManager = (o5.b_2) generatedComponent().l;
            e.k_2 componentHost = retainedComponentManager.k;
            e.k_2 storeOwner = (e.k_2) retainedComponentManager.l;
            // The provider is built from the retained host's store and extras and a d_2 factory
            // over the store owner, despite its type name.
            d_2 factory = new d_2(1, storeOwner);
            b0_2 store = componentHost.h();
            S1.c_2 extras = componentHost.f();
            dao.PendingRatingDao provider = new dao.PendingRatingDao(store, factory, extras);
            f_2 modelClass = x_2.a(o5.d_2.class);
            String qualifiedName = modelClass.b();
            // A null name means a local or anonymous class, which cannot form the lookup key.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Looked up under the default ViewModelProvider key for the holder class
            a_2 holder = ((o5.d_2) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).c;
            this.viewModelHolder = holder;
            // j is filled only when empty, so a value already held is kept until onDestroy clears
            // it.
            if ((S1.c_2) holder.j == null) {
                holder.j = f();
                return;
            }
        }
    }
}
