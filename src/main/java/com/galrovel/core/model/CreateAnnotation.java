/*
 * Describes an annotation to create: a cfi location string, the book file id, the selected text,
 * colour, style, and an optional note and chapter title. The nested $serializer singleton converts
 * it to and from kotlinx.serialization structures and treats all seven elements as required, so
 * note and chapterTitle must be present even though their value may be null. One constructor is
 * used by decoding and checks the seen mask; the other builds values in code and fixes style to
 * "highlight". equals, hashCode and toString each cover all seven fields.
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
public final class CreateAnnotation {

    @NotNull
    public static final CreateAnnotationSerializerProvider Companion = new CreateAnnotationSerializerProvider();

    @NotNull
    public final String cfi;

    public final int bookFileId;

    @NotNull
    public final String text;

    @NotNull
    public final String color;

    @NotNull
    public final String style;

    @Nullable
    public final String note;

    @Nullable
    public final String chapterTitle;

    public static final class $serializer implements GenericSerializer {

        @NotNull
        public static final $serializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            final int size = 7;
            final ClassDescriptor classDescriptor = new ClassDescriptor("com.galrovel.core.model.CreateAnnotation", $serializer, size);
            // Every element is marked non-optional. Indices 0 to 6 follow this order and are
            // shared with childSerializers, deserialize, serialize and the mask bits 1 through 64.
            classDescriptor.addElement("cfi", false);
            classDescriptor.addElement("bookFileId", false);
            classDescriptor.addElement("text", false);
            classDescriptor.addElement("color", false);
            classDescriptor.addElement("style", false);
            classDescriptor.addElement("note", false);
            classDescriptor.addElement("chapterTitle", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last two slots are nullable wrappers, matching note and chapterTitle; the first
            // five expect non-null values.
            return new KSerializer[] { stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        @Override
        @NotNull
        public CreateAnnotation deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor2);
            String styleValue = null;
            int j = 1;
            String cfiValue = null;
            String chapterTitleValue = null;
            String noteValue = null;
            String textValue = null;
            String colorValue = null;
            // i gathers one bit per element: cfi 1, bookFileId 2, text 4, color 8, style 16, note
            // 32, chapterTitle 64. j stays 1 until the decoder returns -1.
            int i = 0;
            int bookFileIdValue = 0;
            while (j != 0) {
                final int elementIndex = structure.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    case -1:
                        j = 0;
                        break;
                    case 0:
                        cfiValue = structure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        bookFileIdValue = structure.decodeIntElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        textValue = structure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        colorValue = structure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        styleValue = structure.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        // An explicit null still sets bit 32, which lets a present-but-null note
                        // satisfy the required check. An absent note leaves the bit clear.
                        noteValue = (String) structure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, noteValue);
                        i |= 32;
                        break;
                    case 6:
                        chapterTitleValue = (String) structure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, chapterTitleValue);
                        i |= 64;
                        break;
                    // Indices outside 0 to 6 abort decoding.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            structure.endStructure(descriptor2);
            return new CreateAnnotation(i, cfiValue, bookFileIdValue, textValue, colorValue, styleValue, noteValue, chapterTitleValue);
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
            serialize(encoder, (CreateAnnotation) value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull CreateAnnotation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor2);
            structure.encodeStringElement(descriptor2, 0, value.cfi);
            structure.encodeIntElement(descriptor2, 1, value.bookFileId);
            structure.encodeStringElement(descriptor2, 2, value.text);
            structure.encodeStringElement(descriptor2, 3, value.color);
            structure.encodeStringElement(descriptor2, 4, value.style);
            // note and chapterTitle are written even when null, because the decoding side requires
            // both elements to be present.
            structure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.note);
            structure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.chapterTitle);
            structure.endStructure(descriptor2);
        }
    }

    // seen is the bit mask of decoded fields; all seven are required.
    public CreateAnnotation(int seen, String cfi, int bookFileId, String text, String color, String style, String note, String chapterTitle) {
        // 127 is bits 1 through 64, that is, all seven elements. A payload missing only
        // chapterTitle gives mask 63, and 63 & 127 = 63 differs from 127, so construction stops at
        // throwMissingField.
        if ((seen & 127) != 127) {
            EmptySerializers.throwMissingField(seen, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cfi = cfi;
        this.bookFileId = bookFileId;
        this.text = text;
        this.color = color;
        this.style = style;
        this.note = note;
        this.chapterTitle = chapterTitle;
    }

    /**
     * Builds an annotation in code. style is not a parameter and is always set to "highlight", and
     * checkNotNullParameter rejects a null cfi or color at entry.
     */
    public CreateAnnotation(int bookFileId, @NotNull String cfi, @NotNull String text, @NotNull String color, @Nullable String note, @Nullable String chapterTitle) {
        Intrinsics.checkNotNullParameter(cfi, "cfi");
        Intrinsics.checkNotNullParameter(color, "color");
        this.cfi = cfi;
        this.bookFileId = bookFileId;
        this.text = text;
        this.color = color;
        this.style = "highlight";
        this.note = note;
        this.chapterTitle = chapterTitle;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAnnotation)) {
            return false;
        }
        final CreateAnnotation createAnnotation = (CreateAnnotation) other;
        if (!Intrinsics.areEqual(this.cfi, createAnnotation.cfi)) {
            return false;
        }
        if (this.bookFileId != createAnnotation.bookFileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, createAnnotation.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, createAnnotation.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, createAnnotation.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, createAnnotation.note)) {
            return false;
        }
        return Intrinsics.areEqual(this.chapterTitle, createAnnotation.chapterTitle);
    }

    @Override
    public final int hashCode() {
        int result;
        // Starts from cfi, then folds in bookFileId, text, color and style through the helpers.
        // note and chapterTitle are added afterwards, each contributing 0 when null, so the fields
        // match those equals compares.
        int hashValue = StringUtils.hashCombine(StringUtils.hashCombine(StringUtils.hashCombine(HashUtils.combine(this.bookFileId, this.cfi.hashCode() * 31, 31), 31, this.text), 31, this.color), 31, this.style);
        int i = 0;
        final String str = this.note;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        final String chapterTitleValue = this.chapterTitle;
        if (chapterTitleValue != null) {
            i = chapterTitleValue.hashCode();
        }
        // The final step is (h + noteHash) * 31 + chapterTitleHash. For example, with h = 10, a
        // null note and a chapterTitle hash of 5, this gives 10 * 31 + 5 = 315.
        return (hashValue + result) * 31 + i;
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields are rendered in declaration order; a null note prints as "null" through
        // StringBuilder.append.
        final StringBuilder sb = new StringBuilder();
        sb.append("CreateAnnotation(cfi=");
        sb.append(this.cfi);
        sb.append(", bookFileId=");
        sb.append(this.bookFileId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", chapterTitle=");
        return android.support.v4.media.c_2.q(sb, this.chapterTitle, ")");
    }
}
