/*
 * Returns the shared PdfReaderSettingsSerializer singleton for ViewerSettings.
 */
package app.reader.pdf;

import kotlinx.serialization.KSerializer;

public final class PdfReaderSettingsCompanion {
    public final KSerializer serializer() {
        return PdfReaderSettingsSerializer.INSTANCE;
    }
}
