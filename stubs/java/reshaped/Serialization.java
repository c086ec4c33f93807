/*
 * Stand-in for kotlinx-serialization members that R8 reshaped in the code's build: it reordered
 * the parameters of CompositeEncoder.encodeIntElement and dropped the element index of
 * shouldEncodeElementDefault (the JSON encoder ignores it). stubs/names.map points those calls here;
 * each hands on to the real member.
 */
package reshaped;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class Serialization {
    private Serialization() {
    }

    public static void encodeIntElement(CompositeEncoder encoder, int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public static boolean shouldEncodeElementDefault(CompositeEncoder encoder, SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Json.decodeFromString(deserializer, string), which the code calls with the string first (f6.c_2.b). */
    public static Object decodeFromString(kotlinx.serialization.json.Json json, String string, kotlinx.serialization.DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }
}
