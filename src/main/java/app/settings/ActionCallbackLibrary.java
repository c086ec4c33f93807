/*
 * Library code that R8 merged into ActionCallback, moved aside here unchanged and left out of the
 * build (as IxdeRaDialogsLibrary.java is): frame 2 is Coil's disk cache noting a journal write error,
 * frames 3, 4 and 6 to 8 are kotlinx-serialization's descriptor builders and toString lambdas
 * (Polymorphic, SerialDescriptorImpl, object, PluginGeneratedSerialDescriptor, Triple), and frame 9
 * is the JSON tree encoder's node consumer. Nothing in the tree builds these frames, they name
 * library internals under obfuscated names, and the real libraries are built.
 */
package app.settings;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

abstract class ActionCallbackLibrary {
   public Object $context;
   public int frame;

   public Object invoke(Object value) {
      switch (this.frame) {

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
      }
      return null;
   }
}
