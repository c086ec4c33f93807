/*
 * Builds the server sign-in screen as a Compose function and also holds static helpers for
 * credential submission, finalize-error mapping, WebView provider lookup, media-type parsing,
 * cursor column lookup, text layout parameters, scroll containers, system bars and TextView
 * baselines. The sign-in screen reads its UI state from a view model's state flow and keeps
 * username, password and password-visibility values in composition-held state. Submitting through
 * the keyboard or the button reaches the view model, and provider buttons start an activity-result
 * launcher. The remaining static helpers each stand alone and share no state with the screen or
 * with each other.
 */
package app.reader2;


import layout.Arrangements;
import layout.BoxMeasurePolicies;
import layout.ColumnPolicies;
import layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.PageNavigator;
import layout.RowColumnMeasurePolicy;
import layout.Spacers;


import keyboard.KeyboardActions;
import keyboard.KeyboardOptions;

import platform.CompositionLocals;

import textstyle.TextStyleValue;

import kotlinx.coroutines.flow.MutableStateFlow;

import material.AppText;
import material.AppTheme;
import material.ColorLocal;
import material.ColorTokens;
import material.LocalTypography;
import material.TextFields;
import material.Typography;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionLocal;
import runtime.CompositionRef;
import runtime.MutableState;
import runtime.RecomposeScope;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import transform.VisualTransformation;
import transform.VisualTransformations;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrovel.R;
import com.galrovel.core.model.IxdeRaFinalizeFileResult;
import com.galrovel.core.model.IxdeRaFinalizeResult;
import com.galrovel.core.model.OidcProviderPublic;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import widget.PdfViewerScreen;

import overscroll.BookmarkPosition;
import overscroll.ClipModifiers;
import overscroll.ConnectContinuation;
import overscroll.EdgeEffectOverscroll;
import overscroll.NoOverscroll;
import overscroll.OverscrollLocals;

import textres.CloseableUtils;


import androidx.compose.foundation.gestures.FlingBehavior;
import drag.MediaServiceBase;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import dedupe.Alignments;
import dedupe.HorizontalAlignment;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import ui.Modifiers;
import dedupe.VerticalAlignment;

import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;

import textutil.StringMatching;
import textutil.Strings;
import textutil.TextHelpers;

import sequtil.Sequences;

import androidx.savedstate.SavedStateRegistryOwner;
import savedstate.ViewTreeSteps;

import http.MediaType;

import common.BrandLogo;
import android.support.v4.media.StringBuilders;

import viewmodel.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyExtras;

import inject.ViewModelFactory;

import viewmodels.ViewModels;

import launching.CoroutineBuilders;

import listutil.Lists;

import uitext.StateInitializer;
import pdf.PdfError;

import app.ui.home.CallbackLambdas;

import clicks.ClickHandler;

import submit.SubmitOnDone;

import icons.ToggleIconContent;

import contracts.ResultContract;

import launcher.Launchers;

import result.ResultLauncher;

import textalign.TextAlign;

import androidx.compose.ui.unit.LayoutDirection;

import interaction.InteractionSource;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

import windowcompat.SystemBars;

import textcompat.ActionModeCallbackWrapper;

import compat.MainExecutor;

import textparams.TextMetricsParams;

/**
 * Only lookupAll is abstract here, so every other member is reached statically without an
 * instance.
 */
public abstract class SignInScreens {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Lays out a column with the logo, title, subtitle, username and password fields, an optional
     * error line, a sign-in button, optional provider buttons, and a footer showing the server
     * address with a change-server action. Each remembered callback is rebuilt only when a state
     * or view model it captures changes identity, so recomposition reuses the same objects
     * otherwise.
     */
    public static final void showServerSignIn(Function0 onChangeServer, Modifier modifier, PreferenceKeys preferences, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChangeServer, "onChangeServer");
        composer.startRestartGroup(-191657124);
        // Merges the caller's change bits with this call's own check of the onChangeServer
        // instance; the mask test below reads the result.
        int dirty = changed | (composer.changedInstance(onChangeServer) ? 4 : 2) | 0xb0;
        Modifier modifier2;
        PreferenceKeys preferencesViewModel;
        // When nothing relevant changed and the composer allows skipping, the body is not run, and
        // the incoming modifier and view model are kept so the restart lambda can replay them.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            preferencesViewModel = preferences;
        } else {
            composer.startDefaults();
            Modifier companion = ModifierCompanion.INSTANCE;
            int dirty2;
            // When the caller's defaults are still valid, the passed modifier and view model are
            // kept as they are; otherwise the branch below replaces both, whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
                preferencesViewModel = preferences;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composer);
                // The screen cannot build its view model without a store owner in composition, so
                // composing it outside one fails immediately.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = android.support.v4.media.session.b_2.q(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass those on to view-model creation;
                // any other owner gets the empty extras object.
                CreationExtras extras = (CreationExtras) (current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE);
                ViewModel viewModel = ViewModels.create(PreferenceKeys.class, current, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                preferencesViewModel = (PreferenceKeys) viewModel;
                dirty2 = dirty & ~0x380;
                modifier2 = companion;
            }
            composer.endDefaults();
            // uiState is read later for the error, the loading flag, the provider list and the
            // pending provider login, so a new emission recomposes all of these.
            MutableState uiState = TextHelpers.collectAsState(preferencesViewModel.uiState, composer);
            Object[] usernameKeys = new Object[0];
            // The initializer object is stored in a remembered slot so it is built once and reused
            // across recompositions.
            composer.startReplaceGroup(-245201673);
            Object usernameInit = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (usernameInit == empty) {
                usernameInit = new StateInitializer(8);
                composer.updateRememberedValue(usernameInit);
            }
            Function0 usernameInitializer = (Function0) usernameInit;
            composer.end(false);
            MutableState username = (MutableState) android.support.v4.media.session.b_2.K(usernameKeys, null, usernameInitializer, composer, 3072, 6);
            Object[] passwordKeys = new Object[0];
            composer.startReplaceGroup(-245199753);
            Object passwordInit = composer.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new StateInitializer(9);
                composer.updateRememberedValue(passwordInit);
            }
            Function0 passwordInitializer = (Function0) passwordInit;
            composer.end(false);
            MutableState password = (MutableState) android.support.v4.media.session.b_2.K(passwordKeys, null, passwordInitializer, composer, 3072, 6);
            Object[] showPasswordKeys = new Object[0];
            composer.startReplaceGroup(-245197702);
            Object showPasswordInit = composer.rememberedValue();
            if (showPasswordInit == empty) {
                showPasswordInit = new StateInitializer(10);
                composer.updateRememberedValue(showPasswordInit);
            }
            Function0 showPasswordInitializer = (Function0) showPasswordInit;
            composer.end(false);
            MutableState showPassword = (MutableState) android.support.v4.media.session.b_2.K(showPasswordKeys, null, showPasswordInitializer, composer, 3072, 6);
            ResultContract contract = new ResultContract(5);
            composer.startReplaceGroup(-245192917);
            boolean viewModelChanged = composer.changedInstance(preferencesViewModel);
            Object resultCallback = composer.rememberedValue();
            // The result callback captures the view model, so it is rebuilt when the view model
            // instance changes and the launcher then delivers results to the current one.
            if (viewModelChanged || resultCallback == empty) {
                resultCallback = new CallbackLambdas(12, preferencesViewModel);
                composer.updateRememberedValue(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            composer.end(false);
            ResultLauncher authLauncher = Launchers.remember(contract, onResult, composer);
            Modifier rootModifier = Modifiers.composed(modifier2.then(androidx.compose.foundation.layout.d_2.c), new ModifierFactory(3, 3));
            float horizontalPadding = 24;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.m(rootModifier, horizontalPadding, 0.0f, 2);
            // The same node pattern recurs for the provider row and the footer: create the node on
            // first insertion, otherwise reuse it, then push the measure policy, the composition
            // locals and the modifier.
            RowColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionRef localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            ComposerUpdater.set(setLocals, composer, localMap);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids a redundant write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            BrandLogo.draw(0, 0, composer, new HorizontalAlignElement(centerHorizontally));
            float largeGap = 16;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, largeGap));
            String title = TextHelpers.stringResource(R.string.galrovel, composer);
            CompositionLocal typographyLocal = LocalTypography.LOCAL;
            TextStyleValue titleStyle = ((Typography) composer.consume(typographyLocal)).headlineLarge;
            AppText.text(title, new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65532);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, 8));
            String subtitle = TextHelpers.stringResource(R.string.sign_in_to_your_library, composer);
            TextStyleValue subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
            CompositionLocal colorLocal = ColorLocal.LOCAL;
            long subtitleColor = ((ColorTokens) composer.consume(colorLocal)).onSurfaceVariant;
            AppText.text(subtitle, new HorizontalAlignElement(centerHorizontally), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                    0, 65528);
            // horizontalPadding is reused here as a 24-unit vertical gap between the subtitle and
            // the username field.
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, horizontalPadding));
            String usernameValue = (String) username.getValue();
            Modifier usernameModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            KeyboardOptions usernameOptions = new KeyboardOptions(0, 6, 117);
            composer.startReplaceGroup(477323633);
            boolean usernameChanged = composer.changed(username);
            Object onUsernameChange = composer.rememberedValue();
            if (usernameChanged || onUsernameChange == empty) {
                // The setter is keyed on the username state object, so replacing that state yields
                // a setter that writes to the new one.
                onUsernameChange = (Function1) v -> { username.setValue(v); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(onUsernameChange);
            }
            Function1 usernameSetter = (Function1) onUsernameChange;
            composer.end(false);
            TextFields.textField(usernameValue, usernameSetter, usernameModifier, false, false, null, null, SignInComposables.USERNAME_LABEL, null, null, null, usernameOptions, null, true, 0, 0, null,
                    null, composer, 12583296, 12582912, 8224632);
            float smallGap = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, smallGap));
            String passwordValue = (String) password.getValue();
            Modifier passwordModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            // When showPassword is true the password is drawn as typed; otherwise a new
            // PasswordVisualTransformation masks it on each recomposition.
            VisualTransformation passwordTransformation = (VisualTransformation) (((Boolean) showPassword.getValue()).booleanValue() ? VisualTransformations.NONE : new PasswordVisualTransformation());
            KeyboardOptions passwordOptions = new KeyboardOptions(0, 2, 119);
            composer.startReplaceGroup(477353356);
            // The keyboard's done action reads the username and password states when it fires, and
            // it is rebuilt if the view model or either state object is replaced.
            boolean submitChanged = composer.changedInstance(preferencesViewModel) | composer.changed(username) | composer.changed(password);
            Object onDone = composer.rememberedValue();
            if (submitChanged || onDone == empty) {
                onDone = new SubmitOnDone(preferencesViewModel, username, password, 2);
                composer.updateRememberedValue(onDone);
            }
            Function1 onDoneAction = (Function1) onDone;
            composer.end(false);
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, 61);
            composer.startReplaceGroup(477338161);
            boolean passwordChanged = composer.changed(password);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                onPasswordChange = (Function1) v -> { password.setValue(v); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(onPasswordChange);
            }
            Function1 passwordSetter = (Function1) onPasswordChange;
            composer.end(false);
            TextFields.textField(passwordValue, passwordSetter, passwordModifier, false, false, null, null, SignInComposables.PASSWORD_LABEL, null,
                    ComposableLambdas.remember(-746937024, new ToggleIconContent(showPassword, 4), composer), passwordTransformation, passwordOptions, keyboardActions, true, 0, 0, null, null, composer, 817889664,
                    12779520, 8142200);
            // The error line and its 12-unit spacer are emitted only for a non-null error, so no
            // gap appears under the password field when there is none.
            PdfError error = ((AudioProgressStore) uiState.getValue()).error;
            composer.startReplaceGroup(477368756);
            if (error != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, smallGap));
                String errorText = CloseableUtils.resolve(error, composer);
                long errorColor = ((ColorTokens) composer.consume(colorLocal)).error;
                AppText.text(errorText, androidx.compose.foundation.layout.d_2.e(companion, 1.0f), errorColor, 0L, null, null, 0L, new TextAlign(3), 0L,
                        0, false, 0, 0, null, composer, 48, 0, 130552);
            }
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, largeGap));
            // The sign-in button is disabled while the state's loading flag is true, which stops
            // repeated submissions during a request.
            boolean enabled = !((AudioProgressStore) uiState.getValue()).loading;
            Modifier signInModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            composer.startReplaceGroup(477379852);
            boolean signInChanged = composer.changedInstance(preferencesViewModel) | composer.changed(username) | composer.changed(password);
            Object onSignIn = composer.rememberedValue();
            if (signInChanged || onSignIn == empty) {
                onSignIn = new ClickHandler(preferencesViewModel, username, password, 2);
                composer.updateRememberedValue(onSignIn);
            }
            Function0 signInAction = (Function0) onSignIn;
            composer.end(false);
            ComposableLambda signInContent = ComposableLambdas.remember(1108015298, SignInContent.signInButton(uiState), composer);
            State stateRef = (State) uiState;
            AppTheme.button(signInAction, signInModifier, enabled, null, null, null, null, null, signInContent, composer, 805306416, 504);
            composer.startReplaceGroup(477392409);
            // The provider section appears only when the state lists at least one provider; an
            // empty list drops the divider row and all provider buttons.
            if (!((AudioProgressStore) stateRef.getValue()).providers.isEmpty()) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, 20));
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionRef rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = Modifiers.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdater.set(setLocals, composer, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposerUpdater.set(setModifier, composer, rowModifier);
                PageNavigator rowScope = PageNavigator.INSTANCE;
                // Both dividers take weight 1 in the row, so they split the width left over by the
                // centered label.
                AppTheme.divider(rowScope.weight(companion, 1.0f), 0.0f, 0L, composer, 0, 6);
                String dividerLabel = TextHelpers.stringResource(R.string.or_continue_with, composer);
                TextStyleValue dividerStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                long dividerColor = ((ColorTokens) composer.consume(colorLocal)).onSurfaceVariant;
                AppText.text(dividerLabel, androidx.compose.foundation.layout.a.m(companion, smallGap, 0.0f, 2), dividerColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, dividerStyle, composer, 48, 0, 65528);
                AppTheme.divider(rowScope.weight(companion, 1.0f), 0.0f, 0L, composer, 0, 6);
                // Closing with true ends the row node opened above, before the provider buttons
                // are added to the outer column.
                composer.end(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, smallGap));
                for (OidcProviderPublic opp : (List<OidcProviderPublic>) ((AudioProgressStore) stateRef.getValue()).providers) {
                    // Every provider button is disabled while any provider login is pending, not
                    // only the one that was tapped.
                    boolean providerEnabled = ((AudioProgressStore) stateRef.getValue()).pendingOidc == null;
                    Modifier providerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(companion,
                            1.0f), 0.0f, 0.0f, 0.0f, 10, 7);
                    composer.startReplaceGroup(737228963);
                    // Each provider callback captures its provider and the launcher, so it is
                    // rebuilt when either changes or when the view model instance changes.
                    boolean providerChanged = composer.changedInstance(preferencesViewModel) | composer.changed(opp) | composer.changedInstance(authLauncher);
                    Object onProvider = composer.rememberedValue();
                    if (providerChanged || onProvider == empty) {
                        onProvider = new ClickHandler(preferencesViewModel, opp, authLauncher, 3);
                        composer.updateRememberedValue(onProvider);
                    }
                    Function0 providerAction = (Function0) onProvider;
                    composer.end(false);
                    AppTheme.outlinedButton(providerAction, providerModifier, providerEnabled, null, null, null, null,
                            ComposableLambdas.remember(1699656365, SignInContent.providerButton(opp, stateRef), composer), composer, 805306416, 504);
                }
            }
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(companion, 20));
            Modifier footerModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
            // The footer is a nested column of full width that centers its children both
            // vertically and horizontally.
            RowColumnMeasurePolicy footerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionRef footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = Modifiers.materialize(composer, footerModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor footerConstructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, footerPolicy);
            ComposerUpdater.set(UiNodeOps.SET_LOCALS, composer, footerLocalMap);
            NodeSetter footerSetKeyHash = UiNodeOps.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                android.support.v4.media.c_2.t(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            ComposerUpdater.set(UiNodeOps.SET_MODIFIER, composer, footerMaterialized);
            composer.startReplaceGroup(737254587);
            String serverAddress = preferencesViewModel.serverAddress;
            // The server address line is omitted when the view model holds no address, but the
            // change-server button is always shown.
            if (serverAddress != null) {
                TextStyleValue serverStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).labelSmall;
                AppText.text(serverAddress, null, ((ColorTokens) composer.consume(ColorLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, serverStyle, composer, 0, 0,
                        65530);
            }
            composer.end(false);
            AppTheme.textButton(onChangeServer, null, false, null, null, null, SignInComposables.CHANGE_SERVER_CONTENT, composer, dirty2 & 0xe | 0x30000000, 510);
            // The first true close ends the footer column node and the second ends the root column
            // node, in the reverse order of their creation.
            composer.end(true);
            composer.end(true);
        }
        // A restart scope is returned when this composition needs to rerun; the lambda replays the
        // call with the modifier and view model resolved in this pass.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = modifier2;
            PreferenceKeys restartViewModel = preferencesViewModel;
            scopeUpdate.updateScope((c, ignored) -> {
                showServerSignIn(onChangeServer, restartModifier, restartViewModel, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Does nothing unless the username contains a non-blank character and the password is
     * non-empty; a password of spaces alone still passes.
     */
    public static final void submitCredentials(PreferenceKeys pvm, MutableState usernameState, MutableState passwordState) {
        String username = (String) usernameState.getValue();
        String password = (String) passwordState.getValue();
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        if (!Strings.isBlank(username) && password.length() != 0) {
            MutableStateFlow stateFlow;
            Object current;
            do {
                stateFlow = pvm.state;
            } while (!stateFlow.compareAndSet(current = stateFlow.getValue(), AudioProgressStore.copy((AudioProgressStore) current, true, null, null, null, 10)));
            // The login coroutine runs in the view model's scope, so it lives as long as the view
            // model and not the screen.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(pvm), null, null, new PasswordLogin(pvm, username, password, null), 3);
        }
    }

    /**
     * Throws only for null; any non-null instance passes without effect.
     */
    public static void requireProvided(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Maps a finalize result to a user-facing error resource, or returns null when nothing failed.
     * A null result means the finalize call got no answer and maps to the unreachable message.
     */
    public static PdfError finalizeErrorMessage(IxdeRaFinalizeResult result) {
        if (result == null) {
            Object[] os = new Object[0];
            return new PdfError.Resource(R.string.finalize_err_unreachable, Lists.of(os));
        }
        int failed = result.failed;
        String raw = null;
        // A failed count of zero or below means success, and the file list is not inspected.
        if (failed <= 0) {
            return null;
        }
        Iterator iterator = result.results.iterator();
        Object candidate;
        // Stops at the first file result whose success flag is false; the candidate is null if
        // every listed file succeeded even though failed is positive.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((IxdeRaFinalizeFileResult) candidate).success);
        IxdeRaFinalizeFileResult failedFile = (IxdeRaFinalizeFileResult) candidate;
        if (failedFile != null) {
            String rawReason = failedFile.message;
            if (rawReason != null) {
                raw = Strings.trim(rawReason).toString();
            }
        }
        // A missing failed file or a null message both become an empty reason, which falls through
        // to the generic message.
        if (raw == null) {
            raw = "";
        }
        // Matching ignores case and checks for permission text before disk-full text, so a message
        // holding both maps to the permission error; for example, "open: eacces" gives the
        // permission resource.
        if (Strings.contains(raw, "EACCES", true) || Strings.contains(raw, "permission denied", true)) {
            Object[] os = new Object[0];
            return new PdfError.Resource(R.string.finalize_err_permission, Lists.of(os));
        }
        if (Strings.contains(raw, "ENOSPC", true)) {
            Object[] os2 = new Object[0];
            return new PdfError.Resource(R.string.finalize_err_disk_full, Lists.of(os2));
        }
        // Any other non-empty trimmed reason is passed as the single format argument, e.g.
        // "checksum mismatch" fills the reason resource.
        if (raw.length() > 0) {
            Object[] os3 = {raw};
            return new PdfError.Resource(R.string.finalize_err_reason, Lists.of(os3));
        }
        Object[] os4 = new Object[0];
        return new PdfError.Resource(R.string.finalize_err_generic, Lists.of(os4));
    }

    /**
     * Loads a support-library class from WebView's own class loader and calls its static factory
     * method to get an invocation handler. Failures in the reflective calls at the end propagate
     * as the declared checked exceptions.
     */
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader webViewClassLoader;
        if (28 <= Build.VERSION.SDK_INT) {
            // API 28 and later expose the WebView class loader directly, so no reflection on
            // hidden methods is needed there.
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            Object factory = null;
            try {
                // Older WebView versions only expose their factory through this hidden method.
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                factory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                // On the older path each reflective failure is rethrown unchecked, wrapped so the
                // original cause is kept.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
            webViewClassLoader = factory.getClass().getClassLoader();
        }
        // Passing false loads the class without running its static initializer until the method
        // call below needs it.
        Class providerReflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader);
        Method createWebViewProviderFactoryMethod = providerReflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory");
        InvocationHandler providerFactory = (InvocationHandler) createWebViewProviderFactoryMethod.invoke(null);
        return providerFactory;
    }

    /**
     * Walks from the view up through its parents and returns the first owner found, or null when
     * no view in the chain yields one.
     */
    public static final SavedStateRegistryOwner getTreeSavedStateOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (SavedStateRegistryOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateSequence(view, ViewTreeSteps.PARENT), ViewTreeSteps.OWNER));
    }

    /**
     * Parses a type/subtype string with optional parameters into a MediaType, throwing
     * IllegalArgumentException when the start does not match or a parameter is malformed.
     */
    public static MediaType toMediaType(String mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<this>");
        Matcher typeSubtype = MediaType.TYPE_SUBTYPE.matcher(mediaType);
        // lookingAt requires the match only at the start, so trailing parameters don't make this
        // fail.
        if (!typeSubtype.lookingAt()) {
            String message = "No subtype found for: \"" + mediaType + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        String type = typeSubtype.group(1);
        Intrinsics.checkNotNullExpressionValue(type, "typeSubtype.group(1)");
        // Lowercasing with Locale.US keeps the result independent of the device locale; casing
        // under some locales, such as Turkish, maps "I" to a dotless letter.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String strToLowerCase = type.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strToLowerCase, "this as java.lang.String).toLowerCase(locale)");
        String type2 = strToLowerCase;
        String subtype = typeSubtype.group(2);
        Intrinsics.checkNotNullExpressionValue(subtype, "typeSubtype.group(2)");
        String subtype2 = subtype;
        Intrinsics.checkNotNullExpressionValue(subtype2.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
        ArrayList parameterNamesAndValues = new ArrayList();
        Matcher parameterMatcher = MediaType.PARAMETER.matcher(mediaType);
        // Parameter parsing starts just after the type/subtype match, and each pass below moves i
        // to the end of the matched parameter.
        int i = typeSubtype.end();
        while (i < mediaType.length()) {
            // Limiting the region to the unparsed tail makes lookingAt anchor at i and not at the
            // start of the whole string.
            parameterMatcher.region(i, mediaType.length());
            if (!parameterMatcher.lookingAt()) {
                StringBuilder messageBuilder = new StringBuilder("Parameter is not formatted correctly: \"");
                String string = mediaType.substring(i);
                Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String).substring(startIndex)");
                String parameter = string;
                String message = StringBuilders.appendAndBuild(messageBuilder.append(parameter).append("\" for: \""), mediaType, '"');
                throw new IllegalArgumentException(message.toString());
            }
            String name = parameterMatcher.group(1);
            // A match with no name group is skipped without adding any name or value.
            if (name == null) {
                i = parameterMatcher.end();
            } else {
                String token = parameterMatcher.group(2);
                if (token == null) {
                    token = parameterMatcher.group(3);
                } else if (StringMatching.startsWith(token, "'", false) && StringMatching.endsWith(token, "'", false) && token.length() > 2) {
                    String unquoted = token.substring(1, token.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(unquoted, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    token = unquoted;
                }
                String value = token;
                // Names and values alternate in one list, e.g. "text/plain; charset=utf-8" gives
                // ["charset", "utf-8"].
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(value);
                i = parameterMatcher.end();
            }
        }
        // The original input string is kept alongside the lowercased type and subtype.
        return new MediaType(mediaType, type2, subtype2.toLowerCase(locale), (String[]) parameterNamesAndValues.toArray(new String[0]), null);
    }

    /**
     * Looks up a column by its plain name first, then by the backtick-quoted name, so a cursor
     * whose column is literally "`id`" still resolves for "id".
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int index = c.getColumnIndex(name);
        int i = -1;
        if (index < 0) {
            int i2 = c.getColumnIndex("`" + name + "`");
            if (i2 >= 0) {
                i = i2;
            }
            // When neither lookup finds the column, index is set to -1 so the check below goes on
            // to the error path.
            index = i;
        }
        if (index >= 0) {
            return index;
        }
        String columnNames = "";
        try {
            String[] columnNamesArray = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNamesArray, "c.columnNames");
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;
            int position = 0;
            int size = columnNamesArray.length;
            // Joins column names with ", " between them, e.g. ["id", "title"] becomes "id, title".
            while (position < size) {
                String next = columnNamesArray[position];
                position++;
                String str = next;
                if (++count > 1) {
                    builder.append((CharSequence) ", ");
                }
                TextHelpers.appendElement(builder, str, null);
            }
            builder.append((CharSequence) "");
            String it = builder.toString();
            Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
            columnNames = it;
        } catch (Exception ex) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex);
            columnNames = "unknown";
        }
        String message = "column '" + name + "' does not exist. Available columns: " + columnNames;
        throw new IllegalArgumentException(message);
    }

    /**
     * Builds text measurement parameters that match the view's paint, direction, break strategy
     * and hyphenation. API 28 and later take them straight from the view through a helper.
     */
    public static TextMetricsParams createTextLayoutParams(PdfViewerScreen textView) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextMetricsParams(MainExecutor.getTextMetricsParams(textView));
        }
        // A separate TextPaint is built from the view's paint so the parameters don't share the
        // view's paint object.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Text masked by a password transformation is always measured left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 15) == 3) {
            byte digitRoot = Character.getDirectionality(MainExecutor.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
            if (digitRoot == 1 || digitRoot == 2) {
                textDir = TextDirectionHeuristics.RTL;
            } else {
                textDir = TextDirectionHeuristics.LTR;
            }
        } else {
            boolean defaultIsRtl = textView.getLayoutDirection() == 1;
            // Each explicit text-direction setting of the view picks a fixed heuristic; case 6
            // keeps the first-strong left-to-right default already set.
            switch (textView.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    // With no explicit setting, a right-to-left layout direction switches the
                    // fallback to first-strong right-to-left.
                    if (defaultIsRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return (TextMetricsParams) new TextMetricsParams.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Only the exact uppercase strings "GET" and "HEAD" return false; any other value, including
     * "get", returns true.
     */
    public static final boolean requiresRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }

    public static final Modifier scrollableContainer(Modifier modifier, MediaServiceBase mediaService, Orientation orientation, boolean enabled, boolean reverseScrolling, FlingBehavior flingBehavior, InteractionSource mutableInteractionSource, BringIntoViewSpec bringIntoViewSpec, Composer composer, int changed) {
        // When the 0x40 bit of changed is set, the passed bring-into-view spec is dropped and null
        // is used.
        BringIntoViewSpec viewSpec = (changed & 0x40) != 0 ? null : bringIntoViewSpec;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        BookmarkPosition localOverscrollFactory = (BookmarkPosition) composer.consume(OverscrollLocals.LOCAL);
        ConnectContinuation overscrollEffect;
        // An overscroll effect is built only when a factory is provided in composition, and it is
        // remembered until the context or factory changes; otherwise the shared no-overscroll
        // instance is used.
        if (localOverscrollFactory != null) {
            composer.startReplaceGroup(1586021609);
            boolean changedInstance = composer.changed(context) | composer.changed(localOverscrollFactory);
            Object value = composer.rememberedValue();
            if (changedInstance || value == ComposerEmpty.VALUE) {
                value = new EdgeEffectOverscroll(context, localOverscrollFactory);
                composer.updateRememberedValue(value);
            }
            overscrollEffect = (ConnectContinuation) (EdgeEffectOverscroll) value;
            composer.end(false);
        } else {
            // The empty group keeps the group structure of both branches alike, so switching
            // between them is tracked as a replacement.
            composer.startReplaceGroup(1586120933);
            composer.end(false);
            overscrollEffect = NoOverscroll.INSTANCE;
        }
        Orientation vertical = Orientation.Vertical;
        // The clip matches the scroll axis and the overscroll modifier is chained after it. The
        // direction flag passes reverseScrolling unchanged only for horizontal scrolling in a
        // right-to-left layout and inverts it otherwise, so vertical scrolling with
        // reverseScrolling false passes true.
        return androidx.compose.foundation.gestures.a.c(modifier.then(orientation == vertical ? ClipModifiers.VERTICAL : ClipModifiers.HORIZONTAL).then(overscrollEffect.effectModifier()), mediaService, orientation, overscrollEffect,
                enabled, (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl && orientation != vertical ? reverseScrolling : !reverseScrolling, flingBehavior, mutableInteractionSource, viewSpec);
    }

    public static final void setTreeSavedStateOwner(View view, SavedStateRegistryOwner savedStateOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The owner is stored as a tag under a fixed id; passing null stores null under that id.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner);
    }

    public static void setLightStatusBars(Window window, boolean lightStatusBars) {
        // API 35 and API 30 each get their own helper; only older versions change the decor view's
        // flags directly.
        if (35 <= Build.VERSION.SDK_INT) {
            SystemBars.applyApi35(window, lightStatusBars);
        } else if (30 <= Build.VERSION.SDK_INT) {
            SystemBars.applyApi30(window, lightStatusBars);
        } else {
            View decorView = window.getDecorView();
            int currentFlags = decorView.getSystemUiVisibility();
            // Clears or sets the layout-stable, hide-navigation and fullscreen layout flags.
            int newFlags = lightStatusBars ? currentFlags & (-1793) : currentFlags | 1792;
            decorView.setSystemUiVisibility(newFlags);
        }
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        int i = 0;
        // Negative heights are rejected before any version check, so the rule holds on every API
        // level.
        if (!(firstBaselineToTopHeight >= 0)) {
            throw new IllegalArgumentException();
        }
        if (28 <= Build.VERSION.SDK_INT) {
            MainExecutor.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
            return;
        }
        // The font's top is used when font padding is included, otherwise its ascent; both lie
        // above the baseline, so the value is negative.
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            i = fontMetrics.top;
        } else {
            i = fontMetrics.ascent;
        }
        int ascent = i;
        // Top padding is set only when the target exceeds the font's own extent: with ascent -20 a
        // target of 32 gives padding 12, while a target of 15 leaves the padding unchanged.
        if (firstBaselineToTopHeight > Math.abs(ascent)) {
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + ascent, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Unlike the top variant, this one has no API-level branch and always works from font metrics.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        int i = 0;
        if (!(lastBaselineToBottomHeight >= 0)) {
            throw new IllegalArgumentException();
        }
        // The bottom metric is used with font padding, otherwise the descent; both lie below the
        // baseline, so the value is positive.
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            i = fontMetrics.bottom;
        } else {
            i = fontMetrics.descent;
        }
        int descent = i;
        // With descent 6, a target of 20 sets the bottom padding to 14; a target of 6 or less
        // leaves it unchanged.
        if (lastBaselineToBottomHeight > Math.abs(descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - descent);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 27 and below, only when the callback is non-null, and never wraps an
        // existing wrapper twice; every other callback is returned as it came in.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }

    public abstract List lookupAll(String p0, List p1);
}
