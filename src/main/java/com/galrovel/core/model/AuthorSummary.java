package com.galrovel.core.model;

import app.codec.EmptySerializers;
import app.meta.Generated;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AuthorSummary {
    public static final AuthorSummaryCompanion Companion = new AuthorSummaryCompanion();

    public final int id;

    public final String name;

    public final String sortName;

    public final String imageUrl;

    public final int bookCount;

    public final String lastAddedAt;

    // Used by the serializer: each bit of seenMask marks a decoded field, the first two are required.
    public AuthorSummary(int seenMask, int id, String name, String sortName, String imageUrl, int bookCount,
            String lastAddedAt) {
        if (3 != (seenMask & 3)) {
            EmptySerializers.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.sortName = null;
        } else {
            this.sortName = sortName;
        }
        if ((seenMask & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seenMask & 0x10) == 0) {
            this.bookCount = 0;
        } else {
            this.bookCount = bookCount;
        }
        if ((seenMask & 0x20) == 0) {
            this.lastAddedAt = null;
            return;
        }
        this.lastAddedAt = lastAddedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthorSummary)) return false;
        AuthorSummary that = (AuthorSummary) o;
        return id == that.id &&
            Intrinsics.areEqual(name, that.name) &&
            Intrinsics.areEqual(sortName, that.sortName) &&
            Intrinsics.areEqual(imageUrl, that.imageUrl) &&
            bookCount == that.bookCount &&
            Intrinsics.areEqual(lastAddedAt, that.lastAddedAt);
    }


    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + (sortName != null ? sortName.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + Integer.hashCode(bookCount);
        result = 31 * result + (lastAddedAt != null ? lastAddedAt.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "AuthorSummary(" +
            "id=" + id + ", " +
            "name=" + name + ", " +
            "sortName=" + sortName + ", " +
            "imageUrl=" + imageUrl + ", " +
            "bookCount=" + bookCount + ", " +
            "lastAddedAt=" + lastAddedAt + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.galrovel.core.model.AuthorSummary",
                INSTANCE,
                6
            );
            builder.addElement("id", false);
            builder.addElement("name", false);
            builder.addElement("sortName", true);
            builder.addElement("imageUrl", true);
            builder.addElement("bookCount", true);
            builder.addElement("lastAddedAt", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AuthorSummary deserialize(
            Decoder decoder
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int unknownMask = 0;
            int index;
            boolean terminate = false;
            int id = 0;
            String name = null;
            String sortName = null;
            String imageUrl = null;
            int bookCount = 0;
            String lastAddedAt = null;
            while (!terminate) {
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        terminate = true;
                        break;
                    case 0:
                        id = composite.decodeIntElement(descriptor, 0);
                        unknownMask |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        unknownMask |= 2;
                        break;
                    case 2:
                        sortName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sortName);
                        unknownMask |= 4;
                        break;
                    case 3:
                        imageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
                        unknownMask |= 8;
                        break;
                    case 4:
                        bookCount = composite.decodeIntElement(descriptor, 4);
                        unknownMask |= 16;
                        break;
                    case 5:
                        lastAddedAt = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastAddedAt);
                        unknownMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new AuthorSummary(unknownMask, id, name, sortName, imageUrl, bookCount, lastAddedAt);
        }

        // Optional fields are written when z(descriptor) asks for defaults or when they differ from their default.
        public void serialize(
            Encoder encoder,
            AuthorSummary value
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.s(0, value.id, descriptor);
            composite.encodeStringElement(descriptor, 1, value.name);
            if (composite.z(descriptor) ||
                value.sortName != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.sortName);
            }
            if (composite.z(descriptor) ||
                value.imageUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (composite.z(descriptor) ||
                value.bookCount != 0) {
                composite.s(4, value.bookCount, descriptor);
            }
            if (composite.z(descriptor) ||
                value.lastAddedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.lastAddedAt);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthorSummary) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
