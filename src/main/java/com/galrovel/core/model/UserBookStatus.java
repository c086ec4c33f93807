/*
 * Holds five strings (status, source, startedAt, finishedAt and updatedAt), of which the first two
 * and the last are required. It provides equality, hashing and text form, and converts the value
 * to and from a kotlinx.serialization structure. The nested $serializer reads elements in any
 * order into locals, sets one mask bit per element index, and passes everything to the mask-taking
 * constructor. That constructor throws when a required element is missing and puts null in an
 * absent optional one. On output the required strings are always written, while startedAt and
 * finishedAt are skipped when null unless the format asks for defaults.
 */
package com.galrovel.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class UserBookStatus {
    public static final UserBookStatusCompanion Companion = new UserBookStatusCompanion();
    public final String status;
    public final String source;
    public final String startedAt;
    public final String finishedAt;
    public final String updatedAt;

    /**
     * 0x13 is 19, covering bits 1, 2 and 16, which stand for element indexes 0, 1 and 4. For
     * example, an input carrying everything but updatedAt gives seen0 = 15. Since 15 & 19 = 3,
     * which is not 19, the missing-field error is raised.
     */
    public UserBookStatus(int seen0, String status, String source, String startedAt, String finishedAt, String updatedAt) {
        // status, source and updatedAt are required
        if (19 != (seen0 & 0x13)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.source = source;
        // Bit 4 (index 2) and bit 8 (index 3) cover startedAt and finishedAt. An absent element
        // leaves its field null, and so does an explicit null on the wire.
        if ((seen0 & 4) == 0) {
            this.startedAt = null;
        } else {
            this.startedAt = startedAt;
        }
        if ((seen0 & 8) == 0) {
            this.finishedAt = null;
        } else {
            this.finishedAt = finishedAt;
        }
        this.updatedAt = updatedAt;
    }

    /**
     * Constructor for direct use with no presence checks. Pass null for an unset startedAt or
     * finishedAt.
     */
    public UserBookStatus(String status, String source, String startedAt, String finishedAt, String updatedAt) {
        this.status = status;
        this.source = source;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserBookStatus)) {
            return false;
        }
        UserBookStatus other = (UserBookStatus) o;
        String otherStatus = other.status;
        if (!Objects.equals(this.status, otherStatus)) {
            return false;
        }
        if (!Objects.equals(source, other.source)) {
            return false;
        }
        if (!Objects.equals(startedAt, other.startedAt)) {
            return false;
        }
        if (!Objects.equals(finishedAt, other.finishedAt)) {
            return false;
        }
        if (!Objects.equals(updatedAt, other.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined in element order as (((status * 31 + source) * 31 + startedAt) * 31 +
        // finishedAt) * 31 + updatedAt, with 0 for a null startedAt or finishedAt. The three
        // required strings are hashed directly.
        int result = (status.hashCode() * 31 + source.hashCode()) * 31;
        String startedAt = this.startedAt;
        int result1 = (result + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String finishedAt = this.finishedAt;
        int result2 = (result1 + (finishedAt != null ? finishedAt.hashCode() : 0)) * 31;
        return updatedAt.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserBookStatus(status=").append(status)
                .append(", source=").append(source).append(", startedAt=").append(startedAt).append(", finishedAt=").append(finishedAt)
                .append(", updatedAt=").append(updatedAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<UserBookStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.UserBookStatus", INSTANCE, 5);
            // The order of addElement calls fixes the mask bits: status 0, source 1, startedAt 2,
            // finishedAt 3 and updatedAt 4. The boolean flag marks which elements may be absent.
            generated.addElement("status", false);
            generated.addElement("source", false);
            generated.addElement("startedAt", true);
            generated.addElement("finishedAt", true);
            generated.addElement("updatedAt", false);
            descriptor = generated;
        }

        @Override
        public final UserBookStatus deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String status = null;
            String source = null;
            String startedAt = null;
            String finishedAt = null;
            String updatedAt = null;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // An index past 4 aborts decoding instead of being
                                        // ignored.
                                        throw new UnknownFieldException(index);
                                    }
                                    updatedAt = composite.decodeStringElement(descriptor, 4);
                                    seen |= 0x10;
                                    continue;
                                }
                                // The two optional strings go through a nullable string
                                // serializer, so a null on the wire is accepted. The required ones
                                // use decodeStringElement and expect a string value.
                                finishedAt = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, finishedAt);
                                seen |= 8;
                                continue;
                            }
                            startedAt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, startedAt);
                            seen |= 4;
                            continue;
                        }
                        source = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    status = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.endStructure(descriptor);
            // The required-element check runs only now, inside the constructor, after endStructure
            // has consumed the rest of the input.
            return new UserBookStatus(seen, status, source, startedAt, finishedAt, updatedAt);
        }

        @Override
        public final void serialize(Encoder encoder, UserBookStatus value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.status);
            composite.encodeStringElement(descriptor, 1, value.source);
            // With defaults not requested, a null startedAt is omitted and decodes back to null,
            // so a round trip keeps the value equal. The same holds for finishedAt below.
            boolean encodeStarted = composite.shouldEncodeElementDefault(descriptor, 2);
            String startedAt = value.startedAt;
            if (encodeStarted || startedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, startedAt);
            }
            boolean encodeFinished = composite.shouldEncodeElementDefault(descriptor, 3);
            String finishedAt = value.finishedAt;
            if (encodeFinished || finishedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, finishedAt);
            }
            // Written last to match index 4 in the descriptor, after the two optional elements.
            composite.encodeStringElement(descriptor, 4, value.updatedAt);
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in element order, with nullable wrappers only at indexes 2 and 3, the fields
            // that may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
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
