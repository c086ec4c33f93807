/*
 * Lays out the book-detail screen inside the padding it receives, as a full-size box whose content
 * comes from the current BookDetailUiState in stateHolder. While loading it shows a centred R2_2.a
 * element. When there is no error and a book is present, it hands the book, view model, state and
 * all callbacks to BookDetailScreen. Otherwise it shows a failure message and a retry button bound
 * to the view model's load. The two openers for Goodreads and collections are built once around
 * their W_2 holders and reused.
 */
package app.book.sync;

import app.reader.ActionReference;
import app.reader.FlagSetter;
import app.reader2.AppUtilsKt;

import C.n0_2;

import U.C1_2;
import U.F4_2;
import U.R2_2;
import U.e0_2;

import Y.O0_2;
import Y.W_2;
import Y.g0_2;

import androidx.compose.foundation.layout.FillElement;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

public final class DetailScreenLayout implements E5.f_2 {
    public final BookDetailViewModel viewModel;
    public final E5.c_2 onBack;
    public final E5.c_2 onRate;
    public final E5.c_2 onShare;
    public final E5.c_2 onAddToCollection;
    public final E5.c_2 onOpenLink;
    public final E5.e_2 topBar;
    public final E5.e_2 bottomBar;
    public final E5.a onRetry;
    public final W_2 stateHolder;
    public final W_2 onOpenGoodreads;
    public final W_2 onOpenCollections;

    /**
     * The parameters map in order: function1 to onBack through function15 to onOpenLink, then
     * function2 and function22 to topBar and bottomBar. The last two holders become
     * onOpenGoodreads and onOpenCollections.
     */
    public DetailScreenLayout(BookDetailViewModel viewModel, E5.c_2 function1, E5.c_2 function12, E5.c_2 function13, E5.c_2 function14, E5.c_2 function15, E5.e_2 function2, E5.e_2 function22, E5.a function0, W_2 stateVar, W_2 mutableState, W_2 mutableState2) {
        this.viewModel = viewModel;
        this.onBack = function1;
        this.onRate = function12;
        this.onShare = function13;
        this.onAddToCollection = function14;
        this.onOpenLink = function15;
        this.topBar = function2;
        this.bottomBar = function22;
        this.onRetry = function0;
        this.stateHolder = stateVar;
        this.onOpenGoodreads = mutableState;
        this.onOpenCollections = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        n0_2 paddingValues = (n0_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        F5.k_2.f(paddingValues, "padding");
        // If bits 6 are unset, composer.g on the padding adds 4 or 2. The body is skipped only
        // when the masked flags equal 18 and composer.D() is true. For example, flags 16 with g
        // false give 18, so D() decides. Flags 0 give 2 or 4, and the layout is always built.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.g(paddingValues) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            k0.n_2 companion = k0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // Padding is applied once on the outer box. The inner boxes use fillMaxSize alone, so
            // they fill the already padded area.
            k0.q_2 modifierJ = androidx.compose.foundation.layout.a.j(fillMaxSize, paddingValues);
            H0.I_2 measurePolicyRememberBoxMeasure = C.r_2.e(k0.b_2.i, false);
            int keyHash = composer.P_2;
            g0_2 current = composer.n();
            k0.q_2 modifierMaterialize = k0.a.c(composer, modifierJ);
            J0.i constructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.W(setMeasurePolicy, composer, measurePolicyRememberBoxMeasure);
            J0.h_2 setCompositionLocalMap = J0.j_2.e;
            Y.d_2.W(setCompositionLocalMap, composer, current);
            J0.h_2 setCompositeKeyHash = J0.j_2.g;
            // The key hash is written when composer.O is true or the stored value differs from
            // keyHash. Each nested node below repeats this pattern with its own hash.
            if (composer.O || !F5.k_2.a(composer.M(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.W(setModifier, composer, modifierMaterialize);
            O0_2 state = this.stateHolder;
            // loading is checked first, so a loading snapshot never reaches the book or error
            // branch, even when it already holds a book.
            boolean loading = ((BookDetailUiState) state.getValue()).loading;
            k0.i alignment2 = k0.b_2.m;
            // Shows a spinner while loading, the details once loaded, otherwise an error with a retry button.
            if (loading) {
                composer.W(-780429773);
                H0.I_2 measurePolicyRememberBoxMeasure2 = C.r_2.e(alignment2, false);
                int keyHash2 = composer.P_2;
                g0_2 current2 = composer.n();
                k0.q_2 modifierMaterialize2 = k0.a.c(composer, fillMaxSize);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Y.d_2.W(setMeasurePolicy, composer, measurePolicyRememberBoxMeasure2);
                Y.d_2.W(setCompositionLocalMap, composer, current2);
                if (composer.O || !F5.k_2.a(composer.M(), keyHash2)) {
                    android.support.v4.media.c_2.t(keyHash2, composer, keyHash2, setCompositeKeyHash);
                }
                Y.d_2.W(setModifier, composer, modifierMaterialize2);
                R2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(true);
                composer.q(false);
            } else {
                boolean error = ((BookDetailUiState) state.getValue()).error;
                Y.P composerEmpty = Y.l_2.a;
                BookDetailViewModel bookDetailViewModel = this.viewModel;
                // Both a false error flag and a non-null book are required. A snapshot with no
                // error but a null book still falls through to the failure message.
                if (!error && ((BookDetailUiState) state.getValue()).book != null) {
                    composer.W(-780410780);
                    BookDetail bookDetail = ((BookDetailUiState) state.getValue()).book;
                    F5.k_2.c(bookDetail);
                    BookDetailUiState bookDetailUiState = (BookDetailUiState) state.getValue();
                    composer.W(-780394596);
                    Object objRememberedValue = composer.M();
                    // This opener has no change key. It is created only when nothing is stored and
                    // reused after that, wrapping onOpenGoodreads with code 12.
                    if (objRememberedValue == composerEmpty) {
                        objRememberedValue = new FlagSetter(this.onOpenGoodreads, 12);
                        composer.g0(objRememberedValue);
                    }
                    E5.a function02 = (E5.a) objRememberedValue;
                    // The second opener follows the same one-time creation under key -780392416,
                    // wrapping onOpenCollections with code 13.
                    Object objH = android.support.v4.media.c_2.h(-780392416, composer, false);
                    if (objH == composerEmpty) {
                        objH = new FlagSetter(this.onOpenCollections, 13);
                        composer.g0(objH);
                    }
                    E5.a function03 = (E5.a) objH;
                    composer.q(false);
                    // The two openers built here follow onRetry as the last callbacks, so this
                    // argument order must match BookDetailScreen's parameters.
                    AppUtilsKt.BookDetailScreen(bookDetail, bookDetailViewModel, bookDetailUiState, this.onBack, this.onRate, this.onShare, this.onAddToCollection, this.onOpenLink, this.topBar, this.bottomBar, this.onRetry, function02, function03, composer, 0);
                    composer.q(false);
                } else {
                    composer.W(-780425424);
                    H0.I_2 measurePolicyRememberBoxMeasure3 = C.r_2.e(alignment2, false);
                    int keyHash3 = composer.P_2;
                    g0_2 current3 = composer.n();
                    k0.q_2 modifierMaterialize3 = k0.a.c(composer, fillMaxSize);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, measurePolicyRememberBoxMeasure3);
                    Y.d_2.W(setCompositionLocalMap, composer, current3);
                    if (composer.O || !F5.k_2.a(composer.M(), keyHash3)) {
                        android.support.v4.media.c_2.t(keyHash3, composer, keyHash3, setCompositeKeyHash);
                    }
                    Y.d_2.W(setModifier, composer, modifierMaterialize3);
                    k0.g_2 columnAlignment = k0.b_2.v;
                    C.A_2 measurePolicyRememberColumn = C.y_2.a(C.k_2.c, columnAlignment, composer, 48);
                    int keyHash4 = composer.P_2;
                    g0_2 current4 = composer.n();
                    k0.q_2 modifierMaterialize4 = k0.a.c(composer, companion);
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(setMeasurePolicy, composer, measurePolicyRememberColumn);
                    Y.d_2.W(setCompositionLocalMap, composer, current4);
                    if (composer.O || !F5.k_2.a(composer.M(), keyHash4)) {
                        android.support.v4.media.c_2.t(keyHash4, composer, keyHash4, setCompositeKeyHash);
                    }
                    Y.d_2.W(setModifier, composer, modifierMaterialize4);
                    F4_2.b(N5.k_2.J(R.string.failed_to_load_book_details, composer), null, ((e0_2) composer.l(U.g0_2.a)).w, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    composer.W(1818932684);
                    // Retry is a reference to BookDetailViewModel.load, rebuilt when the view
                    // model changes. It calls load directly and does not use the onRetry callback
                    // held by this class.
                    boolean changed = composer.i(bookDetailViewModel);
                    Object objRememberedValue2 = composer.M();
                    if (changed || objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new ActionReference(0, bookDetailViewModel, BookDetailViewModel.class, "load", "load()V", 0, 16);
                        composer.g0(objRememberedValue2);
                    }
                    F5.i loadReference = (F5.i) objRememberedValue2;
                    composer.q(false);
                    // The button sits below the failure text with a spacing of 12, and
                    // RetryButtonLambda supplies its content.
                    C1_2.b((E5.a) loadReference, androidx.compose.foundation.layout.a.o(companion, 0.0F, 12, 0.0F, 0.0F, 13), false, null,
                            null, null, null, null, app.dashboard.RetryButtonComposables.RetryButtonLambda, composer, 805306416, 508);
                    composer.q(true);
                    composer.q(true);
                    composer.q(false);
                }
            }
            composer.q(true);
        }
        return q5.z_2.a;
    }
}
