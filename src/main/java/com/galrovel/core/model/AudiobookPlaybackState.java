package com.galrovel.core.model;

import app.codec.EmptySerializers;
import app.meta.Generated;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AudiobookPlaybackState {
    public static final AudiobookPlaybackStateCompanion Companion = new AudiobookPlaybackStateCompanion();

    public final String assetId;

    public final long positionMs;

    public final double percentage;

    public final String capturedAt;

    public final int revision;

    // Used by the serializer: each bit of seenMask marks a decoded field, the first two are required.
    public AudiobookPlaybackState(int seenMask, String assetId, long positionMs, double percentage, String capturedAt,
            int revision) {
        if (3 != (seenMask & 3)) {
            EmptySerializers.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetId = assetId;
        this.positionMs = positionMs;
        if ((seenMask & 4) == 0) {
            this.percentage = 0.0;
        } else {
            this.percentage = percentage;
        }
        if ((seenMask & 8) == 0) {
            this.capturedAt = null;
        } else {
            this.capturedAt = capturedAt;
        }
        if ((seenMask & 0x10) == 0) {
            this.revision = 0;
            return;
        }
        this.revision = revision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudiobookPlaybackState)) return false;
        AudiobookPlaybackState that = (AudiobookPlaybackState) o;
        return Intrinsics.areEqual(assetId, that.assetId) &&
            positionMs == that.positionMs &&
            Double.compare(percentage, that.percentage) == 0 &&
            Intrinsics.areEqual(capturedAt, that.capturedAt) &&
            revision == that.revision;
    }


    @Override
    public int hashCode() {
        int result = assetId.hashCode();
        result = 31 * result + Long.hashCode(positionMs);
        result = 31 * result + Double.hashCode(percentage);
        result = 31 * result + (capturedAt != null ? capturedAt.hashCode() : 0);
        result = 31 * result + Integer.hashCode(revision);
        return result;
    }


    @Override
    public String toString() {
        return "AudiobookPlaybackState(" +
            "assetId=" + assetId + ", " +
            "positionMs=" + positionMs + ", " +
            "percentage=" + percentage + ", " +
            "capturedAt=" + capturedAt + ", " +
            "revision=" + revision + ")";
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.galrovel.core.model.AudiobookPlaybackState",
                INSTANCE,
                5
            );
            builder.addElement("assetId", false);
            builder.addElement("positionMs", false);
            builder.addElement("percentage", true);
            builder.addElement("capturedAt", true);
            builder.addElement("revision", true);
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
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public AudiobookPlaybackState deserialize(
            Decoder decoder
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int unknownMask = 0;
            int index;
            boolean terminate = false;
            String assetId = null;
            long positionMs = 0L;
            double percentage = 0.0;
            String capturedAt = null;
            int revision = 0;
            while (!terminate) {
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        terminate = true;
                        break;
                    case 0:
                        assetId = composite.decodeStringElement(descriptor, 0);
                        unknownMask |= 1;
                        break;
                    case 1:
                        positionMs = composite.decodeLongElement(descriptor, 1);
                        unknownMask |= 2;
                        break;
                    case 2:
                        percentage = composite.decodeDoubleElement(descriptor, 2);
                        unknownMask |= 4;
                        break;
                    case 3:
                        capturedAt = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, capturedAt);
                        unknownMask |= 8;
                        break;
                    case 4:
                        revision = composite.decodeIntElement(descriptor, 4);
                        unknownMask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new AudiobookPlaybackState(unknownMask, assetId, positionMs, percentage, capturedAt, revision);
        }

        // Optional fields are written when z(descriptor) asks for defaults or when they differ from their default.
        public void serialize(
            Encoder encoder,
            AudiobookPlaybackState value
        ) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.assetId);
            composite.encodeLongElement(descriptor, 1, value.positionMs);
            if (composite.z(descriptor) ||
                Double.compare(value.percentage, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 2, value.percentage);
            }
            if (composite.z(descriptor) ||
                value.capturedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.capturedAt);
            }
            if (composite.z(descriptor) ||
                value.revision != 0) {
                composite.s(4, value.revision, descriptor);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AudiobookPlaybackState) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
