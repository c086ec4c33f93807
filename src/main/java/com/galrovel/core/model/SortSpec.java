/*
 * Holds two strings, field and dir, as an immutable value with equality, hashing and text form
 * over both. It also converts the value to and from a kotlinx.serialization structure. The nested
 * $serializer writes field and then dir at element indexes 0 and 1. When reading, it accepts the
 * two elements in whatever order the format yields and records each one in a bit mask. The
 * mask-taking constructor checks that mask before assigning anything, so decoding fails unless
 * both elements are present.
 */
package com.galrovel.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SortSpec {
    public static final SortSpecCompanion Companion = new SortSpecCompanion();
    public final String field;
    public final String dir;

    /**
     * Bit 1 of seen0 marks field and bit 2 marks dir, as set by deserialize. For example, seen0 =
     * 1 (dir absent) gives 1 & 3 = 1, which is not 3, so a missing-field error is raised from the
     * descriptor.
     */
    public SortSpec(int seen0, String field, String dir) {
        // field and dir are both required
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.field = field;
        this.dir = dir;
    }

    /**
     * Constructor for direct use. It runs no presence checks and stores whatever strings it
     * receives.
     */
    public SortSpec(String field, String dir) {
        this.field = field;
        this.dir = dir;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortSpec)) {
            return false;
        }
        SortSpec spec = (SortSpec) o;
        String otherField = spec.field;
        if (!Objects.equals(field, otherField)) {
            return false;
        }
        if (!Objects.equals(dir, spec.dir)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the field hash plus the dir hash, so specs that are equal under
        // equals hash alike. Swapping the two strings usually changes the result.
        int result = field.hashCode() * 31;
        return dir.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SortSpec(field=" + field + ", dir=" + dir + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SortSpec> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of addElement calls fixes the indexes: field is 0 and dir is 1. Both
            // deserialize and serialize rely on these numbers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SortSpec", INSTANCE, 2);
            // The false flag marks the element as required, which is why serialize writes both
            // elements unconditionally.
            generated.addElement("field", false);
            generated.addElement("dir", false);
            descriptor = generated;
        }

        @Override
        public final SortSpec deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String field = null;
            boolean decoding = true;
            int seen = 0;
            String dir = null;
            while (decoding) {
                // The decoder reports the index of each element present. It returns -1, the
                // library's end-of-structure marker, once nothing is left, which ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index beyond the two declared elements aborts decoding instead
                            // of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        dir = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    field = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.endStructure(descriptor);
            // The presence check runs inside the constructor, after endStructure, so an input
            // lacking an element is read to its end before the error is raised.
            return new SortSpec(seen, field, dir);
        }

        @Override
        public final void serialize(Encoder encoder, SortSpec value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.field);
            composite.encodeStringElement(descriptor, 1, value.dir);
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[2];
            // Both elements are plain strings, so one string serializer fills both slots in index
            // order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
