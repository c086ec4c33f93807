/*
 * Converts StoredCookie to and from kotlinx.serialization formats such as the cookie jar's JSON.
 * One instance holds an eight-element descriptor whose element order fixes the indices used by
 * childSerializers, deserialize and serialize. deserialize reads elements in any order, records
 * each in a bitmask and passes the mask to StoredCookie, which rejects incomplete input. serialize
 * always writes all eight elements, so its output passes that check.
 */
package app.audiobook;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredCookieSerializer implements GeneratedSerializer<StoredCookie> {
    public static final int $stable = 8;
    public static final StoredCookieSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor keeps a reference to this
        // serializer.
        StoredCookieSerializer storedCookieSerializer = new StoredCookieSerializer();
        INSTANCE = storedCookieSerializer;
        // 8 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.network.PersistentCookieJar.StoredCookie", storedCookieSerializer, 8);
        // Each false marks the element as required. Indices run 0 to 7 in this order, each with
        // its own bit: name 1, value 2, domain 4, and so on up to hostOnly 128.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("domain", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("secure", false);
        pluginGeneratedSerialDescriptor.addElement("httpOnly", false);
        pluginGeneratedSerialDescriptor.addElement("hostOnly", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // StoredCookie has no type parameters, so no serializers are supplied here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private StoredCookieSerializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The entries line up with element indices 0 to 7: four strings, the expiry as a Long,
        // then three booleans.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final StoredCookie deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set once element i is decoded; booleans and the expiry start at their defaults
        // and strings at null until read.
        int seenFields = 0;
        boolean secure = false;
        boolean httpOnly = false;
        boolean hostOnly = false;
        String name = null;
        String value = null;
        String domain = null;
        String path = null;
        long expiresAt = 0L;
        boolean decoding = true;
        while (decoding) {
            // The decoder returns -1 when the object has no more elements, which ends the loop;
            // elements may arrive in any order, e.g. expiresAt before name.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    value = composite.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    domain = composite.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    path = composite.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    expiresAt = composite.decodeLongElement(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    secure = composite.decodeBooleanElement(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    httpOnly = composite.decodeBooleanElement(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    hostOnly = composite.decodeBooleanElement(descriptor, 7);
                    seenFields |= 128;
                    break;
                default:
                    // An index outside 0 to 7 has no matching property and stops decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed first; the StoredCookie constructor then throws if any of the
        // eight bits is missing.
        composite.endStructure(descriptor);
        return new StoredCookie(seenFields, name, value, domain, path, expiresAt, secure, httpOnly, hostOnly);
    }

    @Override
    public final void serialize(Encoder encoder, StoredCookie value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes every property with its descriptor index, so the saved JSON always contains all
        // eight keys.
        composite.encodeStringElement(descriptor, 0, value.name);
        composite.encodeStringElement(descriptor, 1, value.value);
        composite.encodeStringElement(descriptor, 2, value.domain);
        composite.encodeStringElement(descriptor, 3, value.path);
        composite.encodeLongElement(descriptor, 4, value.expiresAt);
        composite.encodeBooleanElement(descriptor, 5, value.secure);
        composite.encodeBooleanElement(descriptor, 6, value.httpOnly);
        composite.encodeBooleanElement(descriptor, 7, value.hostOnly);
        composite.endStructure(descriptor);
    }
}
