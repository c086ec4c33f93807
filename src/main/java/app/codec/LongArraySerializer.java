/*
 * Serializer for long arrays that decodes elements into a LongArrayBuilder and writes the elements
 * out by index.
 */
package app.codec;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        F5.k_2.f(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(d6.a decoder, int index, Object obj) {
        // Each call appends one element at position size and then increments size, so elements
        // land in the order this method is called.
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        F5.k_2.f(builder, "builder");
        long value = decoder.n(descriptor, index);
        // The capacity check must run before the write below, since data[size] would be out of
        // bounds when the buffer is full.
        PrimitiveArrayBuilder.ensureCapacityForNext(builder);
        long[] data = builder.data;
        int position = builder.size;
        builder.size = position + 1;
        data[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        F5.k_2.f(array, "<this>");
        // The builder adopts the passed array itself, with size equal to its length.
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.data = array;
        builder.size = array.length;
        // Copies into a larger array only when the input is shorter than 10; otherwise data still
        // refers to the caller's array.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(d6.b_2 encoder, Object obj, int size) {
        long[] array = (long[]) obj;
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(array, "content");
        // Calls encoder.y with the descriptor first, then the index and element, which is a
        // different argument order from the int version.
        for (int i = 0; i < size; i++) {
            encoder.y(this.descriptor, i, array[i]);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
