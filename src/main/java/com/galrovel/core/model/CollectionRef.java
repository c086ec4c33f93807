/*
 * Holds an immutable pair of an integer id and a name, and converts it to and from
 * kotlinx.serialization structures through the nested $serializer singleton. Decoding reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It then
 * hands the mask to the constructor, which rejects the value unless both elements were seen.
 * Encoding always writes both elements in descriptor order. equals, hashCode and toString all
 * cover both fields, so two instances with the same id and name behave as the same key.
 */
package com.galrovel.core.model;

import codec.ClassDescriptor;
import app.codec.EmptySerializers;
import app.codec.GenericSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class CollectionRef {

    @NotNull
    public static final CollectionRefSerializerProvider Companion = new CollectionRefSerializerProvider();

    public final int id;

    @NotNull
    public final String name;

    public static final class $serializer implements GenericSerializer {

        @NotNull
        public static final $serializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            final int size = 2;
            final ClassDescriptor classDescriptor = new ClassDescriptor("com.galrovel.core.model.CollectionRef", $serializer, size);
            // Element order here fixes the indices: id is 0 and name is 1. childSerializers,
            // deserialize, serialize and the constructor's mask bits all rely on that numbering,
            // so reordering means changing every one of them together.
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("name", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // Slot positions mirror descriptor indices: the int serializer for id sits at 0 and
            // the string serializer for name at 1.
            final KSerializer[] arrKSerializer = new KSerializer[2];
            arrKSerializer[0] = IntSerializer.INSTANCE;
            arrKSerializer[1] = StringSerializer.INSTANCE;
            return arrKSerializer;
        }

        @Override
        @NotNull
        public CollectionRef deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor2);
            String string = null;
            // j keeps the loop running until the decoder returns -1 to mark the end of the
            // structure. i collects one bit per element read (1 for id, 2 for name), so a repeated
            // element sets the same bit again and its later value wins.
            int j = 1;
            int i = 0;
            int element = 0;
            while (j != 0) {
                final int elementIndex = structure.decodeElementIndex(descriptor2);
                if (elementIndex == -1) {
                    j = 0;
                    continue;
                }
                if (elementIndex == 0) {
                    element = structure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                    continue;
                }
                if (elementIndex == 1) {
                    string = structure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    continue;
                }
                // Any index other than -1, 0 or 1 lies outside this two-element descriptor and
                // aborts decoding.
                throw new UnknownFieldException(elementIndex);
            }
            // The structure opened above is closed before the instance is built; the
            // required-field check happens only afterwards, inside the constructor.
            structure.endStructure(descriptor2);
            return new CollectionRef(i, element, string);
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public /* bridge */ void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CollectionRef) value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull CollectionRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor2);
            // Both elements are written unconditionally, in index order, because neither is
            // optional and the decoder would reject output lacking either one.
            structure.encodeIntElement(descriptor2, 0, value.id);
            structure.encodeStringElement(descriptor2, 1, value.name);
            structure.endStructure(descriptor2);
        }
    }

    // seen is the bit mask of decoded fields; a missing required field throws.
    public CollectionRef(int seen, int id, String name) {
        // 3 is bits 1 and 2 together, so both id and name must have been decoded. For example, a
        // mask of 1 (id only) gives 1 & 3 = 1, which differs from 3 and goes to throwMissingField
        // with the expected mask 3.
        if ((seen & 3) != 3) {
            EmptySerializers.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionRef)) {
            return false;
        }
        final CollectionRef collectionRef = (CollectionRef) other;
        if (this.id != collectionRef.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, collectionRef.name);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the name hash plus 31 times the id. For id 2 and name "a" this
        // gives 97 + 62 = 159. It uses the same two fields equals compares, so equal instances
        // hash alike.
        return this.name.hashCode() + Integer.hashCode(this.id) * 31;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CollectionRef(id=" + this.id + ", name=" + this.name + ")";
    }
}
