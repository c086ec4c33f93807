/*
 * Holder for the serializer of DownloadedFile, like the model classes' companions.
 */
package app.downloads;

import kotlinx.serialization.KSerializer;

public final class DownloadedFileCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<DownloadedFile> serializer() {
        return (KSerializer<DownloadedFile>) (KSerializer) DownloadedFileSerializer.INSTANCE;
    }
}
