/*
 * One Function1 class serving many unrelated callbacks. frame is fixed at construction and picks
 * the branch, and $context supplies the object that branch works on. Each branch casts $context
 * and the argument to its own types, so pairing a frame with the wrong context or argument fails
 * with ClassCastException. The branches handle picked URIs, serializer descriptors, sync
 * filtering, intents, searches, a lazy row and an annotation list update.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.ImportTask;
import app.detail.BookDetailViewModel;
import app.filter.SyncFilter;
import app.host.ComponentHost;
import app.importing.ImportContinuation;
import app.importing.ImportViewModel;
import app.keys.IndexedKeyFactory;
import app.pdf.PdfImporter;
import app.provider.ContextProvider;
import app.row.ItemComposable;
import app.row.LazyItems;
import app.search.SearchSink;
import app.sync.SyncEntry;

import com.galrovel.core.model.BookAnnotation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionCallback implements Function1 {
   public final Object $context;
   /**
    * Values 0 to 16 select a branch; any other value runs the annotation list update in the
    * default branch.
    */
   public final int frame;

   public ActionCallback(int frame, Object context) {
      this.frame = frame;
      this.$context = context;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.frame) {
         case 0: {
            Uri uri = (Uri) value;
            // A null URI is ignored. Otherwise UriPickedCoroutine is started through S5.C_2.v on
            // the scope returned by androidx.lifecycle.O_2.k for the view model.
            if (uri != null) {
               GetProgressContinuation viewModel = (GetProgressContinuation) this.$context;
               S5.C_2.v(androidx.lifecycle.O_2.k(viewModel), null, null, new UriPickedCoroutine(viewModel, uri, null), 3);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ContextProvider it = (ContextProvider) value;
            // Throws NullPointerException for a null provider before create is called.
            Intrinsics.checkNotNullParameter(it, "it");
            return it.create((Context) this.$context);
         }
         case 2: {
            IOException e = (IOException) value;
            ((O3.g_2) this.$context).s = true;
            return Unit.INSTANCE;
         }
         case 3: {
            e6.a_2 buildSerialDescriptor = (e6.a_2) value;
            Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
            // Declares two elements in order, type then value. For example, if c() returns Shape,
            // the value element is named kotlinx.serialization.Polymorphic<Shape>.
            e6.a_2.a(buildSerialDescriptor, "type", g6.g0_2.b);
            e6.a_2.a(
               buildSerialDescriptor,
               "value",
               E6.a_2.r(
                  "kotlinx.serialization.Polymorphic<" + ((c6.c_2) this.$context).a_3.c() + ">",
                  e6.h_2.i,
                  new SerialDescriptor[0]
               )
            );
            return Unit.INSTANCE;
         }
         case 4: {
            int index = (Integer) value;
            e6.g_2 descriptor = (e6.g_2) this.$context;
            // Formats the element as its name, a colon, then f[index].b(). With e[1] equal to
            // title and f[1].b() returning S, the result is title: S. An index outside the arrays
            // throws.
            return descriptor.e[index] + ": " + descriptor.f[index].b();
         }
         case 5: {
            SyncEntry entry = (SyncEntry) value;
            Intrinsics.checkNotNullParameter(entry, "it");
            SyncFilter filter = (SyncFilter) this.$context;
            String id = filter.id;
            // Matches only when both id and type equal the filter's values; Intrinsics.areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(entry.id, id) && Intrinsics.areEqual(entry.type, filter.type);
         }
         case 6: {
            Intrinsics.checkNotNullParameter((e6.a_2) value, "$this$buildSerialDescriptor");
            ((g6.S) this.$context).getClass();
            return Unit.INSTANCE;
         }
         case 7: {
            int index = (Integer) value;
            g6.V_2 descriptor = (g6.V_2) this.$context;
            return descriptor.e[index] + ": " + descriptor.k(index).b();
         }
         case 8: {
            e6.a_2 buildClassSerialDescriptor = (e6.a_2) value;
            Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
            g6.h0_2 serializer = (g6.h0_2) this.$context;
            e6.a_2.a(buildClassSerialDescriptor, "first", serializer.a.getDescriptor());
            // Elements are added in the order first, second, third, from serializer.a, b and c,
            // and that order fixes their indices.
            e6.a_2.a(buildClassSerialDescriptor, "second", serializer.b.getDescriptor());
            e6.a_2.a(buildClassSerialDescriptor, "third", serializer.c.getDescriptor());
            return Unit.INSTANCE;
         }
         case 9: {
            h6.m node = (h6.m) value;
            Intrinsics.checkNotNullParameter(node, "node");
            i6.o_2 encoder = (i6.o_2) this.$context;
            encoder.L(node, (String) t5.m.c0(encoder.a_3));
            return Unit.INSTANCE;
         }
         case 10: {
            h6.m it = (h6.m) value;
            Intrinsics.checkNotNullParameter(it, "it");
            ((Ref.ObjectRef) this.$context).element = it;
            return Unit.INSTANCE;
         }
         case 11: {
            Intent intent = (Intent) value;
            Intrinsics.checkNotNullParameter(intent, "intent");
            ((ComponentHost) this.$context).handleIntent(intent);
            return Unit.INSTANCE;
         }
         case 12: {
            h.a_2 result = (h.a_2) value;
            Intrinsics.checkNotNullParameter(result, "result");
            ImportViewModel viewModel = (ImportViewModel) this.$context;
            S5.C_2.v(androidx.lifecycle.O_2.k(viewModel), null, null, new ImportContinuation(viewModel, result.j, null), 3);
            return Unit.INSTANCE;
         }
         case 13: {
            ((Boolean) value).booleanValue();
            ((BookDetailViewModel) this.$context).loadSnapshot();
            return Unit.INSTANCE;
         }
         case 14: {
            String it = (String) value;
            Intrinsics.checkNotNullParameter(it, "it");
            ((SearchSink) this.$context).submit(it);
            return Unit.INSTANCE;
         }
         case 15: {
            Uri uri = (Uri) value;
            if (uri != null) {
               PdfImporter importer = (PdfImporter) this.$context;
               importer.getClass();
               // A null URI is skipped. Otherwise one ImportTask is queued with the literal
               // arguments null and 4, and false is passed to enqueue.
               importer.enqueue(new ImportTask(importer, uri, null, 4), false);
            }
            return Unit.INSTANCE;
         }
         case 16: {
            D.j_2 scope = (D.j_2) value;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
            // The count, the key factory and the item body all read the same LazyItems.items list,
            // so they stay in step.
            List items = LazyItems.items;
            int size = items.size();
            IndexedKeyFactory keyFactory = new IndexedKeyFactory(5, items);
            ItemComposable itemComposable = new ItemComposable(items, (Y.a0_2) this.$context, 0);
            // Unlike the ComposableLambdas fields, this wrapper is built with true as its last
            // argument.
            scope.N(size, null, keyFactory, new g0.a_2(-1091073711, itemComposable, true));
            return Unit.INSTANCE;
         }
         default: {
            List list = (List) value;
            Intrinsics.checkNotNullParameter(list, "list");
            boolean empty = list.isEmpty();
            BookAnnotation annotation = (BookAnnotation) this.$context;
            ArrayList result;
            // Upsert by id. The scan stops at the first item whose id matches annotation.id; if
            // none matches, the annotation is added through t5.m.h0. Example: ids [1, 2] with
            // annotation id 3 go to h0, while annotation id 2 gives [1, new 2].
            if (!empty) {
               Iterator iterator = list.iterator();
               do {
                  if (!iterator.hasNext()) {
                     ArrayList appended = t5.m.h0(annotation, list);
                     return appended;
                  }
               } while (((BookAnnotation) iterator.next()).id != annotation.id);

               // An annotation with the same id exists: replace it in place.
               result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
               // Builds a new list instead of editing the input. It keeps every position and
               // replaces every item with the matching id, not just the first.
               for (BookAnnotation item : (List<BookAnnotation>) list) {
                  if (item.id == annotation.id) {
                     item = annotation;
                  }

                  result.add(item);
               }
               return result;
            }
            // An empty list goes straight to t5.m.h0 with no scan.
            result = t5.m.h0(annotation, list);
            return result;
         }
      }
   }
}
