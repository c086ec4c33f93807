/*
 * Serializer for ReaderSettings (serial name com.galrovel.feature.reader.ReaderSettings), missing
 * from the tree: twelve optional elements in declaration order; a field equal to its default is
 * left out, and a field that is not read takes its default (the ReaderSettings seen-mask
 * constructor).
 */
package app.reader3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * One shared instance serializes ReaderSettings as a structure of twelve elements, all optional,
 * and reads them back; the same element index ties together NAMES, childSerializers, the switch in
 * deserialize and the order of arguments to the ReaderSettings constructor.
 */
public final class ReaderSettingsSerializer implements GeneratedSerializer<ReaderSettings> {
    public static final ReaderSettingsSerializer INSTANCE = new ReaderSettingsSerializer();
    /**
     * The position of each name here is its element index (fontSize 0 up to flow 11), so
     * reordering or inserting a name changes which field each stored key is read into.
     */
    private static final String[] NAMES = {"fontSize", "lineHeight", "fontFamily", "maxColumnCount", "gap",
            "maxInlineSize", "maxBlockSize", "justify", "hyphenate", "isDark", "themeName", "flow"};
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given INSTANCE, which is already set because its declaration comes
        // before this block; the element count of 12 must match the length of NAMES.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.galrovel.feature.reader.ReaderSettings", INSTANCE, 12);
        for (String name : NAMES) {
            // Marking every element optional lets input that lacks any key still decode instead of
            // failing as a missing field.
            d.addElement(name, true);
        }
        descriptor = d;
    }

    private ReaderSettingsSerializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only fontFamily is nullable; themeName and flow are plain strings, so a JSON null for
        // them fails to decode.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public ReaderSettings deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Each bit of seen records one element read; for input holding only fontSize and isDark,
        // seen ends as 1 | 512 = 513, and the other fields keep these zero or null values for the
        // constructor to replace.
        int seen = 0, fontSize = 0, maxColumnCount = 0, maxInlineSize = 0, maxBlockSize = 0;
        double lineHeight = 0, gap = 0;
        boolean justify = false, hyphenate = false, isDark = false;
        String fontFamily = null, themeName = null, flow = null;
        // The bit is set in the loop's update clause, after the case has decoded its value, so a
        // decode that throws never marks its element.
        for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
            switch (index) {
                case 0: fontSize = in.decodeIntElement(descriptor, 0); break;
                case 1: lineHeight = in.decodeDoubleElement(descriptor, 1); break;
                // The current value is passed as the old value, so a repeated key simply replaces
                // it.
                case 2: fontFamily = (String) in.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fontFamily); break;
                case 3: maxColumnCount = in.decodeIntElement(descriptor, 3); break;
                case 4: gap = in.decodeDoubleElement(descriptor, 4); break;
                case 5: maxInlineSize = in.decodeIntElement(descriptor, 5); break;
                case 6: maxBlockSize = in.decodeIntElement(descriptor, 6); break;
                case 7: justify = in.decodeBooleanElement(descriptor, 7); break;
                case 8: hyphenate = in.decodeBooleanElement(descriptor, 8); break;
                case 9: isDark = in.decodeBooleanElement(descriptor, 9); break;
                case 10: themeName = in.decodeStringElement(descriptor, 10); break;
                case 11: flow = in.decodeStringElement(descriptor, 11); break;
                // An index outside 0 to 11 stops decoding with UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
        }
        // The structure must be closed after the loop and before building the result, so the
        // decoder finishes consuming the object.
        in.endStructure(descriptor);
        return new ReaderSettings(seen, fontSize, lineHeight, fontFamily, maxColumnCount, gap, maxInlineSize, maxBlockSize,
                justify, hyphenate, isDark, themeName, flow);
    }

    @Override
    public void serialize(Encoder encoder, ReaderSettings value) {
        // A fresh default instance is built on each call to give the values that are left out.
        ReaderSettings d = new ReaderSettings();
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // The answer for element 0 alone decides for all twelve elements whether defaults are
        // written.
        boolean all = out.shouldEncodeElementDefault(descriptor, 0);
        if (all || value.fontSize != d.fontSize) out.encodeIntElement(descriptor, 0, value.fontSize);
        if (all || value.lineHeight != d.lineHeight) out.encodeDoubleElement(descriptor, 1, value.lineHeight);
        // fontFamily is written whenever it is non-null, rather than compared with the default's
        // value.
        if (all || value.fontFamily != null) out.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.fontFamily);
        if (all || value.maxColumnCount != d.maxColumnCount) out.encodeIntElement(descriptor, 3, value.maxColumnCount);
        if (all || value.gap != d.gap) out.encodeDoubleElement(descriptor, 4, value.gap);
        if (all || value.maxInlineSize != d.maxInlineSize) out.encodeIntElement(descriptor, 5, value.maxInlineSize);
        if (all || value.maxBlockSize != d.maxBlockSize) out.encodeIntElement(descriptor, 6, value.maxBlockSize);
        if (all || value.justify != d.justify) out.encodeBooleanElement(descriptor, 7, value.justify);
        if (all || value.hyphenate != d.hyphenate) out.encodeBooleanElement(descriptor, 8, value.hyphenate);
        if (all || value.isDark != d.isDark) out.encodeBooleanElement(descriptor, 9, value.isDark);
        // themeName and flow are compared with equals on the value itself, so both must be
        // non-null here.
        if (all || !value.themeName.equals(d.themeName)) out.encodeStringElement(descriptor, 10, value.themeName);
        if (all || !value.flow.equals(d.flow)) out.encodeStringElement(descriptor, 11, value.flow);
        out.endStructure(descriptor);
    }
}
