/*
 * Holds a required file id and two optional ids, library and folder, and carries a kotlinx
 * serialization serializer that writes and reads these fields as a three-element structure. The
 * serializer writes fields by element index and reads them back in whatever order the decoder
 * supplies. It records which fields arrived in a bit mask and passes that mask to the constructor.
 * The constructor rejects input lacking fileId and leaves any missing id as null. Equality and
 * hashing cover all three fields.
 */
package com.galrovel.core.model;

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

@Serializable
public final class FinalizeOverride {
    public static final FinalizeOverrideSerializerHolder Companion = new FinalizeOverrideSerializerHolder();

    public final int fileId;

    /**
     * Null when the decoded input did not contain it, as well as when it was explicitly null.
     */
    public final Integer libraryId;

    public final Integer folderId;

    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        private $serializer() {
        }

        /**
         * The order must match the descriptor's element indices 0, 1 and 2; the nullable wrappers
         * let both ids be null.
         */
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        public final void serialize(Encoder encoder, FinalizeOverride value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // fileId is a required element, so it is written on every call.
            output.s(0, value.fileId, descriptor2);
            // Null ids are only written when the format asks for defaults
            boolean writeLibraryId = output.z(descriptor2);
            Integer libraryId = value.libraryId;
            // A non-null id is written on every call; a null id is written only when
            // writeLibraryId is true.
            if (writeLibraryId || libraryId != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, libraryId);
            }
            boolean writeFolderId = output.z(descriptor2);
            Integer folderId = value.folderId;
            if (writeFolderId || folderId != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, folderId);
            }
            // Closes the structure opened above, after all element writes.
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FinalizeOverride) obj);
        }

        public final FinalizeOverride deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Stays 1 until decodeElementIndex returns -1, the decoder's signal that no elements
            // remain.
            int decoding = 1;
            int fileId = 0;
            Integer libraryId = null;
            // Bit 1 marks fileId, bit 2 libraryId and bit 4 folderId; input holding only fileId
            // and folderId gives 1 | 4 = 5.
            int seen = 0;
            Integer folderId = null;
            while (decoding != 0) {
                // Elements may come in any order, so each index selects the field to fill.
                int m = input.decodeElementIndex(descriptor2);
                if (m == -1) {
                    decoding = 0;
                } else if (m == 0) {
                    fileId = input.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else if (m == 1) {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with it in hand.
                    libraryId = (Integer) input.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, libraryId);
                    seen |= 2;
                } else if (m == 2) {
                    folderId = (Integer) input.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, folderId);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 fails the decode instead of being skipped.
                    throw new UnknownFieldException(m);
                }
            }
            input.endStructure(descriptor2);
            return new FinalizeOverride(seen, fileId, libraryId, folderId);
        }

        static {
            final $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The descriptor carries the class's serial name and three elements. The second
            // addElement argument marks an element optional, so fileId is required and both ids
            // are optional, matching the constructor's mask check.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.FinalizeOverride", instance, 3);
            generatedDescriptor.addElement("fileId", false);
            generatedDescriptor.addElement("libraryId", true);
            generatedDescriptor.addElement("folderId", true);
            descriptor = generatedDescriptor;
        }
    }

    // Used by the serializer; seen is a bit mask of the decoded fields, fileId is required
    public FinalizeOverride(int seen, int fileId, Integer libraryId, Integer folderId) {
        // A clear bit 1 means fileId never arrived; construction stops here, in T_2.h with the
        // mask and descriptor or at the throw that follows.
        if (1 != (seen & 1)) {
            app.codec.T_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileId = fileId;
        // A clear bit means the element was absent, so the id defaults to null whatever was
        // passed.
        if ((seen & 2) == 0) {
            this.libraryId = null;
        } else {
            this.libraryId = libraryId;
        }
        if ((seen & 4) == 0) {
            this.folderId = null;
        } else {
            this.folderId = folderId;
        }
    }

    @Override
    public String toString() {
        return "FinalizeOverride(fileId=" + this.fileId + ", libraryId=" + this.libraryId + ", folderId=" + this.folderId + ')';
    }

    @Override
    public int hashCode() {
        // Example: fileId 2, libraryId null and folderId 5 give (2 * 31 + 0) * 31 + 5 = 1927.
        int hashCode = Integer.hashCode(this.fileId) * 31;
        Integer libraryId = this.libraryId;
        int hashCode2 = (hashCode + (libraryId == null ? 0 : libraryId.hashCode())) * 31;
        Integer folderId = this.folderId;
        return hashCode2 + (folderId == null ? 0 : folderId.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when fileId matches and both ids match, with
        // Intrinsics.areEqual treating two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalizeOverride)) {
            return false;
        }
        FinalizeOverride finalizeOverride = (FinalizeOverride) obj;
        if (this.fileId != finalizeOverride.fileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.libraryId, finalizeOverride.libraryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.folderId, finalizeOverride.folderId);
    }
}
