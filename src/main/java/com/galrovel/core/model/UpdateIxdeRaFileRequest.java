/*
 * Carries an optional IxdeRaMetadata value and two optional Integer ids. It provides equality,
 * hashing and text form that tolerate null, and converts the value to and from a
 * kotlinx.serialization structure. The nested $serializer reads the three elements in any order,
 * each through a nullable serializer, and records which appeared in a bit mask. The constructor
 * uses that mask to put null in each absent field. An absent element and an explicit null on the
 * wire both end as null, so a decoded request cannot tell them apart.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * All fields are optional and left out of the encoded form while null, so a
 * request may carry only a new selectedMetadata.
 */
@Serializable
public final class UpdateIxdeRaFileRequest {
    public static final UpdateIxdeRaFileRequestCompanion Companion = new UpdateIxdeRaFileRequestCompanion();
    public final IxdeRaMetadata selectedMetadata;
    public final Integer targetLibraryId;
    public final Integer targetFolderId;

    /**
     * Mask bits follow the element indexes: 1 is selectedMetadata, 2 is targetLibraryId and 4 is
     * targetFolderId. No bit is required, so no combination is rejected. For example, seen0 = 4
     * keeps only targetFolderId and sets the other two to null.
     */
    public UpdateIxdeRaFileRequest(int seen0, IxdeRaMetadata selectedMetadata, Integer targetLibraryId, Integer targetFolderId) {
        if ((seen0 & 1) == 0) {
            this.selectedMetadata = null;
        } else {
            this.selectedMetadata = selectedMetadata;
        }
        if ((seen0 & 2) == 0) {
            this.targetLibraryId = null;
        } else {
            this.targetLibraryId = targetLibraryId;
        }
        if ((seen0 & 4) == 0) {
            this.targetFolderId = null;
            return;
        }
        this.targetFolderId = targetFolderId;
    }

    /**
     * Builds a request that changes only the metadata; both ids are null.
     */
    public UpdateIxdeRaFileRequest(IxdeRaMetadata selectedMetadata) {
        this.selectedMetadata = selectedMetadata;
        targetLibraryId = null;
        targetFolderId = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateIxdeRaFileRequest)) {
            return false;
        }
        UpdateIxdeRaFileRequest request = (UpdateIxdeRaFileRequest) o;
        IxdeRaMetadata otherMetadata = request.selectedMetadata;
        if (!Objects.equals(this.selectedMetadata, otherMetadata)) {
            return false;
        }
        if (!Objects.equals(targetLibraryId, request.targetLibraryId)) {
            return false;
        }
        if (!Objects.equals(targetFolderId, request.targetFolderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IxdeRaMetadata selectedMetadata = this.selectedMetadata;
        // Each hash, with 0 standing in for null, is combined as (metadata * 31 + library) * 31 +
        // folder. For example, a request with all three fields null hashes to 0, like every other
        // all-null request, which equals also treats as equal.
        int result = (selectedMetadata == null ? 0 : selectedMetadata.hashCode()) * 31;
        Integer targetLibraryId = this.targetLibraryId;
        int result1 = (result + (targetLibraryId == null ? 0 : targetLibraryId.hashCode())) * 31;
        Integer targetFolderId = this.targetFolderId;
        return result1 + (targetFolderId != null ? targetFolderId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UpdateIxdeRaFileRequest(selectedMetadata=" + selectedMetadata + ", targetLibraryId=" + targetLibraryId
                + ", targetFolderId=" + targetFolderId + ")";
    }

    public static final class $serializer implements GeneratedSerializer<UpdateIxdeRaFileRequest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements, all marked optional by true. The index order is selectedMetadata 0,
            // targetLibraryId 1 and targetFolderId 2, and the mask bits and serialize calls depend
            // on it.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.UpdateIxdeRaFileRequest", INSTANCE, 3);
            generated.addElement("selectedMetadata", true);
            generated.addElement("targetLibraryId", true);
            generated.addElement("targetFolderId", true);
            descriptor = generated;
        }

        @Override
        public final UpdateIxdeRaFileRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            IxdeRaMetadata metadata = null;
            boolean decoding = true;
            int seen = 0;
            Integer libraryId = null;
            Integer folderId = null;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indexes past the three declared elements abort decoding.
                                throw new UnknownFieldException(index);
                            }
                            // Each element is decoded through a nullable serializer with its prior
                            // value passed in. An explicit null on the wire sets the presence bit
                            // but still leaves the field null.
                            folderId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, folderId);
                            seen |= 4;
                            continue;
                        }
                        libraryId = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, libraryId);
                        seen |= 2;
                        continue;
                    }
                    metadata = (IxdeRaMetadata) composite.decodeNullableSerializableElement(descriptor, 0, IxdeRaMetadata.$serializer.INSTANCE, metadata);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.endStructure(descriptor);
            // The mask is applied only here, after endStructure has consumed the whole structure.
            return new UpdateIxdeRaFileRequest(seen, metadata, libraryId, folderId);
        }

        @Override
        public final void serialize(Encoder encoder, UpdateIxdeRaFileRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // When the format asks for defaults, a null metadata is written as an explicit null;
            // otherwise it is skipped. Decoding restores null either way. The same rule applies to
            // both ids below.
            boolean encodeMetadata = composite.shouldEncodeElementDefault(descriptor, 0);
            IxdeRaMetadata selectedMetadata = value.selectedMetadata;
            if (encodeMetadata || selectedMetadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, IxdeRaMetadata.$serializer.INSTANCE, selectedMetadata);
            }
            boolean encodeLibrary = composite.shouldEncodeElementDefault(descriptor, 1);
            Integer targetLibraryId = value.targetLibraryId;
            if (encodeLibrary || targetLibraryId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, targetLibraryId);
            }
            boolean encodeFolder = composite.shouldEncodeElementDefault(descriptor, 2);
            Integer targetFolderId = value.targetFolderId;
            if (encodeFolder || targetFolderId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, targetFolderId);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reports each element's serializer in index order. All three are nullable wrappers
            // because every field of this class may hold null.
            KSerializer metadataSerializer = BuiltinSerializersKt.getNullable(IxdeRaMetadata.$serializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{metadataSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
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
