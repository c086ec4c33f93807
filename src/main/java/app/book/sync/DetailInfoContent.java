/*
 * Supplies two composable bodies chosen by variant. Variant 0 draws a row with a rating label and
 * the book's rating, and any other value shows UserProfileScreen. model, controller and payload
 * are cast per variant. For 0 they are the BookDetail, its BookDetailViewModel and the
 * BookDetailUiState. Otherwise they are the AuthUser, a c3.B_2 and an E5.c_2 for the profile
 * screen. Each callback is kept in the composer and rebuilt only when its owner changes or nothing
 * is stored yet.
 */
package app.book.sync;

import app.reader.ActionDispatcher;
import app.bookdetail.NavigationActionLambda;
import app.reader2.ScreensKt;

import C.u0_2;
import C.w0_2;

import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;

import Y.g0_2;

import com.galrovel.R;
import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.BookDetail;

public final class DetailInfoContent implements E5.e_2 {
    public final int variant;
    public final Object model;
    public final Object controller;
    public final Object payload;

    /**
     * The constructor does not check that the three objects suit the casts g performs for the
     * chosen variant. A mismatch fails only when g runs.
     */
    public DetailInfoContent(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.model = obj;
        this.controller = obj2;
        this.payload = obj3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                // When the low two bits of the flag equal 2 and composer.D() returns true,
                // composer.Q() is called and no row is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The row has padding of 14 and 10 and is vertically aligned with k0.b_2.s.
                    // composer.O selects which of the two node paths is taken.
                    k0.q_2 modifierL = androidx.compose.foundation.layout.a.l(k0.n_2.a, 14, 10);
                    k0.h_2 verticalAlignment = k0.b_2.s;
                    w0_2 measurePolicyRememberRowMeasure = u0_2.b(C.k_2.g, verticalAlignment, composer, 54);
                    int keyHash = composer.P_2;
                    g0_2 current = composer.n();
                    k0.q_2 modifierMaterialize = k0.a.c(composer, modifierL);
                    J0.i constructor = J0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.W(J0.j_2.f, composer, measurePolicyRememberRowMeasure);
                    Y.d_2.W(J0.j_2.e, composer, current);
                    J0.h_2 setCompositeKeyHash = J0.j_2.g;
                    if (composer.O || !F5.k_2.a(composer.M(), keyHash)) {
                        android.support.v4.media.c_2.t(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    Y.d_2.W(J0.j_2.d, composer, modifierMaterialize);
                    String strStringResource = N5.k_2.J(R.string.rating, composer);
                    S0.I_2 textStyle = ((N4_2) composer.l(O4_2.a)).k;
                    F4_2.b(strStringResource, null, ((e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            0, 0, 65530);
                    Double d = ((BookDetail) this.model).rating;
                    composer.W(-1370380865);
                    BookDetailViewModel bookDetailViewModel = (BookDetailViewModel) this.controller;
                    F5.i iFunctionReference;
                    // Only editable books get a rating callback.
                    if (bookDetailViewModel.canEditMetadata) {
                        composer.W(-1370380379);
                        // The setRating reference is created when the view model differs from last
                        // time or no value is stored. Otherwise the stored reference is reused, so
                        // the rating element gets the same callback across recompositions.
                        boolean changed = composer.i(bookDetailViewModel);
                        Object objRememberedValue = composer.M();
                        if (changed || objRememberedValue == Y.l_2.a) {
                            ActionDispatcher setRatingReference = new ActionDispatcher(1, bookDetailViewModel, BookDetailViewModel.class, "setRating", "setRating(Ljava/lang/Integer;)V", 0,
                                    12);
                            composer.g0(setRatingReference);
                            objRememberedValue = setRatingReference;
                        }
                        iFunctionReference = (F5.i) objRememberedValue;
                        composer.q(false);
                    } else {
                        // Without edit rights the callback passed to N5.k_2.f is null.
                        iFunctionReference = null;
                    }
                    composer.q(false);
                    // The third argument is true only while no rating update is in progress.
                    N5.k_2.f(d, (E5.c_2) iFunctionReference, !((BookDetailUiState) this.payload).ratingUpdating, 0.0F, composer, 0);
                    composer.q(true);
                }
                return q5.z_2.a;
            }
            default: {
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The display name falls back to username only when name is null; an empty
                    // name is kept as is.
                    AuthUser authUser = (AuthUser) this.model;
                    String str = authUser.name;
                    if (str == null) {
                        str = authUser.username;
                    }
                    composer2.W(-1706365873);
                    c3.B_2 navController = (c3.B_2) this.controller;
                    // The NavigationActionLambda with code 7 is stored and rebuilt only when
                    // navController changes or nothing is stored yet.
                    boolean changed3 = composer2.i(navController);
                    Object objRememberedValue2 = composer2.M();
                    if (changed3 || objRememberedValue2 == Y.l_2.a) {
                        objRememberedValue2 = new NavigationActionLambda(navController, 7);
                        composer2.g0(objRememberedValue2);
                    }
                    E5.a function0 = (E5.a) objRememberedValue2;
                    composer2.q(false);
                    // payload is cast to E5.c_2 here and passed straight to UserProfileScreen.
                    ScreensKt.UserProfileScreen(str, function0, (E5.c_2) this.payload, null, composer2, 0);
                }
                return q5.z_2.a;
            }
        }
    }
}
