/*
 * Picks which attached files of a BookDetail to open by matching each BookFileRef's format,
 * lowercased with Locale.ROOT, against fixed extension sets. The ebook, PDF and comic finders all
 * follow one order: the first file whose role is "primary" wins if its format is in the set,
 * otherwise the first file in list order whose format is, otherwise null. findAudioFiles collects
 * every audio-format file, and getReadableFiles builds on it: it prefers the whole audio list,
 * then the primary file, then a first non-audio file. Every member is static, and nothing here
 * modifies the sets, so no call order is required.
 */
package app.bookformat;

import F5.k_2;

import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.BookFileRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import r5.l_2;
import r5.n_2;
import r5.t_2;
import r5.z_2;

public final class BookFileFilters {

    /**
     * Every method is static, so this instance carries no state and is not needed to call them.
     */
    public static final BookFileFilters INSTANCE = new BookFileFilters();

    /**
     * Entries are lowercase because every lookup lowercases the file's format first; an uppercase
     * entry would never match.
     */
    public static final Set<String> AUDIO_EXTENSIONS = z_2.B(new String[]{"m4b", "mp3", "m4a", "opus", "ogg", "flac", "aac", "wav"});

    /**
     * "cbz" sits here and not in COMIC_EXTENSIONS, so findEbookFile can return a cbz file while
     * findComicFile never does.
     */
    public static final Set<String> EBOOK_EXTENSIONS = z_2.B(new String[]{"epub", "mobi", "azw3", "fb2", "cbz"});

    public static final Set<String> COMIC_EXTENSIONS = z_2.B(new String[]{"cbr", "cb7"});

    public static final Set<String> PDF_EXTENSIONS = j5.a.w("pdf");

    /**
     * Also lists "azw" and "txt", which no other set in this class holds; no method shown here
     * reads this set.
     */
    public static final Set<String> SUPPORTED_EXTENSIONS = z_2.B(new String[]{"epub", "pdf", "cbz", "cbr", "cb7", "mobi", "azw3", "azw", "fb2", "txt"});

    /**
     * Built from the audio, ebook, comic and PDF sets in that order through z_2.z.
     */
    public static final LinkedHashSet<String> ALL_MEDIA_EXTENSIONS = z_2.z(z_2.z(z_2.z(AUDIO_EXTENSIONS, (Iterable) EBOOK_EXTENSIONS), (Iterable) COMIC_EXTENSIONS), (Iterable) PDF_EXTENSIONS);

    /**
     * Returns the primary file when its format is an ebook extension, else the first ebook-format
     * file, else null. Example: files [primary "JPG", "EPUB"] gives "jpg", not in the set, so the
     * fallback loop returns the EPUB file because "epub" matches.
     */
    public static BookFileRef findEbookFile(BookDetail book) {
        BookFileRef ref;
        k_2.f(book, "book");
        Iterable<BookFileRef> files = book.files;
        Iterator<BookFileRef> iterator = files.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                ref = null;
                break;
            }
            BookFileRef candidate = iterator.next();
            // Only the first file whose role matches "primary" is considered; later primary files
            // are never tested in this step.
            if (k_2.a(candidate.role, "primary")) {
                ref = candidate;
                break;
            }
        }
        BookFileRef primaryFile = ref;
        if (primaryFile != null) {
            String format = primaryFile.format;
            boolean matches = false;
            // A null format never matches, so such a file is skipped rather than throwing.
            if (format != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so letters such
                // as "I" map the same way everywhere.
                Locale locale = Locale.ROOT;
                String lowerCase = format.toLowerCase(locale);
                k_2.e(lowerCase, "toLowerCase(...)");
                if (EBOOK_EXTENSIONS.contains(lowerCase)) {
                    matches = true;
                }
            }
            if (matches) {
                return primaryFile;
            }
        }
        // Otherwise fall back to the first file of a matching format.
        ref = null;
        // A second pass from the start of the list; it may hit the primary file again, which fails
        // the same test.
        Iterator<BookFileRef> fallbackIterator = files.iterator();
        while (true) {
            if (!fallbackIterator.hasNext()) {
                break;
            }
            BookFileRef candidate = fallbackIterator.next();
            String str = candidate.format;
            boolean candidateMatches = false;
            if (str != null) {
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = str.toLowerCase(locale2);
                k_2.e(lowerCase2, "toLowerCase(...)");
                if (EBOOK_EXTENSIONS.contains(lowerCase2)) {
                    candidateMatches = true;
                }
            }
            if (candidateMatches) {
                ref = candidate;
                break;
            }
        }
        // Null when no file has a format in the set, including an empty file list.
        return ref;
    }

    /**
     * Same two-step search as findEbookFile, tested against PDF_EXTENSIONS instead.
     */
    public static BookFileRef findPdfFile(BookDetail book) {
        BookFileRef ref;
        k_2.f(book, "book");
        Iterable<BookFileRef> files = book.files;
        Iterator<BookFileRef> iterator = files.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                ref = null;
                break;
            }
            BookFileRef candidate = iterator.next();
            if (k_2.a(candidate.role, "primary")) {
                ref = candidate;
                break;
            }
        }
        BookFileRef primaryFile = ref;
        if (primaryFile != null) {
            String format = primaryFile.format;
            boolean matches = false;
            if (format != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = format.toLowerCase(locale);
                k_2.e(lowerCase, "toLowerCase(...)");
                if (PDF_EXTENSIONS.contains(lowerCase)) {
                    matches = true;
                }
            }
            if (matches) {
                return primaryFile;
            }
        }
        // Otherwise fall back to the first file of a matching format.
        ref = null;
        Iterator<BookFileRef> fallbackIterator = files.iterator();
        while (true) {
            if (!fallbackIterator.hasNext()) {
                break;
            }
            BookFileRef candidate = fallbackIterator.next();
            String str = candidate.format;
            boolean candidateMatches = false;
            if (str != null) {
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = str.toLowerCase(locale2);
                k_2.e(lowerCase2, "toLowerCase(...)");
                if (PDF_EXTENSIONS.contains(lowerCase2)) {
                    candidateMatches = true;
                }
            }
            if (candidateMatches) {
                ref = candidate;
                break;
            }
        }
        return ref;
    }

    /**
     * Same two-step search as findEbookFile, tested against COMIC_EXTENSIONS, so only cbr and cb7
     * formats match.
     */
    public static BookFileRef findComicFile(BookDetail book) {
        BookFileRef ref;
        k_2.f(book, "book");
        Iterable<BookFileRef> files = book.files;
        Iterator<BookFileRef> iterator = files.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                ref = null;
                break;
            }
            BookFileRef candidate = iterator.next();
            if (k_2.a(candidate.role, "primary")) {
                ref = candidate;
                break;
            }
        }
        BookFileRef primaryFile = ref;
        if (primaryFile != null) {
            String format = primaryFile.format;
            boolean matches = false;
            if (format != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = format.toLowerCase(locale);
                k_2.e(lowerCase, "toLowerCase(...)");
                if (COMIC_EXTENSIONS.contains(lowerCase)) {
                    matches = true;
                }
            }
            if (matches) {
                return primaryFile;
            }
        }
        // Otherwise fall back to the first file of a matching format.
        ref = null;
        Iterator<BookFileRef> fallbackIterator = files.iterator();
        while (true) {
            if (!fallbackIterator.hasNext()) {
                break;
            }
            BookFileRef candidate = fallbackIterator.next();
            String str = candidate.format;
            boolean candidateMatches = false;
            if (str != null) {
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = str.toLowerCase(locale2);
                k_2.e(lowerCase2, "toLowerCase(...)");
                if (COMIC_EXTENSIONS.contains(lowerCase2)) {
                    candidateMatches = true;
                }
            }
            if (candidateMatches) {
                ref = candidate;
                break;
            }
        }
        return ref;
    }

    /**
     * Keeps every audio-format file in list order, ignoring role, and returns a new list that is
     * empty when none match.
     */
    public static ArrayList<BookFileRef> findAudioFiles(BookDetail book) {
        k_2.f(book, "book");
        Iterable<BookFileRef> files = book.files;
        ArrayList matches = new ArrayList();
        Iterator<BookFileRef> iterator = files.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            BookFileRef file = iterator.next();
            String format = file.format;
            boolean isAudio = false;
            if (format != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = format.toLowerCase(locale);
                k_2.e(lowerCase, "toLowerCase(...)");
                if (AUDIO_EXTENSIONS.contains(lowerCase)) {
                    isAudio = true;
                }
            }
            if (isAudio) {
                matches.add(file);
            }
        }
        return matches;
    }

    /**
     * Three tiers: all audio files if there are any, else a one-element list of the first primary
     * file, else a one-element list of the first file not among the audio files, else t_2.i.
     */
    public static List getReadableFiles(BookDetail book) {
        BookFileRef primaryFile;
        BookFileRef fallback = null;
        k_2.f(book, "book");
        // findAudioFiles runs a second time for the returned list, so the caller gets a fresh list
        // separate from the one tested here.
        if (!findAudioFiles(book).isEmpty()) {
            return findAudioFiles(book);
        }
        Iterable<BookFileRef> files = book.files;
        Iterator<BookFileRef> iterator = files.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                primaryFile = null;
                break;
            }
            BookFileRef candidate = iterator.next();
            if (k_2.a(candidate.role, "primary")) {
                primaryFile = candidate;
                break;
            }
        }
        BookFileRef primary = primaryFile;
        // The primary file is returned whatever its format, because no extension check happens on
        // this path.
        if (primary != null) {
            return l.c_2.t(primary);
        }
        // Without a primary file, take the first file that is not an audio track.
        ArrayList<BookFileRef> audioFiles = findAudioFiles(book);
        ArrayList audioIds = new ArrayList(n_2.F(audioFiles, 10));
        for (BookFileRef audioFile : audioFiles) {
            audioIds.add(Integer.valueOf(audioFile.id));
        }
        Set processedIds = l_2.o0(audioIds);
        Iterator<BookFileRef> fallbackIterator = files.iterator();
        while (true) {
            if (!fallbackIterator.hasNext()) {
                break;
            }
            BookFileRef candidate = fallbackIterator.next();
            // candidate.id is boxed to Integer so that it compares with the Integer values stored
            // from audioIds.
            if (!processedIds.contains(candidate.id)) {
                fallback = candidate;
                break;
            }
        }
        BookFileRef fallback2 = fallback;
        if (fallback2 != null) {
            return l.c_2.t(fallback2);
        }
        // Reached only when the book has no files at all.
        return t_2.i;
    }

    /**
     * Returns the same set object as AUDIO_EXTENSIONS, not a copy.
     */
    public static Set getAudioExtensions() {
        return AUDIO_EXTENSIONS;
    }
}
