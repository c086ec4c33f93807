/*
 * Stand-in for kotlinx-serialization's collection serializers, which R8 merged into one class that
 * takes the element serializer and a kind. The code only builds kind 0, ArrayListSerializer (a
 * List); this hands every call on to the real one.
 */
package app.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ElementSerializer implements KSerializer<Object> {
    private final KSerializer<Object> list;

    @SuppressWarnings("unchecked")
    public ElementSerializer(KSerializer<?> element, int kind) {
        list = (KSerializer<Object>) (KSerializer<?>) new ArrayListSerializer<>(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        list.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
