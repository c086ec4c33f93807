/*
 * Holds a collection's id, name, optional icon, display order, optional book count, creation and
 * update strings and member count, and converts it to and from kotlinx.serialization structures
 * via the nested $serializer singleton. Four elements (id, name, createdAt, updatedAt) are
 * required; the other four may be absent and then take null or 0. Decoding gathers elements into
 * locals plus a bit mask, and the mask-taking constructor both checks the required bits and picks
 * defaults for absent optional ones. Encoding skips an optional element that equals its default
 * unless the encoder asks for defaults, so decoding that output restores the same value.
 */
package com.galrovel.core.model;

import codec.ClassDescriptor;
import app.codec.EmptySerializers;
import app.codec.GenericSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import hashing.HashUtils;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringUtils;

@Serializable
public final class CollectionWithMembership {

    @NotNull
    public static final CollectionWithMembershipSerializerProvider Companion = new CollectionWithMembershipSerializerProvider();

    public final int id;

    @NotNull
    public final String name;

    @Nullable
    public final String icon;

    public final int displayOrder;

    @Nullable
    public final Integer bookCount;

    @NotNull
    public final String createdAt;

    @NotNull
    public final String updatedAt;

    public final int memberCount;

    public static final class $serializer implements GenericSerializer {

        @NotNull
        public static final $serializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            final int size = 8;
            final ClassDescriptor classDescriptor = new ClassDescriptor("com.galrovel.core.model.CollectionWithMembership", $serializer, size);
            // The boolean marks an element as optional; the four true entries are exactly the ones
            // the constructor defaults when their bit is missing. Indices 0 to 7 follow this order
            // and must stay aligned with childSerializers, the deserialize switch, serialize and
            // the constructor's bit tests.
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("name", false);
            classDescriptor.addElement("icon", true);
            classDescriptor.addElement("displayOrder", true);
            classDescriptor.addElement("bookCount", true);
            classDescriptor.addElement("createdAt", false);
            classDescriptor.addElement("updatedAt", false);
            classDescriptor.addElement("memberCount", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            final KSerializer[] arrKSerializer = new KSerializer[8];
            arrKSerializer[0] = IntSerializer.INSTANCE;
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            arrKSerializer[1] = stringSerializer;
            // icon and bookCount get nullable wrappers so a null value is accepted for them. All
            // other slots use the plain serializers and expect a value.
            arrKSerializer[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrKSerializer[3] = IntSerializer.INSTANCE;
            arrKSerializer[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            arrKSerializer[5] = stringSerializer;
            arrKSerializer[6] = stringSerializer;
            arrKSerializer[7] = IntSerializer.INSTANCE;
            return arrKSerializer;
        }

        @Override
        @NotNull
        public CollectionWithMembership deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor2);
            // i is the seen mask, with bit value 1 << index per element, so memberCount at index 7
            // sets 128. j stays 1 until the decoder reports -1. The other locals start at the same
            // null or 0 values the constructor uses as defaults.
            int i = 0;
            int displayOrder2 = 0;
            String iconValue = null;
            String nameValue = null;
            Integer bookCount2 = null;
            String createdAtValue = null;
            String updatedAtValue = null;
            int j = 1;
            int idValue = 0;
            int i2 = 0;
            while (j != 0) {
                final int elementIndex = structure.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    case -1:
                        j = 0;
                        break;
                    case 0:
                        idValue = structure.decodeIntElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        nameValue = structure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value for this nullable
                        // element; on the first occurrence it is still null.
                        iconValue = (String) structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, iconValue);
                        i |= 4;
                        break;
                    case 3:
                        displayOrder2 = structure.decodeIntElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        bookCount2 = (Integer) structure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, bookCount2);
                        i |= 16;
                        break;
                    case 5:
                        createdAtValue = structure.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        updatedAtValue = structure.decodeStringElement(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        i2 = structure.decodeIntElement(descriptor2, 7);
                        i |= 128;
                        break;
                    // Any index not in the descriptor, including other negative codes the decoder
                    // may return, ends decoding with an exception.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            structure.endStructure(descriptor2);
            // Required fields that never appeared reach the constructor as null strings or 0, but
            // the mask check there rejects them before anything is stored.
            return new CollectionWithMembership(i, idValue, nameValue, iconValue, displayOrder2, bookCount2, createdAtValue, updatedAtValue, i2);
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
            serialize(encoder, (CollectionWithMembership) value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull CollectionWithMembership value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor2);
            structure.encodeIntElement(descriptor2, 0, value.id);
            structure.encodeStringElement(descriptor2, 1, value.name);
            // Optional elements are written only when the encoder wants defaults or the value
            // differs from its default: null for icon and bookCount, 0 for the two ints. Required
            // elements 0, 1, 5 and 6 are always written. For example, displayOrder 0 is omitted
            // unless defaults are requested, and decoding then restores 0.
            if (structure.shouldEncodeElementDefault(descriptor2, 2) || value.icon != null) {
                structure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.icon);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 3) || value.displayOrder != 0) {
                structure.encodeIntElement(descriptor2, 3, value.displayOrder);
            }
            if (structure.shouldEncodeElementDefault(descriptor2, 4) || value.bookCount != null) {
                structure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, value.bookCount);
            }
            structure.encodeStringElement(descriptor2, 5, value.createdAt);
            structure.encodeStringElement(descriptor2, 6, value.updatedAt);
            if (structure.shouldEncodeElementDefault(descriptor2, 7) || value.memberCount != 0) {
                structure.encodeIntElement(descriptor2, 7, value.memberCount);
            }
            structure.endStructure(descriptor2);
        }
    }

    // seen is the bit mask of decoded fields; optional ones fall back to defaults.
    public CollectionWithMembership(int seen, int id, String name, String icon, int displayOrder, Integer bookCount, String createdAt, String updatedAt, int memberCount) {
        // 99 is 1 + 2 + 32 + 64, the bits of id, name, createdAt and updatedAt. A mask of 103
        // (those four plus icon) passes. A mask of 35 lacks updatedAt's 64, so 35 & 99 = 35 and
        // the constructor goes to throwMissingField.
        if ((seen & 99) != 99) {
            EmptySerializers.throwMissingField(seen, 99, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each optional field tests its own bit. When the bit is clear the argument is ignored,
        // even if non-null, and the default is stored instead.
        if ((seen & 4) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 8) == 0) {
            this.displayOrder = 0;
        } else {
            this.displayOrder = displayOrder;
        }
        if ((seen & 16) == 0) {
            this.bookCount = null;
        } else {
            this.bookCount = bookCount;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((seen & 128) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = memberCount;
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionWithMembership)) {
            return false;
        }
        final CollectionWithMembership collectionWithMembership = (CollectionWithMembership) other;
        if (this.id != collectionWithMembership.id) {
            return false;
        }
        // All eight fields are compared; areEqual handles the nullable icon and bookCount, so two
        // nulls count as equal.
        if (!Intrinsics.areEqual(this.name, collectionWithMembership.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, collectionWithMembership.icon)) {
            return false;
        }
        if (this.displayOrder != collectionWithMembership.displayOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookCount, collectionWithMembership.bookCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, collectionWithMembership.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, collectionWithMembership.updatedAt)) {
            return false;
        }
        return this.memberCount == collectionWithMembership.memberCount;
    }

    @Override
    public final int hashCode() {
        int result;
        // Folds the fields into the hash in declaration order through the hashing helpers, with a
        // null icon or bookCount contributing 0. The hash therefore depends on the same eight
        // fields equals compares.
        int hashValue = StringUtils.hashCombine(Integer.hashCode(this.id) * 31, 31, this.name);
        String str = this.icon;
        int i = 0;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int result2 = HashUtils.combine(this.displayOrder, (hashValue + result) * 31, 31);
        final Integer bookCountValue = this.bookCount;
        if (bookCountValue != null) {
            i = bookCountValue.hashCode();
        }
        return Integer.hashCode(this.memberCount) + StringUtils.hashCombine(StringUtils.hashCombine((result2 + i) * 31, 31, this.createdAt), 31, this.updatedAt);
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields are rendered in declaration order. A null icon or bookCount prints as "null"
        // through StringBuilder.append.
        final StringBuilder sb = new StringBuilder();
        sb.append("CollectionWithMembership(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", bookCount=");
        sb.append(this.bookCount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", memberCount=");
        return StringUtils.appendLast(sb, this.memberCount, ")");
    }
}
