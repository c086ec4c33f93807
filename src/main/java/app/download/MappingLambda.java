/*
 * invoke runs one behavior per kind. Cases 0, 9 to 13, 15, 16 and 18 cast the argument and return
 * one field: a bookId, id, name or cfi. Cases 1 to 8 and 14 configure a navigation, nav-argument
 * or JSON builder receiver and return Unit. Case 17 only unboxes a Double, and the default returns
 * its Integer argument unchanged.
 */
package app.download;

import c3.F_2;
import c3.H_2;
import c3.N_2;
import c3.T_2;
import c3.h_2;

import app.library.db.DownloadEntity;
import app.nav.NavTab;
import app.reader3.SearchHit;

import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.BookBookmark;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.NarratorRef;

import E5.Function1;

import F5.Intrinsics;

import q5.Unit;

// Several small lambdas in one class; kind selects which one runs.
public final class MappingLambda implements Function1 {

    public final int kind;

    /**
     * kind must match a case in invoke. Any value without a case, such as 19 or -1, falls to the
     * default, which expects an Integer.
     */
    public MappingLambda(int i) {

        this.kind = i;
    }

    @Override
    public final Object invoke(Object y) {
        int i = kind;
        switch(i){
            // Each extracting case casts to its own type, so passing the wrong item type throws
            // ClassCastException.
            case 0: return ((DownloadEntity)y).bookId;
            case 1: {
                F_2 navigate = (F_2)y;
                F5.Intrinsics.f(navigate, "$this$navigate");
                // Hands a new MappingLambda(2) to navigate.a with the route string "pane-empty";
                // that case sets popUpTo.a to false.
                navigate.a(new MappingLambda(2), "pane-empty");
                navigate.b = true;
                return Unit.a;
            }


            case 10: return ((HubAnnotation)y).id;

            case 11: return ((AudiobookBookmark)y).id;
            case 12: return ((NarratorRef)y).name;
            case 13: return ((BookAuthorRef)y).name;
            case 14: {

                final f6.h_2 Json = (f6.h_2)y;
                F5.Intrinsics.f(Json, "$this$Json");
                Json.a = true;
                Json.b = true;
                Json.c = true;
                return Unit.a;
            }

            case 15: return ((BookBookmark)y).id;
            case 16: return ((BookAnnotation)y).id;
            case 17:{
                ((Double)y).doubleValue();
                return Unit.a;
            }
            case 18:return ((SearchHit)y).cfi;
            // Cases 2 to 8 come after 18 in the source, but a switch matches by value, so their
            // position changes nothing.
            case 2: {
                T_2 popUpTo = (T_2)y;
                F5.Intrinsics.f(popUpTo, "$this$popUpTo");
                popUpTo.a = false;
                return Unit.a;
            }

            case 3: {
                final h_2 navArgument = (h_2)y;
                F5.Intrinsics.f(navArgument, "$this$navArgument");
                // Cases 3, 5, 7 and 8 only set the builder's k to N_2.a. Cases 4 and 6 set k to
                // N_2.i and also set l and j.
                final H_2 type = N_2.a;
                final D0.d_2 builder = navArgument.a;
                builder.k = type;
                return Unit.a;
            }

            case 4: {

                final h_2 navArgument2 = (h_2)y;
                F5.Intrinsics.f(navArgument2, "$this$navArgument");
                final H_2 type2 = N_2.i;
                final D0.d_2 builder2 = navArgument2.a;
                builder2.k = type2;
                builder2.l = "";
                builder2.j = true;
                return Unit.a;
            }
            case 5: {

                final h_2 navArgument3 = (h_2)y;
                F5.Intrinsics.f(navArgument3, "$this$navArgument");
                final H_2 type3 = N_2.a;
                final D0.d_2 builder3 = navArgument3.a;
                builder3.k = type3;
                return Unit.a;
            }

            case 6: {
                final h_2 navArgument4 = (h_2)y;
                F5.Intrinsics.f(navArgument4, "$this$navArgument");
                final H_2 type4 = N_2.i;
                final D0.d_2 builder4 = navArgument4.a;
                builder4.k = type4;
                builder4.l = "";
                builder4.j = true;
                return Unit.a;
            }

            case 7: {
                final h_2 navArgument5 = (h_2)y;
                F5.Intrinsics.f(navArgument5, "$this$navArgument");
                final H_2 type5 = N_2.a;
                final D0.d_2 builder5 = navArgument5.a;
                builder5.k = type5;
                return Unit.a;
            }

            case 8: {
                final h_2 navArgument6 = (h_2)y;
                F5.Intrinsics.f(navArgument6, "$this$navArgument");
                final H_2 type6 = N_2.a;
                final D0.d_2 builder6 = navArgument6.a;
                builder6.k = type6;
                return Unit.a;
            }

            case 9:return ((NavTab)y).id;

            default: {
                ((Integer)y).intValue();
                // The same object comes back after unboxing, so a null or non-Integer argument
                // throws instead of being returned.
                return y;
            }
        }

    }
}
