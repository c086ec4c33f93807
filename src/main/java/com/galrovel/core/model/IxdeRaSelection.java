/*
 * Holds a selection made of two lists (fileIds and excludedIds), an optional selectAll flag and
 * optional status and search strings, and converts it to and from kotlinx.serialization formats.
 * The $serializer descriptor numbers the elements fileIds 0, selectAll 1, excludedIds 2, status 3
 * and search 4, an order that differs from the field declarations. That numbering drives the
 * decoding mask, the childSerializers table and serialize. deserialize flags each decoded element
 * in a bitmask that the masked constructor consumes, while the four-argument constructor uses its
 * own mask to pick defaults.
 */
package com.galrovel.core.model;

import android.support.v4.media.StringBuilders;
import app.codec.ElementSerializer;
import java.util.List;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import meta.Synthesized;

@Serializable
public final class IxdeRaSelection {
  public static final IxdeRaSelectionCompanion Companion = new IxdeRaSelectionCompanion();
  /**
   * Indexed by descriptor position. Slots 0 (fileIds) and 2 (excludedIds) hold ElementSerializer
   * instances built over IntSerializer, and the others are null because those elements use
   * built-in serializers directly.
   */
  public static final KSerializer[] childSerializers;
  public final List excludedIds;
  public final List fileIds;
  public final String search;
  public final Boolean selectAll;
  public final String status;

  @Synthesized
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      $stable = 8;
      // Indices come from these addElement calls, not from the field declaration order above.
      // Every element is optional, so a missing key decodes to null.
      PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.IxdeRaSelection", serializer, 5);
      objectDescriptor.addElement("fileIds", true);
      objectDescriptor.addElement("selectAll", true);
      objectDescriptor.addElement("excludedIds", true);
      objectDescriptor.addElement("status", true);
      objectDescriptor.addElement("search", true);
      descriptor = objectDescriptor;
    }

    private $serializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public IxdeRaSelection deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(desc);
      KSerializer[] serializers = IxdeRaSelection.childSerializers;
      boolean decoding = true;
      int i = 0;
      List fileIds = null;
      Boolean selectAll = null;
      List excludedIds = null;
      String status = null;
      String search = null;
      while (decoding) {
        int index = structure.decodeElementIndex(desc);
        if (index == -1) {
          decoding = false;
        } else if (index == 0) {
          // The previous local is passed as the old value, so a repeated key is decoded again and
          // replaces it.
          fileIds = (List) structure.decodeNullableSerializableElement(desc, 0, serializers[0], fileIds);
          i |= 1;
        } else if (index == 1) {
          selectAll = (Boolean) structure.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, selectAll);
          i |= 2;
        } else if (index == 2) {
          excludedIds = (List) structure.decodeNullableSerializableElement(desc, 2, serializers[2], excludedIds);
          i |= 4;
        } else if (index == 3) {
          status = (String) structure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, status);
          i |= 8;
        } else if (index == 4) {
          search = (String) structure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, search);
          i |= 16;
        } else {
          // Any index other than -1 or 0 to 4 aborts decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
        }
      }
      structure.endStructure(desc);
      // A missing selectAll becomes null here, not the Boolean.TRUE default that the four-argument
      // constructor applies.
      return new IxdeRaSelection(i, fileIds, selectAll, excludedIds, status, search);
    }

    /**
     * Writes in descriptor order starting with fileIds. A null field is omitted unless the format
     * asks for defaults to be encoded.
     */
    public void serialize(Encoder encoder, IxdeRaSelection ixdeRaSelection) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      KSerializer[] serializers = IxdeRaSelection.childSerializers;
      if (structure.shouldEncodeElementDefault(desc, 0) || ixdeRaSelection.fileIds != null) {
        structure.encodeNullableSerializableElement(desc, 0, serializers[0], ixdeRaSelection.fileIds);
      }
      if (structure.shouldEncodeElementDefault(desc, 1) || ixdeRaSelection.selectAll != null) {
        structure.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, ixdeRaSelection.selectAll);
      }
      if (structure.shouldEncodeElementDefault(desc, 2) || ixdeRaSelection.excludedIds != null) {
        structure.encodeNullableSerializableElement(desc, 2, serializers[2], ixdeRaSelection.excludedIds);
      }
      if (structure.shouldEncodeElementDefault(desc, 3) || ixdeRaSelection.status != null) {
        structure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, ixdeRaSelection.status);
      }
      if (structure.shouldEncodeElementDefault(desc, 4) || ixdeRaSelection.search != null) {
        structure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, ixdeRaSelection.search);
      }
      structure.endStructure(desc);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
      // Casts and delegates to the typed overload; a value of another type fails with
      // ClassCastException.
      serialize(encoder, (IxdeRaSelection) value);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
      KSerializer[] serializers = IxdeRaSelection.childSerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }

  static {
    childSerializers = new KSerializer[]{new ElementSerializer(IntSerializer.INSTANCE, 0), null, new ElementSerializer(IntSerializer.INSTANCE, 0), null, null};
  }

  /**
   * Bit n keeps argument n (1 fileIds, 2 selectAll, 4 excludedIds, 8 status, 16 search), and each
   * clear bit leaves that field null.
   */
  public IxdeRaSelection(int i, List fileIds, Boolean selectAll, List excludedIds, String status, String search) {
    if ((i & 1) == 0) {
      this.fileIds = null;
    } else {
      this.fileIds = fileIds;
    }
    if ((i & 2) == 0) {
      this.selectAll = null;
    } else {
      this.selectAll = selectAll;
    }
    if ((i & 4) == 0) {
      this.excludedIds = null;
    } else {
      this.excludedIds = excludedIds;
    }
    if ((i & 8) == 0) {
      this.status = null;
    } else {
      this.status = status;
    }
    if ((i & 16) == 0) {
      this.search = null;
    } else {
      this.search = search;
    }
  }

  /**
   * Here a set bit means use the default. Bit 1 drops fileIds, bit 4 drops excludedIds, and bit 2
   * makes selectAll null instead of Boolean.TRUE. Example: i = 0 keeps both lists and sets
   * selectAll to TRUE, while i = 5 nulls both lists and still sets TRUE. status is stored as given
   * and search is always null.
   */
  public IxdeRaSelection(List fileIds, List excludedIds, String status, int i) {
    fileIds = (i & 1) != 0 ? null : fileIds;
    Boolean selectAll = (i & 2) != 0 ? null : Boolean.TRUE;
    excludedIds = (i & 4) != 0 ? null : excludedIds;
    this.fileIds = fileIds;
    this.selectAll = selectAll;
    this.excludedIds = excludedIds;
    this.status = status;
    this.search = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IxdeRaSelection)) {
      return false;
    }
    IxdeRaSelection ixdeRaSelection = (IxdeRaSelection) obj;
    return Intrinsics.areEqual(this.fileIds, ixdeRaSelection.fileIds) && Intrinsics.areEqual(this.selectAll, ixdeRaSelection.selectAll) && Intrinsics.areEqual(this.excludedIds, ixdeRaSelection.excludedIds) && Intrinsics.areEqual(this.status, ixdeRaSelection.status) && Intrinsics.areEqual(this.search, ixdeRaSelection.search);
  }

  @Override
  public final int hashCode() {
    List list = this.fileIds;
    int i = 0;
    int hashCode = (list == null ? 0 : list.hashCode()) * 31;
    Boolean bool = this.selectAll;
    int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
    List list2 = this.excludedIds;
    int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
    String str = this.status;
    int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.search;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode4 + i;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("IxdeRaSelection(fileIds=");
    builder.append(this.fileIds);
    builder.append(", selectAll=");
    builder.append(this.selectAll);
    builder.append(", excludedIds=");
    builder.append(this.excludedIds);
    builder.append(", status=");
    builder.append(this.status);
    builder.append(", search=");
    return StringBuilders.appendAndClose(builder, this.search, ")");
  }
}
