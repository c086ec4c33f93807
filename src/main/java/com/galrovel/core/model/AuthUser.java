package com.galrovel.core.model;

import java.util.List;

import app.codec.ElementSerializer;
import app.codec.EmptySerializers;
import app.meta.Generated;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AuthUser {
    public static final AuthUserCompanion Companion = new AuthUserCompanion();

    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, new ElementSerializer(StringSerializer.INSTANCE, 0)};

    public final int id;

    public final String username;

    public final String name;

    public final String email;

    public final boolean active;

    public final boolean isSuperuser;

    public final boolean isDefaultPassword;

    public final String avatarUrl;

    public final String provisioningMethod;

    public final List permissions;

    // Used by the serializer: each bit of seenMask marks a decoded field, the first two are required.
    public AuthUser(int seenMask, int id, String username, String name, String email, boolean active,
            boolean isSuperuser, boolean isDefaultPassword, String avatarUrl, String provisioningMethod,
            List permissions) {
        if (3 != (seenMask & 3)) {
            EmptySerializers.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.username = username;
        if ((seenMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seenMask & 0x10) == 0) {
            this.active = true;
        } else {
            this.active = active;
        }
        if ((seenMask & 0x20) == 0) {
            this.isSuperuser = false;
        } else {
            this.isSuperuser = isSuperuser;
        }
        if ((seenMask & 0x40) == 0) {
            this.isDefaultPassword = false;
        } else {
            this.isDefaultPassword = isDefaultPassword;
        }
        if ((seenMask & 0x80) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seenMask & 0x100) == 0) {
            this.provisioningMethod = "local";
        } else {
            this.provisioningMethod = provisioningMethod;
        }
        if ((seenMask & 0x200) == 0) {
            this.permissions = EmptyList.INSTANCE;
            return;
        }
        this.permissions = permissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthUser)) return false;
        AuthUser that = (AuthUser) o;
        return id == that.id &&
            Intrinsics.areEqual(username, that.username) &&
            Intrinsics.areEqual(name, that.name) &&
            Intrinsics.areEqual(email, that.email) &&
            active == that.active &&
            isSuperuser == that.isSuperuser &&
            isDefaultPassword == that.isDefaultPassword &&
            Intrinsics.areEqual(avatarUrl, that.avatarUrl) &&
            Intrinsics.areEqual(provisioningMethod, that.provisioningMethod) &&
            Intrinsics.areEqual(permissions, that.permissions);
    }


    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + username.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(active);
        result = 31 * result + Boolean.hashCode(isSuperuser);
        result = 31 * result + Boolean.hashCode(isDefaultPassword);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + provisioningMethod.hashCode();
        result = 31 * result + permissions.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "AuthUser(" +
            "id=" + id + ", " +
            "username=" + username + ", " +
            "name=" + name + ", " +
            "email=" + email + ", " +
            "active=" + active + ", " +
            "isSuperuser=" + isSuperuser + ", " +
            "isDefaultPassword=" + isDefaultPassword + ", " +
            "avatarUrl=" + avatarUrl + ", " +
            "provisioningMethod=" + provisioningMethod + ", " +
            "permissions=" + permissions + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.galrovel.core.model.AuthUser",
                INSTANCE,
                10
            );
            builder.addElement("id", false);
            builder.addElement("username", false);
            builder.addElement("name", true);
            builder.addElement("email", true);
            builder.addElement("active", true);
            builder.addElement("isSuperuser", true);
            builder.addElement("isDefaultPassword", true);
            builder.addElement("avatarUrl", true);
            builder.addElement("provisioningMethod", true);
            builder.addElement("permissions", true);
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
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, serializers[9]};
        }

        @Override
        public AuthUser deserialize(
            Decoder decoder
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AuthUser.serializers;
            int unknownMask = 0;
            int index;
            boolean terminate = false;
            int id = 0;
            String username = null;
            String name = null;
            String email = null;
            boolean active = false;
            boolean isSuperuser = false;
            boolean isDefaultPassword = false;
            String avatarUrl = null;
            String provisioningMethod = null;
            List permissions = null;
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
                        username = composite.decodeStringElement(descriptor, 1);
                        unknownMask |= 2;
                        break;
                    case 2:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        unknownMask |= 4;
                        break;
                    case 3:
                        email = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
                        unknownMask |= 8;
                        break;
                    case 4:
                        active = composite.decodeBooleanElement(descriptor, 4);
                        unknownMask |= 16;
                        break;
                    case 5:
                        isSuperuser = composite.decodeBooleanElement(descriptor, 5);
                        unknownMask |= 32;
                        break;
                    case 6:
                        isDefaultPassword = composite.decodeBooleanElement(descriptor, 6);
                        unknownMask |= 64;
                        break;
                    case 7:
                        avatarUrl = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, avatarUrl);
                        unknownMask |= 128;
                        break;
                    case 8:
                        provisioningMethod = composite.decodeStringElement(descriptor, 8);
                        unknownMask |= 256;
                        break;
                    case 9:
                        permissions = (List) composite.decodeSerializableElement(descriptor, 9, serializers[9], permissions);
                        unknownMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new AuthUser(unknownMask, id, username, name, email, active, isSuperuser, isDefaultPassword, avatarUrl, provisioningMethod, permissions);
        }

        // Optional fields are written when z(descriptor) asks for defaults or when they differ from their default.
        public void serialize(
            Encoder encoder,
            AuthUser value
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = AuthUser.serializers;
            composite.s(0, value.id, descriptor);
            composite.encodeStringElement(descriptor, 1, value.username);
            if (composite.z(descriptor) ||
                value.name != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
            }
            if (composite.z(descriptor) ||
                value.email != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.email);
            }
            if (composite.z(descriptor) ||
                !value.active) {
                composite.encodeBooleanElement(descriptor, 4, value.active);
            }
            if (composite.z(descriptor) ||
                value.isSuperuser) {
                composite.encodeBooleanElement(descriptor, 5, value.isSuperuser);
            }
            if (composite.z(descriptor) ||
                value.isDefaultPassword) {
                composite.encodeBooleanElement(descriptor, 6, value.isDefaultPassword);
            }
            if (composite.z(descriptor) ||
                value.avatarUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.avatarUrl);
            }
            if (composite.z(descriptor) ||
                !Intrinsics.areEqual(value.provisioningMethod, "local")) {
                composite.encodeStringElement(descriptor, 8, value.provisioningMethod);
            }
            if (composite.z(descriptor) ||
                !Intrinsics.areEqual(value.permissions, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 9, serializers[9], value.permissions);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthUser) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
