/*
 * Acts as a single-argument function whose body is picked by a fixed integer. Some cases extract a
 * key from a model object: the name of an author or narrator, or the id or key of a download task,
 * catalog item, annotation, bookmark or listing item. Others configure a builder receiver by
 * setting its fields and return s5.z_2.a. One turns a byte into hex text, and one ignores its
 * argument. Every case casts obj to its own type, so callers must pair each index with the
 * matching argument type, or a ClassCastException follows.
 */
package app.downloads;

import catalog.CatalogItem;

import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.BookBookmark;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.NarratorRef;

import d3.N_2;
import d3.T_2;

import java.util.Arrays;

import listing.ListingItem;

import tasks.DownloadTask;

// Several small lambdas share this class; caseIndex selects which body runs
public final class ValueSelector implements G5.c_2 {
    /**
     * Set once in the constructor. The values 0 to 20 have their own cases; any other value falls
     * to the default branch and is treated as a ListingItem.
     */
    public final int caseIndex;

    public ValueSelector(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                BookAuthorRef author = (BookAuthorRef) obj;
                H5.k_2.f(author, "it");
                return author.name;
            }
            case 1: {
                NarratorRef narrator = (NarratorRef) obj;
                H5.k_2.f(narrator, "it");
                return narrator.name;
            }
            case 2: {
                DownloadTask task = (DownloadTask) obj;
                H5.k_2.f(task, "it");
                return task.id;
            }
            case 3: {
                d3.F_2 navigate = (d3.F_2) obj;
                H5.k_2.f(navigate, "$this$navigate");
                // Case 3 creates a ValueSelector(4) and passes it with "pane-empty", so changing
                // case 4 also changes what this navigation does. Case 4 only sets popUpTo.a to
                // false.
                navigate.a(new ValueSelector(4), "pane-empty");
                navigate.b = true;
                return s5.z_2.a;
            }
            case 4: {
                T_2 popUpTo = (T_2) obj;
                H5.k_2.f(popUpTo, "$this$popUpTo");
                popUpTo.a = false;
                return s5.z_2.a;
            }
            case 5: {
                // Cases 5, 7, 9 and 10 are identical, each setting only k to N_2.a.
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                navArgument.a.k = N_2.a;
                return s5.z_2.a;
            }
            case 6: {
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                D0.d_2 argument = navArgument.a;
                // Cases 6 and 8 are identical, each setting k to N_2.i, l to an empty string and j
                // to true on the same argument object.
                argument.k = N_2.i;
                argument.l = "";
                argument.j = true;
                return s5.z_2.a;
            }
            case 7: {
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                navArgument.a.k = N_2.a;
                return s5.z_2.a;
            }
            case 8: {
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                D0.d_2 argument = navArgument.a;
                argument.k = N_2.i;
                argument.l = "";
                argument.j = true;
                return s5.z_2.a;
            }
            case 9: {
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                navArgument.a.k = N_2.a;
                return s5.z_2.a;
            }
            case 10: {
                d3.h_2 navArgument = (d3.h_2) obj;
                H5.k_2.f(navArgument, "$this$navArgument");
                navArgument.a.k = N_2.a;
                return s5.z_2.a;
            }
            case 11: {
                CatalogItem item = (CatalogItem) obj;
                H5.k_2.f(item, "it");
                return item.key;
            }
            case 12: {
                HubAnnotation annotation = (HubAnnotation) obj;
                H5.k_2.f(annotation, "it");
                return annotation.id;
            }
            case 13: {
                // A null argument fails on unboxing, since this case has no check before
                // byteValue.
                byte value = ((Byte) obj).byteValue();
                Object[] args = {Byte.valueOf(value)};
                // %02x prints two lowercase hex digits with zero padding. For a Byte, a negative
                // value is first taken as unsigned 8-bit: 10 gives "0a" and -1 gives "ff". The
                // single-element copy supplies the varargs array.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 14: {
                AudiobookBookmark bookmark = (AudiobookBookmark) obj;
                H5.k_2.f(bookmark, "it");
                return bookmark.id;
            }
            case 15: {
                // Cases 15 and 16 repeat the bodies of cases 1 and 0 exactly.
                NarratorRef narrator = (NarratorRef) obj;
                H5.k_2.f(narrator, "it");
                return narrator.name;
            }
            case 16: {
                BookAuthorRef author = (BookAuthorRef) obj;
                H5.k_2.f(author, "it");
                return author.name;
            }
            case 17: {
                h6.h_2 json = (h6.h_2) obj;
                H5.k_2.f(json, "$this$Json");
                // Sets three flags on the Json builder receiver and returns s5.z_2.a.
                json.a = true;
                json.b = true;
                json.c = true;
                return s5.z_2.a;
            }
            case 18: {
                BookBookmark bookmark = (BookBookmark) obj;
                H5.k_2.f(bookmark, "it");
                return bookmark.id;
            }
            case 19: {
                BookAnnotation annotation = (BookAnnotation) obj;
                H5.k_2.f(annotation, "it");
                return annotation.id;
            }
            case 20:
                // Case 20 never reads obj, so any argument, including null, is accepted.
                return s5.z_2.a;
            default: {
                // The default branch catches every index other than 0 to 20, not just one intended
                // value.
                ListingItem item = (ListingItem) obj;
                H5.k_2.f(item, "it");
                return item.id;
            }
        }
    }
}
