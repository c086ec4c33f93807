/*
 * Holds eight fields. Four of them (id, name, createdAt and updatedAt) must be present when
 * decoded, while icon, isPublic, displayOrder and bookCount fall back to null, false, 0 and null.
 * The nested serializer decodes element indexes 0 to 7 in descriptor order and sets one seen bit
 * per field. The mask-checking constructor enforces the required set before applying the defaults.
 * Encoding writes the required fields every time and writes an optional field only when it differs
 * from its default or the z check returns true, so omitted values decode back to the same
 * defaults.
 */
package com.galrovel.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SmartScope {
    public static final SmartScopeCompanion Companion = new SmartScopeCompanion();
    public final int displayOrder;
    public final int id;
    public final boolean isPublic;
    public final String name;
    public final Integer bookCount;
    public final String createdAt;
    public final String icon;
    public final String updatedAt;

    // Used by the generated serializer; id, name, createdAt and updatedAt (mask 0xc3) must be present,
    // the other fields fall back to their defaults when their bit in seen is clear.
    public SmartScope(int seen, int id, String name, String icon, boolean isPublic, int displayOrder, Integer bookCount, String createdAt, String updatedAt) {
        // 0xc3 covers bits 0, 1, 6 and 7, the indexes of id, name, createdAt and updatedAt. For
        // example, seen 0x43 (updatedAt missing) gives 0x43 & 0xc3 = 67, not 195, so construction
        // stops at T_2.h and throw null.
        if (195 != (seen & 0xc3)) {
            app.codec.T_2.h(seen, 195, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.icon = (seen & 4) == 0 ? null : icon;
        // Each optional field takes its value only when its bit is set. Otherwise it gets the same
        // default that serialize leaves out: false for isPublic, 0 for displayOrder, null for icon
        // and bookCount.
        this.isPublic = (seen & 8) != 0 && isPublic;
        this.displayOrder = (seen & 0x10) == 0 ? 0 : displayOrder;
        this.bookCount = (seen & 0x20) == 0 ? null : bookCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartScope)) {
            return false;
        }
        SmartScope scope = (SmartScope) o;
        return id == scope.id
                && Objects.equals(name, scope.name)
                && Objects.equals(icon, scope.icon)
                && isPublic == scope.isPublic
                && displayOrder == scope.displayOrder
                && Objects.equals(bookCount, scope.bookCount)
                && Objects.equals(createdAt, scope.createdAt)
                && Objects.equals(updatedAt, scope.updatedAt);
    }

    @Override
    public final int hashCode() {
        // name, createdAt and updatedAt are hashed without null checks, so they are expected to be
        // non-null. icon and bookCount add 0 when null.
        int result = Integer.hashCode(id);
        result = result * 31 + name.hashCode();
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + Boolean.hashCode(isPublic);
        result = result * 31 + Integer.hashCode(displayOrder);
        result = result * 31 + (bookCount == null ? 0 : bookCount.hashCode());
        result = result * 31 + createdAt.hashCode();
        return result * 31 + updatedAt.hashCode();
    }

    @Override
    public final String toString() {
        return "SmartScope(id=" + id + ", name=" + name + ", icon=" + icon + ", isPublic=" + isPublic
                + ", displayOrder=" + displayOrder + ", bookCount=" + bookCount + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // The fields registered with false are exactly those in the constructor's 0xc3 mask.
            // This order fixes the indexes used in childSerializers, deserialize and serialize.
            app.codec.V_2 v_ = new app.codec.V_2("com.galrovel.core.model.SmartScope", INSTANCE, 8);
            v_.m("id", false);
            v_.m("name", false);
            v_.m("icon", true);
            v_.m("isPublic", true);
            v_.m("displayOrder", true);
            v_.m("bookCount", true);
            v_.m("createdAt", false);
            v_.m("updatedAt", false);
            descriptor = v_;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            app.codec.D_2 serializer = app.codec.D_2.a;
            // Index by index this matches the descriptor; only icon and bookCount, the nullable
            // fields, are passed through C6.a.z.
            KSerializer<?>[] childSerializers = {serializer, e6.g0_2.a, C6.a.z(e6.g0_2.a), e6.f_2.a, serializer, C6.a.z(serializer), e6.g0_2.a, e6.g0_2.a};
            return childSerializers;
        }

        @Override
        public SmartScope deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.a composite = decoder.a(serialDescriptor);
            int seen = 0;
            // Primitive locals start at 0 and false, matching the constructor defaults, while the
            // required strings start as null and rely on the seen check.
            int id = 0;
            boolean isPublic = false;
            int displayOrder = 0;
            String name = null;
            String icon = null;
            Integer bookCount = null;
            String createdAt = null;
            String updatedAt = null;
            boolean running = true;
            while (running) {
                int index = composite.m(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Each case stores its field and sets the bit 1 << index, which the
                        // constructor later tests.
                        id = composite.w(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.h(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        icon = (String) composite.p(serialDescriptor, 2, e6.g0_2.a, icon);
                        seen |= 4;
                        break;
                    case 3:
                        isPublic = composite.e(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        displayOrder = composite.w(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        bookCount = (Integer) composite.p(serialDescriptor, 5, app.codec.D_2.a, bookCount);
                        seen |= 32;
                        break;
                    case 6:
                        createdAt = composite.h(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        updatedAt = composite.h(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // Indexes beyond 7 are not in the descriptor and abort with a6.f_2
                        // carrying the index.
                        throw new a6.f_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new SmartScope(seen, id, name, icon, isPublic, displayOrder, bookCount, createdAt, updatedAt);
        }

        public void serialize(Encoder encoder, SmartScope smartScope) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.b_2 beginStructure = encoder.a(serialDescriptor);
            // The required id and name are written every time, with no default check.
            beginStructure.s(0, smartScope.id, serialDescriptor);
            beginStructure.C(serialDescriptor, 1, smartScope.name);
            if (beginStructure.z(serialDescriptor) || smartScope.icon != null) {
                beginStructure.D(serialDescriptor, 2, e6.g0_2.a, smartScope.icon);
            }
            // isPublic is written only when it is true or when z returns true. A false value left
            // out decodes back to false because bit 8 stays clear.
            if (beginStructure.z(serialDescriptor) || smartScope.isPublic) {
                beginStructure.A(serialDescriptor, 3, smartScope.isPublic);
            }
            // Likewise, a displayOrder of 0 is omitted and restored as 0 on decode, while a value
            // such as 3 is always written.
            if (beginStructure.z(serialDescriptor) || smartScope.displayOrder != 0) {
                beginStructure.s(4, smartScope.displayOrder, serialDescriptor);
            }
            if (beginStructure.z(serialDescriptor) || smartScope.bookCount != null) {
                beginStructure.D(serialDescriptor, 5, app.codec.D_2.a, smartScope.bookCount);
            }
            // createdAt and updatedAt are written every time, since decoding rejects a structure
            // missing either.
            beginStructure.C(serialDescriptor, 6, smartScope.createdAt);
            beginStructure.C(serialDescriptor, 7, smartScope.updatedAt);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SmartScope) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
