/*
 * One-argument function whose behaviour is chosen by kind and covers unrelated jobs: returning an
 * id or name from a model object, returning a grid item span, configuring navArgument and navigate
 * receivers, formatting a byte as hex, setting Json receiver flags and rendering a map entry as
 * key:value text. The input must match the type its kind casts to, otherwise a ClassCastException
 * is thrown; kind 21 and any kind above 28 fall to the default, which expects a NarratorRef.
 */
package app.search;

import E.w_2;

import F5.k_2;

import H0.T_2;

import c3.F_2;
import c3.H_2;
import c3.N_2;

import com.galrovel.core.model.AuthorSummary;
import com.galrovel.core.model.BookAuthorRef;
import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.BookRecommendation;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.NarratorRef;
import com.galrovel.core.model.SearchResult;
import com.galrovel.core.model.SeriesSummary;

import f6.m;

import serialization.y_2;

import java.util.Arrays;
import java.util.Map;

import q5.z_2;

public final class SearchItemMapper implements E5.c_2 {

   public final int kind;


   public SearchItemMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object b(Object o) {
      switch(this.kind) {
      case 0: {
         SearchResult result = (SearchResult)o;
         k_2.f(result, "it");
         return result.id;
      }
      case 1: {
         SeriesSummary series = (SeriesSummary)o;
         k_2.f(series, "it");
         return series.id;
      }
      case 2: {
         k_2.f((w_2)o, "$this$item");
         // Kinds 2, 5 and 6 ignore the input beyond the check and each returns a span built from
         // the same w_2.b value.
         long span = N5.k_2.c(w_2.b);
         return reshaped.KnotMaterial.gridItemSpan(span);
      }
      case 3: {
         SeriesSummary series = (SeriesSummary)o;
         k_2.f(series, "it");
         return series.id;
      }
      case 4: {
         BookCard card = (BookCard)o;
         k_2.f(card, "it");
         return card.id;
      }
      case 5: {
         k_2.f((w_2)o, "$this$item");
         long span = N5.k_2.c(w_2.b);
         return reshaped.KnotMaterial.gridItemSpan(span);
      }
      case 6: {
         k_2.f((w_2)o, "$this$item");
         long span = N5.k_2.c(w_2.b);
         return reshaped.KnotMaterial.gridItemSpan(span);
      }
      case 7: {
         app.ui.bookcard.ChipItem row = (app.ui.bookcard.ChipItem)o;
         k_2.f(row, "it");
         return row.id;
      }
      case 8: {
         BookCard card = (BookCard)o;
         k_2.f(card, "it");
         return card.id;
      }
      case 9: {
         BookRecommendation recommendation = (BookRecommendation)o;
         k_2.f(recommendation, "it");
         return recommendation.id;
      }
      case 10: {
         T_2 input = (T_2)o;
         return z_2.a;
      }
      case 11:
         return (L3.g_2)o;
      case 12: {
         u5.g_2 element = (u5.g_2)o;
         // Returns the element only when it is a Q5.w_2, otherwise null.
         return element instanceof Q5.w_2 ? (Q5.w_2)element : null;
      }
      case 13:
         // Kind 13 returns the constant 300 whatever the input; SearchViewModel's debounce lambda
         // uses the same value.
         return Long.valueOf(300L);
      case 14: {
         c3.h_2 argument = (c3.h_2)o;
         k_2.f(argument, "$this$navArgument");
         H_2 navType = N_2.a;
         // Kinds 14, 15 and 16 are identical: each assigns N_2.a to argument.a.k.
         argument.a.k = navType;
         return z_2.a;
      }
      case 15: {
         c3.h_2 argument = (c3.h_2)o;
         k_2.f(argument, "$this$navArgument");
         H_2 navType = N_2.a;
         argument.a.k = navType;
         return z_2.a;
      }
      case 16: {
         c3.h_2 argument = (c3.h_2)o;
         k_2.f(argument, "$this$navArgument");
         H_2 navType = N_2.a;
         argument.a.k = navType;
         return z_2.a;
      }
      case 17: {
         F_2 options = (F_2)o;
         k_2.f(options, "$this$navigate");
         // Kind 17 creates a kind 18 mapper and passes it with the string "server-setup" to
         // options.a; kind 18, whenever it is called, sets a to true on its c3.T_2 argument.
         SearchItemMapper popUpTo = new SearchItemMapper(18);
         options.a(popUpTo, "server-setup");
         return z_2.a;
      }
      case 18: {
         c3.T_2 popUpTo = (c3.T_2)o;
         k_2.f(popUpTo, "$this$popUpTo");
         popUpTo.a = true;
         return z_2.a;
      }
      case 19: {
         Object[] args = new Object[1];
         Byte value = (Byte)o;
         args[0] = value;
         value.byteValue();
         // %02x prints two lowercase hex digits, and Formatter treats a negative Byte as unsigned:
         // byte 10 gives "0a", byte -1 gives "ff".
         return String.format("%02x", Arrays.copyOf(args, 1));
      }
      case 20: {
         f6.h_2 json = (f6.h_2)o;
         k_2.f(json, "$this$Json");
         json.c = true;
         json.b = false;
         json.e = true;
         return z_2.a;
      }
      case 22: {
         Map.Entry entry = (Map.Entry)o;
         k_2.f(entry, "<destruct>");
         String key = (String)entry.getKey();
         m value = (m)entry.getValue();
         StringBuilder builder = new StringBuilder();
         // Text is y_2.a's output for the key, then ':', then the value's string form; the entry
         // must have a String key and an f6.m value.
         y_2.a(builder, key);
         StringBuilder withColon = builder.append(':');
         withColon.append(value);
         String text = builder.toString();
         k_2.e(text, "toString(...)");
         return text;
      }
      case 23: {
         AuthorSummary summary = (AuthorSummary)o;
         k_2.f(summary, "it");
         return summary.id;
      }
      case 24: {
         NarratorRef narrator = (NarratorRef)o;
         k_2.f(narrator, "it");
         return narrator.name;
      }
      case 25: {
         IxdeRaFile file = (IxdeRaFile)o;
         k_2.f(file, "it");
         return file.id;
      }
      case 26: {
         Library library = (Library)o;
         k_2.f(library, "it");
         return library.name;
      }
      case 27:
         k_2.f((String)o, "it");
         return z_2.a;
      case 28: {
         BookAuthorRef author = (BookAuthorRef)o;
         k_2.f(author, "it");
         return author.name;
      }
      // Same result as kind 24.
      default: {
         NarratorRef narrator = (NarratorRef)o;
         k_2.f(narrator, "it");
         return narrator.name;
      }
      }
   }
}
