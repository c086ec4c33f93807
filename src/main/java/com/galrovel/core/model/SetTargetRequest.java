/*
 * Holds seven nullable fields: two integer lists, a Boolean, two strings and two integer ids. A
 * nested serializer encodes them as a structure in which every element is registered with true and
 * no field is required. The static fieldSerializers array supplies list serializers for the two
 * lists at the same indexes as the descriptor, and deserialize, serialize and childSerializers all
 * read from it. Decoding records each field it meets as a bit in a seen mask, and the mask-aware
 * constructor turns each field whose bit stays clear into null. Encoding skips a null field unless
 * the structure's z check returns true, so an omitted null comes back as null.
 */
package com.galrovel.core.model;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SetTargetRequest {
    public static final SetTargetRequestCompanion Companion = new SetTargetRequestCompanion();
    public static final KSerializer<Object>[] fieldSerializers;
    public final List<Integer> fileIds;
    public final Boolean selectAll;
    public final List<Integer> excludedIds;
    public final String status;
    public final String search;
    public final Integer targetLibraryId;
    public final Integer targetFolderId;

    static {
        // List serializers for fileIds and excludedIds; the other fields need none here.
        app.codec.D_2 elementSerializer = app.codec.D_2.a;
        // Slots line up with descriptor indexes 0 to 6. Only fileIds (0) and excludedIds (2) get
        // an entry, both built around D_2.a, and every reader of this array uses only slots 0 and
        // 2.
        KSerializer<Object>[] serializers = new KSerializer[7];
        serializers[0] = new e6.c_2(elementSerializer, 0);
        serializers[1] = null;
        serializers[2] = new e6.c_2(elementSerializer, 0);
        serializers[3] = null;
        serializers[4] = null;
        serializers[5] = null;
        serializers[6] = null;
        fieldSerializers = serializers;
    }

    // Used by the generated serializer; a field whose bit in seen is clear stays null.
    public SetTargetRequest(int seen, List<Integer> fileIds, Boolean selectAll, List<Integer> excludedIds, String status, String search, Integer targetLibraryId, Integer targetFolderId) {
        // There is one bit per field in declaration order: 1, 2, 4, 8, 0x10, 0x20, 0x40. For
        // example, seen 0x21 keeps fileIds and targetLibraryId and nulls the other five, whatever
        // values were passed.
        this.fileIds = (seen & 1) == 0 ? null : fileIds;
        this.selectAll = (seen & 2) == 0 ? null : selectAll;
        this.excludedIds = (seen & 4) == 0 ? null : excludedIds;
        this.status = (seen & 8) == 0 ? null : status;
        this.search = (seen & 0x10) == 0 ? null : search;
        this.targetLibraryId = (seen & 0x20) == 0 ? null : targetLibraryId;
        this.targetFolderId = (seen & 0x40) == 0 ? null : targetFolderId;
    }

    /**
     * Takes no search argument, so objects built here have a null search; only the decoding path
     * can set it.
     */
    public SetTargetRequest(List<Integer> fileIds, Boolean selectAll, List<Integer> excludedIds, String status, Integer targetLibraryId, Integer targetFolderId) {
        this.fileIds = fileIds;
        this.selectAll = selectAll;
        this.excludedIds = excludedIds;
        this.status = status;
        this.search = null;
        this.targetLibraryId = targetLibraryId;
        this.targetFolderId = targetFolderId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetTargetRequest)) {
            return false;
        }
        SetTargetRequest request = (SetTargetRequest) o;
        return Objects.equals(fileIds, request.fileIds)
                && Objects.equals(selectAll, request.selectAll)
                && Objects.equals(excludedIds, request.excludedIds)
                && Objects.equals(status, request.status)
                && Objects.equals(search, request.search)
                && Objects.equals(targetLibraryId, request.targetLibraryId)
                && Objects.equals(targetFolderId, request.targetFolderId);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 before the next multiply by 31. With only targetLibraryId = 5 set,
        // result stays 0 until 5 is added, and one more multiply gives 155. With only
        // targetFolderId = 5 set, the hash is 5.
        int result = fileIds == null ? 0 : fileIds.hashCode();
        result = result * 31 + (selectAll == null ? 0 : selectAll.hashCode());
        result = result * 31 + (excludedIds == null ? 0 : excludedIds.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (search == null ? 0 : search.hashCode());
        result = result * 31 + (targetLibraryId == null ? 0 : targetLibraryId.hashCode());
        return result * 31 + (targetFolderId == null ? 0 : targetFolderId.hashCode());
    }

    @Override
    public final String toString() {
        return "SetTargetRequest(fileIds=" + fileIds + ", selectAll=" + selectAll + ", excludedIds=" + excludedIds
                + ", status=" + status + ", search=" + search + ", targetLibraryId=" + targetLibraryId
                + ", targetFolderId=" + targetFolderId + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // The seven elements follow the same index order as fieldSerializers and the switch in
            // deserialize. Each is registered with true, matching a constructor that checks no
            // required mask.
            app.codec.V_2 v_ = new app.codec.V_2("com.galrovel.core.model.SetTargetRequest", INSTANCE, 7);
            v_.m("fileIds", true);
            v_.m("selectAll", true);
            v_.m("excludedIds", true);
            v_.m("status", true);
            v_.m("search", true);
            v_.m("targetLibraryId", true);
            v_.m("targetFolderId", true);
            descriptor = v_;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = SetTargetRequest.fieldSerializers;
            // Entry i describes element i. The list entries come from fieldSerializers, the rest
            // are fixed per field, and each entry is passed through C6.a.z.
            KSerializer<?>[] childSerializers = {C6.a.z(serializers[0]), C6.a.z(e6.f_2.a), C6.a.z(serializers[2]), C6.a.z(e6.g0_2.a), C6.a.z(e6.g0_2.a), C6.a.z(app.codec.D_2.a), C6.a.z(app.codec.D_2.a)};
            return childSerializers;
        }

        @Override
        public SetTargetRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.a composite = decoder.a(serialDescriptor);
            KSerializer<?>[] serializers = SetTargetRequest.fieldSerializers;
            // Every local starts as null, so a field the input never mentions reaches the
            // constructor as null with its bit clear.
            int seen = 0;
            boolean running = true;
            List fileIds = null;
            Boolean selectAll = null;
            List excludedIds = null;
            String status = null;
            String search = null;
            Integer targetLibraryId = null;
            Integer targetFolderId = null;
            while (running) {
                int index = composite.m(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed back into p together with the slot 0
                        // serializer, and bit 1 marks fileIds as seen.
                        fileIds = (List) composite.p(serialDescriptor, 0, serializers[0], fileIds);
                        seen |= 1;
                        break;
                    case 1:
                        selectAll = (Boolean) composite.p(serialDescriptor, 1, e6.f_2.a, selectAll);
                        seen |= 2;
                        break;
                    case 2:
                        excludedIds = (List) composite.p(serialDescriptor, 2, serializers[2], excludedIds);
                        seen |= 4;
                        break;
                    case 3:
                        status = (String) composite.p(serialDescriptor, 3, e6.g0_2.a, status);
                        seen |= 8;
                        break;
                    case 4:
                        search = (String) composite.p(serialDescriptor, 4, e6.g0_2.a, search);
                        seen |= 16;
                        break;
                    case 5:
                        targetLibraryId = (Integer) composite.p(serialDescriptor, 5, app.codec.D_2.a, targetLibraryId);
                        seen |= 32;
                        break;
                    case 6:
                        targetFolderId = (Integer) composite.p(serialDescriptor, 6, app.codec.D_2.a, targetFolderId);
                        seen |= 64;
                        break;
                    // An index outside 0 to 6 is not in the descriptor and aborts decoding with
                    // a6.f_2 holding that index.
                    default:
                        throw new a6.f_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new SetTargetRequest(seen, fileIds, selectAll, excludedIds, status, search, targetLibraryId, targetFolderId);
        }

        public void serialize(Encoder encoder, SetTargetRequest setTargetRequest) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.b_2 beginStructure = encoder.a(serialDescriptor);
            // The z check is repeated before each field. When it returns false, a null field is
            // left out entirely, decoding then leaves its bit clear, and the constructor restores
            // null.
            if (beginStructure.z(serialDescriptor) || setTargetRequest.fileIds != null) {
                beginStructure.D(serialDescriptor, 0, SetTargetRequest.fieldSerializers[0], setTargetRequest.fileIds);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.selectAll != null) {
                beginStructure.D(serialDescriptor, 1, e6.f_2.a, setTargetRequest.selectAll);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.excludedIds != null) {
                beginStructure.D(serialDescriptor, 2, SetTargetRequest.fieldSerializers[2], setTargetRequest.excludedIds);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.status != null) {
                beginStructure.D(serialDescriptor, 3, e6.g0_2.a, setTargetRequest.status);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.search != null) {
                beginStructure.D(serialDescriptor, 4, e6.g0_2.a, setTargetRequest.search);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.targetLibraryId != null) {
                beginStructure.D(serialDescriptor, 5, app.codec.D_2.a, setTargetRequest.targetLibraryId);
            }
            if (beginStructure.z(serialDescriptor) || setTargetRequest.targetFolderId != null) {
                beginStructure.D(serialDescriptor, 6, app.codec.D_2.a, setTargetRequest.targetFolderId);
            }
            // Ends the structure opened by encoder.a; every field write sits between these two
            // calls on the same descriptor.
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SetTargetRequest) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
