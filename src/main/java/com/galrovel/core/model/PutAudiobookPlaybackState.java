/*
 * Groups an assetId, a long positionMs, a capturedAt string, an operationId, an int baseRevision
 * and a manifestRevision string, and converts them through kotlinx.serialization. Callers build
 * values with the six-argument constructor. Decoding goes through the nested $serializer, which
 * collects elements in any order and marks each one in the seen bitmask. It then passes them to
 * the seen-taking constructor, which throws unless all six bits are set. serialize writes the six
 * elements in index order. equals and hashCode use every field.
 */
package com.galrovel.core.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class PutAudiobookPlaybackState {
   public static final PutAudiobookPlaybackStateCompanion Companion = new PutAudiobookPlaybackStateCompanion();
   public final String assetId;
   public final long positionMs;
   public final String capturedAt;
   public final String operationId;
   public final int baseRevision;
   public final String manifestRevision;

   // Used by the serializer; all six elements are required.
   public PutAudiobookPlaybackState(int seen, int baseRevision, long positionMs, String assetId, String capturedAt, String operationId, String manifestRevision) {
      // 0x3f is 63, one bit for each of the six elements. Example: seen 31 (manifestRevision
      // missing) gives 31 & 63 = 31, which is not 63, so the helper throws naming
      // manifestRevision. throw null only ends the path.
      if (63 != (seen & 0x3f)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, PutAudiobookPlaybackState.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.assetId = assetId;
      this.positionMs = positionMs;
      this.capturedAt = capturedAt;
      this.operationId = operationId;
      this.baseRevision = baseRevision;
      this.manifestRevision = manifestRevision;
   }

   public PutAudiobookPlaybackState(
         String assetId,
         long positionMs,
         String capturedAt,
         String operationId,
         int baseRevision,
         String manifestRevision
      ) {
      super();
      // Only manifestRevision is null-checked here; the other references are stored as passed.
      Intrinsics.checkNotNullParameter(manifestRevision, "manifestRevision");
      this.assetId = assetId;
      this.positionMs = positionMs;
      this.capturedAt = capturedAt;
      this.operationId = operationId;
      this.baseRevision = baseRevision;
      this.manifestRevision = manifestRevision;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PutAudiobookPlaybackState)) return false;
      PutAudiobookPlaybackState that = (PutAudiobookPlaybackState)other;
      if (!Intrinsics.areEqual(this.assetId, that.assetId)) return false;
      // positionMs and baseRevision are compared by value. The strings are compared with the
      // null-safe Intrinsics.areEqual, in declaration order.
      if (this.positionMs != that.positionMs) return false;
      if (!Intrinsics.areEqual(this.capturedAt, that.capturedAt)) return false;
      if (!Intrinsics.areEqual(this.operationId, that.operationId)) return false;
      if (this.baseRevision != that.baseRevision) return false;
      if (!Intrinsics.areEqual(this.manifestRevision, that.manifestRevision)) return false;
      return true;
   }

   public String toString() {
      String assetIdValue = this.assetId;
      return "PutAudiobookPlaybackState(assetId=" + assetIdValue + ", positionMs=" + this.positionMs + ", capturedAt=" + this.capturedAt + ", operationId=" + this.operationId + ", baseRevision=" + this.baseRevision + ", manifestRevision=" + this.manifestRevision + ")";
   }

   @Override
   public int hashCode() {
      // Combines all six fields with multiplier 31 in the same order as equals, so equal values
      // hash alike.
      int result = this.assetId.hashCode();
      // Long.hashCode folds the upper and lower 32 bits together with XOR. Example: positionMs
      // 90000 fits entirely in the lower half, so it hashes to 90000.
      result = result * 31 + Long.hashCode(this.positionMs);
      result = result * 31 + this.capturedAt.hashCode();
      result = result * 31 + this.operationId.hashCode();
      result = result * 31 + Integer.hashCode(this.baseRevision);
      result = result * 31 + this.manifestRevision.hashCode();
      return result;
   }

   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {
      /**
       * A single shared serializer instance, created in the static block together with the
       * descriptor it returns.
       */
      public static final PutAudiobookPlaybackState.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         PutAudiobookPlaybackState.$serializer serializer = new PutAudiobookPlaybackState.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // Element indices: 0 assetId, 1 positionMs, 2 capturedAt, 3 operationId, 4 baseRevision,
         // 5 manifestRevision, all required. These indices tie the descriptor, childSerializers,
         // the decode switch and serialize together, so reordering here means changing all four.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.PutAudiobookPlaybackState", (GeneratedSerializer)serializer, 6);
         generatedDescriptor.addElement("assetId", false);
         generatedDescriptor.addElement("positionMs", false);
         generatedDescriptor.addElement("capturedAt", false);
         generatedDescriptor.addElement("operationId", false);
         generatedDescriptor.addElement("baseRevision", false);
         generatedDescriptor.addElement("manifestRevision", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The serializer for each index: long at 1, int at 4, and plain strings elsewhere. None
         // is nullable.
         return new KSerializer[]{
               (KSerializer)stringSerializer, (KSerializer)LongSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer
         };
      }

      public PutAudiobookPlaybackState deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         // These locals start at 0 or null and only reach a built value if they were decoded,
         // because the constructor rejects any missing bit.
         int baseRevision = 0;
         int seen = 0;
         String assetId = null;
         long positionMs = 0L;
         String capturedAt = null;
         String operationId = null;
         String manifestRevision = null;

         // Reads elements until -1 is returned, in whatever order the format supplies them. An
         // unknown index throws UnknownFieldException.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  assetId = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  positionMs = input.decodeLongElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  capturedAt = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  operationId = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  baseRevision = input.decodeIntElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  manifestRevision = input.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so the six-bit check sees everything that
         // was decoded.
         input.endStructure(descriptor);
         return new PutAudiobookPlaybackState(seen, baseRevision, positionMs, assetId, capturedAt, operationId, manifestRevision);
      }

      public final void serialize(Encoder encoder, PutAudiobookPlaybackState value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // All six elements are written unconditionally, including a positionMs or baseRevision of
         // 0.
         output.encodeStringElement(descriptor, 0, value.assetId);
         output.encodeLongElement(descriptor, 1, value.positionMs);
         output.encodeStringElement(descriptor, 2, value.capturedAt);
         output.encodeStringElement(descriptor, 3, value.operationId);
         output.encodeIntElement(descriptor, 4, value.baseRevision);
         output.encodeStringElement(descriptor, 5, value.manifestRevision);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value of another type fails at the cast.
         serialize(encoder, (PutAudiobookPlaybackState)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
