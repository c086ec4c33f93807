/*
 * One file in the book dock (the server's upload inbox), as book-dock/files and upload return it.
 * id, fileName and status are required; metadata is the effective one (manual, else applied),
 * destination is the chosen target library and folder, kept as the server's JSON object.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * The kotlinx.serialization annotation ties this class to the nested $serializer below, which
 * turns JSON objects into instances and back. The order of elements in that serializer's
 * descriptor fixes each field's element index.
 */
@Serializable
public final class IxdeRaFile {
    public static final IxdeRaFileCompanion Companion = new IxdeRaFileCompanion();

    /** The list serializers by element index; the other slots are null. */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    /**
     * Element 0 is required, so decoding fails when it is absent, and a constructed instance never
     * falls back to 0 for it.
     */
    public final int id;

    /**
     * Element 1 is required and read with decodeStringElement, so it is non-null in any decoded
     * instance. hashCode relies on that by calling fileName.hashCode() without a null check.
     */
    public final String fileName;

    public final String name;

    public final String extension;

    public final String format;

    public final String kind;

    /**
     * Element 6 reads as 0 when absent. The serializer omits a 0 value unless defaults are
     * encoded, so an absent size and a zero size read back the same.
     */
    public final long sizeBytes;

    /**
     * Element 7 is required like id and fileName, and hashCode also calls status.hashCode()
     * directly.
     */
    public final String status;

    public final String summary;

    /**
     * Elements 9 to 12 all use IxdeRaMetadata.$serializer, and each may be null independently of
     * the others.
     */
    public final IxdeRaMetadata originalMetadata;

    public final IxdeRaMetadata fetchedMetadata;

    public final IxdeRaMetadata metadata;

    public final IxdeRaMetadata manualMetadata;

    /**
     * The id is boxed so that an absent or JSON null target reads as null rather than as an id of
     * 0. The same holds for targetFolderId.
     */
    public final Integer targetLibraryId;

    public final Integer targetFolderId;

    /**
     * The destination is held as a raw JsonElement decoded by JsonElementSerializer, so any JSON
     * shape the server sends is kept without a typed model. Callers must inspect it themselves.
     */
    public final JsonElement destination;

    /**
     * Element 16 is false when absent, and a false value is left out of the output unless defaults
     * are encoded.
     */
    public final boolean hasCover;

    public final String coverUrl;

    /**
     * The timestamps are kept as the strings received, and nothing in this class parses them.
     */
    public final String uploadedAt;

    public final String updatedAt;

    // Used by the serializer: bit i of seenMask is set when element i was decoded; id, fileName, status are required.
    public IxdeRaFile(int seenMask, int id, String fileName, String name, String extension, String format, String kind, long sizeBytes, String status, String summary, IxdeRaMetadata originalMetadata, IxdeRaMetadata fetchedMetadata, IxdeRaMetadata metadata, IxdeRaMetadata manualMetadata, Integer targetLibraryId, Integer targetFolderId, JsonElement destination, boolean hasCover, String coverUrl, String uploadedAt, String updatedAt) {
        // 131 is 0x83, which sets bits 0, 1 and 7, the masks for id, fileName and status. With
        // seenMask 0x83 the test passes. With 0x03, where status is missing, 0x03 & 131 is 3, not
        // 131, so the missing-field exception is thrown using the descriptor's element names.
        if (131 != (seenMask & 131)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 131, $serializer.INSTANCE.getDescriptor());
            // The helper throws in every case, so this line is never reached at run time. It only
            // makes the method end here instead of falling through to the assignments.
            throw null;
        }
        // id and fileName are assigned without a bit test because the check above already
        // guaranteed their bits are set.
        this.id = id;
        this.fileName = fileName;
        // From here on, each optional field takes its passed value only when its bit is set;
        // otherwise it gets its default even if an argument was supplied. For example, seenMask
        // 0x83 with name "x" still leaves name null. Bit values double with each element index:
        // index 2 is 0x4, index 3 is 0x8, and index 19 is 0x80000.
        if ((seenMask & 0x4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 0x8) == 0) {
            this.extension = null;
        } else {
            this.extension = extension;
        }
        if ((seenMask & 0x10) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
        if ((seenMask & 0x20) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        // sizeBytes and hasCover are primitives, so their defaults are 0L and false rather than
        // null.
        if ((seenMask & 0x40) == 0) {
            this.sizeBytes = 0L;
        } else {
            this.sizeBytes = sizeBytes;
        }
        // There is no bit test here because the check at the top already guaranteed bit 0x80 is
        // set.
        this.status = status;
        if ((seenMask & 0x100) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seenMask & 0x200) == 0) {
            this.originalMetadata = null;
        } else {
            this.originalMetadata = originalMetadata;
        }
        if ((seenMask & 0x400) == 0) {
            this.fetchedMetadata = null;
        } else {
            this.fetchedMetadata = fetchedMetadata;
        }
        if ((seenMask & 0x800) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        if ((seenMask & 0x1000) == 0) {
            this.manualMetadata = null;
        } else {
            this.manualMetadata = manualMetadata;
        }
        if ((seenMask & 0x2000) == 0) {
            this.targetLibraryId = null;
        } else {
            this.targetLibraryId = targetLibraryId;
        }
        if ((seenMask & 0x4000) == 0) {
            this.targetFolderId = null;
        } else {
            this.targetFolderId = targetFolderId;
        }
        if ((seenMask & 0x8000) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }
        if ((seenMask & 0x10000) == 0) {
            this.hasCover = false;
        } else {
            this.hasCover = hasCover;
        }
        if ((seenMask & 0x20000) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seenMask & 0x40000) == 0) {
            this.uploadedAt = null;
        } else {
            this.uploadedAt = uploadedAt;
        }
        if ((seenMask & 0x80000) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }


    /**
     * All twenty fields are compared. Intrinsics.areEqual treats two nulls as equal and otherwise
     * calls equals, so the metadata fields and destination compare through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IxdeRaFile)) return false;
        IxdeRaFile that = (IxdeRaFile) o;
        return id == that.id &&
            Intrinsics.areEqual(fileName, that.fileName) &&
            Intrinsics.areEqual(name, that.name) &&
            Intrinsics.areEqual(extension, that.extension) &&
            Intrinsics.areEqual(format, that.format) &&
            Intrinsics.areEqual(kind, that.kind) &&
            sizeBytes == that.sizeBytes &&
            Intrinsics.areEqual(status, that.status) &&
            Intrinsics.areEqual(summary, that.summary) &&
            Intrinsics.areEqual(originalMetadata, that.originalMetadata) &&
            Intrinsics.areEqual(fetchedMetadata, that.fetchedMetadata) &&
            Intrinsics.areEqual(metadata, that.metadata) &&
            Intrinsics.areEqual(manualMetadata, that.manualMetadata) &&
            Intrinsics.areEqual(targetLibraryId, that.targetLibraryId) &&
            Intrinsics.areEqual(targetFolderId, that.targetFolderId) &&
            Intrinsics.areEqual(destination, that.destination) &&
            hasCover == that.hasCover &&
            Intrinsics.areEqual(coverUrl, that.coverUrl) &&
            Intrinsics.areEqual(uploadedAt, that.uploadedAt) &&
            Intrinsics.areEqual(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Every field is folded in the same order as equals, using the multiplier 31. Nullable
        // fields add 0 when null, which keeps the hash consistent with equals. Long.hashCode mixes
        // the high and low 32 bits of sizeBytes.
        int result = Integer.hashCode(id);
        result = 31 * result + fileName.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (extension != null ? extension.hashCode() : 0);
        result = 31 * result + (format != null ? format.hashCode() : 0);
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        result = 31 * result + Long.hashCode(sizeBytes);
        result = 31 * result + status.hashCode();
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (originalMetadata != null ? originalMetadata.hashCode() : 0);
        result = 31 * result + (fetchedMetadata != null ? fetchedMetadata.hashCode() : 0);
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        result = 31 * result + (manualMetadata != null ? manualMetadata.hashCode() : 0);
        result = 31 * result + (targetLibraryId != null ? targetLibraryId.hashCode() : 0);
        result = 31 * result + (targetFolderId != null ? targetFolderId.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(hasCover);
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (uploadedAt != null ? uploadedAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, with nulls appearing as "null". The metadata fields and
        // destination appear through their own toString.
        return "IxdeRaFile(" +
            "id=" + id + ", " +
            "fileName=" + fileName + ", " +
            "name=" + name + ", " +
            "extension=" + extension + ", " +
            "format=" + format + ", " +
            "kind=" + kind + ", " +
            "sizeBytes=" + sizeBytes + ", " +
            "status=" + status + ", " +
            "summary=" + summary + ", " +
            "originalMetadata=" + originalMetadata + ", " +
            "fetchedMetadata=" + fetchedMetadata + ", " +
            "metadata=" + metadata + ", " +
            "manualMetadata=" + manualMetadata + ", " +
            "targetLibraryId=" + targetLibraryId + ", " +
            "targetFolderId=" + targetFolderId + ", " +
            "destination=" + destination + ", " +
            "hasCover=" + hasCover + ", " +
            "coverUrl=" + coverUrl + ", " +
            "uploadedAt=" + uploadedAt + ", " +
            "updatedAt=" + updatedAt + ")";
    }

    /**
     * A singleton serializer that holds the descriptor and the per-element serializers. Its decode
     * and encode logic maps element indices to fields.
     */
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance, which the constructor also uses to get the descriptor for its
         * missing-field error.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * The descriptor is built once in the static block and shared by every call to
         * getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // This sets the serial name and a count of 20 elements. Each addElement call below
            // takes the next index, starting at 0, so the order here must match the switch cases
            // in deserialize, the bit masks in the constructor and the array in childSerializers.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.IxdeRaFile", INSTANCE, 20);
            // The second argument marks the element as optional. Only id, fileName and status pass
            // false, which matches the 131 mask checked in the constructor.
            builder.addElement("id", false);
            builder.addElement("fileName", false);
            builder.addElement("name", true);
            builder.addElement("extension", true);
            builder.addElement("format", true);
            builder.addElement("kind", true);
            builder.addElement("sizeBytes", true);
            builder.addElement("status", false);
            builder.addElement("summary", true);
            builder.addElement("originalMetadata", true);
            builder.addElement("fetchedMetadata", true);
            builder.addElement("metadata", true);
            builder.addElement("manualMetadata", true);
            builder.addElement("targetLibraryId", true);
            builder.addElement("targetFolderId", true);
            builder.addElement("destination", true);
            builder.addElement("hasCover", true);
            builder.addElement("coverUrl", true);
            builder.addElement("uploadedAt", true);
            builder.addElement("updatedAt", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built in the static block.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = IxdeRaFile.$childSerializers;
            // There is one serializer per element, in index order. Nullable fields are wrapped
            // with getNullable so they accept a JSON null, while id, fileName, sizeBytes, status
            // and hasCover use the plain non-null serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IxdeRaMetadata.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IxdeRaMetadata.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IxdeRaMetadata.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IxdeRaMetadata.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public IxdeRaFile deserialize(Decoder decoder) {
            // A null decoder is rejected up front with an exception naming the parameter.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // This opens the object, and every element read below goes through this composite
            // decoder. It must be closed with endStructure after the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = IxdeRaFile.$childSerializers;
            // The mask records which elements arrived. It is passed to the constructor, which uses
            // it to detect missing required fields and to apply defaults.
            int seenMask = 0;
            boolean reading = true;
            // Locals start at the same defaults the constructor would use, so an element that
            // never appears keeps a harmless value that the constructor ignores anyway.
            int id = 0;
            String fileName = null;
            String name = null;
            String extension = null;
            String format = null;
            String kind = null;
            long sizeBytes = 0L;
            String status = null;
            String summary = null;
            IxdeRaMetadata originalMetadata = null;
            IxdeRaMetadata fetchedMetadata = null;
            IxdeRaMetadata metadata = null;
            IxdeRaMetadata manualMetadata = null;
            Integer targetLibraryId = null;
            Integer targetFolderId = null;
            JsonElement destination = null;
            boolean hasCover = false;
            String coverUrl = null;
            String uploadedAt = null;
            String updatedAt = null;
            while (reading) {
                // Returns the index of the next element present in the input, in whatever order
                // the input lists them, or -1 once the object is exhausted.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // A duplicate key simply overwrites the earlier value, and its mask bit is
                    // already set and stays set.
                    case 0:
                        id = composite.decodeIntElement(descriptor, 0);
                        // Each case sets the bit 1 << index for its element: case 0 sets 0x1, case
                        // 7 sets 0x80 and case 19 sets 0x80000.
                        seenMask |= 0x1;
                        break;
                    case 1:
                        fileName = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 0x2;
                        break;
                    case 2:
                        // The current value is passed as the previous value, which the decoder may
                        // use when the same element appears again.
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 0x4;
                        break;
                    case 3:
                        extension = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, extension);
                        seenMask |= 0x8;
                        break;
                    case 4:
                        format = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, format);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        kind = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, kind);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        sizeBytes = composite.decodeLongElement(descriptor, 6);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        status = composite.decodeStringElement(descriptor, 7);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        summary = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, summary);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        originalMetadata = (IxdeRaMetadata) composite.decodeNullableSerializableElement(descriptor, 9, IxdeRaMetadata.$serializer.INSTANCE, originalMetadata);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        fetchedMetadata = (IxdeRaMetadata) composite.decodeNullableSerializableElement(descriptor, 10, IxdeRaMetadata.$serializer.INSTANCE, fetchedMetadata);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        metadata = (IxdeRaMetadata) composite.decodeNullableSerializableElement(descriptor, 11, IxdeRaMetadata.$serializer.INSTANCE, metadata);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        manualMetadata = (IxdeRaMetadata) composite.decodeNullableSerializableElement(descriptor, 12, IxdeRaMetadata.$serializer.INSTANCE, manualMetadata);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        targetLibraryId = (Integer) composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, targetLibraryId);
                        seenMask |= 0x2000;
                        break;
                    case 14:
                        targetFolderId = (Integer) composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, targetFolderId);
                        seenMask |= 0x4000;
                        break;
                    case 15:
                        // JsonElementSerializer accepts any JSON value, and a JSON null leaves
                        // destination null.
                        destination = (JsonElement) composite.decodeNullableSerializableElement(descriptor, 15, JsonElementSerializer.INSTANCE, destination);
                        seenMask |= 0x8000;
                        break;
                    case 16:
                        hasCover = composite.decodeBooleanElement(descriptor, 16);
                        seenMask |= 0x10000;
                        break;
                    case 17:
                        coverUrl = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, coverUrl);
                        seenMask |= 0x20000;
                        break;
                    case 18:
                        uploadedAt = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, uploadedAt);
                        seenMask |= 0x40000;
                        break;
                    case 19:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, updatedAt);
                        seenMask |= 0x80000;
                        break;
                    // An index outside 0..19, other than -1, means the decoder reported an element
                    // that this descriptor does not define.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The object is closed before the result is built. The collected values and mask then
            // go to the constructor, which may still throw for a missing required field.
            composite.endStructure(descriptor);
            return new IxdeRaFile(seenMask, id, fileName, name, extension, format, kind, sizeBytes, status, summary, originalMetadata, fetchedMetadata, metadata, manualMetadata, targetLibraryId, targetFolderId, destination, hasCover, coverUrl, uploadedAt, updatedAt);
        }

        // Required elements are always written; the others only when they differ from their default
        // or the format asks for defaults.
        public void serialize(Encoder encoder, IxdeRaFile value) {
            // Both arguments must be non-null, so a null value fails here before anything is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = IxdeRaFile.$childSerializers;
            // Required elements 0, 1 and 7 are written unconditionally, interleaved in index order
            // with the optional ones.
            composite.encodeIntElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.fileName);
            // shouldEncodeElementDefault reports whether the format wants default values written.
            // When it returns false, a null name is skipped, and on reading the missing bit
            // restores null.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.extension != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.extension);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.format != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.format);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.kind != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.kind);
            }
            // The default compared here is 0L rather than null, so a size of 0 is dropped unless
            // defaults are encoded.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.sizeBytes != 0L) {
                composite.encodeLongElement(descriptor, 6, value.sizeBytes);
            }
            composite.encodeStringElement(descriptor, 7, value.status);
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.summary != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.summary);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.originalMetadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, IxdeRaMetadata.$serializer.INSTANCE, value.originalMetadata);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.fetchedMetadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, IxdeRaMetadata.$serializer.INSTANCE, value.fetchedMetadata);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.metadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, IxdeRaMetadata.$serializer.INSTANCE, value.metadata);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.manualMetadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, IxdeRaMetadata.$serializer.INSTANCE, value.manualMetadata);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.targetLibraryId != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.targetLibraryId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.targetFolderId != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.targetFolderId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.destination != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, JsonElementSerializer.INSTANCE, value.destination);
            }
            // When defaults are off, hasCover is written only when true, since false is its
            // default.
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.hasCover) {
                composite.encodeBooleanElement(descriptor, 16, value.hasCover);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || value.coverUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.coverUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.uploadedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.uploadedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.updatedAt);
            }
            // Ends the object, and it must come after every element write so the encoder can
            // finish its output.
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A bridge for the untyped KSerializer interface. Passing anything other than an
            // IxdeRaFile throws ClassCastException from the cast.
            serialize(encoder, (IxdeRaFile) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // IxdeRaFile has no type parameters, so there are no argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
