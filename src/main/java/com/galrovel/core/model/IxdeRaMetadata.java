/*
 * Holds optional book metadata in fifteen nullable fields (title, people lists, publishing
 * details, ISBNs, series, genres and cover URL) and converts it to and from any
 * kotlinx.serialization format. The nested $serializer owns one descriptor whose element order,
 * from title at 0 to coverUrl at 14, sets the index used by deserialize, by serialize, by the
 * static childSerializers table and by the bit positions of the decoding mask. deserialize gathers
 * values into locals and records each element it sees as one bit. It then passes that mask to the
 * masked constructor, which keeps only the flagged values. serialize writes each field that is
 * non-null or that the format asks to emit as a default, and equals, hashCode and toString cover
 * all fifteen fields.
 */
package com.galrovel.core.model;

import android.support.v4.media.StringBuilders;
import app.codec.ElementSerializer;
import java.util.ArrayList;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import meta.Synthesized;

@Serializable
public final class IxdeRaMetadata {
  public static final IxdeRaMetadataCompanion Companion = new IxdeRaMetadataCompanion();
  /**
   * Per-element serializers indexed like the descriptor. Only slots 2 (authors), 3 (narrators) and
   * 13 (genres) are filled, and the rest are null because those elements use StringSerializer,
   * IntSerializer or DoubleSerializer directly. deserialize, serialize and childSerializers() all
   * read slots 2, 3 and 13 from here, so changing a list field's element type means changing its
   * slot.
   */
  public static final KSerializer[] childSerializers;
  /**
   * Every field is nullable, and null stands for absent. The masked constructor stores null for
   * any element that was not decoded, and serialize skips null fields unless the format encodes
   * defaults.
   */
  public final String title;
  public final String subtitle;
  public final List authors;
  public final List narrators;
  public final String description;
  public final String publisher;
  public final Integer publishedYear;
  public final String language;
  public final Integer pageCount;
  public final String isbn10;
  public final String isbn13;
  public final String seriesName;
  public final Double seriesIndex;
  public final List genres;
  public final String coverUrl;

  /**
   * Singleton serializer. INSTANCE and the descriptor are built once in the static block, and
   * every method reads that same descriptor so the element indices stay aligned.
   */
  @Synthesized
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      $stable = 8;
      // The descriptor is registered under the class's fully qualified name with 15 elements. That
      // count must match the number of addElement calls below and the highest index, 14, handled
      // in deserialize.
      PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.IxdeRaMetadata", serializer, 15);
      // The second argument true marks each element optional, so input missing any key still
      // decodes instead of failing with a missing-field error. The order of these calls assigns
      // indices 0 to 14.
      objectDescriptor.addElement("title", true);
      objectDescriptor.addElement("subtitle", true);
      objectDescriptor.addElement("authors", true);
      objectDescriptor.addElement("narrators", true);
      objectDescriptor.addElement("description", true);
      objectDescriptor.addElement("publisher", true);
      objectDescriptor.addElement("publishedYear", true);
      objectDescriptor.addElement("language", true);
      objectDescriptor.addElement("pageCount", true);
      objectDescriptor.addElement("isbn10", true);
      objectDescriptor.addElement("isbn13", true);
      objectDescriptor.addElement("seriesName", true);
      objectDescriptor.addElement("seriesIndex", true);
      objectDescriptor.addElement("genres", true);
      objectDescriptor.addElement("coverUrl", true);
      descriptor = objectDescriptor;
    }

    private $serializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public IxdeRaMetadata deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(desc);
      // Read once so the list elements decode with the same table entries that serialize uses.
      KSerializer[] serializers = IxdeRaMetadata.childSerializers;
      // Presence mask: bit n is set once element n has been decoded, even when the decoded value
      // itself is null.
      int i = 0;
      String title = null;
      String subtitle = null;
      List authors = null;
      List narrators = null;
      String description = null;
      String publisher = null;
      Integer publishedYear = null;
      String language = null;
      Integer pageCount = null;
      String isbn10 = null;
      String isbn13 = null;
      String seriesName = null;
      Double seriesIndex = null;
      List genres = null;
      String coverUrl = null;
      boolean decoding = true;
      // Keys may arrive in any order, because each iteration handles whatever index the decoder
      // reports next.
      while (decoding) {
        int index = structure.decodeElementIndex(desc);
        switch (index) {
          case -1:
            decoding = false;
            break;
          case 0:
            // The current local is passed back as the old value, so a repeated key is decoded
            // again and the local takes the latest result while its bit simply stays set.
            title = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
            i |= 1;
            break;
          case 1:
            subtitle = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
            i |= 2;
            break;
          case 2:
            // authors uses the shared table entry rather than a built-in serializer, and so do
            // narrators at 3 and genres at 13.
            authors = (List) structure.decodeNullableSerializableElement(desc, 2, serializers[2], authors);
            i |= 4;
            break;
          case 3:
            narrators = (List) structure.decodeNullableSerializableElement(desc, 3, serializers[3], narrators);
            i |= 8;
            break;
          case 4:
            description = (String) structure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
            i |= 16;
            break;
          case 5:
            publisher = (String) structure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, publisher);
            i |= 32;
            break;
          case 6:
            publishedYear = (Integer) structure.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, publishedYear);
            i |= 64;
            break;
          case 7:
            language = (String) structure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, language);
            i |= 128;
            break;
          case 8:
            pageCount = (Integer) structure.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, pageCount);
            i |= 256;
            break;
          case 9:
            isbn10 = (String) structure.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, isbn10);
            i |= 512;
            break;
          case 10:
            isbn13 = (String) structure.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, isbn13);
            i |= 1024;
            break;
          case 11:
            seriesName = (String) structure.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, seriesName);
            i |= 2048;
            break;
          case 12:
            seriesIndex = (Double) structure.decodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, seriesIndex);
            i |= 4096;
            break;
          case 13:
            genres = (List) structure.decodeNullableSerializableElement(desc, 13, serializers[13], genres);
            i |= 8192;
            break;
          case 14:
            coverUrl = (String) structure.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, coverUrl);
            i |= 16384;
            break;
          // Any index other than -1 or 0 to 14 aborts decoding with UnknownFieldException, so a
          // descriptor element added without a matching case would fail here.
          default:
            throw new UnknownFieldException(index);
        }
      }
      // Closes the structure opened by beginStructure. It is reached only when the loop ends on
      // -1, since an exception skips it.
      structure.endStructure(desc);
      // The mask goes first, and each later argument is used only if its bit is set.
      return new IxdeRaMetadata(i, title, subtitle, authors, narrators, description, publisher, publishedYear, language, pageCount, isbn10, isbn13, seriesName, seriesIndex, genres, coverUrl);
    }

    /**
     * Writes fields in descriptor order. Each write is guarded so that a null field is omitted
     * unless shouldEncodeElementDefault reports that the format encodes default values, while a
     * non-null field is always written. Because every default is null, an omitted field and an
     * explicit null decode to the same object.
     */
    public void serialize(Encoder encoder, IxdeRaMetadata ixdeRaMetadata) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      KSerializer[] serializers = IxdeRaMetadata.childSerializers;
      if (structure.shouldEncodeElementDefault(desc, 0) || ixdeRaMetadata.title != null) {
        structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ixdeRaMetadata.title);
      }
      if (structure.shouldEncodeElementDefault(desc, 1) || ixdeRaMetadata.subtitle != null) {
        structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ixdeRaMetadata.subtitle);
      }
      if (structure.shouldEncodeElementDefault(desc, 2) || ixdeRaMetadata.authors != null) {
        structure.encodeNullableSerializableElement(desc, 2, serializers[2], ixdeRaMetadata.authors);
      }
      if (structure.shouldEncodeElementDefault(desc, 3) || ixdeRaMetadata.narrators != null) {
        structure.encodeNullableSerializableElement(desc, 3, serializers[3], ixdeRaMetadata.narrators);
      }
      if (structure.shouldEncodeElementDefault(desc, 4) || ixdeRaMetadata.description != null) {
        structure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, ixdeRaMetadata.description);
      }
      if (structure.shouldEncodeElementDefault(desc, 5) || ixdeRaMetadata.publisher != null) {
        structure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, ixdeRaMetadata.publisher);
      }
      if (structure.shouldEncodeElementDefault(desc, 6) || ixdeRaMetadata.publishedYear != null) {
        structure.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, ixdeRaMetadata.publishedYear);
      }
      if (structure.shouldEncodeElementDefault(desc, 7) || ixdeRaMetadata.language != null) {
        structure.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, ixdeRaMetadata.language);
      }
      if (structure.shouldEncodeElementDefault(desc, 8) || ixdeRaMetadata.pageCount != null) {
        structure.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, ixdeRaMetadata.pageCount);
      }
      if (structure.shouldEncodeElementDefault(desc, 9) || ixdeRaMetadata.isbn10 != null) {
        structure.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, ixdeRaMetadata.isbn10);
      }
      if (structure.shouldEncodeElementDefault(desc, 10) || ixdeRaMetadata.isbn13 != null) {
        structure.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, ixdeRaMetadata.isbn13);
      }
      if (structure.shouldEncodeElementDefault(desc, 11) || ixdeRaMetadata.seriesName != null) {
        structure.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, ixdeRaMetadata.seriesName);
      }
      if (structure.shouldEncodeElementDefault(desc, 12) || ixdeRaMetadata.seriesIndex != null) {
        structure.encodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, ixdeRaMetadata.seriesIndex);
      }
      if (structure.shouldEncodeElementDefault(desc, 13) || ixdeRaMetadata.genres != null) {
        structure.encodeNullableSerializableElement(desc, 13, serializers[13], ixdeRaMetadata.genres);
      }
      if (structure.shouldEncodeElementDefault(desc, 14) || ixdeRaMetadata.coverUrl != null) {
        structure.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, ixdeRaMetadata.coverUrl);
      }
      structure.endStructure(desc);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (IxdeRaMetadata) value);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
      KSerializer[] serializers = IxdeRaMetadata.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer subtitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer authorsSerializer = BuiltinSerializersKt.getNullable(serializers[2]);
      KSerializer narratorsSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
      KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer publisherSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{titleSerializer, subtitleSerializer, authorsSerializer, narratorsSerializer, descriptionSerializer, publisherSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[13]), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }

  static {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Array positions must match the descriptor indices: 2 is authors, 3 is narrators and 13 is
    // genres, all built from the string serializer.
    childSerializers = new KSerializer[]{null, null, new ElementSerializer(stringSerializer, 0), new ElementSerializer(stringSerializer, 0), null, null, null, null, null, null, null, null, null, new ElementSerializer(stringSerializer, 0), null};
  }

  /**
   * Constructor used by deserialize. Bit n of i (1 for title up to 16384 for coverUrl) decides
   * whether field n takes its argument or null, so an argument whose bit is clear is ignored even
   * if it is non-null.
   */
  public IxdeRaMetadata(int i, String title, String subtitle, List authors, List narrators, String description, String publisher, Integer publishedYear, String language, Integer pageCount, String isbn10, String isbn13, String seriesName, Double seriesIndex, List genres, String coverUrl) {
    if ((i & 1) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((i & 2) == 0) {
      this.subtitle = null;
    } else {
      this.subtitle = subtitle;
    }
    if ((i & 4) == 0) {
      this.authors = null;
    } else {
      this.authors = authors;
    }
    if ((i & 8) == 0) {
      this.narrators = null;
    } else {
      this.narrators = narrators;
    }
    if ((i & 16) == 0) {
      this.description = null;
    } else {
      this.description = description;
    }
    if ((i & 32) == 0) {
      this.publisher = null;
    } else {
      this.publisher = publisher;
    }
    if ((i & 64) == 0) {
      this.publishedYear = null;
    } else {
      this.publishedYear = publishedYear;
    }
    if ((i & 128) == 0) {
      this.language = null;
    } else {
      this.language = language;
    }
    if ((i & 256) == 0) {
      this.pageCount = null;
    } else {
      this.pageCount = pageCount;
    }
    if ((i & 512) == 0) {
      this.isbn10 = null;
    } else {
      this.isbn10 = isbn10;
    }
    if ((i & 1024) == 0) {
      this.isbn13 = null;
    } else {
      this.isbn13 = isbn13;
    }
    if ((i & 2048) == 0) {
      this.seriesName = null;
    } else {
      this.seriesName = seriesName;
    }
    if ((i & 4096) == 0) {
      this.seriesIndex = null;
    } else {
      this.seriesIndex = seriesIndex;
    }
    if ((i & 8192) == 0) {
      this.genres = null;
    } else {
      this.genres = genres;
    }
    if ((i & 16384) == 0) {
      this.coverUrl = null;
    } else {
      this.coverUrl = coverUrl;
    }
  }

  /**
   * Direct constructor for the twelve fields it accepts, and from here narrators, pageCount and
   * coverUrl are always null. The lists are stored by reference without a copy, so later changes
   * to the passed ArrayList objects show through this instance.
   */
  public IxdeRaMetadata(String title, String subtitle, ArrayList authors, String description, String publisher, Integer publishedYear, String language, String isbn10, String isbn13, String seriesName, Double seriesIndex, ArrayList genres) {
    this.title = title;
    this.subtitle = subtitle;
    this.authors = authors;
    this.narrators = null;
    this.description = description;
    this.publisher = publisher;
    this.publishedYear = publishedYear;
    this.language = language;
    this.pageCount = null;
    this.isbn10 = isbn10;
    this.isbn13 = isbn13;
    this.seriesName = seriesName;
    this.seriesIndex = seriesIndex;
    this.genres = genres;
    this.coverUrl = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IxdeRaMetadata)) {
      return false;
    }
    IxdeRaMetadata ixdeRaMetadata = (IxdeRaMetadata) obj;
    return Intrinsics.areEqual(this.title, ixdeRaMetadata.title) && Intrinsics.areEqual(this.subtitle, ixdeRaMetadata.subtitle) && Intrinsics.areEqual(this.authors, ixdeRaMetadata.authors) && Intrinsics.areEqual(this.narrators, ixdeRaMetadata.narrators) && Intrinsics.areEqual(this.description, ixdeRaMetadata.description) && Intrinsics.areEqual(this.publisher, ixdeRaMetadata.publisher) && Intrinsics.areEqual(this.publishedYear, ixdeRaMetadata.publishedYear) && Intrinsics.areEqual(this.language, ixdeRaMetadata.language) && Intrinsics.areEqual(this.pageCount, ixdeRaMetadata.pageCount) && Intrinsics.areEqual(this.isbn10, ixdeRaMetadata.isbn10) && Intrinsics.areEqual(this.isbn13, ixdeRaMetadata.isbn13) && Intrinsics.areEqual(this.seriesName, ixdeRaMetadata.seriesName) && Intrinsics.areEqual(this.seriesIndex, ixdeRaMetadata.seriesIndex) && Intrinsics.areEqual(this.genres, ixdeRaMetadata.genres) && Intrinsics.areEqual(this.coverUrl, ixdeRaMetadata.coverUrl);
  }

  @Override
  public final int hashCode() {
    String str = this.title;
    int i = 0;
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.subtitle;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    List list = this.authors;
    int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
    List list2 = this.narrators;
    int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
    String str3 = this.description;
    int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.publisher;
    int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
    Integer num = this.publishedYear;
    int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
    String str5 = this.language;
    int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
    Integer num2 = this.pageCount;
    int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
    String str6 = this.isbn10;
    int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
    String str7 = this.isbn13;
    int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
    String str8 = this.seriesName;
    int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
    Double d = this.seriesIndex;
    int hashCode13 = (hashCode12 + (d == null ? 0 : d.hashCode())) * 31;
    List list3 = this.genres;
    int hashCode14 = (hashCode13 + (list3 == null ? 0 : list3.hashCode())) * 31;
    String str9 = this.coverUrl;
    if (str9 != null) {
      i = str9.hashCode();
    }
    return hashCode14 + i;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("IxdeRaMetadata(title=");
    builder.append(this.title);
    builder.append(", subtitle=");
    builder.append(this.subtitle);
    builder.append(", authors=");
    builder.append(this.authors);
    builder.append(", narrators=");
    builder.append(this.narrators);
    builder.append(", description=");
    builder.append(this.description);
    builder.append(", publisher=");
    builder.append(this.publisher);
    builder.append(", publishedYear=");
    builder.append(this.publishedYear);
    builder.append(", language=");
    builder.append(this.language);
    builder.append(", pageCount=");
    builder.append(this.pageCount);
    builder.append(", isbn10=");
    builder.append(this.isbn10);
    builder.append(", isbn13=");
    builder.append(this.isbn13);
    builder.append(", seriesName=");
    builder.append(this.seriesName);
    builder.append(", seriesIndex=");
    builder.append(this.seriesIndex);
    builder.append(", genres=");
    builder.append(this.genres);
    builder.append(", coverUrl=");
    return StringBuilders.appendAndClose(builder, this.coverUrl, ")");
  }
}
