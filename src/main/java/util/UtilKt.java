package util;

import app.ixdera.ui.IxdeRaDialogsKt;

import java.util.ArrayList;

/**
 * The text helpers of the book dock's metadata form under the name its caller,
 * app.ixdera.detail.BookMetadataForm.toMetadata, gives them (missing under this name): they are
 * IxdeRaDialogsKt's, and hand on to it.
 */
public final class UtilKt {
    private UtilKt() {
    }

    /** The trimmed text, or null when nothing is left. */
    public static String trimToNull(String text) {
        return IxdeRaDialogsKt.trimToNull(text);
    }

    /** The comma-separated entries of the text, trimmed, empty ones left out; null when none is left. */
    public static ArrayList splitNonBlank(String text) {
        return IxdeRaDialogsKt.splitNonBlank(text);
    }
}
