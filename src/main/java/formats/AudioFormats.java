/*
 * The audio file formats the player takes (missing: AlphabetCatalog keeps the books with a file in
 * one of them). The names are those the app maps to audio types (app/ui/home audioMimeType).
 */
package formats;

import java.util.Set;

public final class AudioFormats {
    public static final Set<String> supported = Set.of("mp3", "mpeg", "wav", "wave", "x-wav", "ogg", "oga", "opus", "flac", "aac", "m4a", "m4b", "mp4");
}
