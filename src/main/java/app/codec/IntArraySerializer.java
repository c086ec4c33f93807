/*
 * Serializer for int arrays that decodes elements into an IntArrayBuilder and writes the elements
 * out by index.
 */
package app.codec;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        F5.k_2.f(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(d6.a decoder, int index, Object obj) {
        // Each call appends one element at position size and then increments size, so elements
        // land in the order this method is called.
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        F5.k_2.f(builder, "builder");
        int value = decoder.w(descriptor, index);
        // The capacity check must run before the write below, since data[size] would be out of
        // bounds when the buffer is full.
        PrimitiveArrayBuilder.ensureCapacityForNext(builder);
        int[] data = builder.data;
        int position = builder.size;
        builder.size = position + 1;
        data[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        F5.k_2.f(array, "<this>");
        // The builder adopts the passed array itself, with size equal to its length.
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.data = array;
        builder.size = array.length;
        // Copies into a larger array only when the input is shorter than 10; otherwise data still
        // refers to the caller's array.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(d6.b_2 encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(array, "content");
        // Passes each index below size with its element to encoder.s; a size larger than the array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.s(i, array[i], this.descriptor);
        }
    }

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
