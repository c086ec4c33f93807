package util;

import java.util.ArrayList;

/**
 * Text helpers of the book dock's metadata form (missing from the tree; written from its caller,
 * app.ixdera.detail.BookMetadataForm.toMetadata): a field's text as the value sent to the server.
 */
public final class UtilKt {
    private UtilKt() {
    }

    /** The trimmed text, or null when nothing but blanks is left. */
    public static String trimToNull(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The comma-separated entries of the text, trimmed, blank ones left out. */
    public static ArrayList splitNonBlank(String text) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : text.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }
}
