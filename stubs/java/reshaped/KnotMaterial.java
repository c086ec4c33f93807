/*
 * Library members of Material 3, foundation, paging-compose and navigation-compose that R8 reshaped in
 * the knot of merged UI classes (the screens' rows, sheets, dialogs and bars): composables called with
 * parameters that R8 dropped (always defaulted at every call) or with a mask folded in, and objects'
 * getters made static calls. Each hands on to the real library; members whose JVM names Java cannot
 * write (inline-class parameters give them a '-') are called through reflection.
 */
package reshaped;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.unit.Density;
import coil.compose.SingletonAsyncImageKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class KnotMaterial {
    private KnotMaterial() {
    }

    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    /** The static method of that name and arity whose parameters at the given places are the given types. */
    static Method method(Class<?> owner, String name, int arity, Object... placeAndType) {
        return METHODS.computeIfAbsent(owner.getName() + '.' + name + '/' + arity + java.util.Arrays.toString(placeAndType), k -> {
            for (Method m : owner.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != arity) continue;
                boolean ok = true;
                for (int i = 0; i < placeAndType.length; i += 2)
                    ok &= m.getParameterTypes()[(Integer) placeAndType[i]] == placeAndType[i + 1];
                if (ok) {
                    m.setAccessible(true);
                    return m;
                }
            }
            throw new IllegalStateException("no " + k);
        });
    }

    static Object call(Method m, Object... args) {
        return ComposeContent.call(m, null, args);
    }

    // ---- the theme -------------------------------------------------------------------------------

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
    }

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    // ---- text ------------------------------------------------------------------------------------

    /** Text(AnnotatedString, ...) without fontStyle, fontWeight, fontFamily, textDecoration and textAlign (R8 dropped them). */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        call(method(TextKt.class, "Text-IbK3jfQ", 22, 0, AnnotatedString.class), text, modifier, color, fontSize, null, null, null,
                letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults | 0x370);
    }

    // ---- buttons and chips -----------------------------------------------------------------------

    /** TextButton(...) without three of its defaulted style parameters; the one kept last is contentPadding. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, (PaddingValues) contentPadding, null, (Function3) content,
                composer, changed, defaults);
    }

    /** IconButton(...) without interactionSource. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (IconButtonColors) colors, null, (Function2) content, composer, changed,
                defaults | 16);
    }

    /** Tab(selected, onClick, modifier, enabled, text, ...) with its parameters in R8's order and its defaults mask folded in. */
    public static void tab(int changed, long selectedContentColor, long unselectedContentColor, Function0 onClick, Composer composer,
            Object text, Modifier modifier, boolean selected, boolean enabled) {
        int d = 8 | 32 | 256;
        if (modifier == null) d |= 4;
        if (selectedContentColor == 0L) d |= 64;
        if (unselectedContentColor == 0L) d |= 128;
        call(method(TabKt.class, "Tab-wqdebIU", 12, 4, Function2.class), selected, onClick, modifier, true, text, null,
                selectedContentColor, unselectedContentColor, null, composer, changed, d);
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content) without interactionSource. */
    public static void floatingActionButton(Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object content, Composer composer, int changed) {
        int d = 64;
        if (modifier == null) d |= 2;
        if (shape == null) d |= 4;
        if (containerColor == 0L) d |= 8;
        if (contentColor == 0L) d |= 16;
        if (elevation == null) d |= 32;
        call(method(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", 11, 0, Function0.class), onClick, modifier, shape,
                containerColor, contentColor, elevation, null, content, composer, changed, d);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors) without interactionSource, its defaults mask folded in. */
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, true, (CheckboxColors) colors, null, composer, changed,
                (modifier == null ? 4 : 0) | 8 | (colors == null ? 16 : 0) | 32);
    }

    /** FilterChip(...) with three of its defaulted style parameters and the second changed flags dropped. */
    public static void filterChip(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean enabled, Object a, Object b,
            Object c, Object d, Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, (Function2) label, modifier, enabled, null, null, null, null, null, null, null, composer,
                changed, 0, defaults | 0xfe0);
    }

    /**
     * AssistChip(...) whose defaults mask R8 folded in: the given icon is the trailing one (the chip's remove
     * button), every style parameter is defaulted and the chip is enabled.
     */
    public static void assistChip(Function0 onClick, Object label, Modifier modifier, boolean enabled, Object trailingIcon, Object a,
            Object b, Object c, Object d, Composer composer, int changed) {
        ChipKt.AssistChip(onClick, (Function2) label, modifier, true, null, (Function2) trailingIcon, null, null, null,
                (androidx.compose.foundation.BorderStroke) null, null, composer,
                0, 0, (modifier == null ? 4 : 0) | 8 | 16 | 0x7c0);
    }

    // ---- lazy lists and grids ----------------------------------------------------------------------

    /** LazyListScope.items(count, key, contentType, itemContent) without contentType, with its defaults mask. */
    public static void listItems(LazyListScope scope, int count, Function1 key, Object content, int defaults) {
        scope.items(count, key, (Function1) index -> null, (Function4) content);
    }

    /** LazyListScope.item(key, contentType, content) without contentType, with its defaults mask. */
    public static void listItem(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, (Function3) content);
    }

    /** LazyGridScope.items(count, key, span, contentType, itemContent) without span and contentType. */
    public static void gridItems(LazyGridScope scope, int count, Function1 key, Object content) {
        scope.items(count, key, null, (Function1) index -> null, (Function4) content);
    }

    /** LazyGridScope.item(key, span, contentType, content) with only the span given. */
    public static void gridItem(LazyGridScope scope, Function1 span, Object content) {
        scope.item(null, span, null, (Function3) content);
    }

    // ---- paging and navigation ---------------------------------------------------------------------

    /** collectAsLazyPagingItems(flow) in the composition's own context. */
    public static LazyPagingItems collectAsLazyPagingItems(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }

    /** rememberNavController(navigators). */
    public static NavHostController rememberNavController(Navigator[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /** NavOptionsBuilder.popUpTo(route, builder), whose parameters R8 gave in the other order. */
    public static void popUpTo(NavOptionsBuilder options, Function1 builder, String route) {
        options.popUpTo(route, builder);
    }

    /** NavArgumentBuilder's own NavArgument.Builder, which R8 exposed: its setters are the builder's, so the builder itself. */
    public static NavArgumentBuilder argumentBuilder(NavArgumentBuilder builder) {
        return builder;
    }

    /** Json { ... } from the default configuration. */
    public static Json json(Function1 builder) {
        return JsonKt.Json(Json.Default, builder);
    }

    /** navArgument(name, builder), whose parameters R8 gave in the other order. */
    public static NamedNavArgument navArgument(Function1 builder, String name) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }

    // ---- text fields -----------------------------------------------------------------------------

    static KeyboardOptions keyboardOptions(Object o) {
        if (o instanceof ComposeSignIn.Options k) return k.real();
        return (KeyboardOptions) o;
    }

    static KeyboardActions keyboardActions(Object o) {
        if (o instanceof ComposeSignIn.Actions k) return k.real();
        return (KeyboardActions) o;
    }

    /**
     * OutlinedTextField(...) without prefix, suffix, supportingText and isError and one of interactionSource,
     * shape and colors (R8 dropped them: defaulted at every call), its lines given as (minLines, maxLines);
     * a value left null or 0 takes its default.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int minLines, int maxLines, Object a, Object b,
            Composer composer, int changed, int changed1, int defaults) {
        int d = defaults | 0x3c00 | 0x700000;
        if (modifier == null) d |= 1 << 2;
        if (textStyle == null) d |= 1 << 5;
        if (visualTransformation == null) d |= 1 << 14;
        if (keyboardOptions == null) d |= 1 << 15;
        if (keyboardActions == null) d |= 1 << 16;
        if (maxLines <= 0) d |= 1 << 18;
        if (minLines <= 0) d |= 1 << 19;
        call(method(OutlinedTextFieldKt.class, "OutlinedTextField", 28, 0, String.class), value, onValueChange, modifier, enabled, readOnly,
                textStyle, label, placeholder, leadingIcon, trailingIcon, null, null, null, false, visualTransformation,
                keyboardOptions(keyboardOptions), keyboardActions(keyboardActions), singleLine, maxLines, minLines, null, null, null,
                composer, changed, changed1, 0, d);
    }

    // ---- sheets, bars, lists and sliders ----------------------------------------------------------

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange) with its flags. */
    public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }

    /** ModalBottomSheet(...) without its second changed flags. */
    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, Composer composer, int changed, int defaults) {
        int d = defaults;
        if (modifier == null) d |= 1 << 1;
        if (sheetState == null) d |= 1 << 2;
        if (shape == null) d |= 1 << 4;
        if (contentWindowInsets == null) d |= 1 << 10;
        if (properties == null) d |= 1 << 11;
        call(method(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", 17, 10, Function2.class), onDismissRequest, modifier, sheetState,
                sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
                content, composer, changed, 0, d);
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, ...) whose defaults mask R8 folded in. */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object a,
            Object b, Composer composer, int changed) {
        int d = 16 | 32 | 64 | 128;
        if (modifier == null) d |= 2;
        if (navigationIcon == null) d |= 4;
        if (actions == null) d |= 8;
        call(method(AppBarKt.class, "TopAppBar-GHTll3U", 11, 4, float.class), title, modifier, navigationIcon, actions, expandedHeight,
                null, null, null, composer, changed, d);
    }

    /** ListItem(...) without supportingContent. */
    public static void listItem(Object headlineContent, Modifier modifier, Object overlineContent, Object leadingContent,
            Object trailingContent, Object colors, float tonalElevation, float shadowElevation, Composer composer, int changed, int defaults) {
        call(method(ListItemKt.class, "ListItem-HXNGIdc", 12, 0, Function2.class), headlineContent, modifier, overlineContent, null,
                leadingContent, trailingContent, colors, tonalElevation, shadowElevation, composer, changed, defaults | 8);
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, ...) without steps (defaulted). */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange,
            Function0 onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, 0, onValueChangeFinished, (SliderColors) colors,
                (MutableInteractionSource) interactionSource, composer, changed, defaults | 32);
    }

    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier) without its defaults mask. */
    public static void trailingIcon(ExposedDropdownMenuDefaults defaults, boolean expanded, Modifier modifier, Composer composer, int changed) {
        defaults.TrailingIcon(expanded, modifier, composer, changed, modifier == null ? 2 : 0);
    }

    // ---- dialogs, menus and badges -----------------------------------------------------------------

    /** AlertDialog(...) without icon, its defaults mask folded in (what the code leaves null or 0 is defaulted). */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed) {
        int d = 1 << 4;
        if (modifier == null) d |= 1 << 2;
        if (shape == null) d |= 1 << 7;
        if (containerColor == 0L) d |= 1 << 8;
        if (iconContentColor == 0L) d |= 1 << 9;
        if (titleContentColor == 0L) d |= 1 << 10;
        if (textContentColor == 0L) d |= 1 << 11;
        if (tonalElevation == 0f) d |= 1 << 12;
        if (properties == null) d |= 1 << 13;
        call(method(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", 18, 1, Function2.class), onDismissRequest, confirmButton,
                modifier, dismissButton, null, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, properties, composer, changed, 0, d);
    }

    /** BadgedBox(badge, modifier, content) without its defaults mask. */
    public static void badgedBox(Object badge, Modifier modifier, Object content, Composer composer, int changed) {
        BadgeKt.BadgedBox((Function3) badge, modifier, (Function3) content, composer, changed, modifier == null ? 2 : 0);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, ...) without border, its defaults mask folded in. */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            Composer composer, int changed) {
        int d = 1 << 10;
        if (modifier == null) d |= 1 << 2;
        if (offset == 0L) d |= 1 << 3;
        if (scrollState == null) d |= 1 << 4;
        if (properties == null) d |= 1 << 5;
        if (shape == null) d |= 1 << 6;
        if (containerColor == 0L) d |= 1 << 7;
        if (tonalElevation == 0f) d |= 1 << 8;
        if (shadowElevation == 0f) d |= 1 << 9;
        call(method(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", 16, 4, ScrollState.class), expanded, onDismissRequest, modifier,
                offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, null, content, composer, changed,
                0, d);
    }

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) without its defaults mask. */
    public static void exposedDropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content,
            Composer composer, int changed) {
        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, (Function3) content, composer, changed,
                modifier == null ? 4 : 0);
    }

    // ---- grid cells, pager, images ---------------------------------------------------------------

    /** GridCells.Adaptive(minSize), as the code builds it with a plain constructor (the real one takes a marker). */
    public static class AdaptiveCells implements GridCells {
        private final GridCells real;

        public AdaptiveCells(float minSize) {
            try {
                real = GridCells.Adaptive.class.getConstructor(float.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                        .newInstance(minSize, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public java.util.List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
            return real.calculateCrossAxisCellSizes(density, availableSize, spacing);
        }
    }

    /** The book grid's cells, built with no argument: adaptive cells of 140 dp, as the series grid (x3.CloseableUtils) has. */
    public static class BookGridCells extends AdaptiveCells {
        public BookGridCells() {
            super(140f);
        }
    }

    /** The lazy grid's span scope is one object whose line span the grid sets before it asks a span: its maxLineSpan. */
    public static int maxLineSpan() {
        try {
            Class<?> impl = Class.forName("androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl");
            Method get = impl.getDeclaredMethod("getMaxLineSpan");
            get.setAccessible(true);
            java.lang.reflect.Field instance = impl.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            return (Integer) get.invoke(instance.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GridItemSpan(packed span), boxed: the value class's constructor is private. */
    public static Object gridItemSpan(long packed) {
        return call(method(GridItemSpan.class, "box-impl", 1, 0, long.class), packed);
    }

    /** rememberPagerState(initialPage, pageCount) with initialPageOffsetFraction defaulted. */
    public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, 0, 2);
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale) with the rest defaulted. */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Object contentScale, Composer composer,
            int changed) {
        call(method(SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU", 13, 3, Function1.class), model, contentDescription, modifier,
                null, null, null, contentScale, 1f, null, 0, composer, 0, (modifier == null ? 4 : 0) | 0x3b8);
    }

    // ---- icons -------------------------------------------------------------------------------------

    /** The reader's built-once icons (Filled.Settings, Filled.KeyboardArrowUp), cached where R8 kept material-icons' backing fields. */
    public static ImageVector settingsIcon;
    public static ImageVector arrowUpIcon;

    public static ImageVector closeIcon() { return androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE); }
    public static ImageVector arrowDownIcon() { return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE); }
    public static ImageVector chevronRightIcon() { return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE); }
    public static ImageVector checkCircleIcon() { return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE); }
    public static ImageVector checkIcon() { return androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE); }
    public static ImageVector dropDownIcon() { return androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE); }

    /** DropdownMenuItem(text, onClick, modifier, ..., enabled, ...) without its icons, its defaults mask folded in. */
    public static void dropdownMenuItem(Object text, Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b,
            Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, modifier, null, null, true, null, null, null, composer, changed,
                (modifier == null ? 4 : 0) | 8 | 16 | 32 | 64 | 128 | 256);
    }

    /** A lazy list's content-type lambda (R8's merged lambda of LazyDsl's items(list)): no content types. */
    public static final class ContentTypeLambda implements Function1 {
        public ContentTypeLambda(int kind, Object items) {
        }

        @Override
        public Object invoke(Object index) {
            return null;
        }
    }
}
