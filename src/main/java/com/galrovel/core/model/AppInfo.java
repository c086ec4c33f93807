/*
 * Holds app version information as an immutable value and converts it through the nested
 * $serializer singleton. The serializer's static block builds one descriptor with four elements in
 * a fixed order. deserialize, serialize and the seen-mask constructor all use those same indexes,
 * 0 to 3. Decoding takes fields in any order and records each one as a bit. The constructor then
 * rejects input that lacks version and sets every optional field whose bit is clear to null.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AppInfo {
    public static final AppInfoCompanion Companion = new AppInfoCompanion();
    public final String version;
    public final Boolean updateAvailable;
    public final String latestVersion;
    public final String ixdeRaPath;

    // seen1 has one bit per field that was present in the decoded input
    public AppInfo(int seen1, String version, Boolean updateAvailable, String latestVersion, String ixdeRaPath) {
        // Only bit 1 (version) is required. With seen1 = 6, 6 & 1 is 0, so T_2.h is called with
        // the mask, the required mask 1 and the descriptor, and the throw null after it stops
        // construction if that call returns.
        if (1 != (seen1 & 1)) {
            app.codec.T_2.h(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        // Optional fields become null whenever their bit is clear, even if a value was passed. So
        // seen1 = 5 keeps version and latestVersion and leaves updateAvailable and ixdeRaPath
        // null.
        if ((seen1 & 2) == 0) {
            this.updateAvailable = null;
        } else {
            this.updateAvailable = updateAvailable;
        }
        if ((seen1 & 4) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen1 & 8) == 0) {
            this.ixdeRaPath = null;
        } else {
            this.ixdeRaPath = ixdeRaPath;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        AppInfo appInfo = (AppInfo) o;
        if (!F5.k_2.a(this.version, appInfo.version)) return false;
        if (!F5.k_2.a(this.updateAvailable, appInfo.updateAvailable)) return false;
        if (!F5.k_2.a(this.latestVersion, appInfo.latestVersion)) return false;
        if (!F5.k_2.a(this.ixdeRaPath, appInfo.ixdeRaPath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // version is hashed with no null check, while the three optional fields add 0 when null.
        // Each step multiplies by 31, so the field order changes the result.
        int result = version.hashCode();
        result = 31 * result + (updateAvailable != null ? updateAvailable.hashCode() : 0);
        result = 31 * result + (latestVersion != null ? latestVersion.hashCode() : 0);
        result = 31 * result + (ixdeRaPath != null ? ixdeRaPath.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AppInfo(version=" + version + ", updateAvailable=" + updateAvailable + ", latestVersion=" + latestVersion + ", ixdeRaPath=" + ixdeRaPath + ")";
    }

    @q5.c_2
    public final static class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final 4 is the element count. The entries added below must keep the same order
            // as the case labels in deserialize and the indexes passed in serialize.
            descriptor = new app.codec.V_2("com.galrovel.core.model.AppInfo", serializer, 4);
            app.codec.V_2 builder = ((app.codec.V_2) descriptor);
            // false marks version, whose bit the constructor requires; true marks the three fields
            // that fall back to null.
            builder.m("version", false);
            builder.m("updateAvailable", true);
            builder.m("latestVersion", true);
            builder.m("ixdeRaPath", true);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the element indexes: version, then updateAvailable,
            // latestVersion and ixdeRaPath.
            return new KSerializer[] {e6.g0_2.a,
            C6.a.z(e6.f_2.a),
            C6.a.z(e6.g0_2.a),
            C6.a.z(e6.g0_2.a) };
        }

        @Override
        public final AppInfo deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.a input = decoder.a(serialDescriptor);
            int index = 0;
            boolean readAll = false;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            String string = null;
            // The loop reads element indexes until -1 ends it. Each of 0 to 3 stores its field and
            // sets the matching seen1 bit, and any other index throws a6.f_2 with that index. For
            // the nullable fields the previous value is passed back into p.
            while (!readAll) {
                int element = input.m(serialDescriptor);
                switch (element) {
                    case -1:
                        readAll = true;
                        break;
                    case 0:
                        string = input.h(serialDescriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        obj = input.p(serialDescriptor, 1, e6.f_2.a, obj);
                        index |= 2;
                        break;
                    case 2:
                        obj2 = input.p(serialDescriptor, 2, e6.g0_2.a, obj2);
                        index |= 4;
                        break;
                    case 3:
                        obj3 = input.p(serialDescriptor, 3, e6.g0_2.a, obj3);
                        index |= 8;
                        break;
                    default:
                        throw new a6.f_2(element);
                }
            }
            // The structure is finished before the object is built, so a missing version is only
            // reported after all input has been read.
            input.b(serialDescriptor);
            return new AppInfo(index, string, (Boolean) obj, (String) obj2, (String) obj3);
        }

        public final void serialize(Encoder encoder, AppInfo value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            output.C(serialDescriptor, 0, value.version);
            // An optional field is left out only when the z check is false and the value is null.
            // A clear bit decodes back to null, so the round trip gives an equal object.
            boolean encodeUpdateAvailable = output.z(serialDescriptor);
            Boolean updateAvailable = value.updateAvailable;
            if (encodeUpdateAvailable || updateAvailable != null) {
                output.D(serialDescriptor, 1, e6.f_2.a, updateAvailable);
            }
            boolean encodeLatestVersion = output.z(serialDescriptor);
            String latestVersion = value.latestVersion;
            if (encodeLatestVersion || latestVersion != null) {
                output.D(serialDescriptor, 2, e6.g0_2.a, latestVersion);
            }
            boolean encodeIxdeRaPath = output.z(serialDescriptor);
            String ixdeRaPath = value.ixdeRaPath;
            if (encodeIxdeRaPath || ixdeRaPath != null) {
                output.D(serialDescriptor, 3, e6.g0_2.a, ixdeRaPath);
            }
            output.b(serialDescriptor);
        }

        /**
         * Bridges the untyped interface method to the typed overload; a value that is not an
         * AppInfo fails with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppInfo) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }


        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }
    }

}
