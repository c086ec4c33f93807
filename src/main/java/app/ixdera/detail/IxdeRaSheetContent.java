/*
 * Content callback with three kinds, each tied to one constructor. Kind 0 fills a PullToRefreshBox
 * scope: it shows the paged file list through a cached BookFileListContent, or shows the
 * nothing_in_the_book_dock text in a full-size box when there are no files and the load state is
 * not e3.A_2. Kind 1 fills a ModalBottomSheet scope with a title, a DestinationPicker bound to two
 * integer states, and a full-width button enabled only when both states are set. Kind 2 fills a
 * ModalBottomSheet scope with a search field and, when a SearchState is present, a progress
 * indicator while it runs, a status line and a results list. Callbacks are kept in composer slots
 * and rebuilt only when a composer.g or composer.i check on their inputs reports true, or when the
 * slot still holds the Y.l_2.a marker.
 */
package app.ixdera.detail;

import app.reader.KeyboardActionsHandler;

import C.p0_2;

import K.c0_2;

import U.C1_2;

import U.F4_2;

import U.H2_2;

import U.N4_2;

import U.O4_2;

import U.R2_2;

import U.e0_2;

import Y.g0_2;

import androidx.compose.foundation.layout.FillElement;

import app.audiobook.ApiUrls;

import app.reader3.SearchState;

import app.reader3.GestureKeys;

import app.reader.TaskRunner;

import app.reader.ValueSetterLambda;

import app.reader.PdfActionHandler;

import app.book.sync.StatusMessageContent;

import app.ui.bookcard.ChipActionHandler;

import app.ui.screens.ContentSlots;

import libraryscreen.LibraryUtils;

import com.galrovel.R;

import java.util.List;

public final class IxdeRaSheetContent implements E5.f_2 {
    /**
     * Untyped slot whose meaning depends on kind. $actions holds the repository for kind 0, the
     * button label for kind 1 and the trailing action for kind 2. $destinationAction holds the
     * search state, the second integer state and the result callback in the same order. $files and
     * $urlProvider are reassigned across kinds in the same way.
     */
    public final Object $actions;
    public final int kind;
    public final Object $files;
    public final Object $urlProvider;
    public final Object $destinationAction;
    /**
     * The only field typed as state in every kind: the selection for kind 0, the first destination
     * value for kind 1 and the query text for kind 2.
     */
    public final Y.W_2 $selection;

    public IxdeRaSheetContent(f3.c_2 pagingState, ApiUrls apiUrls, Y.W_2 composeState, CollectionSource bookRepository2, Y.W_2 mutableState) {
        this.kind = 0;
        this.$files = pagingState;
        this.$urlProvider = apiUrls;
        this.$selection = composeState;
        this.$actions = bookRepository2;
        this.$destinationAction = mutableState;
    }

    public IxdeRaSheetContent(List list, E5.e_2 confirmAction, Y.W_2 primaryState, Y.W_2 secondaryState, String label) {
        this.kind = 1;
        this.$files = list;
        this.$urlProvider = confirmAction;
        this.$selection = primaryState;
        this.$destinationAction = secondaryState;
        this.$actions = label;
    }

    public IxdeRaSheetContent(E5.c_2 searchAction, SearchState searchState, E5.c_2 resultAction, Y.W_2 queryState, E5.a trailingAction) {
        this.kind = 2;
        this.$files = searchAction;
        this.$urlProvider = searchState;
        this.$destinationAction = resultAction;
        this.$selection = queryState;
        this.$actions = trailingAction;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                C.v_2 PullToRefreshBox = (C.v_2) scope;
                Y.p_2 composer = (Y.p_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                F5.k_2.f(PullToRefreshBox, "$this$PullToRefreshBox");
                // Flags masked with 17 equal 16 only when bit 16 is set and bit 1 is clear. Then,
                // if D() is true, Q() runs and nothing is emitted; all three kinds use the same
                // test.
                if ((changedFlags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    f3.c_2 pagingItems = (f3.c_2) this.$files;
                    // Show the list unless there are no files and nothing is loading
                    if (pagingItems.c() != 0 || (pagingItems.d().a instanceof e3.A_2)) {
                        // Each branch opens with W under its own key and ends with q(false), so
                        // the calls stay paired whichever branch runs. For example, zero items
                        // while the state is e3.A_2 still takes this branch.
                        composer.W(2059648077);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        composer.W(620631679);
                        // The list body is rebuilt when the paging items, the URL provider, the
                        // selection or the repository trips its check. The search state is read
                        // from $destinationAction only inside the rebuild, so a change to it alone
                        // never creates a new instance.
                        boolean changedAny = composer.i(pagingItems) | composer.i((ApiUrls) this.$urlProvider);
                        Y.W_2 selection = this.$selection;
                        boolean changedAny2 = changedAny | composer.g(selection);
                        CollectionSource actions = (CollectionSource) this.$actions;
                        boolean changedAny3 = changedAny2 | composer.i(actions);
                        Object remembered = composer.M();
                        if (changedAny3 || remembered == Y.l_2.a) {
                            ApiUrls apiUrls = (ApiUrls) this.$urlProvider;
                            f3.c_2 pagingItems2 = (f3.c_2) this.$files;
                            Y.W_2 searchState = (Y.W_2) this.$destinationAction;
                            remembered = new BookFileListContent(pagingItems2, apiUrls, selection, actions, searchState);
                            composer.g0(remembered);
                        }
                        E5.c_2 listContent = (E5.c_2) remembered;
                        composer.q(false);
                        android.support.v4.media.session.b_2.b(fillMaxSize, null, null, null, null, null, false, listContent, composer, 6, 254);
                        composer.q(false);
                    } else {
                        composer.W(2059352430);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        H0.I_2 measurePolicy = C.r_2.e(k0.b_2.m, false);
                        int compoundKeyHash = composer.P_2;
                        g0_2 localMap = composer.n();
                        k0.q_2 modifier = k0.a.c(composer, fillMaxSize);
                        J0.k_2.a_2.getClass();
                        J0.i constructor = J0.j_2.b;
                        // The a0 call, the m-or-j0 choice, the four Y.d_2.W setters and the
                        // closing q(true) run in this order, with m(constructor) taken only when
                        // composer.O is true. Kind 1 uses the same sequence for its column, so
                        // keep the two matched when changing either.
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Y.d_2.W(J0.j_2.f, composer, measurePolicy);
                        Y.d_2.W(J0.j_2.e, composer, localMap);
                        J0.h_2 setKeyHash = J0.j_2.g;
                        // The key hash is written only when O is true or M() no longer holds
                        // compoundKeyHash, so an unchanged hash is not written again on later
                        // passes.
                        if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(compoundKeyHash))) {
                            android.support.v4.media.c_2.t(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        Y.d_2.W(J0.j_2.d, composer, modifier);
                        // The text colour is the s field of the e0_2 value returned by
                        // composer.l(U.g0_2.a).
                        F4_2.b(N5.k_2.J(R.string.nothing_in_the_book_dock, composer), null, ((e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        // q(true) pairs with the earlier a0 call, and q(false) pairs with
                        // W(2059352430).
                        composer.q(true);
                        composer.q(false);
                    }
                }
                return q5.z_2.a;
            }
            case 1: {
                C.B_2 ModalBottomSheet = (C.B_2) scope;
                Y.p_2 composer = (Y.p_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                F5.k_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
                if ((changedFlags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    k0.n_2 companion = k0.n_2.a;
                    k0.q_2 columnModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
                    C.A_2 measurePolicy = C.y_2.a(C.k_2.i(16), k0.b_2.u, composer, 6);
                    int compoundKeyHash = composer.P_2;
                    g0_2 localMap = composer.n();
                    k0.q_2 modifier = k0.a.c(composer, columnModifier);
                    J0.k_2.a_2.getClass();
                    J0.i constructor = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, measurePolicy);
                    Y.d_2.W(J0.j_2.e, composer, localMap);
                    J0.h_2 setKeyHash = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(compoundKeyHash))) {
                        android.support.v4.media.c_2.t(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, modifier);
                    // The title comes from R.string.set_destination_2 and uses the h style of the
                    // N4_2 value returned by composer.l(O4_2.a).
                    F4_2.b(N5.k_2.J(R.string.set_destination_2, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((N4_2) composer.l(O4_2.a)).h, composer, 0, 0, 65534);
                    Y.W_2 primaryState = this.$selection;
                    // Both values are read here and handed to DestinationPicker. Either may be
                    // null, as the enabled check below allows.
                    Integer num = (Integer) primaryState.getValue();
                    Y.W_2 secondaryState = (Y.W_2) this.$destinationAction;
                    Integer num2 = (Integer) secondaryState.getValue();
                    composer.W(-729007070);
                    List list = (List) this.$files;
                    boolean listChanged = composer.i(list);
                    Object remembered = composer.M();
                    Y.P empty = Y.l_2.a;
                    // The first handler is rebuilt when composer.i(list) reports true or the slot
                    // holds the marker. The two states it also receives are not checked.
                    if (listChanged || remembered == empty) {
                        remembered = new ChipActionHandler(list, primaryState, secondaryState, 6);
                        composer.g0(remembered);
                    }
                    E5.c_2 primaryAction = (E5.c_2) remembered;
                    // The setter for the second value captures only secondaryState, so it is
                    // created just once, when the returned slot value still equals the marker.
                    Object remembered2 = android.support.v4.media.c_2.h(-729001002, composer, false);
                    if (remembered2 == empty) {
                        ValueSetterLambda valueSetterLambda = new ValueSetterLambda(secondaryState, 7);
                        composer.g0(valueSetterLambda);
                        remembered2 = valueSetterLambda;
                    }
                    E5.c_2 secondaryAction = (E5.c_2) remembered2;
                    composer.q(false);
                    LibraryUtils.DestinationPicker(list, num, num2, primaryAction, secondaryAction, null, composer, 24576);
                    // The confirm button needs both values chosen
                    boolean enabled = ((Integer) primaryState.getValue()) != null && ((Integer) secondaryState.getValue()) != null;
                    // With the first value 3 and the second still null, enabled is false when it
                    // is passed to C1_2.b.
                    k0.q_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                    composer.W(-728998314);
                    E5.e_2 confirmAction = (E5.e_2) this.$urlProvider;
                    // Only confirmAction is checked; the two states handed to ActionCallback with
                    // it are not.
                    boolean confirmChanged = composer.g(confirmAction);
                    Object remembered3 = composer.M();
                    if (confirmChanged || remembered3 == empty) {
                        remembered3 = new ActionCallback(confirmAction, primaryState, secondaryState, 0);
                        composer.g0(remembered3);
                    }
                    E5.a onConfirm = (E5.a) remembered3;
                    composer.q(false);
                    String label = (String) this.$actions;
                    // The label is the constructor's string, wrapped in a kind-4 ContentSlots
                    // under key -1885101830 and passed as the content argument.
                    C1_2.b(onConfirm, buttonModifier, enabled, null, null, null, null, null, g0.f_2.b(-1885101830, new ContentSlots(4, label), composer), composer, 805306416, 504);
                    // Closes the column opened by the a0 call above.
                    composer.q(true);
                }
                return q5.z_2.a;
            }
            default: {
                C.B_2 ModalBottomSheet2 = (C.B_2) scope;
                Y.p_2 composer = (Y.p_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                F5.k_2.f(ModalBottomSheet2, "$this$ModalBottomSheet");
                if ((changedFlags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    Y.W_2 queryState = this.$selection;
                    // The query text is read again on every pass and becomes the field's value;
                    // onQueryChange is built around the same state object.
                    String query = (String) queryState.getValue();
                    k0.n_2 companion = k0.n_2.a;
                    k0.q_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                    SearchState searchState = (SearchState) this.$urlProvider;
                    float padding = 16;
                    k0.q_2 fieldModifier = androidx.compose.foundation.layout.a.m(fillMaxWidth, padding, 0.0f, 2);
                    c0_2 keyboardOptions = new c0_2(0, 3, 119);
                    composer.W(-1833366132);
                    E5.c_2 searchAction = (E5.c_2) this.$files;
                    boolean searchChanged = composer.g(searchAction);
                    Object remembered = composer.M();
                    Y.P empty = Y.l_2.a;
                    // The search handler is rebuilt only when searchAction trips composer.g; the
                    // query state given to it alongside is not checked.
                    if (searchChanged || remembered == empty) {
                        remembered = new KeyboardActionsHandler(searchAction, queryState, 3);
                        composer.g0(remembered);
                    }
                    E5.c_2 onSearch = (E5.c_2) remembered;
                    composer.q(false);
                    K.b0_2 keyboardActions = new K.b0_2(null, onSearch, 47);
                    composer.W(-1833390073);
                    Object remembered2 = composer.M();
                    // This handler captures nothing but queryState, so it is created once, when
                    // the slot still holds the marker.
                    if (remembered2 == empty) {
                        remembered2 = new ValueSetterLambda(queryState, 16);
                        composer.g0(remembered2);
                    }
                    E5.c_2 onQueryChange = (E5.c_2) remembered2;
                    composer.q(false);
                    g0.a placeholder = GestureKeys.placeholder;
                    g0.a leadingIcon = GestureKeys.leadingIcon;
                    E5.a trailingAction = (E5.a) this.$actions;
                    // The trailing slot wraps StatusMessageContent with the trailing action and
                    // the query state under key 1546771932.
                    H2_2.a(query, onQueryChange, fieldModifier, false, false, null, null, placeholder, leadingIcon, g0.f_2.b(1546771932, new StatusMessageContent(trailingAction, queryState), composer), null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 918553008, 12779520, 8158328);
                    // When no SearchState is present only the field is shown, with no progress
                    // indicator, status line or results.
                    if (searchState != null) {
                        composer.W(-1833363559);
                        // The progress indicator appears only while running. Its callback is
                        // cached per SearchState instance and passed to R2_2.b with the full-width
                        // modifier given to a.l with 16 and 8.
                        if (searchState.running) {
                            composer.W(-1833360810);
                            boolean stateChanged = composer.i(searchState);
                            Object remembered5 = composer.M();
                            if (stateChanged || remembered5 == empty) {
                                remembered5 = new TaskRunner(12, searchState);
                                composer.g0(remembered5);
                            }
                            E5.a progress = (E5.a) remembered5;
                            composer.q(false);
                            R2_2.b(progress, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), padding, 8), 0L, 0L, 0, 0.0f, null, composer, 48);
                        }
                        // Closes the W(-1833363559) group whether or not the running branch was
                        // taken.
                        composer.q(false);
                        int total = searchState.total;
                        String statusText;
                        // Running is tested first, so a running search with total 0 shows
                        // rsearch_searching, not rsearch_none. Otherwise 0 gives rsearch_none, and
                        // a non-zero total picks rsearch_first_n when capped or rsearch_n when
                        // not, with total as both the quantity and the argument. For example, not
                        // running, total 50 and capped gives the rsearch_first_n text for 50.
                        if (searchState.running) {
                            composer.W(-1833353455);
                            statusText = N5.k_2.K(R.string.rsearch_searching, new Object[]{Integer.valueOf(total)}, composer);
                            composer.q(false);
                        } else if (total == 0) {
                            composer.W(-1833350529);
                            statusText = N5.k_2.J(R.string.rsearch_none, composer);
                            composer.q(false);
                        } else if (searchState.capped) {
                            composer.W(-1833348253);
                            statusText = N5.k_2.I(R.plurals.rsearch_first_n, total, new Object[]{Integer.valueOf(total)}, composer);
                            composer.q(false);
                        } else {
                            composer.W(-1833345123);
                            statusText = N5.k_2.I(R.plurals.rsearch_n, total, new Object[]{Integer.valueOf(total)}, composer);
                            composer.q(false);
                        }
                        S0.I_2 textStyle = ((N4_2) composer.l(O4_2.a)).n;
                        long color = ((e0_2) composer.l(U.g0_2.a)).s;
                        // The status line uses the n style and the s colour read from the
                        // composer, with a.l(companion, 20, 8) as its modifier.
                        F4_2.b(statusText, androidx.compose.foundation.layout.a.l(companion, 20, 8), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                        p0_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0f, 0.0f, 0.0f, 24, 7);
                        composer.W(-1833329821);
                        boolean stateChanged2 = composer.i(searchState);
                        E5.c_2 resultAction = (E5.c_2) this.$destinationAction;
                        // The results body is rebuilt when either the SearchState instance or
                        // resultAction trips its check, so a replaced SearchState gets a new
                        // PdfActionHandler.
                        boolean resultChanged = stateChanged2 | composer.g(resultAction);
                        Object remembered6 = composer.M();
                        if (resultChanged || remembered6 == empty) {
                            remembered6 = new PdfActionHandler(searchState, 9, resultAction);
                            composer.g0(remembered6);
                        }
                        E5.c_2 resultsContent = (E5.c_2) remembered6;
                        composer.q(false);
                        // The results list gets the p0_2 padding from a.c(0, 0, 0, 24, 7) and the
                        // cached body as its content, with flags 384 and 251.
                        android.support.v4.media.session.b_2.b(null, null, contentPadding, null, null, null, false, resultsContent, composer, 384, 251);
                    }
                }
                return q5.z_2.a;
            }
        }
    }
}
