/*
 * Holds one page of BookCard items with counts and optional series details, and converts it to and
 * from kotlinx.serialization form. No field is required: the decoding constructor fills each
 * absent field with r5.t_2.i, 0 or null. Encoding skips any field still at that fallback unless z
 * on the descriptor returns true, so encoding and then decoding gives back equal values. The items
 * list is read and written through serializers[0], which wraps BookCard.$serializer.INSTANCE.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SeriesBooksPage {
  public static final SeriesBooksPageCompanion Companion = new SeriesBooksPageCompanion();

  /**
   * Falls back to r5.t_2.i when absent; hashCode relies on it being non-null.
   */
  public final List items;

  public final int total;

  public final int page;

  public final int size;

  /**
   * Null both when absent and when sent as null.
   */
  public final SeriesInfo seriesInfo;

  public static final KSerializer[] serializers;

  static {
    // Only index 0 has a serializer here; the other four fields are looked up directly in
    // childSerializers.
    serializers = new KSerializer[] { new e6.c_2(BookCard.$serializer.INSTANCE, 0), null, null, null, null };
  }

  /**
   * Bit layout of seen: 1 items, 2 total, 4 page, 8 size, 16 seriesInfo. No mask check runs, so
   * any subset is accepted.
   */
  public SeriesBooksPage(int seen,
      List items,
      int total,
      int page,
      int size,
      SeriesInfo seriesInfo) {
    super();
    // Every field is optional; absent ones take their defaults.
    if ((seen & 1) == 0) {
      this.items = r5.t_2.i;
    } else {
      this.items = items;
    }
    if ((seen & 2) == 0) {
      // Because the fallback is 0, an absent total cannot be told apart from a total of 0.
      this.total = 0;
    } else {
      this.total = total;
    }
    if ((seen & 4) == 0) {
      this.page = 0;
    } else {
      this.page = page;
    }
    if ((seen & 8) == 0) {
      this.size = 0;
    } else {
      this.size = size;
    }
    if ((seen & 16) == 0) {
      this.seriesInfo = null;
    } else {
      this.seriesInfo = seriesInfo;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SeriesBooksPage)) {
      return false;
    }
    SeriesBooksPage compareTo = (SeriesBooksPage) other;
    if (!F5.k_2.a(this.items, compareTo.items)) {
      return false;
    }
    if (this.total != compareTo.total) {
      return false;
    }
    if (this.page != compareTo.page) {
      return false;
    }
    if (this.size != compareTo.size) {
      return false;
    }
    if (!F5.k_2.a(this.seriesInfo, compareTo.seriesInfo)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // items is hashed directly, then each count is folded in with multiplier 31.
    int result = this.items.hashCode() * 31;
    result = w.i.a(total, result, 31);
    result = w.i.a(page, result, 31);
    result = w.i.a(size, result, 31);
    // A null seriesInfo adds 0, and it is added with no final multiply.
    return result + (seriesInfo == null ? 0 : seriesInfo.hashCode());
  }

  @Override
  public String toString() {
    return "SeriesBooksPage(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", size=" + this.size + ", seriesInfo=" + this.seriesInfo + ')';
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
      KSerializer itemsSerializer = SeriesBooksPage.serializers[0];
      // seriesInfo is the only field that gets a nullable wrapper.
      KSerializer nullableSeriesInfo = C6.a.z(SeriesInfo.$serializer.INSTANCE);
      return new KSerializer[] { itemsSerializer, app.codec.D_2.a, app.codec.D_2.a, app.codec.D_2.a, nullableSeriesInfo };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SeriesBooksPage)value);
    }

    @Override
    public SeriesBooksPage deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      d6.a beginStructure = decoder.a(descriptor);
      KSerializer[] kSerializerArr = SeriesBooksPage.serializers;
      int seen = 0;
      List _items = null;
      int _total = 0;
      int _page = 0;
      int _size = 0;
      SeriesInfo _seriesInfo = null;
      loop:
      while (true) {
        int index = beginStructure.m(descriptor);
        switch (index) {
          case 0:
            // Passes the previous _items, matching how the other structured fields are read.
            _items = (List)beginStructure.u(descriptor, 0, kSerializerArr[0], _items);
            seen |= 1;
            continue;
          case 1:
            _total = beginStructure.w(descriptor, 1);
            seen |= 2;
            continue;
          case 2:
            _page = beginStructure.w(descriptor, 2);
            seen |= 4;
            continue;
          case 3:
            _size = beginStructure.w(descriptor, 3);
            seen |= 8;
            continue;
          case 4:
            _seriesInfo = (SeriesInfo)beginStructure.p(descriptor, 4, SeriesInfo.$serializer.INSTANCE, _seriesInfo);
            seen |= 16;
            continue;
          case -1:
          break loop;
          default:
          throw new a6.f_2(index);
        }
      }
      beginStructure.b(descriptor);
      // No required-bit check exists, so input with no fields at all yields an all-fallback page.
      return new SeriesBooksPage(seen, _items, _total, _page, _size, _seriesInfo);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return app.codec.T_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SeriesBooksPage value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      d6.b_2 beginStructure = encoder.a(descriptor);
      SeriesBooksPageCompanion companion = SeriesBooksPage.Companion;
      if (beginStructure.z(descriptor) || !F5.k_2.a(value.items, r5.t_2.i)) {
        beginStructure.j(descriptor, 0, SeriesBooksPage.serializers[0], value.items);
      }
      // A zero count is left out; decoding then restores 0 from the fallback, so the round trip is
      // equal.
      if (beginStructure.z(descriptor) || value.total != 0) {
        beginStructure.s(1, value.total, descriptor);
      }
      if (beginStructure.z(descriptor) || value.page != 0) {
        beginStructure.s(2, value.page, descriptor);
      }
      if (beginStructure.z(descriptor) || value.size != 0) {
        beginStructure.s(3, value.size, descriptor);
      }
      if (beginStructure.z(descriptor) || value.seriesInfo != null) {
        beginStructure.D(descriptor, 4, SeriesInfo.$serializer.INSTANCE, value.seriesInfo);
      }
      beginStructure.b(descriptor);
    }

    static {
      // 5 elements, all flagged true, matching a constructor that supplies a fallback for every
      // field.
      app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.SeriesBooksPage", INSTANCE, 5);
      generatedDescriptor.m("items", true);
      generatedDescriptor.m("total", true);
      generatedDescriptor.m("page", true);
      generatedDescriptor.m("size", true);
      generatedDescriptor.m("seriesInfo", true);
      descriptor = generatedDescriptor;
    }
  }
}
