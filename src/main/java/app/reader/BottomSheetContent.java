/*
 * Supplies composable content for two reader sheets, chosen by the kind fixed in the constructor.
 * Kind 0 is a BoxWithConstraints body. It turns the incoming max width and height into pixels with
 * the stored Density, then hands them, with the UiState, PdfPageCache and PageNavigator, to
 * PdfReaderScreenKt.ReaderContent in CONTINUOUS scroll mode or to ThumbnailRow otherwise. Kind 1
 * is a ModalBottomSheet body: a tab row driven by an IntState, then either a bookmarks list on tab
 * 1 or a chapter list with an empty-state message. Both constructors store their arguments in the
 * same untyped fields, and invoke casts them back according to kind.
 */
package app.reader;

import player.ChapterListContent;
import app.reader2.ReaderHelpers;
import com.galrovel.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.CardScope;
import androidx.compose.foundation.layout.PaddingValues;
import material.AppText;
import material.ColorLocal;
import material.ColorTokens;
import material.LocalTypography;
import material.TabRows;
import material.Typography;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.IntState;
import strings.StringResources;
import text.TextStyleValue;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import unit.Constraints;
import unit.Density;
import app.ui.home.ComposeContentLambda;

public final class BottomSheetContent implements Function3 {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 takes the default branch in
     * invoke, so the casts there must match the second constructor's arguments.
     */
    public final int kind;
    public final Function1 onDelete;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Object callbackA;

    public final Object source;

    public final Object items;
    public final Object callbackB;
    public final Object sheetState;

    /**
     * Kind 0 stores density in source, uiState in items, pdfCache in callbackA and pageNavigator
     * in callbackB. The parameter named sheetState is stored in onDismiss and the parameter named
     * onDismiss in sheetState, and invoke reads them back in that arrangement.
     */
    public BottomSheetContent(Density density, UiState uiState, PdfPageCache pdfCache, PageNavigator pageNavigator, Function0 sheetState, Function1 onSelect, Function1 onDelete, Function0 onDismiss) {
        this.kind = 0;
        this.source = density;
        this.items = uiState;
        this.callbackA = pdfCache;
        this.callbackB = pageNavigator;
        this.onDismiss = sheetState;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.sheetState = onDismiss;
    }

    /**
     * Kind 1 stores the bookmark list in source, the chapter list in items and the selected-tab
     * IntState in sheetState. onSelect, onDismiss and onDelete feed the bookmarks list, and
     * callbackA and callbackB feed the chapter rows.
     */
    public BottomSheetContent(List source, Function1 onSelect, Function0 sheetState, Function1 onDelete, List others, Function1 callbackA, Function1 callbackB, IntState state) {
        this.kind = 1;
        this.source = source;
        this.onSelect = onSelect;
        this.onDismiss = sheetState;
        this.onDelete = onDelete;
        this.items = others;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.sheetState = state;
    }

    @Override
    public final Object invoke(Object scope, Object compObj, Object flagsObj) {
        Composer composer = (Composer) compObj;
        int flags = (Integer) flagsObj;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.c_2 boxWithConstraintsScope = (androidx.compose.foundation.layout.c_2) scope;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If bits 1–2 of flags are still clear, the scope's change state is merged in: 4
                // when composer.changed reports a change, 2 otherwise. Example: flags 16 with an
                // unchanged scope becomes 18, and 18 & 19 == 18 allows skipping. A changed scope
                // gives 20, and 20 & 19 == 16, so the body is composed again.
                int changedFlags = (flags & 6) == 0 ? flags | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : flags;
                if (((changedFlags & 19) == 18) && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long constraints = boxWithConstraintsScope.b;
                    Density density = boxWithConstraintsScope.a_2;
                    // An unbounded width becomes Float.POSITIVE_INFINITY instead of a Dp value. A
                    // bounded one goes from pixels to Dp with the scope's density and back to
                    // pixels with the stored Density. For example, 1080 px at density 2.5 is 432
                    // dp, which gives 1080 px again when both densities match and a different
                    // count when they do not.
                    float reqW = Constraints.hasBoundedWidth(constraints) ? density.toDp(Constraints.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
                    int widthPx = ((Density) source).roundToPx(reqW);
                    float reqH = Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY;
                    int heightPx = ((Density) source).roundToPx(reqH);
                    UiState uiState = (UiState) items;
                    ViewerSettings settings = uiState.settings;
                    LayoutMode mode1 = (LayoutMode.CONTINUOUS);
                    PdfPageCache cache2 = (PdfPageCache) callbackA;
                    // Only LayoutMode.CONTINUOUS uses ReaderContent; every other scroll mode falls
                    // to ThumbnailRow. The two branches open different group keys, so the composer
                    // keeps their slots apart when the mode switches.
                    if (settings.scrollMode == mode1) {
                        composer.startGroup(1193992687);
                        PageNavigator callbackB = (PageNavigator) this.callbackB;
                        Function1 onSelect = (Function1) this.onSelect;
                        Function1 onDelete = (Function1) this.onDelete;
                        Function0 sheetState = (Function0) this.sheetState;
                        // ReaderContent receives this.onDismiss (the first constructor's
                        // sheetState argument) before onSelect and onDelete, and this.sheetState
                        // (its onDismiss argument) last.
                        PdfReaderScreenKt.ReaderContent(cache2, uiState, callbackB, widthPx, heightPx, (Function0) this.onDismiss, onSelect, onDelete, sheetState, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1194117152);
                        PageNavigator callbackB = (PageNavigator) this.callbackB;
                        Function1 onSelect = (Function1) this.onSelect;
                        Function1 onDelete = (Function1) this.onDelete;
                        Function0 sheetState = (Function0) this.sheetState;
                        // ThumbnailRow takes the same arguments as ReaderContent except the
                        // onDismiss field.
                        PdfReaderScreenKt.ThumbnailRow(cache2, uiState, callbackB, widthPx, heightPx, onSelect, onDelete, sheetState, composer, 0);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CardScope sheetScope = (CardScope) scope;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Only the incoming flags are checked here; the scope is never passed to
                // composer.changed. With bit 16 set and bit 1 clear (e.g. 16) and a skipping
                // composer, the sheet body is skipped.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IntState state = (IntState) this.sheetState;

                    // The tab-row content lambda is remembered under a fixed key, so the composer
                    // can keep one instance across recompositions. It is built from the same
                    // IntState that selects the tab.
                    Function2 topBar = ComposableLambdas.rememberComposableLambda(-1935821101, new ComposeContentLambda(11, state), composer);
                    // The current IntState value is read at each composition and passed to tabRow
                    // as the selected tab index.
                    TabRows.tabRow(state.getIntValue(), null, 0L, 0L, null, null, topBar, composer, 1572864, 62);

                    composer.startGroup(-1877495303);

                    // Tab 1 shows the bookmarks from source; any other index, including 0, shows
                    // the chapter list from items.
                    if (state.getIntValue() == 1) {
                        List bookmarks = (List) source;
                        Function1 callbackA = (Function1) this.onSelect;
                        Function0 onDismiss = (Function0) this.onDismiss;
                        Function1 onDelete = (Function1) this.onDelete;

                        ReaderHelpers.BookmarksList(bookmarks, callbackA, onDismiss, onDelete, (Y.p_2) (Object) composer, 0);
                        composer.endGroup(false);
                    } else {
                        // The group opened above is closed before the chapter branch opens its own
                        // groups. This keeps the start and end calls balanced on the bookmarks
                        // path, the empty path and the list path alike.
                        composer.endGroup(false);
                        List chapters = (List) items;

                        // An empty chapter list shows the no_highlights string in the secondary
                        // text color and the theme style, in place of a list.
                        if (chapters.isEmpty()) {
                            composer.startGroup(1927374869);
                            String empty_message = StringResources.stringResource(R.string.no_highlights_yet_press_and_2, composer);

                            TextStyleValue empty_message_style = ((Typography) composer.consume(LocalTypography.INSTANCE)).style;
                            long secondary_color = ((ColorTokens) composer.consume(ColorLocal.INSTANCE)).textSecondary;
                            Modifier padding = androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 16, 24);

                            AppText.text(empty_message, padding, secondary_color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, empty_message_style, composer, 48, 0, 65528);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1927769685);

                            PaddingValues chapters_padding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24, 7);

                            composer.startGroup(-1877473193);
                            // changedInstance checks the chapters list and changed checks both row
                            // callbacks. Any reported change forces a new ChapterListContent, so
                            // the rows are rebuilt with the current list and callbacks.
                            boolean changed = composer.changedInstance(chapters);
                            Function1 callbackA = (Function1) this.callbackA;
                            changed = changed | composer.changed(callbackA);
                            Function1 callbackB = (Function1) this.callbackB;
                            changed = changed | composer.changed(callbackB);
                            Object chapter_content_maker = composer.rememberedValue();
                            Function1 chapter_content_lambda;
                            // The ChapterListContent is also created on first composition, while
                            // the remembered slot still holds ComposerEmpty.EMPTY.
                            if (changed || chapter_content_maker == ComposerEmpty.EMPTY) {
                                chapter_content_maker = new ChapterListContent(chapters, (E5.c_2) callbackA, (E5.c_2) callbackB, 2);
                                composer.updateRememberedValue(chapter_content_maker);
                            }
                            chapter_content_lambda = (Function1) chapter_content_maker;
                            composer.endGroup(false);
                            // The remembered ChapterListContent is passed as the content lambda
                            // together with chapters_padding.
                            android.support.v4.media.session.b_2.b(null, null, chapters_padding, null, null, null, false, chapter_content_lambda, composer, 384, 251);
                            composer.endGroup(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
