/*
 * Library members, mostly Compose's, that R8 reshaped in the sign-in screen (app/reader2/SignInScreens)
 * and its merged library helpers: composables called with dropped parameters, getters of objects made
 * static fields, constructors with their defaults folded in, and merged lambda classes. Each hands on
 * to the real library. Kotlin gave many of these members JVM names with a '-' (inline-class
 * parameters), which Java source cannot name, so those are called through reflection.
 */
package reshaped;

import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeSignIn {
    private ComposeSignIn() {
    }

    // ---- calling members whose JVM names Java cannot write ----------------------------------------

    private static Object construct(Class<?> owner, Object... args) {
        try {
            for (Constructor<?> c : owner.getDeclaredConstructors())
                if (c.getParameterCount() == args.length && c.isSynthetic()) {
                    c.setAccessible(true);
                    // The first synthetic constructor with exactly args.length parameters is
                    // taken, which for Kotlin classes is the defaults constructor with the mask
                    // and marker last. A non-synthetic constructor is never picked.
                    return c.newInstance(args);
                }
            throw new IllegalStateException("no constructor of " + owner);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- composer --------------------------------------------------------------------------------

    /** ComposerImpl.end(isNode), private: the end of a node or of a group. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
    }

    /** Composer.Empty, a companion getter. */
    public static Object empty() {
        return Composer.Companion.getEmpty();
    }

    /** Updater.set(value, block), its composer first and block last in the real member. */
    public static void set(Function2 block, Composer composer, Object value) {
        KnotMaterial.call(KnotMaterial.method(Updater.class, "set-impl", 3, 0, Composer.class, 1, Object.class), composer, value, block);
    }

    public static Function0 constructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2 setKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    /**
     * rememberComposableLambda(key, tracked = true, block). A block that is already a composable
     * lambda (written in Kotlin) is used as it is: the wrapper would call it as a plain lambda of its
     * arity, which a composable lambda does not report.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda lambda) return lambda;
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<? extends Object>) init, composer, changed, defaults);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    // ---- view models -----------------------------------------------------------------------------

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static ViewModelProvider.Factory hiltFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    // ---- layout ----------------------------------------------------------------------------------

    public static Arrangement.Vertical top() {
        return Arrangement.INSTANCE.getTop();
    }

    public static Arrangement.HorizontalOrVertical center() {
        return Arrangement.INSTANCE.getCenter();
    }

    public static Arrangement.Horizontal start() {
        return Arrangement.INSTANCE.getStart();
    }

    public static Alignment.Horizontal alignStart() {
        return Alignment.Companion.getStart();
    }

    public static Alignment.Horizontal centerHorizontally() {
        return Alignment.Companion.getCenterHorizontally();
    }

    public static Alignment.Vertical centerVertically() {
        return Alignment.Companion.getCenterVertically();
    }

    public static Modifier modifier() {
        return Modifier.Companion;
    }

    public static Modifier fillMaxSize() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    }

    public static Modifier weight(RowScopeInstance scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return (Modifier) KnotMaterial.call(KnotMaterial.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", 5, 0, Modifier.class),
                modifier, horizontal, vertical, defaults, null);
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) KnotMaterial.call(KnotMaterial.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", 7, 0, Modifier.class),
                modifier, start, top, end, bottom, defaults, null);
    }

    /**
     * The merged factory lambdas of foundation-layout's composed window-insets paddings; kind 3 is
     * systemBarsPadding (the order the library declares them in).
     */
    public static final class InsetsPadding {
        public final int kind;

        public InsetsPadding(int kind, int arity) {
            // arity is dropped and kind is only stored. composed reads neither of them.
            this.kind = kind;
        }
    }

    public static Modifier composed(Modifier modifier, InsetsPadding factory) {
        // The factory is ignored, its kind included. Every call gives systemBarsPadding, so an
        // InsetsPadding of any other kind would still pad for the system bars here.
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    public static Modifier clipVertical() {
        return ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical);
    }

    public static Modifier clipHorizontal() {
        return ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal);
    }

    public static OverscrollEffect noOverscroll() {
        return NoOpOverscrollEffect.INSTANCE;
    }

    // ---- material3 -------------------------------------------------------------------------------

    /** TextAlign, an inline class, as the Java code builds it. */
    public static final class Align {
        public final int value;

        public Align(int value) {
            this.value = value;
        }
    }

    /** Text(...) without fontFamily, textDecoration and onTextLayout, which R8 dropped. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, Align textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        KnotMaterial.call(KnotMaterial.method(TextKt.class, "Text--4IGK_g", 21, 0, String.class), text, modifier, color, fontSize, fontStyle, fontWeight, null,
                letterSpacing, null, textAlign == null ? null : KnotMaterial.call(KnotMaterial.method(TextAlign.class, "box-impl", 1, 0, int.class), textAlign.value), lineHeight, overflow, softWrap,
                maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }

    /**
     * KeyboardOptions(first, imeAction) with the defaults mask of the real constructor: the first value is the keyboard
     * type where the mask gives that, else autoCorrectEnabled.
     */
    public static final class Options {
        final int first, imeAction, defaults;

        public Options(int first, int imeAction, int defaults) {
            this.first = first;
            this.imeAction = imeAction;
            this.defaults = defaults;
        }

        KeyboardOptions real() {
            int keyboardType = (defaults & 4) == 0 ? first : 0;
            return (KeyboardOptions) construct(KeyboardOptions.class, 0, first != 0, keyboardType, imeAction, null, null, null, defaults, null);
        }
    }

    /** KeyboardActions with the actions its mask leaves undefaulted, in order (R8 dropped the nulls; a null given is skipped). */
    public static final class Actions {
        final Function1 first, second;
        final int defaults;

        public Actions(Function1 first, Function1 second, int defaults) {
            this.first = first;
            this.second = second;
            this.defaults = defaults;
        }

        KeyboardActions real() {
            Function1[] all = new Function1[6];
            java.util.List<Function1> given = new java.util.ArrayList<>();
            if (first != null) given.add(first);
            if (second != null) given.add(second);
            // Given actions fill the cleared mask bits in order. For example, defaults 0b111010
            // with two actions puts the first in slot 0 (onDone) and the second in slot 2
            // (onNext). Slots whose bit is set stay null, as do cleared slots once the given
            // actions run out.
            for (int i = 0, g = 0; i < 6 && g < given.size(); i++) if ((defaults & (1 << i)) == 0) all[i] = given.get(g++);
            return new KeyboardActions(all[0], all[1], all[2], all[3], all[4], all[5]);
        }
    }

    /**
     * OutlinedTextField(...) without prefix, suffix, supportingText, isError, one of interactionSource,
     * shape and colors (all defaulted) and the third changed flags, which R8 dropped.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            VisualTransformation visualTransformation, Options keyboardOptions, Actions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        // The interactionSource and shape given here are not passed on. Null goes in their place,
        // as it does for prefix, suffix and supportingText, and the third changed word is always
        // 0.
        KnotMaterial.call(KnotMaterial.method(OutlinedTextFieldKt.class, "OutlinedTextField", 28, 0, String.class), value, onValueChange, modifier, enabled, readOnly,
                textStyle, label, placeholder, leadingIcon, trailingIcon, null, null, null, false, visualTransformation,
                keyboardOptions == null ? null : keyboardOptions.real(), keyboardActions == null ? null : keyboardActions.real(),
                singleLine, maxLines, minLines, null, null, null, composer, changed, changed1, 0, defaults);
    }

    /** Button(...) with one of its defaulted style parameters dropped. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b, Object c, Object d, Object e,
            Object content, Composer composer, int changed, int defaults) {
        // The style arguments a to e are ignored and null goes in their place. They can only take
        // the real Button's defaults, so the defaults mask must mark them defaulted, or they reach
        // the library as null.
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b, Object c, Object d,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b, Object c,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    public static VisualTransformation noTransformation() {
        return VisualTransformation.Companion.getNone();
    }

    // ---- activity results ------------------------------------------------------------------------

    /** ActivityResultContracts merged into one class with a kind; kind 5 is StartActivityForResult. */
    public static final class Contract extends ActivityResultContract<Intent, ActivityResult> {
        private final ActivityResultContracts.StartActivityForResult real = new ActivityResultContracts.StartActivityForResult();

        /**
         * kind is ignored. Every Contract acts as StartActivityForResult, whatever kind it was
         * built with.
         */
        public Contract(int kind) {
        }

        @Override
        public Intent createIntent(Context context, Intent input) {
            return real.createIntent(context, input);
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return real.parseResult(resultCode, intent);
        }
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    // ---- coroutines, text, views -----------------------------------------------------------------

    /** launch(scope, context, start, block) with its defaults mask (R8 dropped the marker). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** Kotlin's internal Appendable.appendElement: the transform's text, else the element's. */
    public static void appendElement(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) sb.append((CharSequence) transform.invoke(element));
        else if (element == null || element instanceof CharSequence) sb.append((CharSequence) element);
        else if (element instanceof Character ch) sb.append(ch.charValue());
        else sb.append(element);
    }

    /** ViewTreeSavedStateRegistryOwner's steps: a view's parent, and the owner a view holds. */
    public static Function1 viewParent() {
        return v -> ((View) v).getParent() instanceof View p ? p : null;
    }

    public static Function1 viewOwner() {
        return v -> androidx.savedstate.ViewTreeSavedStateRegistryOwner.get((View) v);
    }

    /** TextViewCompat's callback wrapper of API 26-27 (the app runs on newer ones): hands every call on. */
    public static final class ActionModeWrapper implements ActionMode.Callback {
        private final ActionMode.Callback callback;

        /**
         * The text view is not kept, so each call reaches the wrapped callback unchanged.
         * TextViewCompat's own wrapper also rebuilds the text-processing menu items, which this
         * one never does.
         */
        public ActionModeWrapper(ActionMode.Callback callback, TextView textView) {
            this.callback = callback;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return callback.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return callback.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            callback.onDestroyActionMode(mode);
        }
    }

    public static android.text.PrecomputedText.Params textMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] digitStrings(android.icu.text.DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }
}
