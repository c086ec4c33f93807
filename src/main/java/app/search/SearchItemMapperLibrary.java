/*
 * Library code that R8 merged into SearchItemMapper's switch, moved here unchanged, out of the
 * build: kind 21 is kotlinx-serialization's JsonElementSerializer descriptor builder (the five
 * JSON element kinds, each deferred). Nothing in the app builds that kind; the real library's
 * serializer builds its own descriptor.
 */
package app.search;

import F5.k_2;

import f6.p_2;

import q5.z_2;

final class SearchItemMapperLibrary {

   static Object b(Object o) {
      switch(21) {
      case 21: {
         c6.a descriptor = (c6.a)o;
         k_2.f(descriptor, "$this$buildSerialDescriptor");
         I4.a primitiveFactory = new I4.a(3);
         p_2 primitive = new p_2(primitiveFactory);
         // Registers the five JSON element kinds in this order. Each p_2 wraps its own I4.a
         // factory, numbered 3 to 7.
         c6.a.a(descriptor, "JsonPrimitive", primitive);
         I4.a nullFactory = new I4.a(4);
         p_2 nullElement = new p_2(nullFactory);
         c6.a.a(descriptor, "JsonNull", nullElement);
         I4.a literalFactory = new I4.a(5);
         p_2 literal = new p_2(literalFactory);
         c6.a.a(descriptor, "JsonLiteral", literal);
         I4.a objectFactory = new I4.a(6);
         p_2 object = new p_2(objectFactory);
         c6.a.a(descriptor, "JsonObject", object);
         I4.a arrayFactory = new I4.a(7);
         p_2 array = new p_2(arrayFactory);
         c6.a.a(descriptor, "JsonArray", array);
         return z_2.a;
      }
      }
      return null;
   }
}
