/*
 * Holds a request's file selection, filters, default library and folder ids and per-file
 * overrides, and converts it to and from kotlinx.serialization formats. The nested Serializer
 * handles each non-null field at a fixed index from 0 to 7. When decoding, it records every index
 * it reads as a bit in a mask, and the first constructor uses that mask to keep or null each
 * field. The static serializers array supplies the element serializers for the three list fields.
 * equals and hashCode cover all eight fields.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class FinalizeRequest {
    public final List<Integer> fileIds;
    public final Boolean selectAll;
    public final List<Integer> excludedIds;
    public final String status;
    public final String search;
    public final Integer defaultLibraryId;
    public final Integer defaultFolderId;
    public final List<FinalizeOverride> overrides;
    public static final FinalizeRequestSerializers Companion = new FinalizeRequestSerializers();
    /**
     * Slot positions match the field indices used by Serializer. serialize, deserialize and
     * childSerializers read only slots 0, 2 and 7, so the null slots are never dereferenced; the
     * other fields use their serializer objects directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new e6.c_2(app.codec.D_2.a, 0), null, new e6.c_2(app.codec.D_2.a, 0), null, null, null, null, new e6.c_2(FinalizeOverride.$serializer.INSTANCE, 0)};

    // Each bit of seenMask marks a field present in the input; missing fields stay null.
    public FinalizeRequest(int seenMask, List<Integer> fileIds, Boolean selectAll, List<Integer> excludedIds, String status, String search, Integer defaultLibraryId, Integer defaultFolderId, List<FinalizeOverride> overrides) {
        // Bit values double per field in declaration order: fileIds is 1, selectAll 2, excludedIds
        // 4, and so on up to overrides at 128. For example, a mask of 9 keeps fileIds and status
        // and sets the other six fields to null, even if non-null arguments were passed.
        if ((seenMask & 1) == 0) {
            this.fileIds = null;
        } else {
            this.fileIds = fileIds;
        }

        if ((seenMask & 2) == 0) {
            this.selectAll = null;
        } else {
            this.selectAll = selectAll;
        }

        if ((seenMask & 4) == 0) {
            this.excludedIds = null;
        } else {
            this.excludedIds = excludedIds;
        }

        if ((seenMask & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seenMask & 16) == 0) {
            this.search = null;
        } else {
            this.search = search;
        }

        if ((seenMask & 32) == 0) {
            this.defaultLibraryId = null;
        } else {
            this.defaultLibraryId = defaultLibraryId;
        }

        if ((seenMask & 64) == 0) {
            this.defaultFolderId = null;
        } else {
            this.defaultFolderId = defaultFolderId;
        }

        if ((seenMask & 128) == 0) {
            this.overrides = null;
        } else {
            this.overrides = overrides;
        }
    }

    // Bits set in defaultsMask replace the matching argument with null; search and overrides are always null.
    public FinalizeRequest(List<Integer> fileIds, Boolean selectAll, List<Integer> excludedIds, String status, Integer defaultLibraryId, Integer defaultFolderId, int defaultsMask) {
        // Bit 1 is never tested here, so fileIds, defaultLibraryId and defaultFolderId are always
        // stored as passed. With defaultsMask 6, selectAll and excludedIds become null while
        // status keeps its argument.
        if ((defaultsMask & 2) != 0) {
            selectAll = null;
        }

        if ((defaultsMask & 4) != 0) {
            excludedIds = null;
        }

        if ((defaultsMask & 8) != 0) {
            status = null;
        }

        this.fileIds = fileIds;
        this.selectAll = selectAll;
        this.excludedIds = excludedIds;
        this.status = status;
        this.search = null;
        this.defaultLibraryId = defaultLibraryId;
        this.defaultFolderId = defaultFolderId;
        this.overrides = null;
    }

    @Override
    public final String toString() {
        return "FinalizeRequest(fileIds=" + this.fileIds + ", selectAll=" + this.selectAll + ", excludedIds=" + this.excludedIds + ", status=" + this.status + ", search=" + this.search + ", defaultLibraryId=" + this.defaultLibraryId + ", defaultFolderId=" + this.defaultFolderId + ", overrides=" + this.overrides + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order as result = (result + h) * 31, using 0 for a
        // null field and skipping the multiply after the last field. With only defaultFolderId set
        // to 5, the earlier steps stay 0 and that step gives (0 + 5) * 31 = 155. The null
        // overrides then adds 0, so the hash is 155.
        List listValue = this.fileIds;
        int result = (listValue != null ? listValue.hashCode() : 0) * 31;
        Boolean selectAllValue = this.selectAll;
        result = (result + (selectAllValue != null ? selectAllValue.hashCode() : 0)) * 31;
        listValue = this.excludedIds;
        result = (result + (listValue != null ? listValue.hashCode() : 0)) * 31;
        String text = this.status;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.search;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.defaultLibraryId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.defaultFolderId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        listValue = this.overrides;
        return result + (listValue != null ? listValue.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once, and anything that is not a FinalizeRequest returns false.
        // Otherwise, true requires F5.k_2.a to return true for every field pair, checked in
        // declaration order and stopping at the first false.
        if (this != other) {
            if (other instanceof FinalizeRequest) {
                FinalizeRequest request = (FinalizeRequest) other;
                if (F5.k_2.a(this.fileIds, request.fileIds) && F5.k_2.a(this.selectAll, request.selectAll) && F5.k_2.a(this.excludedIds, request.excludedIds) && F5.k_2.a(this.status, request.status) && F5.k_2.a(this.search, request.search) && F5.k_2.a(this.defaultLibraryId, request.defaultLibraryId) && F5.k_2.a(this.defaultFolderId, request.defaultFolderId) && F5.k_2.a(this.overrides, request.overrides)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @q5.c_2
    public static final class Serializer implements e6.y_2 {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FinalizeRequest value) {
            // Each present field goes to output.D with its index, from 0 for fileIds through 7 for
            // overrides. This order matches the order of names in the descriptor and the cases in
            // deserialize.
            SerialDescriptor serialDesc = getDescriptor();
            d6.b_2 output = encoder.a(serialDesc);
            FinalizeRequestSerializers companion = FinalizeRequest.Companion;
            KSerializer[] serializers = FinalizeRequest.serializers;
            // Null fields are skipped unless the format asks for default values.
            if (output.z(serialDesc) || value.fileIds != null) {
                output.D(serialDesc, 0, serializers[0], value.fileIds);
            }

            if (output.z(serialDesc) || value.selectAll != null) {
                output.D(serialDesc, 1, e6.f_2.a, value.selectAll);
            }

            if (output.z(serialDesc) || value.excludedIds != null) {
                output.D(serialDesc, 2, serializers[2], value.excludedIds);
            }

            if (output.z(serialDesc) || value.status != null) {
                output.D(serialDesc, 3, e6.g0_2.a, value.status);
            }

            if (output.z(serialDesc) || value.search != null) {
                output.D(serialDesc, 4, e6.g0_2.a, value.search);
            }

            if (output.z(serialDesc) || value.defaultLibraryId != null) {
                output.D(serialDesc, 5, app.codec.D_2.a, value.defaultLibraryId);
            }

            if (output.z(serialDesc) || value.defaultFolderId != null) {
                output.D(serialDesc, 6, app.codec.D_2.a, value.defaultFolderId);
            }

            if (output.z(serialDesc) || value.overrides != null) {
                output.D(serialDesc, 7, serializers[7], value.overrides);
            }

            output.b(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; a value of any other class fails with
            // ClassCastException.
            serialize(encoder, (FinalizeRequest) value);
        }

        @Override
        public final FinalizeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            d6.a input = decoder.a(serialDesc);
            KSerializer[] serializers = FinalizeRequest.serializers;
            // Every field local starts as null and bitMask0 as 0, so input that ends before any
            // index is read yields a FinalizeRequest whose eight fields are all null.
            int bitMask0 = 0;
            List fileIds = null;
            Boolean selectAll = null;
            List excludedIds = null;
            String status = null;
            String search = null;
            Integer defaultLibraryId = null;
            Integer defaultFolderId = null;
            List overrides = null;
            boolean readNext = true;
            while (readNext) {
                // Index -1 ends the loop; indices 0 to 7 store their field and set its bit; any
                // other index throws a6.f_2 with that index. If an index appears twice, the later
                // read replaces the value and the bit is simply set again.
                int index = input.m(serialDesc);
                switch (index) {
                    case -1:
                        readNext = false;
                        continue;
                    case 0:
                        fileIds = (List) input.p(serialDesc, 0, serializers[0], fileIds);
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        selectAll = (Boolean) input.p(serialDesc, 1, e6.f_2.a, selectAll);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        excludedIds = (List) input.p(serialDesc, 2, serializers[2], excludedIds);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        status = (String) input.p(serialDesc, 3, e6.g0_2.a, status);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        search = (String) input.p(serialDesc, 4, e6.g0_2.a, search);
                        bitMask0 |= 16;
                        continue;
                    case 5:
                        defaultLibraryId = (Integer) input.p(serialDesc, 5, app.codec.D_2.a, defaultLibraryId);
                        bitMask0 |= 32;
                        continue;
                    case 6:
                        defaultFolderId = (Integer) input.p(serialDesc, 6, app.codec.D_2.a, defaultFolderId);
                        bitMask0 |= 64;
                        continue;
                    case 7:
                        overrides = (List) input.p(serialDesc, 7, serializers[7], overrides);
                        bitMask0 |= 128;
                        continue;
                    default:
                        throw new a6.f_2(index);
                }
            }

            input.b(serialDesc);
            // Hands bitMask0 to the mask constructor, which nulls every field whose bit was never
            // set.
            return new FinalizeRequest(bitMask0, fileIds, selectAll, excludedIds, status, search, defaultLibraryId, defaultFolderId, overrides);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = FinalizeRequest.serializers;
            // Entries follow field indices 0 to 7 and are built from the same serializers that
            // serialize and deserialize use for each index.
            return new KSerializer[]{C6.a.z(serializers[0]), C6.a.z(e6.f_2.a), C6.a.z(serializers[2]), C6.a.z(e6.g0_2.a), C6.a.z(e6.g0_2.a), C6.a.z(app.codec.D_2.a), C6.a.z(app.codec.D_2.a), C6.a.z(serializers[7])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        static {
            // INSTANCE is assigned before the descriptor builder receives it, and the count 8
            // matches the eight names added below in index order. Every name passes true, unlike
            // HubAnnotation, where id and bookId pass false.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            app.codec.V_2 descriptorBuilder = new app.codec.V_2("com.galrovel.core.model.FinalizeRequest", instance, 8);
            descriptorBuilder.m("fileIds", true);
            descriptorBuilder.m("selectAll", true);
            descriptorBuilder.m("excludedIds", true);
            descriptorBuilder.m("status", true);
            descriptorBuilder.m("search", true);
            descriptorBuilder.m("defaultLibraryId", true);
            descriptorBuilder.m("defaultFolderId", true);
            descriptorBuilder.m("overrides", true);
            descriptor = descriptorBuilder;
        }
    }
}
