/*
 * A library's saved filters and sort, stored together under "lib_<libraryId>" (missing from the
 * tree; SaveFiltersAction names it PreferenceKeys). Both elements are optional.
 */
package library.filters;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class FilterSnapshot {
    /**
     * FilterStore gets the serializer through this companion for both encoding and decoding, so
     * both go through the Serializer singleton below.
     */
    public static final SerializerProvider Companion = new SerializerProvider();
    public final BookFilters filters;
    public final LibrarySort sort;

    public FilterSnapshot(BookFilters filters, LibrarySort sort) {
        this.filters = filters;
        this.sort = sort;
    }

    /**
     * This is the all-defaults snapshot: BookFilters' no-filter value and LibrarySort's
     * no-argument value. FilterStore also returns it when nothing is saved or decoding fails.
     */
    public FilterSnapshot() {
        this(new BookFilters(), new LibrarySort());
    }

    public static final class SerializerProvider {
        public KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<FilterSnapshot> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("com.galrovel.feature.library.filters.FilterSnapshot", INSTANCE, 2);

        static {
            // The true flag marks each element optional, so input that lacks filters or sort still
            // decodes and keeps that field's default.
            descriptor.addElement("filters", true);
            descriptor.addElement("sort", true);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions match the element indices 0 and 1 declared in the descriptor.
            return new KSerializer<?>[]{LibraryFiltersSerializer.INSTANCE, LibrarySortSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public FilterSnapshot deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // Defaults are in place before the loop, so an element absent from the input leaves
            // its default. Each default is also passed as the previous value to
            // decodeSerializableElement.
            BookFilters filters = new BookFilters();
            LibrarySort sort = new LibrarySort();
            // Elements are taken in whatever order the decoder reports them until DECODE_DONE, and
            // an index beyond 1 is rejected as unknown.
            for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                if (index == 0) {
                    filters = (BookFilters) in.decodeSerializableElement(descriptor, 0, LibraryFiltersSerializer.INSTANCE, filters);
                } else if (index == 1) {
                    sort = (LibrarySort) in.decodeSerializableElement(descriptor, 1, LibrarySortSerializer.INSTANCE, sort);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure closes what beginStructure opened and must follow the loop.
            in.endStructure(descriptor);
            return new FilterSnapshot(filters, sort);
        }

        @Override
        public void serialize(Encoder encoder, FilterSnapshot value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            // Both elements are written on every call, in index order, whether or not they equal
            // the defaults.
            out.encodeSerializableElement(descriptor, 0, LibraryFiltersSerializer.INSTANCE, value.filters);
            out.encodeSerializableElement(descriptor, 1, LibrarySortSerializer.INSTANCE, value.sort);
            out.endStructure(descriptor);
        }
    }
}
