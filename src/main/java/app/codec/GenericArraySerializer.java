/*
 * Placeholder array serializer that holds one element serializer and reports it as its single
 * child serializer.
 */
package app.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Only exposes its element serializer; every other operation is unsupported.
 */
public final class GenericArraySerializer implements GenericSerializer {
    public final KSerializer elementSerializer;

    public GenericArraySerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Builds a new one-element array on every call, so callers may change it without affecting
        // this object.
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared EmptySerializers.EMPTY array, meaning it has no type parameters.
        return EmptySerializers.EMPTY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
