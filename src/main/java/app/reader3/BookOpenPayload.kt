/*
 * The header BookStreamJob sends the reader page before the book's chunks (missing; written from
 * its one caller): the file's format, the saved position (cfi, fraction) and the reader settings,
 * as one JSON object whose settings are written by ReaderSettingsSerializer.
 */
package app.reader3

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BookOpenPayload(val format: String, val cfi: String?, val fraction: Double?, val settings: ReaderSettings) {
    companion object {
        fun serializer(): SerializationStrategy<BookOpenPayload> = PayloadWriter
    }

    private object PayloadWriter : SerializationStrategy<BookOpenPayload> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: BookOpenPayload) {
            val json = (encoder as JsonEncoder).json
            encoder.encodeJsonElement(buildJsonObject {
                put("format", value.format)
                put("cfi", value.cfi)
                put("fraction", value.fraction)
                put("settings", json.encodeToJsonElement(ReaderSettingsSerializer.INSTANCE, value.settings))
            })
        }
    }
}
