/*
 * Holds one search hit and converts it to and from kotlinx.serialization form. id, libraryId and
 * libraryName must be present. The other four fields fall back to null or r5.t_2.i when absent.
 * The shared serializers array supplies the element serializer for the two lists to
 * childSerializers, deserialize and serialize alike. Encoding leaves out an optional field whose
 * value equals that fallback unless the check on the descriptor says otherwise, so a decode of the
 * output restores the same values.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SearchResult {
  public static final SearchResultCompanion Companion = new SearchResultCompanion();

  public final int id;

  public final String title;

  public final String seriesName;

  /**
   * When the authors bit is missing, this becomes r5.t_2.i, so it is not null after decoding.
   */
  public final List authors;

  public final int libraryId;

  public final String libraryName;

  public final List formats;

  /**
   * Indexed by field position; only indices 3 (authors) and 6 (formats) hold a serializer, each an
   * e6.c_2 over e6.g0_2.a.
   */
  public static final KSerializer[] serializers;

  static {
    serializers = new KSerializer[] { null, null, null, new e6.c_2(e6.g0_2.a, 0), null, null, new e6.c_2(e6.g0_2.a, 0) };
  }

  /**
   * Bit layout of seen: 1 id, 2 title, 4 seriesName, 8 authors, 16 libraryId, 32 libraryName, 64
   * formats.
   */
  public SearchResult(int seen,
      int id,
      String title,
      String seriesName,
      List authors,
      int libraryId,
      String libraryName,
      List formats) {
    super();
    // id, libraryId and libraryName are required.
    if ((seen & 0x31) != 0x31) {
      app.codec.T_2.h(seen,
          0x31,
          $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    // The bit, not the argument, decides: with bit 2 clear, title is null even if a value was
    // passed.
    if ((seen & 2) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((seen & 4) == 0) {
      this.seriesName = null;
    } else {
      this.seriesName = seriesName;
    }
    if ((seen & 8) == 0) {
      this.authors = r5.t_2.i;
    } else {
      this.authors = authors;
    }
    this.libraryId = libraryId;
    this.libraryName = libraryName;
    if ((seen & 64) == 0) {
      this.formats = r5.t_2.i;
    } else {
      this.formats = formats;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SearchResult)) {
      return false;
    }
    SearchResult compareTo = (SearchResult) other;
    if (this.id != compareTo.id) {
      return false;
    }
    if (!F5.k_2.a(this.title, compareTo.title)) {
      return false;
    }
    if (!F5.k_2.a(this.seriesName, compareTo.seriesName)) {
      return false;
    }
    if (!F5.k_2.a(this.authors, compareTo.authors)) {
      return false;
    }
    if (this.libraryId != compareTo.libraryId) {
      return false;
    }
    if (!F5.k_2.a(this.libraryName, compareTo.libraryName)) {
      return false;
    }
    if (!F5.k_2.a(this.formats, compareTo.formats)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode(id) is id itself, so the seed is id times 31.
    int result = Integer.hashCode(id) * 31;
    result = (result + (title == null ? 0 : title.hashCode())) * 31;
    result = android.support.v4.media.c_2.f((result + (seriesName == null ? 0 : seriesName.hashCode())) * 31, 31, authors);
    result = B0.a.d(w.i.a(libraryId, result, 31), 31, libraryName);
    // authors and formats are hashed without a null check, which holds after decoding because
    // missing lists become r5.t_2.i.
    return formats.hashCode() + result;
  }

  @Override
  public String toString() {
    return "SearchResult(id=" + this.id + ", title=" + this.title + ", seriesName=" + this.seriesName + ", authors=" + this.authors + ", libraryId=" + this.libraryId + ", libraryName=" + this.libraryName + ", formats=" + this.formats + ')';
  }

  @q5.c_2
  public static final class $serializer implements e6.y_2 {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    public static final int $stable = 8;

    private $serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
      // Only title and seriesName get nullable wrappers; libraryName and the lists do not.
      KSerializer nullableTitle = C6.a.z(e6.g0_2.a);
      KSerializer nullableSeriesName = C6.a.z(e6.g0_2.a);
      KSerializer[] kSerializerArr = SearchResult.serializers;
      KSerializer authorsSerializer = kSerializerArr[3];
      KSerializer formatsSerializer = kSerializerArr[6];
      // id and libraryId both use app.codec.D_2.a at positions 0 and 4, in descriptor order.
      return new KSerializer[] { app.codec.D_2.a, nullableTitle, nullableSeriesName, authorsSerializer, app.codec.D_2.a, e6.g0_2.a, formatsSerializer };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SearchResult)value);
    }

    @Override
    public SearchResult deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      d6.a beginStructure = decoder.a(descriptor);
      // Reads the same shared array as childSerializers, so list elements decode with the
      // serializer it reports.
      KSerializer[] kSerializerArr = SearchResult.serializers;
      int seen = 0;
      int _id = 0;
      String _title = null;
      String _seriesName = null;
      List _authors = null;
      int _libraryId = 0;
      String _libraryName = null;
      List _formats = null;
      loop:
      while (true) {
        int index = beginStructure.m(descriptor);
        switch (index) {
          case 0:
            _id = beginStructure.w(descriptor, 0);
            seen |= 1;
            continue;
          case 1:
            _title = (String)beginStructure.p(descriptor, 1, e6.g0_2.a, _title);
            seen |= 2;
            continue;
          case 2:
            _seriesName = (String)beginStructure.p(descriptor, 2, e6.g0_2.a, _seriesName);
            seen |= 4;
            continue;
          case 3:
            // The lists go through u with their element serializer, the nullable strings through
            // p, each passing its previous local.
            _authors = (List)beginStructure.u(descriptor, 3, kSerializerArr[3], _authors);
            seen |= 8;
            continue;
          case 4:
            _libraryId = beginStructure.w(descriptor, 4);
            seen |= 16;
            continue;
          case 5:
            _libraryName = beginStructure.h(descriptor, 5);
            seen |= 32;
            continue;
          case 6:
            _formats = (List)beginStructure.u(descriptor, 6, kSerializerArr[6], _formats);
            seen |= 64;
            continue;
          case -1:
          break loop;
          default:
          throw new a6.f_2(index);
        }
      }
      beginStructure.b(descriptor);
      // seen goes to the constructor unchanged, and that constructor applies the required-field
      // check and the fallbacks.
      return new SearchResult(seen, _id, _title, _seriesName, _authors, _libraryId, _libraryName, _formats);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return app.codec.T_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SearchResult value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      d6.b_2 beginStructure = encoder.a(descriptor);
      // Always written, as are libraryId and libraryName further down.
      beginStructure.s(0, value.id, descriptor);
      // Example: with title null and seriesName set, and z returning false, only index 2 is
      // written among the two, and decoding fills title back in as null.
      if (beginStructure.z(descriptor) || value.title != null) {
        beginStructure.D(descriptor, 1, e6.g0_2.a, value.title);
      }
      if (beginStructure.z(descriptor) || value.seriesName != null) {
        beginStructure.D(descriptor, 2, e6.g0_2.a, value.seriesName);
      }
      // Same rule as title, with r5.t_2.i as the fallback to compare against.
      if (beginStructure.z(descriptor) || !F5.k_2.a(value.authors, r5.t_2.i)) {
        beginStructure.j(descriptor, 3, SearchResult.serializers[3], value.authors);
      }
      beginStructure.s(4, value.libraryId, descriptor);
      beginStructure.C(descriptor, 5, value.libraryName);
      if (beginStructure.z(descriptor) || !F5.k_2.a(value.formats, r5.t_2.i)) {
        beginStructure.j(descriptor, 6, SearchResult.serializers[6], value.formats);
      }
      beginStructure.b(descriptor);
    }

    static {
      // 7 elements. The true flags fall on exactly the four fields the constructor fills in when
      // their bit is missing.
      app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.SearchResult", INSTANCE, 7);
      generatedDescriptor.m("id", false);
      generatedDescriptor.m("title", true);
      generatedDescriptor.m("seriesName", true);
      generatedDescriptor.m("authors", true);
      generatedDescriptor.m("libraryId", false);
      generatedDescriptor.m("libraryName", false);
      generatedDescriptor.m("formats", true);
      descriptor = generatedDescriptor;
    }
  }
}
