/*
 * Builds the composable bodies used inside bottom sheets, cards, list items, flow rows and buttons
 * of the reader and settings screens: a viewer settings sheet, a paged grid, a downloads summary,
 * a download location row, a label and value card, removable chips, an OIDC provider button label,
 * author links, file format tags, a collection picker, a reading status picker and a contents
 * sheet. f switches on kind, which is fixed at construction, and runs one inline branch or
 * delegates to addToCollectionSheet or readingStatusSheet. data and callback are cast to whatever
 * that branch expects, so the constructor arguments must match the kind. Each body either emits
 * content or calls composer.Q(), and every path returns q5.z_2.a. Click actions are stored in the
 * composer slot read by composer.M() and are rebuilt only when the composer.g, i or h checks on
 * their inputs return true or when the slot still holds the Y.l_2.a sentinel.
 */
package app.reader;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.R2_2;
import U.g1;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.book.sync.CollectionsState;
import app.book.sync.MembershipToggle;
import app.book.sync.ReadingStatus;
import app.book.sync.ReadingStatuses;
import app.browse.LazyGridContent;
import pdf.PdfError;
import app.reader2.AppUtilsKt;
import app.reader2.AudioProgressStore;
import app.ui.bookcard.RemoveChipSlot;
import app.ui.home.ComposeContentLambda;
import app.ui.home.DownloadsSummary;
import app.ui.home.NavItemContent;
import app.ui.home.SettingsComposables;
import app.ui.settings.SettingsComponents;
import textres.CloseableUtils;
import app.work.tasks.ProgressLambda;

import com.galrovel.R;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.BookFileRef;
import com.galrovel.core.model.CollectionWithMembership;
import com.galrovel.core.model.OidcProviderPublic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composable content lambdas for sheets, cards and rows; {@code kind} selects which one is rendered.
 */
public final class BookSheetContent implements E5.f_2 {

    /**
     * Selects the body f renders: 0 to 8 are inline branches, 9 is the collection sheet, 10 is the
     * reading status sheet, and any other value, negative ones included, falls to the contents
     * sheet.
     */
    public final int kind;
    /**
     * Usually the handler the rendered rows invoke, but its type depends on kind: kind 4 casts it
     * to the value String, kind 6 to a Y.W_2 state, kind 8 to a Map of progress by file id. A
     * mismatched type fails with ClassCastException when f runs, not here.
     */
    public final Object callback;
    /**
     * Content read by the branch for kind; like callback, it is cast on each call, for example to
     * ViewerSettings for kind 0, an ArrayList of BookFileRef for kind 8, or the selected status
     * key String for kind 10.
     */
    public final Object data;

    /**
     * Fixes kind at 10 so f delegates to readingStatusSheet; str becomes data, the key compared
     * with each ReadingStatus key to place the selection mark, and function1 receives the chosen
     * status.
     */
    public BookSheetContent(E5.c_2 function1, String str) {
        this.kind = 10;
        this.callback = function1;
        this.data = str;
    }

    /**
     * General constructor; note the argument order is data, kind, callback, unlike the field
     * order, so swapping data and callback compiles but fails at the casts in f.
     */
    public BookSheetContent(Object data, int i, Object callback) {
        this.kind = i;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Invoked with the receiver scope as obj, the composer as obj2 and the changed flags as a
     * Number in obj3; each branch casts these three itself before using them.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Cases 9 and 10 and the default share the shape of the other branches but live in
        // separate methods or the default block, so a new kind must get its own case before
        // default to avoid being drawn as the contents sheet.
        switch (this.kind) {
            case 0: {
                // Viewer settings sheet: scroll, spread, zoom and rotation
                C.B_2 columnScope = (C.B_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(columnScope, "$this$ModalBottomSheet");
                // The body runs unless the changed mask ANDed with 0x11 equals 16 and composer.D()
                // is true; in that one combination the else branch calls composer.Q() and nothing
                // below is emitted.
                if ((changed & 0x11) != 16 || !composer.D()) {
                    k0.n_2 modifier = k0.n_2.a;
                    // Full width, horizontal padding of 20 and bottom padding of 24 wrap the whole
                    // column; j5.a.x combines it with a value taken from the composer via j5.a.v.
                    k0.q_2 sheetModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(j5.a.x(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), j5.a.v(composer)), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
                    C.A_2 columnPolicy = C.y_2.a(C.k_2.i(16), k0.b_2.u, composer, 6);
                    int columnKey = composer.P_2;
                    Y.g0_2 columnLocals = composer.n();
                    k0.q_2 columnMaterialized = k0.a.c(composer, sheetModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeConstructor = J0.j_2.b;
                    // Opens the column node: composer.m(nodeConstructor) when composer.O is true,
                    // composer.j0() otherwise. Every node opened this way in this method is closed
                    // by a later composer.q(true), and every composer.W group by
                    // composer.q(false); the pairs must stay balanced when sections are added or
                    // removed.
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    J0.h_2 setMeasurePolicy = J0.j_2.f;
                    Y.d_2.W(setMeasurePolicy, composer, columnPolicy);
                    J0.h_2 setLocals = J0.j_2.e;
                    Y.d_2.W(setLocals, composer, columnLocals);
                    J0.h_2 setCompoundKey = J0.j_2.g;
                    // The compound key is written only when composer.O is true or the stored value
                    // differs from columnKey, so an unchanged key costs no write.
                    if (composer.O || !F5.k_2.a(composer.M(), columnKey)) {
                        android.support.v4.media.c_2.t(columnKey, composer, columnKey, setCompoundKey);
                    }
                    J0.h_2 setModifier = J0.j_2.d;
                    Y.d_2.W(setModifier, composer, columnMaterialized);
                    // Four sections follow in this order: scroll, spread, zoom (with an optional
                    // scale stepper), then rotation; each of the first three is a row of options
                    // with 8 units between them.
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_scroll, composer), composer, 0);
                    float spacing = 8;
                    C.h_2 scrollArrangement = C.k_2.i(spacing);
                    k0.h_2 optionAlignment = k0.b_2.r;
                    C.w0_2 scrollRowPolicy = C.u0_2.b(scrollArrangement, optionAlignment, composer, 6);
                    int scrollRowKey = composer.P_2;
                    Y.g0_2 scrollRowLocals = composer.n();
                    k0.q_2 scrollRowModifier = k0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, scrollRowPolicy);
                    Y.d_2.W(setLocals, composer, scrollRowLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), scrollRowKey)) {
                        android.support.v4.media.c_2.t(scrollRowKey, composer, scrollRowKey, setCompoundKey);
                    }
                    Y.d_2.W(setModifier, composer, scrollRowModifier);
                    // settings is read once and each option derives its selected state from one of
                    // its fields: scrollMode, spread or zoomMode.
                    ViewerSettings settings = (ViewerSettings) this.data;
                    boolean isContinuous = settings.scrollMode == LayoutMode.CONTINUOUS;
                    composer.W(-2063356854);
                    E5.c_2 onChange = (E5.c_2) this.callback;
                    // The single | evaluates both composer.g calls every time, unlike ||, which
                    // would skip the second once the first returned true; all memoized actions in
                    // this class combine their checks this way.
                    boolean continuousInvalid = composer.g(onChange) | composer.g(settings);
                    Object continuousAction = composer.M();
                    Y.P empty = Y.l_2.a;
                    // A fresh ViewModeAction replaces the stored one when either input check fires
                    // or the slot still holds the Y.l_2.a sentinel; otherwise the instance from
                    // the previous pass is reused, so the option sees the same lambda object
                    // across recompositions.
                    if (continuousInvalid || continuousAction == empty) {
                        // The third ViewModeAction argument picks which change it applies; in this
                        // sheet the pairs are continuous 0, paginated 3, no spread 4, odd 5, even
                        // 6, fit width 7, fit page 8, custom 9, scale down 10, scale up 1 and
                        // rotate 2.
                        continuousAction = new ViewModeAction(onChange, settings, 0);
                        composer.g0(continuousAction);
                    }
                    E5.a onContinuous = (E5.a) continuousAction;
                    composer.q(false);
                    // The boolean from the comparison above marks the option as selected; exactly
                    // one of the two scroll options is selected only when scrollMode is one of
                    // these two values.
                    U.c0_2.a(isContinuous, onContinuous, LayoutMenuLambdas.CONTINUOUS_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    LayoutMode paginatedMode = LayoutMode.PAGINATED;
                    boolean isPaginated = settings.scrollMode == paginatedMode;
                    composer.W(-2063346359);
                    boolean paginatedInvalid = composer.g(onChange) | composer.g(settings);
                    Object paginatedAction = composer.M();
                    if (paginatedInvalid || paginatedAction == empty) {
                        paginatedAction = new ViewModeAction(onChange, settings, 3);
                        composer.g0(paginatedAction);
                    }
                    E5.a onPaginated = (E5.a) paginatedAction;
                    composer.q(false);
                    U.c0_2.a(isPaginated, onPaginated, LayoutMenuLambdas.PAGINATED_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    // Closes the scroll row node before the spread header, so the header is a
                    // child of the outer column rather than of the row.
                    composer.q(true);
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_spread, composer), composer, 0);
                    C.w0_2 spreadRowPolicy = C.u0_2.b(C.k_2.i(spacing), optionAlignment, composer, 6);
                    int spreadRowKey = composer.P_2;
                    Y.g0_2 spreadRowLocals = composer.n();
                    k0.q_2 spreadRowModifier = k0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, spreadRowPolicy);
                    Y.d_2.W(setLocals, composer, spreadRowLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), spreadRowKey)) {
                        android.support.v4.media.c_2.t(spreadRowKey, composer, spreadRowKey, setCompoundKey);
                    }
                    Y.d_2.W(setModifier, composer, spreadRowModifier);
                    // The spread row offers NONE, ODD and EVEN; each is selected by an identity
                    // comparison with settings.spread, which is valid for enum constants.
                    PageParity noSpread = PageParity.NONE;
                    PageParity spread = settings.spread;
                    boolean isNoSpread = spread == noSpread;
                    composer.W(-2063331716);
                    boolean noSpreadInvalid = composer.g(onChange) | composer.g(settings);
                    Object noSpreadAction = composer.M();
                    if (noSpreadInvalid || noSpreadAction == empty) {
                        noSpreadAction = new ViewModeAction(onChange, settings, 4);
                        composer.g0(noSpreadAction);
                    }
                    E5.a onNoSpread = (E5.a) noSpreadAction;
                    composer.q(false);
                    U.c0_2.a(isNoSpread, onNoSpread, LayoutMenuLambdas.SINGLE_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    boolean isOddSpread = spread == PageParity.ODD;
                    composer.W(-2063322245);
                    boolean oddInvalid = composer.g(onChange) | composer.g(settings);
                    Object oddAction = composer.M();
                    if (oddInvalid || oddAction == empty) {
                        oddAction = new ViewModeAction(onChange, settings, 5);
                        composer.g0(oddAction);
                    }
                    E5.a onOddSpread = (E5.a) oddAction;
                    composer.q(false);
                    U.c0_2.a(isOddSpread, onOddSpread, LayoutMenuLambdas.ODD_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    boolean isEvenSpread = spread == PageParity.EVEN;
                    composer.W(-2063312868);
                    boolean evenInvalid = composer.g(onChange) | composer.g(settings);
                    Object evenAction = composer.M();
                    if (evenInvalid || evenAction == empty) {
                        evenAction = new ViewModeAction(onChange, settings, 6);
                        composer.g0(evenAction);
                    }
                    E5.a onEvenSpread = (E5.a) evenAction;
                    composer.q(false);
                    U.c0_2.a(isEvenSpread, onEvenSpread, LayoutMenuLambdas.EVEN_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    // Closes the spread row; the zoom row below repeats the same node opening
                    // sequence with its own key and locals.
                    composer.q(true);
                    SettingsComponents.SectionHeader(N5.k_2.J(R.string.rs_label_zoom, composer), composer, 0);
                    C.w0_2 zoomRowPolicy = C.u0_2.b(C.k_2.i(spacing), optionAlignment, composer, 6);
                    int zoomRowKey = composer.P_2;
                    Y.g0_2 zoomRowLocals = composer.n();
                    k0.q_2 zoomRowModifier = k0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, zoomRowPolicy);
                    Y.d_2.W(setLocals, composer, zoomRowLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), zoomRowKey)) {
                        android.support.v4.media.c_2.t(zoomRowKey, composer, zoomRowKey, setCompoundKey);
                    }
                    Y.d_2.W(setModifier, composer, zoomRowModifier);
                    // zoomMode is read once and compared against FIT_WIDTH, FIT_PAGE and CUSTOM;
                    // the CUSTOM result is also used after the row to decide whether the stepper
                    // is shown.
                    ZoomMode fitWidth = ZoomMode.FIT_WIDTH;
                    ZoomMode zoomMode = settings.zoomMode;
                    boolean isFitWidth = zoomMode == fitWidth;
                    composer.W(-2063298555);
                    boolean fitWidthInvalid = composer.g(onChange) | composer.g(settings);
                    Object fitWidthAction = composer.M();
                    if (fitWidthInvalid || fitWidthAction == empty) {
                        fitWidthAction = new ViewModeAction(onChange, settings, 7);
                        composer.g0(fitWidthAction);
                    }
                    E5.a onFitWidth = (E5.a) fitWidthAction;
                    composer.q(false);
                    U.c0_2.a(isFitWidth, onFitWidth, LayoutMenuLambdas.FIT_WIDTH_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    boolean isFitPage = zoomMode == ZoomMode.FIT_PAGE;
                    composer.W(-2063288412);
                    boolean fitPageInvalid = composer.g(onChange) | composer.g(settings);
                    Object fitPageAction = composer.M();
                    if (fitPageInvalid || fitPageAction == empty) {
                        fitPageAction = new ViewModeAction(onChange, settings, 8);
                        composer.g0(fitPageAction);
                    }
                    E5.a onFitPage = (E5.a) fitPageAction;
                    composer.q(false);
                    U.c0_2.a(isFitPage, onFitPage, LayoutMenuLambdas.FIT_PAGE_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    ZoomMode customZoom = ZoomMode.CUSTOM;
                    boolean isCustomZoom = zoomMode == customZoom;
                    composer.W(-2063278411);
                    boolean customInvalid = composer.g(onChange) | composer.g(settings);
                    Object customAction = composer.M();
                    if (customInvalid || customAction == empty) {
                        customAction = new ViewModeAction(onChange, settings, 9);
                        composer.g0(customAction);
                    }
                    E5.a onCustomZoom = (E5.a) customAction;
                    composer.q(false);
                    U.c0_2.a(isCustomZoom, onCustomZoom, LayoutMenuLambdas.CUSTOM_ITEM, null, false, null, null, null, null, composer, 384, 4088);
                    composer.q(true);
                    // This group is opened and closed whether or not the stepper is drawn, so the
                    // slot structure after it keeps the same shape when the zoom mode switches in
                    // or out of CUSTOM.
                    composer.W(230308740);
                    // Only the CUSTOM zoom mode gets the scale stepper; in FIT_WIDTH or FIT_PAGE
                    // the group is empty.
                    if (zoomMode == customZoom) {
                        String scaleTitle = N5.k_2.J(R.string.scale, composer);
                        // Two decimals followed by x, so customScale 1.5 becomes "1.50x";
                        // String.format here uses the default locale, so some locales show a
                        // decimal comma, as in "1,50x".
                        String scaleText = String.format("%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(settings.customScale)}, 1));
                        composer.W(230316509);
                        boolean decreaseInvalid = composer.g(onChange) | composer.g(settings);
                        Object decreaseAction = composer.M();
                        if (decreaseInvalid || decreaseAction == empty) {
                            decreaseAction = new ViewModeAction(onChange, settings, 10);
                            composer.g0(decreaseAction);
                        }
                        E5.a onDecrease = (E5.a) decreaseAction;
                        composer.q(false);
                        composer.W(230319805);
                        boolean increaseInvalid = composer.g(onChange) | composer.g(settings);
                        Object increaseAction = composer.M();
                        if (increaseInvalid || increaseAction == empty) {
                            increaseAction = new ViewModeAction(onChange, settings, 1);
                            composer.g0(increaseAction);
                        }
                        E5.a onIncrease = (E5.a) increaseAction;
                        composer.q(false);
                        // The decrease action uses ViewModeAction code 10 and the increase action
                        // code 1, each memoized under its own group so either can be rebuilt
                        // independently.
                        SettingsComponents.StepperRow(scaleTitle, scaleText, onDecrease, onIncrease, composer, 0);
                    }
                    // Closes the group opened before the CUSTOM check; it must run on both paths.
                    composer.q(false);
                    k0.h_2 rotationAlignment = k0.b_2.s;
                    // Unlike the option rows, this row uses C.k_2.a for spacing and the k0.b_2.s
                    // alignment, with the title taking all leftover width.
                    C.w0_2 rotationRowPolicy = C.u0_2.b(C.k_2.a, rotationAlignment, composer, 48);
                    int rotationRowKey = composer.P_2;
                    Y.g0_2 rotationRowLocals = composer.n();
                    k0.q_2 rotationRowModifier = k0.a.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, rotationRowPolicy);
                    Y.d_2.W(setLocals, composer, rotationRowLocals);
                    if (composer.O || !F5.k_2.a(composer.M(), rotationRowKey)) {
                        android.support.v4.media.c_2.t(rotationRowKey, composer, rotationRowKey, setCompoundKey);
                    }
                    Y.d_2.W(setModifier, composer, rotationRowModifier);
                    String rotationTitle = N5.k_2.J(R.string.rotation, composer);
                    Y.P0_2 typographyLocal = O4_2.a;
                    S0.I_2 titleStyle = ((N4_2) composer.l(typographyLocal)).j;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The title gets a LayoutWeightElement of weight 1 with fill true, so it takes
                    // the remaining row width and pushes the rotation value and button to the end
                    // of the row.
                    F4_2.b(rotationTitle, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
                    // Builds the value text from settings.rotation followed by a degree sign, for
                    // example 90 giving "90°".
                    String rotationText = B0.a.j(new StringBuilder(), settings.rotation, "\u00b0");
                    S0.I_2 valueStyle = ((N4_2) composer.l(typographyLocal)).j;
                    // The value text gets end padding of 8 units so it does not touch the rotate
                    // button.
                    F4_2.b(rotationText, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, spacing, 0.0F, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 65532);
                    composer.W(-2063246309);
                    boolean rotateInvalid = composer.g(onChange) | composer.g(settings);
                    Object rotateAction = composer.M();
                    if (rotateInvalid || rotateAction == empty) {
                        rotateAction = new ViewModeAction(onChange, settings, 2);
                        composer.g0(rotateAction);
                    }
                    E5.a onRotate = (E5.a) rotateAction;
                    composer.q(false);
                    // The rotate button runs ViewModeAction code 2 and shows
                    // LayoutMenuLambdas.ROTATE_ITEM as its content.
                    C1_2.g(onRotate, null, false, null, LayoutMenuLambdas.ROTATE_ITEM, composer, 196608, 30);
                    // The first q(true) closes the rotation row and the second the outer column
                    // opened at the top of this branch.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 1: {
                // Paged grid with an empty-state message once loading is done
                C.v_2 boxScope = (C.v_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(boxScope, "$this$PullToRefreshBox");
                // data is the paged item source and callback the handler for opening an item; both
                // feed the grid content lambda.
                if ((changed & 0x11) != 16 || !composer.D()) {
                    E.b_2 gridCells = new E.b_2();
                    float spacing = 8;
                    C.p0_2 contentPadding = androidx.compose.foundation.layout.a.c(spacing, spacing, spacing, spacing, 0);
                    C.h_2 columnSpacing = C.k_2.i(spacing);
                    C.h_2 rowSpacing = C.k_2.i(spacing);
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    composer.W(1226476970);
                    // composer.i is used for pagingItems while composer.g is used for the
                    // callback, and either returning true rebuilds the LazyGridContent.
                    f3.c_2 pagingItems = (f3.c_2) this.data;
                    boolean itemsChanged = composer.i(pagingItems);
                    E5.c_2 onOpen = (E5.c_2) this.callback;
                    boolean contentInvalid = itemsChanged | composer.g(onOpen);
                    Object rememberedContent = composer.M();
                    // A new LazyGridContent is stored when either check fires or the slot holds
                    // the sentinel, so the grid keeps the same content lambda while the items and
                    // handler are unchanged.
                    if (contentInvalid || rememberedContent == Y.l_2.a) {
                        rememberedContent = new LazyGridContent(pagingItems, onOpen, 0);
                        composer.g0(rememberedContent);
                    }
                    E5.c_2 gridContent = (E5.c_2) rememberedContent;
                    composer.q(false);
                    // The grid fills the available space through fillElement, with 8 units of
                    // padding around the content and 8 between rows and columns.
                    G3.f_2.e(gridCells, fillElement, null, contentPadding, rowSpacing, columnSpacing, null, false, gridContent, composer, 1772592);
                    // The empty message is shown only when pagingItems.d().a is an e3.B_2 and
                    // pagingItems.c() is 0; with at least one item, or with any other state, only
                    // the grid is emitted.
                    if (pagingItems.d().a instanceof e3.B_2 && pagingItems.c() == 0) {
                        H0.I_2 boxPolicy = C.r_2.e(k0.b_2.m, false);
                        int boxKey = composer.P_2;
                        Y.g0_2 boxLocals = composer.n();
                        k0.q_2 boxModifier = k0.a.c(composer, fillElement);
                        J0.k_2.a_2.getClass();
                        J0.i nodeConstructor = J0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, boxPolicy);
                        Y.d_2.W(J0.j_2.e, composer, boxLocals);
                        J0.h_2 setCompoundKey = J0.j_2.g;
                        if (composer.O || !F5.k_2.a(composer.M(), boxKey)) {
                            android.support.v4.media.c_2.t(boxKey, composer, boxKey, setCompoundKey);
                        }
                        Y.d_2.W(J0.j_2.d, composer, boxModifier);
                        String emptyText = N5.k_2.J(R.string.no_series_found, composer);
                        S0.I_2 emptyStyle = ((N4_2) composer.l(O4_2.a)).j;
                        // The message uses the color s from the U.g0_2.a local and typography
                        // style j, matching the secondary text in the other branches.
                        F4_2.b(emptyText, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 65530);
                        composer.q(true);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 2: {
                // Downloads summary with a clear-all button
                D.c_2 itemScope = (D.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    k0.n_2 modifier = k0.n_2.a;
                    float spacing = 8;
                    k0.q_2 paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16, spacing);
                    C.A_2 columnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int columnKey = composer.P_2;
                    Y.g0_2 columnLocals = composer.n();
                    k0.q_2 columnModifier = k0.a.c(composer, paddedModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeConstructor = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, columnPolicy);
                    Y.d_2.W(J0.j_2.e, composer, columnLocals);
                    J0.h_2 setCompoundKey = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), columnKey)) {
                        android.support.v4.media.c_2.t(columnKey, composer, columnKey, setCompoundKey);
                    }
                    Y.d_2.W(J0.j_2.d, composer, columnModifier);
                    // data is the summary state; getValue() is read afresh for count, countArg,
                    // totalBytes and the button check, so all four come from the state as it
                    // stands during this pass.
                    Y.O0_2 summaryState = (Y.W_2) this.data;
                    int count = ((DownloadsSummary) summaryState.getValue()).count;
                    Integer countArg = ((DownloadsSummary) summaryState.getValue()).count;
                    long totalBytes = ((DownloadsSummary) summaryState.getValue()).totalBytes;
                    String sizeText;
                    // Zero or negative totals skip the logarithm, since Math.log10 of 0 is
                    // negative infinity and of a negative number is NaN, and show "0 MB" instead.
                    if (totalBytes <= 0L) {
                        sizeText = "0 MB";
                    } else {
                        // Scale to the largest unit that keeps the value at or above one
                        Object[] formatArgs = new Object[2];
                        List units = r5.m.A(new String[]{"B", "KB", "MB", "GB"});
                        double bytes = totalBytes;
                        // The unit index is the whole part of log base 1024 of the byte count,
                        // passed with bounds 0 and units.size() - 1 to N1.r_2.j. For 5,242,880
                        // bytes the ratio is about 2.23, giving index 2; a total of 1 byte gives
                        // index 0, and totals of 1024 to the fourth power or more give 4 or
                        // higher, above the last index 3.
                        int unitIndex = N1.r_2.j((int) (Math.log10(bytes) / Math.log10(1024.0)), 0, units.size() - 1);
                        // The byte count is divided by 1024 raised to the chosen index, so
                        // 5,242,880 bytes with index 2 gives 5.0 and, with "MB", the text "5.0
                        // MB"; "%.1f" rounds to one decimal.
                        formatArgs[0] = bytes / Math.pow(1024.0, unitIndex);
                        formatArgs[1] = units.get(unitIndex);
                        sizeText = String.format("%.1f %s", Arrays.copyOf(formatArgs, 2));
                    }
                    // count selects the plural form of settings_downloads_summary while countArg
                    // and sizeText fill its arguments, so 1 download and 3 downloads can use
                    // different wording.
                    String summaryText = N5.k_2.I(R.plurals.settings_downloads_summary, count, new Object[]{countArg, sizeText}, composer);
                    S0.I_2 summaryStyle = ((N4_2) composer.l(O4_2.a)).k;
                    F4_2.b(summaryText, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
                    // The clear button is enabled only when the count is above zero.
                    boolean hasDownloads = ((DownloadsSummary) summaryState.getValue()).count > 0;
                    k0.q_2 buttonModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    composer.W(-30325885);
                    Object clearAction = composer.M();
                    // Unlike the other memoized actions, this one has no input checks: it is built
                    // only when the slot holds the sentinel, so it keeps the Y.W_2 taken from
                    // callback on the first pass.
                    if (clearAction == Y.l_2.a) {
                        clearAction = new FlagSetter((Y.W_2) this.callback, 7);
                        composer.g0(clearAction);
                    }
                    E5.a onClearAll = (E5.a) clearAction;
                    composer.q(false);
                    // The button shows SettingsComposables.clearAllDownloadsContent and sits below
                    // the summary with top padding of 8.
                    C1_2.i(onClearAll, buttonModifier, hasDownloads, null, null, null, null, SettingsComposables.clearAllDownloadsContent, composer, 805306422, 504);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 3: {
                Y.p_2 composer = (Y.p_2) obj2;
                D.c_2 itemScope = (D.c_2) obj;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    // Shows the download location title; the value text is CloseableUtils.resolve
                    // applied to the PdfError currently held in the data state, and the trailing
                    // slot wraps the f.g_2 callback in a ComposeContentLambda.
                    SettingsComponents.SettingsRow(N5.k_2.J(R.string.settings_download_location, composer),
                            CloseableUtils.resolve((PdfError) ((Y.W_2) this.data).getValue(), composer),
                            g0.f_2.b(734430538, new ComposeContentLambda(1, (f.g_2) this.callback), composer), composer, 384);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 4: {
                // Label above a bold value
                C.B_2 columnScope = (C.B_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(columnScope, "$this$Card");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    // Full width with 12 units of padding on every side of the card content.
                    k0.q_2 cardModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0F), 12);
                    C.A_2 columnPolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                    int columnKey = composer.P_2;
                    Y.g0_2 columnLocals = composer.n();
                    k0.q_2 columnModifier = k0.a.c(composer, cardModifier);
                    J0.k_2.a_2.getClass();
                    J0.i nodeConstructor = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, columnPolicy);
                    Y.d_2.W(J0.j_2.e, composer, columnLocals);
                    J0.h_2 setCompoundKey = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), columnKey)) {
                        android.support.v4.media.c_2.t(columnKey, composer, columnKey, setCompoundKey);
                    }
                    Y.d_2.W(J0.j_2.d, composer, columnModifier);
                    Y.P0_2 typographyLocal = O4_2.a;
                    S0.I_2 labelStyle = ((N4_2) composer.l(typographyLocal)).n;
                    long labelColor = ((U.e0_2) composer.l(U.g0_2.a)).s;
                    // data is the label string and callback the value string in this kind, so
                    // neither is a function here.
                    F4_2.b((String) this.data, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    S0.I_2 valueStyle = ((N4_2) composer.l(typographyLocal)).f;
                    X0.k_2 fontWeight = X0.k_2.m_2;
                    // The value uses typography style f and the font weight X0.k_2.m_2, drawn
                    // directly under the label in the same column.
                    F4_2.b((String) this.callback, null, 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 196608, 0, 65502);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 5: {
                // Removable chips
                C.X_2 flowRowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    List chips = (List) this.data;
                    // Each string in data becomes one chip; an empty list emits nothing, and equal
                    // strings produce separate chips that carry the same removal arguments.
                    for (String chip : (Iterable<String>) chips) {
                        k0.q_2 chipModifier = androidx.compose.foundation.layout.a.o(k0.n_2.a, 0.0F, 0.0F, 6, 0.0F, 11);
                        composer.W(1700722025);
                        E5.c_2 onRemove = (E5.c_2) this.callback;
                        // The remove action is rebuilt when the handler, the list identity through
                        // composer.i or the chip text changes; the group opened just above repeats
                        // once per chip.
                        boolean removeInvalid = composer.g(onRemove) | composer.i(chips) | composer.g(chip);
                        Object removeAction = composer.M();
                        if (removeInvalid || removeAction == Y.l_2.a) {
                            // ProgressLambda receives the handler, the whole list and the chip, so
                            // the handler has both the list and the chip to remove.
                            removeAction = new ProgressLambda(onRemove, chips, chip, 1);
                            composer.g0(removeAction);
                        }
                        E5.a onClick = (E5.a) removeAction;
                        composer.q(false);
                        // Chip content is NavItemContent for the chip text, with
                        // RemoveChipSlot.slot as the trailing element and 6 units of end padding
                        // between chips.
                        U.c0_2.b(onClick, g0.f_2.b(529705291, new NavItemContent(chip, 9), composer), chipModifier, false, RemoveChipSlot.slot, null, null, null, null, composer, 12586374);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 6: {
                // Provider button: spinner while this provider is signing in, else its name
                C.x0_2 rowScope = (C.x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    // pendingOidc is read from the AudioProgressStore held by callback; it is
                    // compared with this provider's slug below.
                    String loadingProviderId = ((AudioProgressStore) ((Y.W_2) this.callback).getValue()).pendingOidc;
                    OidcProviderPublic provider = (OidcProviderPublic) this.data;
                    // When F5.k_2.a(pendingOidc, slug) holds, only this button shows R2_2.a, sized
                    // 20, in place of its text; other provider buttons keep showing their names.
                    if (F5.k_2.a(loadingProviderId, provider.slug)) {
                        composer.W(774506756);
                        R2_2.a(androidx.compose.foundation.layout.d_2.g(k0.n_2.a, 20), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.q(false);
                    } else {
                        composer.W(774638010);
                        // Otherwise the display name is drawn with all default text parameters.
                        F4_2.b(provider.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 7: {
                // Clickable author names
                C.X_2 flowRowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    // One clickable name per author in BookDetail.authors, in list order; an empty
                    // list renders nothing.
                    Iterator authors = ((BookDetail) this.data).authors.iterator();
                    while (authors.hasNext()) {
                        Object[] labelArgs = new Object[1];
                        BookAuthorRef author = (BookAuthorRef) authors.next();
                        String authorName = author.name;
                        S0.I_2 nameStyle = ((N4_2) composer.l(O4_2.a)).j;
                        long nameColor = ((U.e0_2) composer.l(U.g0_2.a)).a;
                        k0.n_2 modifier = k0.n_2.a;
                        labelArgs[0] = author.name;
                        // The books_by string filled with the author name is handed to
                        // androidx.compose.foundation.a.f together with the click action,
                        // alongside the visible name.
                        String clickLabel = N5.k_2.K(R.string.books_by, labelArgs, composer);
                        composer.W(-420262381);
                        E5.e_2 onAuthorClick = (E5.e_2) this.callback;
                        // The action is rebuilt when the handler or the author object changes;
                        // ViewModelActions receives the handler, the code 7 and the author.
                        boolean clickInvalid = composer.g(onAuthorClick) | composer.g(author);
                        Object authorAction = composer.M();
                        if (clickInvalid || authorAction == Y.l_2.a) {
                            authorAction = new ViewModelActions(onAuthorClick, 7, author);
                            composer.g0(authorAction);
                        }
                        E5.a onClick = (E5.a) authorAction;
                        composer.q(false);
                        // Each name is drawn in the color a from the U.g0_2.a local with vertical
                        // padding of 4, making the names stand out from plain text.
                        F4_2.b(authorName,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(modifier, false, clickLabel,
                                onClick, 5), 0.0F, 4, 1), nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                65528);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            case 8: {
                // One tag per file format, with reading progress where known
                C.X_2 flowRowScope = (C.X_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    // Files are reduced to one per format, compared case insensitively, keeping
                    // the first file seen for each format; for "PDF", "pdf" and "epub" in that
                    // order, the first PDF file and the epub file remain.
                    HashSet seenFormats = new HashSet<>();
                    ArrayList distinctFiles = new ArrayList<>();
                    for (Object element : (ArrayList) this.data) {
                        String format = ((BookFileRef) element).format;
                        F5.k_2.c(format);
                        // Locale.ROOT keeps the case mapping independent of the device locale, so
                        // format strings compare the same way in every language setting.
                        String lowerCase = format.toLowerCase(Locale.ROOT);
                        F5.k_2.e(lowerCase, "toLowerCase(...)");
                        // HashSet.add returns false for a format already seen, which drops later
                        // files of that format.
                        if (seenFormats.add(lowerCase)) {
                            distinctFiles.add(element);
                        }
                    }
                    // Iterates only the kept files, so the tag count equals the number of distinct
                    // formats.
                    for (BookFileRef bookFileRef : (ArrayList<BookFileRef>) distinctFiles) {
                        Integer fileId = bookFileRef.id;
                        // Progress is looked up in the callback map by file id; a missing entry
                        // gives null, and a value of another type than Double fails at the cast.
                        Number progress = (Double) ((Map) this.callback).get(fileId);
                        String format = bookFileRef.format;
                        F5.k_2.c(format);
                        String upperCase = format.toUpperCase(Locale.ROOT);
                        F5.k_2.e(upperCase, "toUpperCase(...)");
                        String progressSuffix;
                        // With progress present, its value truncated toward zero by the int cast,
                        // so 42.7 becomes 42, is joined with " " and "%" through B0.a.f; with no
                        // progress, or if that call yields null, the suffix is empty.
                        if (progress == null || (progressSuffix = B0.a.f((int) progress.doubleValue(), " ", "%")) == null) {
                            progressSuffix = "";
                        }
                        // The label is the upper case format plus the suffix, for example "PDF
                        // 42%", and the third argument is true only when progress exists for that
                        // file.
                        AppUtilsKt.TagChip(upperCase.concat(progressSuffix), null, progress != null, composer, 0, 2);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
            // The collection and reading status sheets have their own methods; their results are
            // returned directly.
            case 9:
                return addToCollectionSheet(obj, obj2, obj3);
            case 10:
                return readingStatusSheet(obj, obj2, obj3);
            // Reached for every kind without its own case, not only 11.
            default: {
                // Table of contents sheet
                C.B_2 columnScope = (C.B_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(columnScope, "$this$ModalBottomSheet");
                if ((changed & 0x11) != 16 || !composer.D()) {
                    String title = N5.k_2.J(R.string.contents, composer);
                    Y.P0_2 typographyLocal = O4_2.a;
                    S0.I_2 titleStyle = ((N4_2) composer.l(typographyLocal)).h;
                    k0.n_2 modifier = k0.n_2.a;
                    float padding = 20;
                    F4_2.b(title, androidx.compose.foundation.layout.a.o(modifier, padding, 0.0F, 0.0F, 8, 6), 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
                    // data is the list of contents entries and callback the handler for choosing
                    // one.
                    ArrayList entries = (ArrayList) this.data;
                    // An empty list shows the no_table_of_contents message with 20 units of
                    // padding instead of a list.
                    if (entries.isEmpty()) {
                        composer.W(-1379398671);
                        String emptyText = N5.k_2.J(R.string.no_table_of_contents, composer);
                        S0.I_2 emptyStyle = ((N4_2) composer.l(typographyLocal)).k;
                        long emptyColor = ((U.e0_2) composer.l(U.g0_2.a)).s;
                        F4_2.b(emptyText, androidx.compose.foundation.layout.a.k(modifier, padding), emptyColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, emptyStyle, composer, 48, 0, 65528);
                        composer.q(false);
                    } else {
                        // Two groups are opened here, one for the branch and one for the memoized
                        // list content; they are closed by the two q(false) calls that follow.
                        composer.W(-1379096173);
                        composer.W(371155788);
                        boolean entriesChanged = composer.i(entries);
                        E5.c_2 onSelect = (E5.c_2) this.callback;
                        boolean contentInvalid = entriesChanged | composer.g(onSelect);
                        Object rememberedContent = composer.M();
                        if (contentInvalid || rememberedContent == Y.l_2.a) {
                            // PdfActionHandler receives the entries, the code 10 and the handler,
                            // and is rebuilt when composer.i reports the list or composer.g the
                            // handler.
                            rememberedContent = new PdfActionHandler(entries, 10, onSelect);
                            composer.g0(rememberedContent);
                        }
                        E5.c_2 listContent = (E5.c_2) rememberedContent;
                        composer.q(false);
                        // The memoized content is the only argument given besides the composer and
                        // flags; all other parameters are left null or false.
                        android.support.v4.media.session.b_2.b(null, null, null, null, null, null, false, listContent, composer, 0,
                                255);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            }
        }
    }

    /**
     * Renders the collection sheet for kind 9: data is a CollectionsState and callback an E5.e_2
     * that MembershipToggle receives. It shows exactly one of three bodies under the title:
     * loading, an empty message, or one row per collection.
     */
    private final Object addToCollectionSheet(Object obj, Object obj2, Object obj3) {
        C.B_2 columnScope = (C.B_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        F5.k_2.f(columnScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) != 16 || !composer.D()) {
            String title = N5.k_2.J(R.string.add_to_collection, composer);
            Y.P0_2 typographyLocal = O4_2.a;
            S0.I_2 titleStyle = ((N4_2) composer.l(typographyLocal)).h;
            k0.n_2 modifier = k0.n_2.a;
            float padding = 20;
            F4_2.b(title, androidx.compose.foundation.layout.a.o(modifier, padding, 0.0F, 0.0F, 8, 6), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            CollectionsState collectionsState = (CollectionsState) this.data;
            // While loading, only R2_2.a inside a full width box with 32 units of padding is
            // shown, whatever items currently holds.
            if (collectionsState.loading) {
                composer.W(319801060);
                k0.q_2 boxModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                        32);
                H0.I_2 boxPolicy = C.r_2.e(k0.b_2.m, false);
                int boxKey = composer.P_2;
                Y.g0_2 boxLocals = composer.n();
                k0.q_2 boxMaterialized = k0.a.c(composer, boxModifier);
                J0.k_2.a_2.getClass();
                J0.i nodeConstructor = J0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                Y.d_2.W(J0.j_2.f, composer, boxPolicy);
                Y.d_2.W(J0.j_2.e, composer, boxLocals);
                J0.h_2 setCompoundKey = J0.j_2.g;
                if (composer.O || !F5.k_2.a(composer.M(), boxKey)) {
                    android.support.v4.media.c_2.t(boxKey, composer, boxKey, setCompoundKey);
                }
                Y.d_2.W(J0.j_2.d, composer, boxMaterialized);
                R2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                // q(true) closes the box node and q(false) the group opened for the loading
                // branch; removing either unbalances the sheet.
                composer.q(true);
                composer.q(false);
            } else {
                List collections = collectionsState.items;
                // With no collections the no_collections_yet_create_one text is shown with 20
                // units of padding.
                if (collections.isEmpty()) {
                    composer.W(1324149122);
                    String emptyText = N5.k_2.J(R.string.no_collections_yet_create_one, composer);
                    S0.I_2 emptyStyle = ((N4_2) composer.l(typographyLocal)).k;
                    long emptyColor = ((U.e0_2) composer.l(U.g0_2.a)).s;
                    F4_2.b(emptyText, androidx.compose.foundation.layout.a.k(modifier, padding), emptyColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, emptyStyle, composer, 48, 0, 65528);
                    composer.q(false);
                } else {
                    composer.W(1324491207);
                    for (CollectionWithMembership collectionWithMembership : (List<CollectionWithMembership>) collections) {
                        // A collection counts as containing the book when memberCount is greater
                        // than zero; this decides both the trailing icon and the direction passed
                        // to MembershipToggle.
                        boolean inCollection = collectionWithMembership.memberCount > 0;
                        k0.q_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        Integer togglingId = collectionsState.togglingId;
                        // Rows are disabled while any toggle is in flight
                        boolean enabled = togglingId == null;
                        composer.W(412206536);
                        E5.e_2 onToggle = (E5.e_2) this.callback;
                        // inCollection is part of the check through composer.h, so when membership
                        // flips the action is rebuilt with the new value instead of keeping the
                        // one captured before.
                        boolean toggleInvalid = composer.g(onToggle) | composer.g(collectionWithMembership) | composer.h(inCollection);
                        Object toggleAction = composer.M();
                        if (toggleInvalid || toggleAction == Y.l_2.a) {
                            toggleAction = new MembershipToggle(onToggle, collectionWithMembership, inCollection);
                            composer.g0(toggleAction);
                        }
                        E5.a onClick = (E5.a) toggleAction;
                        composer.q(false);
                        // The row itself is the click target, with horizontal padding of 20 and
                        // vertical padding of 14; enabled goes into
                        // androidx.compose.foundation.a.f with the click action.
                        k0.q_2 clickableModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(rowModifier, enabled,
                                null, onClick, 6), padding, 14);
                        k0.h_2 rowAlignment = k0.b_2.s;
                        C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, rowAlignment, composer, 48);
                        int rowKey = composer.P_2;
                        Y.g0_2 rowLocals = composer.n();
                        k0.q_2 rowMaterialized = k0.a.c(composer, clickableModifier);
                        J0.k_2.a_2.getClass();
                        J0.i nodeConstructor = J0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                        Y.d_2.W(J0.j_2.e, composer, rowLocals);
                        J0.h_2 setCompoundKey = J0.j_2.g;
                        if (composer.O || !F5.k_2.a(composer.M(), rowKey)) {
                            android.support.v4.media.c_2.t(rowKey, composer, rowKey, setCompoundKey);
                        }
                        Y.d_2.W(J0.j_2.d, composer, rowMaterialized);
                        S0.I_2 nameStyle = ((N4_2) composer.l(O4_2.a)).j;
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F,
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                : Float.MAX_VALUE, true);
                        F4_2.b(collectionWithMembership.name, weightElement, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                65532);
                        // The trailing slot depends on togglingId: null or another collection's id
                        // shows the membership icon, while the matching id shows R2_2.a. With
                        // togglingId 7 and rows 3 and 7, row 3 keeps its icon and row 7 shows
                        // R2_2.a. The null test comes first so intValue() is never called on null.
                        if (togglingId == null || togglingId.intValue() != collectionWithMembership.id) {
                            // Members get the H5.a.B() icon in the color a with in_collection as
                            // its description; others get the outlined circle in color s.
                            if (inCollection) {
                                composer.W(-939938206);
                                g1.b(H5.a.B(), N5.k_2.J(R.string.in_collection, composer), null, ((U.e0_2) composer.l(U.g0_2.a)).a,
                                        composer, 0, 4);
                                composer.q(false);
                            } else {
                                composer.W(-939929332);
                                // Outlined circle icon, built once and cached
                                x0.f_2 circleIcon = C6.a.f_3;
                                // The icon is built from its path only when the static C6.a.f_3 is
                                // still null; later rows and later compositions reuse the stored
                                // object.
                                if (circleIcon == null) {
                                    x0.e_2 iconBuilder = new x0.e_2("Outlined.Circle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int defaultFillType = x0.G_2.a;
                                    r0.S fill = new r0.S(r0.u_2.b);
                                    C3.n_2 pathData = new C3.n_2(8);
                                    pathData.s(12.0F, 2.0F);
                                    pathData.l(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                                    pathData.m(0.0F, 5.53F, 4.47F, 10.0F, 10.0F, 10.0F);
                                    pathData.u(10.0F, -4.47F, 10.0F, -10.0F);
                                    pathData.l(22.0F, 6.47F, 17.53F, 2.0F, 12.0F, 2.0F);
                                    pathData.k();
                                    pathData.s(12.0F, 20.0F);
                                    pathData.m(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                    pathData.m(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                                    pathData.u(8.0F, 3.58F, 8.0F, 8.0F);
                                    pathData.l(20.0F, 16.42F, 16.42F, 20.0F, 12.0F, 20.0F);
                                    pathData.k();
                                    x0.e_2.a(iconBuilder, pathData.i, 0, fill);
                                    circleIcon = iconBuilder.b();
                                    // Storing the built icon in the static field is what makes the
                                    // null check above skip the build next time.
                                    C6.a.f_3 = circleIcon;
                                }
                                g1.b(circleIcon, N5.k_2.J(R.string.not_in_collection, composer), null, ((U.e0_2) composer.l(U.g0_2.a)).s,
                                        composer, 0, 4);
                                composer.q(false);
                            }
                        } else {
                            composer.W(-939941494);
                            // R2_2.a gets 2 units of padding in place of the icon for the row
                            // being toggled.
                            R2_2.a(androidx.compose.foundation.layout.a.k(modifier, 2), 0L, 0.0F, 0L, 0, composer, 6, 30);
                            composer.q(false);
                        }
                        // Closes the row node; it runs once per collection, matching the node
                        // opened at the start of the loop body.
                        composer.q(true);
                    }
                    // Closes the group opened for the list branch, after every row has closed its
                    // own node.
                    composer.q(false);
                }
            }
        } else {
            composer.Q();
        }
        return q5.z_2.a;
    }

    /**
     * Renders the reading status sheet for kind 10: one row per entry of ReadingStatuses.ALL, in
     * that order, with an icon, a label and a selection mark. data is the current status key and
     * callback receives the chosen ReadingStatus.
     */
    private final Object readingStatusSheet(Object obj, Object obj2, Object obj3) {
        C.B_2 columnScope = (C.B_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        F5.k_2.f(columnScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) != 16 || !composer.D()) {
            String title = N5.k_2.J(R.string.reading_status, composer);
            S0.I_2 titleStyle = ((N4_2) composer.l(O4_2.a)).h;
            k0.n_2 modifier = k0.n_2.a;
            float padding = 20;
            F4_2.b(title, androidx.compose.foundation.layout.a.o(modifier, padding, 0.0F, 0.0F, 8, 6), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            for (ReadingStatus readingStatus : (List<ReadingStatus>) ReadingStatuses.ALL) {
                float weight = 1.0F;
                k0.q_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                composer.W(-226654805);
                E5.c_2 onSelect = (E5.c_2) this.callback;
                // The select action is rebuilt when the handler or the status object changes;
                // ViewModelActions receives the handler, the code 8 and the status.
                boolean selectInvalid = composer.g(onSelect) | composer.g(readingStatus);
                Object selectAction = composer.M();
                if (selectInvalid || selectAction == Y.l_2.a) {
                    selectAction = new ViewModelActions(onSelect, 8, readingStatus);
                    composer.g0(selectAction);
                }
                E5.a onClick = (E5.a) selectAction;
                composer.q(false);
                // The whole row is the click target, with 20 units of horizontal and 14 of
                // vertical padding.
                k0.q_2 clickableModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(rowModifier, false, null, onClick,
                        7), padding, 14);
                k0.h_2 rowAlignment = k0.b_2.s;
                C.w0_2 rowPolicy = C.u0_2.b(C.k_2.a, rowAlignment, composer, 48);
                int rowKey = composer.P_2;
                Y.g0_2 rowLocals = composer.n();
                k0.q_2 rowMaterialized = k0.a.c(composer, clickableModifier);
                J0.k_2.a_2.getClass();
                J0.i nodeConstructor = J0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                Y.d_2.W(J0.j_2.f, composer, rowPolicy);
                Y.d_2.W(J0.j_2.e, composer, rowLocals);
                J0.h_2 setCompoundKey = J0.j_2.g;
                if (composer.O || !F5.k_2.a(composer.M(), rowKey)) {
                    android.support.v4.media.c_2.t(rowKey, composer, rowKey, setCompoundKey);
                }
                Y.d_2.W(J0.j_2.d, composer, rowMaterialized);
                // The status icon is drawn in the status tint before the label.
                g1.b(readingStatus.icon, null, null, readingStatus.tint, composer, 48, 4);
                String label = N5.k_2.J(readingStatus.labelRes, composer);
                S0.I_2 labelStyle = ((N4_2) composer.l(O4_2.a)).j;
                if (!(1.0F > 0.0)) {
                    String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // The label takes the remaining width through a weight of 1 and has 16 units of
                // start padding, so the selection mark sits at the row's end.
                F4_2.b(label,
                        androidx.compose.foundation.layout.a.o(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                        ? Float.MAX_VALUE : weight, true), 16, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 65532);
                composer.W(-1283291185);
                // String.equals returns false when data is null, so no row is marked then; a row
                // is marked for every status whose key equals data.
                if (readingStatus.key.equals((String) this.data)) {
                    g1.b(N5.k_2.B(), N5.k_2.J(R.string.selected, composer), null, ((U.e0_2) composer.l(U.g0_2.a)).a, composer, 0, 4);
                }
                composer.q(false);
                // Closes the row node; the q(false) just before it closes the selection group,
                // which is opened even when no mark is drawn.
                composer.q(true);
            }
        } else {
            composer.Q();
        }
        return q5.z_2.a;
    }
}
