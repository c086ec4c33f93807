/*
 * Maps one input object to one result, and the variant fixed at construction picks one of 29
 * bodies. Most bodies cast the input to a model type and return its id or name. Others configure a
 * navigation, JSON or descriptor builder they are handed and return s5.z_2.a, and a few return a
 * constant or the input itself. Variant 18 creates a new instance with variant 19 and passes it
 * on, so those two bodies work together.
 */
package app.reader;

import app.ui.content.ChipItem;

import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.BookRecommendation;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.NarratorRef;
import com.galrovel.core.model.SearchResult;
import com.galrovel.core.model.SeriesSummary;

import d3.N_2;

import java.util.Arrays;
import java.util.Map;

// Single-argument lambdas grouped in one class; the variant picks the body.
public final class SelectorLambda implements G5.c_2 {
    /**
     * Set once in the constructor and read on every call to b. Values 0 to 28 select a case; any
     * other value runs the default body, which expects a String.
     */
    public final int variant;

    public SelectorLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            // The unboxing call makes a null input fail here with an exception instead of being
            // returned; otherwise the same Integer object comes back.
            case 0:
                ((Integer) obj).intValue();
                Integer num = (Integer) obj;
                return num;
            case 1:
                SearchResult searchResult = (SearchResult) obj;
                H5.k_2.f(searchResult, "it");
                return searchResult.id;
            case 2:
                SeriesSummary seriesSummary = (SeriesSummary) obj;
                H5.k_2.f(seriesSummary, "it");
                return seriesSummary.id;
            case 3:
                // Variants 3, 6 and 7 share this body: the input only goes to the check call, and
                // the result is built from the static E.w_2.b alone, so the input does not affect
                // it.
                H5.k_2.f((E.w_2) obj, "$this$item");
                long span = H3.f_2.b(E.w_2.b);
                return reshaped.KnotMaterial.gridItemSpan(span);
            case 4:
                SeriesSummary seriesSummary2 = (SeriesSummary) obj;
                H5.k_2.f(seriesSummary2, "it");
                return seriesSummary2.id;
            case 5:
                BookCard bookCard = (BookCard) obj;
                H5.k_2.f(bookCard, "it");
                return bookCard.id;
            case 6:
                H5.k_2.f((E.w_2) obj, "$this$item");
                long span2 = H3.f_2.b(E.w_2.b);
                return reshaped.KnotMaterial.gridItemSpan(span2);
            case 7:
                H5.k_2.f((E.w_2) obj, "$this$item");
                long span3 = H3.f_2.b(E.w_2.b);
                return reshaped.KnotMaterial.gridItemSpan(span3);
            case 8:
                ChipItem chipItem = (ChipItem) obj;
                H5.k_2.f(chipItem, "it");
                return chipItem.id;
            case 9:
                BookCard bookCard2 = (BookCard) obj;
                H5.k_2.f(bookCard2, "it");
                return bookCard2.id;
            case 10:
                BookRecommendation bookRecommendation = (BookRecommendation) obj;
                H5.k_2.f(bookRecommendation, "it");
                return bookRecommendation.id;
            case 11:
                return s5.z_2.a;
            case 12:
                // The input comes back unchanged, including null.
                return obj;
            case 13:
                w5.g_2 element = (w5.g_2) obj;
                // Any element that is not an S5.w_2, including null, maps to null instead of
                // failing the cast.
                return element instanceof S5.w_2 ? (S5.w_2) element : null;
            case 14:
                // Returns the same constant for every input; the input is never read.
                return 300L;
            case 15:
                d3.h_2 argumentBuilder = (d3.h_2) obj;
                H5.k_2.f(argumentBuilder, "$this$navArgument");
                d3.H_2 navType = N_2.a;
                // Variants 15, 16 and 17 are identical: each stores N_2.a into field k of the
                // builder's a object and touches nothing else on the builder.
                argumentBuilder.a.k = navType;
                return s5.z_2.a;
            case 16:
                d3.h_2 argumentBuilder2 = (d3.h_2) obj;
                H5.k_2.f(argumentBuilder2, "$this$navArgument");
                d3.H_2 navType2 = N_2.a;
                argumentBuilder2.a.k = navType2;
                return s5.z_2.a;
            case 17:
                d3.h_2 argumentBuilder3 = (d3.h_2) obj;
                H5.k_2.f(argumentBuilder3, "$this$navArgument");
                d3.H_2 navType3 = N_2.a;
                argumentBuilder3.a.k = navType3;
                return s5.z_2.a;
            case 18:
                d3.F_2 navOptionsBuilder = (d3.F_2) obj;
                H5.k_2.f(navOptionsBuilder, "$this$navigate");
                // Passes a fresh variant-19 lambda with the route string, so the nested builder
                // given to that lambda gets its a flag set to true.
                navOptionsBuilder.a(new SelectorLambda(19), "server-setup");
                return s5.z_2.a;
            case 19:
                d3.T_2 popUpToBuilder = (d3.T_2) obj;
                H5.k_2.f(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                return s5.z_2.a;
            case 20:
                // Formats one byte as two zero-padded lowercase hex digits: 10 gives "0a", and a
                // negative byte is formatted as its unsigned value, so -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                h6.h_2 jsonBuilder = (h6.h_2) obj;
                H5.k_2.f(jsonBuilder, "$this$Json");
                // Turns flags c and e on and b off; nothing else on the builder changes.
                jsonBuilder.c = true;
                jsonBuilder.b = false;
                jsonBuilder.e = true;
                return s5.z_2.a;
            case 22:
                e6.a_2 descriptorBuilder = (e6.a_2) obj;
                H5.k_2.f(descriptorBuilder, "$this$buildSerialDescriptor");
                // Registers five named elements in this order, each with its own h6.p_2 built
                // around a J4.a_2 whose variant runs from 3 to 7.
                J4.a_2 descriptorElementFactory = new J4.a_2(3);
                e6.a_2.a(descriptorBuilder, "JsonPrimitive", new h6.p_2(descriptorElementFactory));
                J4.a_2 descriptorElementFactory2 = new J4.a_2(4);
                e6.a_2.a(descriptorBuilder, "JsonNull", new h6.p_2(descriptorElementFactory2));
                J4.a_2 descriptorElementFactory3 = new J4.a_2(5);
                e6.a_2.a(descriptorBuilder, "JsonLiteral", new h6.p_2(descriptorElementFactory3));
                J4.a_2 descriptorElementFactory4 = new J4.a_2(6);
                e6.a_2.a(descriptorBuilder, "JsonObject", new h6.p_2(descriptorElementFactory4));
                J4.a_2 descriptorElementFactory5 = new J4.a_2(7);
                e6.a_2.a(descriptorBuilder, "JsonArray", new h6.p_2(descriptorElementFactory5));
                return s5.z_2.a;
            case 23:
                Map.Entry entry = (Map.Entry) obj;
                H5.k_2.f(entry, "<destruct>");
                String str = (String) entry.getKey();
                h6.m jsonElement = (h6.m) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds "key:value": i6.y_2.a writes the key into sb, then a colon follows, then
                // the element's own toString.
                i6.y_2.a(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                String string = sb.toString();
                H5.k_2.e(string, "toString(...)");
                return string;
            case 24:
                // Returns the throwable's cause, which is null when none was set; a null input
                // throws.
                return ((Throwable) obj).getCause();
            case 25:
                AuthorSummary authorSummary = (AuthorSummary) obj;
                H5.k_2.f(authorSummary, "it");
                return authorSummary.id;
            case 26:
                NarratorRef narratorRef = (NarratorRef) obj;
                H5.k_2.f(narratorRef, "it");
                return narratorRef.name;
            case 27:
                IxdeRaFile ixdeRaFile = (IxdeRaFile) obj;
                H5.k_2.f(ixdeRaFile, "it");
                return ixdeRaFile.id;
            case 28:
                Library library = (Library) obj;
                H5.k_2.f(library, "it");
                return library.name;
            default:
                // Every variant outside 0 to 28 ends up here: the input must be a String, its
                // value is unused, and s5.z_2.a is returned.
                H5.k_2.f((String) obj, "it");
                return s5.z_2.a;
        }
    }
}
