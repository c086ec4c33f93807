/*
 * Library code that R8 merged into CallbackLambdas' switch, moved here unchanged, out of the
 * build: kind 2 is Coil's disk cache journal writer's error callback (DiskLruCache's
 * hasJournalErrors); kinds 3 to 7 are kotlinx-serialization's descriptor builders and toString
 * lambdas (the polymorphic, object and triple serializers' descriptors, SerialDescriptorImpl's and
 * PluginGeneratedSerialDescriptor's element names); kind 9 is its tree encoder's node consumer
 * (AbstractJsonTreeEncoder puts each node under the last tag). Nothing in the app builds these
 * kinds (TaskRunner's kinds that built 3 and 5 are library code moved aside too); the real
 * libraries do this work.
 */
package app.ui.home;

import app.codec.g0_2;
import app.codec.h0_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

final class CallbackLambdasLibrary {

    static Object b(int kind, Object target, Object p) {
        switch (kind) {
            // This case only ever sets the flag to true and never clears it.
            case 2: { // Marks the journal as having errors.
                ((N3.g_2) target).s = true;
                return q5.z_2.a;
            }
            case 3: { // Elements of a polymorphic serial descriptor.
                c6.a builder = (c6.a) p;
                F5.k_2.f(builder, "$this$buildSerialDescriptor");
                // Elements are indexed in the order they are added, so "type" is 0 and "value" is
                // 1. The value's name wraps the base's name, e.g.
                // "kotlinx.serialization.Polymorphic<Foo>" for a base named Foo.
                c6.a.a(builder, "type", g0_2.b);
                c6.a.a(builder, "value",
                        android.support.v4.media.session.b_2.n("kotlinx.serialization.Polymorphic<"
                        + ((a6.c_2) target).a_2.c() + ">", c6.h_2.i, new SerialDescriptor[0]));
                return q5.z_2.a;
            }
            case 4: { // "name: serialName" of an element.
                // A null index throws NullPointerException on unboxing. An index outside
                // descriptor.e or descriptor.f throws ArrayIndexOutOfBoundsException.
                int index = (Integer) p;
                c6.g_2 descriptor = (c6.g_2) target;
                return descriptor.e[index] + ": " + descriptor.f[index].b();
            }
            case 5: { // Descriptor without elements.
                F5.k_2.f((c6.a) p, "$this$buildSerialDescriptor");
                return q5.z_2.a;
            }
            case 6: { // "name: serialName" of an element.
                int index = (Integer) p;
                app.codec.V_2 descriptor = (app.codec.V_2) target;
                return descriptor.e[index] + ": " + descriptor.k(index).b();
            }
            case 7: { // Elements of a triple's descriptor.
                c6.a builder = (c6.a) p;
                F5.k_2.f(builder, "$this$buildClassSerialDescriptor");
                final h0_2 serializer = (h0_2) target;
                // The order of these calls fixes the indices: first is 0, second is 1 and third is
                // 2.
                c6.a.a(builder, "first", serializer.a.getDescriptor());
                c6.a.a(builder, "second", serializer.b.getDescriptor());
                c6.a.a(builder, "third", serializer.c.getDescriptor());
                return q5.z_2.a;
            }
            case 9: { // Puts the node under the last tag.
                f6.m node = (f6.m) p;
                F5.k_2.f(node, "node");
                g6.o_2 encoder = (g6.o_2) target;
                encoder.L(node, (String) r5.l_2.X(encoder.a_2));
                return q5.z_2.a;
            }
        }
        return null;
    }
}
