package app.download;

import app.library.db.DownloadEntity;

import E5.Function0;

// Reads the entity's progress each time it is invoked.
public final class ValueSupplier implements Function0 {

    public final DownloadEntity source;

    public ValueSupplier(DownloadEntity headers) {
        this.source = headers;
    }

    @Override
    public final Object invoke() {
        // Reads the field on every call, so later progress written to the same entity is seen.
        return source.progress;
    }
}
