/*
 * Stands in for the library server: the catalogue and per-user endpoints (libraries, books and
 * their query language, search, authors, series, collections, smart scopes, metadata lists,
 * progress, statuses, ratings, sessions, bookmarks, annotations, audiobooks, comic pages, covers,
 * dashboard and statistics). Replies use the field names of the app's models.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import stubs.server.Catalogue.Book;
import stubs.server.Catalogue.BookFile;
import stubs.server.Catalogue.Person;
import stubs.server.Catalogue.User;
import stubs.server.LibraryServer.HttpError;
import stubs.server.LibraryServer.Reply;
import stubs.server.LibraryServer.Req;

/**
 * Serves the library server's JSON endpoints from the shared catalogue and the per-user store. The
 * constructor takes the server's catalogue and store and seeds the store, and routes() registers
 * one handler per method and path. Handlers resolve ids through book, file, collection or scope,
 * which answer 404 both for items that don't exist and for items the user may not see. Book
 * replies are built by card, detail and booksPage from catalogue fields plus the user's ratings,
 * statuses and progress. BookQuery bodies pass through fields, Query.filter, matchesText and
 * Query.sort. Cover thumbnails are cached in memory for the life of the object.
 */
final class Api {
    private final LibraryServer server;
    private final Catalogue cat;
    private final Store store;
    /**
     * PNG thumbnails keyed by blob file and entry, filled by image. computeIfAbsent stores nothing
     * when scale returns null, so an image that can't be scaled is tried again on every request.
     */
    private final Map<String, byte[]> thumbnails = new HashMap<>();

    Api(LibraryServer server) {
        this.server = server;
        this.cat = server.catalogue;
        this.store = server.store;
        // Runs last in the constructor because it writes through cat and store, so those two
        // fields must already be set; collections and seeded state therefore exist before any
        // route answers.
        seed();
    }

    // ---- access -------------------------------------------------------------------------------

    static boolean canSee(User u, int libraryId) {
        // Superusers see every library, and a null library list also means no restriction.
        // Otherwise only the listed library ids pass, so an empty list hides everything.
        return u.superuser || u.libraries == null || u.libraries.contains(libraryId);
    }

    Stream<Book> visible(User u) {
        return cat.books.values().stream().filter(b -> canSee(u, b.libraryId));
    }

    Book book(User u, int id) {
        Book b = cat.books.get(id);
        // Missing and not visible both give 404, so a client can't tell a hidden book from one
        // that doesn't exist.
        if (b == null || !canSee(u, b.libraryId)) throw new HttpError(404, "No book " + id);
        return b;
    }

    BookFile file(User u, int id) {
        BookFile f = cat.files.get(id);
        // A file whose book is no longer in the catalogue's books map counts as missing even while
        // the file entry remains. Visibility is checked on the library of the file's own book.
        if (f == null || !cat.books.containsKey(f.book.id) || !canSee(u, f.book.libraryId)) throw new HttpError(404, "No file " + id);
        return f;
    }

    Store.Collection collection(User u, int id) {
        Store.Collection c = store.collections.get(id);
        // Collections are private: another user's collection id gives the same 404 as an unknown
        // id.
        if (c == null || c.owner != u.id) throw new HttpError(404, "No collection " + id);
        return c;
    }

    Catalogue.Scope scope(User u, int id) {
        // A smart scope is found if it is public or if its owner string equals the caller's
        // username. Ownership is matched by name here, whereas collections compare the numeric
        // user id.
        return cat.scopes.stream().filter(s -> s.id == id && (s.isPublic || u.username.equals(s.owner))).findFirst()
                .orElseThrow(() -> new HttpError(404, "No smart scope " + id));
    }

    // ---- model JSON ---------------------------------------------------------------------------

    static List<String> names(List<Person> people) {
        return people.stream().map(p -> p.name).toList();
    }

    Double rating(User u, Book b) {
        // The user's own rating, when there is one, replaces the catalogue rating. For example, a
        // book rated 3.8 in the catalogue that the user gave 5 reports 5.0.
        Integer mine = store.of(u).ratings.get(b.id);
        return mine != null ? Double.valueOf(mine) : b.rating;
    }

    Double userRating(User u, Book b) {
        Integer mine = store.of(u).ratings.get(b.id);
        return mine == null ? null : Double.valueOf(mine);
    }

    static Json.Obj fileRef(BookFile f) {
        return Json.obj().put("id", f.id).put("format", f.format).put("role", f.role).put("sizeBytes", f.size)
                .put("durationSeconds", f.durationSeconds).put("filename", f.filename);
    }

    static List<String> formats(Book b) {
        // One entry per distinct format, in file order, so files epub, epub and mp3 give [epub,
        // mp3].
        return b.files.stream().map(f -> f.format).distinct().toList();
    }

    Json.Obj card(User u, Book b) {
        // Progress is read once and sent under both progress and progressPercent, so the two
        // fields always agree.
        double progress = store.progress(u, b);
        return Json.obj().put("id", b.id).put("title", b.title).put("subtitle", b.subtitle).put("authors", names(b.authors))
                .put("narrators", names(b.narrators)).put("series", b.series == null ? null : b.series.name)
                .put("seriesId", b.series == null ? null : b.series.id).put("sortIndex", b.seriesIndex)
                .put("hasCover", b.cover != null).put("files", b.files.stream().map(Api::fileRef).toList())
                .put("formats", formats(b)).put("rating", rating(u, b)).put("userRating", userRating(u, b))
                .put("progress", progress).put("progressPercent", progress).put("readStatus", store.readStatus(u, b))
                .put("libraryId", b.libraryId).put("publishedYear", b.publishedYear).put("addedAt", b.addedAt)
                .put("isAudiobook", b.isAudiobook());
    }

    static Json.Obj statusJson(Store.Status s) {
        // Gives null when the user has set no status for the book.
        return s == null ? null : Json.obj().put("status", s.status).put("source", s.source).put("startedAt", s.startedAt)
                .put("finishedAt", s.finishedAt).put("updatedAt", s.updatedAt);
    }

    /** Chapter starts (ms) and titles: from the catalogue, else one chapter per audio file. */
    List<Object[]> chapters(Book b) {
        List<Object[]> out = new ArrayList<>();
        // Catalogue chapters are paired by index with chapterStarts, so chapterStarts must be at
        // least as long as chapterTitles.
        for (int i = 0; i < b.chapterTitles.size(); i++) out.add(new Object[] {b.chapterTitles.get(i), b.chapterStarts.get(i)});
        if (out.isEmpty()) {
            long at = 0;
            List<BookFile> audio = b.audioFiles();
            // Each audio file starts where the durations of the files before it add up to. A file
            // with no duration adds 0 ms, so the next part starts at the same time. For example,
            // files of 600.5 s and 1200 s give Part 1 at 0 ms and Part 2 at 600500 ms.
            for (int i = 0; i < audio.size(); i++) {
                out.add(new Object[] {"Part " + (i + 1), at});
                at += Math.round(Catalogue.orElse(audio.get(i).durationSeconds, 0.0) * 1000);
            }
        }
        return out;
    }

    Json.Obj detail(User u, Book b) {
        // lib is dereferenced for its name, so every book's libraryId must name a catalogue
        // library.
        Catalogue.Library lib = cat.library(b.libraryId);
        Json.Obj audio = null;
        if (b.isAudiobook()) {
            List<Json.Obj> narrators = new ArrayList<>();
            // displayOrder is the narrator's position in the book's list, counting from 0.
            for (int i = 0; i < b.narrators.size(); i++) {
                Person p = b.narrators.get(i);
                narrators.add(Json.obj().put("id", p.id).put("name", p.name).put("sortName", p.sortName).put("displayOrder", i));
            }
            // Only known file durations are summed. A total of 0 (no duration known) is sent as
            // null rather than 0.
            double total = b.audioFiles().stream().mapToDouble(f -> Catalogue.orElse(f.durationSeconds, 0.0)).sum();
            audio = Json.obj().put("narrators", narrators).put("durationSeconds", total > 0 ? total : null).put("abridged", b.abridged)
                    .put("chapters", chapters(b).stream().map(c -> Json.obj().put("title", c[0]).put("startMs", c[1])).toList());
        }
        // Lists only the caller's own collections that hold this book, as id and name pairs.
        List<Json.Obj> collections = store.collections.values().stream().filter(c -> c.owner == u.id && c.bookIds.contains(b.id))
                .map(c -> Json.obj().put("id", c.id).put("name", c.name)).toList();
        return Json.obj().put("id", b.id).put("libraryId", b.libraryId).put("libraryName", lib.name).put("folderId", b.folderId)
                .put("title", b.title).put("subtitle", b.subtitle).put("description", b.description)
                .put("authors", b.authors.stream().map(p -> Json.obj().put("id", p.id).put("name", p.name).put("sortName", p.sortName)).toList())
                .put("series", b.series == null ? null : b.series.name).put("seriesId", b.series == null ? null : b.series.id)
                .put("seriesIndex", b.seriesIndex).put("publisher", b.publisher).put("publishedYear", b.publishedYear)
                .put("language", b.language).put("isbn10", b.isbn10).put("isbn13", b.isbn13).put("goodreadsId", b.goodreadsId)
                .put("pageCount", b.pageCount).put("tags", b.tags).put("categories", b.categories).put("rating", rating(u, b))
                .put("userRating", userRating(u, b)).put("userStatus", statusJson(store.of(u).statuses.get(b.id)))
                .put("collections", collections).put("files", b.files.stream().map(Api::fileRef).toList()).put("audioMetadata", audio)
                .put("hasCover", b.cover != null).put("isAudiobook", b.isAudiobook()).put("progress", store.progress(u, b))
                .put("addedAt", b.addedAt).put("updatedAt", b.updatedAt);
    }

    Json.Obj booksPage(User u, List<Book> all, int page, int size) {
        // total counts every book passed in, while items holds only the requested page of cards.
        // page and size are sent back as given.
        return Json.obj().put("items", Query.page(all, page, size).stream().map(b -> card(u, b)).toList())
                .put("total", all.size()).put("page", page).put("size", size);
    }

    Json.Obj recommendation(Book b) {
        return Json.obj().put("id", b.id).put("title", b.title).put("hasCover", b.cover != null).put("authors", names(b.authors))
                .put("seriesIndex", b.seriesIndex).put("isAudiobook", b.isAudiobook());
    }

    // ---- queries ------------------------------------------------------------------------------

    Query.Fields fields(User u) {
        // Resolves a BookQuery field name to the value that Query.filter and Query.sort compare.
        // The resolver is built per user because read status, progress, ratings, collections and
        // lastReadAt depend on the caller. An unknown name throws IllegalStateException, not an
        // HttpError.
        return (b, f) -> switch (f) {
            case "title" -> b.title;
            case "readStatus" -> store.readStatus(u, b);
            case "progress" -> store.progress(u, b);
            case "formats" -> formats(b);
            case "authors" -> names(b.authors);
            case "categories" -> b.categories;
            case "tags" -> b.tags;
            case "language" -> b.language;
            case "rating" -> rating(u, b);
            // Gives the user's Integer rating or null, unlike "rating", which gives a Double that
            // falls back to the catalogue value.
            case "userRating" -> store.of(u).ratings.get(b.id);
            case "publishedYear" -> b.publishedYear;
            case "series" -> b.series == null ? null : b.series.name;
            case "seriesIndex" -> b.seriesIndex;
            case "libraryId" -> b.libraryId;
            case "narrators" -> names(b.narrators);
            case "publisher" -> b.publisher;
            // Only the ISBNs that are present, so a book with just an ISBN-13 gives a one-element
            // list.
            case "isbn" -> Stream.of(b.isbn10, b.isbn13).filter(x -> x != null).toList();
            case "addedAt" -> b.addedAt;
            case "updatedAt" -> b.updatedAt;
            case "isAudiobook" -> b.isAudiobook();
            // Mixes the Integer id and the name of each of the caller's collections holding the
            // book into one list, for example [4, "Favourites"].
            case "collections" -> store.collections.values().stream().filter(c -> c.owner == u.id && c.bookIds.contains(b.id))
                    .flatMap(c -> Stream.of(c.id, c.name)).toList();
            case "pageCount" -> b.pageCount;
            case "lastReadAt" -> store.lastActivity(u, b);
            // Total size of all the book's files in bytes.
            case "size" -> b.files.stream().mapToLong(x -> x.size).sum();
            case "hasCover" -> b.cover != null;
            default -> throw new IllegalStateException(f);
        };
    }

    static boolean matchesText(Book b, String q) {
        // Null or blank text matches every book.
        if (q == null || q.isBlank()) return true;
        // The haystack is title, subtitle, publisher, both ISBNs, series, authors, narrators, tags
        // and categories, joined by spaces and lowercased. Absent optional fields become empty
        // strings.
        String hay = String.join(" ", Stream.of(List.of(b.title, Catalogue.orElse(b.subtitle, ""), Catalogue.orElse(b.publisher, ""),
                        Catalogue.orElse(b.isbn10, ""), Catalogue.orElse(b.isbn13, ""), b.series == null ? "" : b.series.name),
                names(b.authors), names(b.narrators), b.tags, b.categories).flatMap(List::stream).toList()).toLowerCase(Locale.ROOT);
        // Every whitespace-separated term must occur as a substring somewhere in the haystack. So
        // "une herbert" matches a book titled Dune by Frank Herbert, while a term found nowhere
        // rejects the book.
        for (String t : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(t)) return false;
        return true;
    }

    /** Runs a BookQuery body over the given books: filter, text, sort, then one page. */
    Json.Obj query(User u, Stream<Book> base, JsonObject body) {
        JsonObject pagination = Json.object(body, "pagination");
        // pagination must be present even though page and size inside it default to 0 and 50.
        if (pagination == null) throw new HttpError(400, "Field 'pagination' is required");
        int page = Catalogue.orElse(Json.integer(pagination, "page"), 0), size = Catalogue.orElse(Json.integer(pagination, "size"), 50);
        List<String[]> sort = new ArrayList<>();
        // Each sort entry needs a field. dir may be missing and is then passed on to Query.sort as
        // null.
        if (Json.has(body, "sort")) for (JsonElement e : body.getAsJsonArray("sort")) {
            if (!e.isJsonObject()) throw new HttpError(400, "Each sort entry is an object {field, dir}");
            sort.add(new String[] {Json.reqStr(e.getAsJsonObject(), "field"), Json.str(e.getAsJsonObject(), "dir")});
        }
        // With no sort entries, books are ordered by title ascending.
        if (sort.isEmpty()) sort.add(new String[] {"title", "asc"});
        Query.Fields fields = fields(u);
        Predicate<Book> filter = Query.filter(Json.object(body, "filter"), fields);
        Comparator<Book> order = Query.sort(sort, fields);
        String q = Json.str(body, "q");
        // total in the reply counts the books left after the filter and q, before the page is cut.
        return booksPage(u, base.filter(filter).filter(b -> matchesText(b, q)).sorted(order).toList(), page, size);
    }

    Stream<Book> inScope(User u, Catalogue.Scope s) {
        // A scope's members are the user's visible books that pass its stored filter, evaluated
        // with the same per-user field resolver as a BookQuery.
        Predicate<Book> p = Query.filter(s.filter, fields(u));
        return visible(u).filter(p);
    }

    // ---- images -------------------------------------------------------------------------------

    Reply image(Catalogue.Blob blob, boolean thumb) throws IOException {
        // A book without a cover, or an author without an image, gives 404.
        if (blob == null) throw new HttpError(404, "No image");
        byte[] bytes = blob.read();
        if (!thumb) return Reply.bytes(bytes, blob.name());
        String key = blob.file() + "!" + blob.entry();
        byte[] small = thumbnails.computeIfAbsent(key, k -> scale(bytes, 320));
        // When the bytes can't be decoded as an image, the full-size bytes are sent under the
        // blob's name instead of a thumbnail.
        return small != null ? Reply.bytes(small, "thumb.png") : Reply.bytes(bytes, blob.name());
    }

    private static byte[] scale(byte[] bytes, int max) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return null;
            // Only ever shrinks, because k is capped at 1. For example, a 1000×1500 cover with max
            // 320 gives k ≈ 0.2133 and a 213×320 PNG. Each side is kept at least 1 pixel wide.
            double k = Math.min(1.0, (double) max / Math.max(img.getWidth(), img.getHeight()));
            int w = Math.max(1, (int) Math.round(img.getWidth() * k)), h = Math.max(1, (int) Math.round(img.getHeight() * k));
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            out.getGraphics().drawImage(img.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ImageIO.write(out, "png", buf);
            return buf.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String instant(JsonObject o, String k, boolean required) {
        String s = required ? Json.reqStr(o, k) : Json.str(o, k);
        if (s == null) return null;
        try {
            // A valid value is stored in Instant's own text form rather than as the client sent
            // it. A missing optional field gives null, and an unparsable one gives 400.
            return Instant.parse(s).toString();
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "Field '" + k + "' must be an ISO-8601 instant");
        }
    }

    static double percent(JsonObject o, String k) {
        Double p = Json.dbl(o, k);
        if (p == null) throw new HttpError(400, "Field '" + k + "' is required");
        // Accepts 0 to 100 inclusive. NaN needs its own test because both range comparisons are
        // false for it.
        if (p < 0 || p > 100 || p.isNaN()) throw new HttpError(400, "Field '" + k + "' must be between 0 and 100");
        return p;
    }

    static String revision(List<BookFile> audio) {
        StringBuilder sb = new StringBuilder();
        // Each audio file adds "id:size:duration;" in order, so any change to a file, or to the
        // order of the files, changes the revision that putPlayback compares with the client's
        // manifestRevision.
        for (BookFile f : audio) sb.append(f.id).append(':').append(f.size).append(':').append(f.durationSeconds).append(';');
        try {
            // The revision is the first 12 hexadecimal digits of the SHA-1 of that string.
            return new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes())).toString(16).substring(0, 12);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static long durationMs(BookFile f) {
        // An unknown duration counts as 0 ms. For example, 12.3456 s rounds to 12346 ms.
        return f.durationSeconds == null ? 0 : Math.round(f.durationSeconds * 1000);
    }

    static Json.Obj playJson(Store.PlayState s) {
        return Json.obj().put("assetId", s.assetId).put("positionMs", s.positionMs).put("percentage", s.percentage)
                .put("capturedAt", s.capturedAt).put("revision", s.revision);
    }

    static Json.Obj bookmarkJson(Store.Bookmark m) {
        return Json.obj().put("id", m.id).put("bookId", m.bookId).put("cfi", m.cfi).put("title", m.title).put("note", m.note);
    }

    static Json.Obj annotationJson(Store.Annotation a) {
        return Json.obj().put("id", a.id).put("bookId", a.bookId).put("cfi", a.cfi).put("text", a.text).put("color", a.color)
                .put("style", a.style).put("note", a.note).put("chapterTitle", a.chapterTitle).put("origin", a.origin)
                .put("positionStatus", a.positionStatus);
    }

    static Json.Obj audioBookmarkJson(Store.AudioBookmark m) {
        return Json.obj().put("id", m.id).put("bookId", m.bookId).put("positionMs", m.positionMs).put("chapterId", m.chapterId)
                .put("title", m.title).put("note", m.note);
    }

    static LocalDate day(String instant) {
        // Statistics use UTC calendar days, so an evening session west of UTC can already fall on
        // the next day.
        return Instant.parse(instant).atZone(ZoneOffset.UTC).toLocalDate();
    }

    static Reply created(Object body) {
        return Reply.json(201, body);
    }

    // ---- routes -------------------------------------------------------------------------------

    void routes() {
        LibraryServer s = server;
        // updateAvailable is true only when a latest version is configured and sorts after the
        // current one under Catalogue.NATURAL. latestVersion falls back to the current version.
        // ixdeRaPath is the inbox folder under the server's work directory, as a string.
        s.route("GET", "app-info", r -> Json.obj().put("version", cat.version)
                .put("updateAvailable", cat.latestVersion != null && Catalogue.NATURAL.compare(cat.latestVersion, cat.version) > 0)
                .put("latestVersion", Catalogue.orElse(cat.latestVersion, cat.version))
                .put("ixdeRaPath", server.workDir.resolve("inbox").toString()));

        // Lists visible libraries by displayOrder. bookCount counts every catalogue book in the
        // library; since the library itself is visible, its books are not filtered again.
        s.route("GET", "libraries", r -> cat.libraries.stream().filter(l -> canSee(r.user, l.id))
                .sorted(Comparator.comparingInt(l -> l.displayOrder)).map(l -> Json.obj().put("id", l.id).put("name", l.name)
                        .put("icon", l.icon).put("displayOrder", l.displayOrder)
                        .put("bookCount", (int) cat.books.values().stream().filter(b -> b.libraryId == l.id).count())
                        .put("folders", l.folders.stream().map(f -> Json.obj().put("id", f.id).put("path", f.path).put("createdAt", f.createdAt)).toList())
                        .put("createdAt", l.createdAt).put("updatedAt", l.updatedAt)).toList());
        s.route("POST", "libraries/{id}/books", r -> {
            int id = r.id("id");
            // An unknown library and a hidden one give the same 404. The BookQuery then runs over
            // that library's visible books only.
            if (cat.library(id) == null || !canSee(r.user, id)) throw new HttpError(404, "No library " + id);
            return query(r.user, visible(r.user).filter(b -> b.libraryId == id), r.json());
        });

        s.route("POST", "books/query", r -> query(r.user, visible(r.user), r.json()));
        s.route("GET", "books/search", this::search);
        s.route("POST", "books/bulk-set-rating", r -> {
            JsonObject b = r.json();
            List<Integer> ids = Json.ints(b, "bookIds");
            if (ids == null) throw new HttpError(400, "Field 'bookIds' is required");
            Integer rating = Json.integer(b, "rating");
            // Null or 0 clears the rating; other values must lie between 0 and 5.
            if (rating != null && (rating < 0 || rating > 5)) throw new HttpError(400, "A rating is between 1 and 5 (0 or null clears it)");
            // Every id is checked before anything is written, so one unknown or hidden book gives
            // 404 and no rating changes at all.
            for (int id : ids) book(r.user, id);
            for (int id : ids) {
                if (rating == null || rating == 0) store.of(r.user).ratings.remove(id);
                else store.of(r.user).ratings.put(id, rating);
            }
            return null;
        });
        s.route("GET", "books/files/{fileId}/serve", r -> Reply.file(file(r.user, r.id("fileId")).path));
        s.route("GET", "books/files/{fileId}/progress", r -> {
            BookFile f = file(r.user, r.id("fileId"));
            // Progress is per user and per file. It is 404 until the user has saved some for this
            // file.
            Store.FileProgress p = store.of(r.user).fileProgress.get(f.id);
            if (p == null) throw new HttpError(404, "No progress saved for file " + f.id);
            return Json.obj().put("cfi", p.cfi).put("percentage", p.percentage).put("pageNumber", p.pageNumber).put("updatedAt", p.updatedAt);
        });
        s.route("POST", "books/files/{fileId}/progress", r -> {
            BookFile f = file(r.user, r.id("fileId"));
            JsonObject b = r.json();
            Integer page = Json.integer(b, "pageNumber");
            // A negative pageNumber gives 400. percentage is required and must lie between 0 and
            // 100, while cfi may be missing.
            if (page != null && page < 0) throw new HttpError(400, "pageNumber must not be negative");
            store.saveFileProgress(r.user, f, Json.str(b, "cfi"), percent(b, "percentage"), page);
            return null;
        });
        s.route("POST", "books/files/{fileId}/sessions", r -> {
            BookFile f = file(r.user, r.id("fileId"));
            JsonObject b = r.json();
            Store.Session x = new Store.Session();
            // Sessions are keyed by the client's sessionId, so posting the same id again replaces
            // the earlier session rather than adding a second one.
            x.id = Json.reqStr(b, "sessionId");
            x.startedAt = instant(b, "startedAt", true);
            x.endedAt = instant(b, "endedAt", true);
            Integer duration = Json.integer(b, "durationSeconds");
            if (duration == null || duration < 0) throw new HttpError(400, "durationSeconds must be a non-negative integer");
            // Both instants have already been parsed by instant, so parsing them again here cannot
            // fail.
            if (Instant.parse(x.endedAt).isBefore(Instant.parse(x.startedAt))) throw new HttpError(400, "endedAt is before startedAt");
            x.durationSeconds = duration;
            // progressDelta and endProgress are optional and stay null when absent. Statistics
            // count a null delta as 0.
            x.progressDelta = Json.dbl(b, "progressDelta");
            x.endProgress = Json.dbl(b, "endProgress");
            x.sessionType = Json.reqStr(b, "sessionType");
            x.source = Json.reqStr(b, "source");
            x.fileId = f.id;
            x.bookId = f.book.id;
            store.of(r.user).sessions.put(x.id, x);
            return null;
        });

        s.route("GET", "books/{id}", r -> detail(r.user, book(r.user, r.id("id"))));
        // The cover route sends the stored image unchanged, while the thumbnail route sends a
        // cached PNG no larger than 320 pixels on its longer side.
        s.route("GET", "books/{id}/cover", r -> image(book(r.user, r.id("id")).cover, false));
        s.route("GET", "books/{id}/thumbnail", r -> image(book(r.user, r.id("id")).cover, true));
        s.route("GET", "books/{id}/recommendations", r -> {
            Book b = book(r.user, r.id("id"));
            Map<Book, Integer> score = new LinkedHashMap<>();
            // Each other visible book scores 3 for the same series object, plus 1 per shared tag
            // and 1 per shared category. Only books scoring above 0 are kept.
            visible(r.user).filter(o -> o != b).forEach(o -> {
                int sc = (b.series != null && b.series == o.series ? 3 : 0)
                        + (int) o.tags.stream().filter(b.tags::contains).count() + (int) o.categories.stream().filter(b.categories::contains).count();
                if (sc > 0) score.put(o, sc);
            });
            // Sorted by score, highest first, then by higher rating, with a missing rating
            // counting as 0, and cut to 10. The sort is stable over the insertion order of the
            // LinkedHashMap, so full ties keep catalogue order. For example, the same series plus
            // one shared tag scores 4 and ranks above a book sharing two categories, which scores
            // 2.
            return score.entrySet().stream().sorted(Map.Entry.<Book, Integer>comparingByValue().reversed()
                            .thenComparing(e -> -Catalogue.orElse(rating(r.user, e.getKey()), 0.0)))
                    .limit(10).map(e -> recommendation(e.getKey())).toList();
        });
        s.route("GET", "books/{id}/author-books", r -> {
            Book b = book(r.user, r.id("id"));
            // Other visible books sharing at least one author, oldest publishedYear first, then
            // title. A missing year counts as 0, so those books come first.
            return visible(r.user).filter(o -> o != b && o.authors.stream().anyMatch(b.authors::contains))
                    .sorted(Comparator.comparing((Book o) -> Catalogue.orElse(o.publishedYear, 0)).thenComparing(o -> o.title))
                    .map(this::recommendation).toList();
        });
        s.route("PATCH", "books/{id}/status", r -> {
            Book b = book(r.user, r.id("id"));
            // The status is trimmed and lowercased before it is checked.
            String status = Json.reqStr(r.json(), "status").trim().toLowerCase(Locale.ROOT);
            // Any word of 2 to 32 letters and underscores that begins with a letter is accepted,
            // not just a fixed set of statuses.
            if (!status.matches("[a-z][a-z_]{1,31}")) throw new HttpError(400, "Unknown read status");
            return statusJson(store.setStatus(r.user, b.id, status, "manual"));
        });
        s.route("GET", "books/{id}/audio-progress", r -> {
            Book b = book(r.user, r.id("id"));
            Store.AudioProgress p = store.of(r.user).audioProgress.get(b.id);
            // Gives 404 until the user has saved audio progress for this book.
            if (p == null) throw new HttpError(404, "No audio progress saved for book " + b.id);
            return Json.obj().put("currentFileId", p.currentFileId).put("positionSeconds", p.positionSeconds)
                    .put("percentage", p.percentage).put("updatedAt", p.updatedAt);
        });
        s.route("PATCH", "books/{id}/audio-progress", r -> {
            Book b = book(r.user, r.id("id"));
            JsonObject body = r.json();
            Integer fileId = Json.integer(body, "currentFileId");
            Double pos = Json.dbl(body, "positionSeconds");
            if (fileId == null || pos == null || pos < 0) throw new HttpError(400, "currentFileId and a non-negative positionSeconds are required");
            // currentFileId must be one of this book's audio files. percentage is then required
            // and must lie between 0 and 100.
            if (b.audioFiles().stream().noneMatch(f -> f.id == fileId)) throw new HttpError(400, "File " + fileId + " is not an audio file of book " + b.id);
            store.saveAudioProgress(r.user, b.id, fileId, pos, percent(body, "percentage"));
            return null;
        });

        s.route("GET", "books/{bookId}/bookmarks", r -> {
            Book b = book(r.user, r.id("bookId"));
            // Only the caller's bookmarks for this book are listed, in the order the store map
            // yields them.
            return store.bookmarks.values().stream().filter(m -> m.userId == r.user.id && m.bookId == b.id).map(Api::bookmarkJson).toList();
        });
        s.route("POST", "books/{bookId}/bookmarks", r -> {
            Book b = book(r.user, r.id("bookId"));
            JsonObject body = r.json();
            Store.Bookmark m = new Store.Bookmark();
            // Ids come from one store-wide counter, incremented here, so they are unique across
            // all users and books.
            m.id = store.nextBookmarkId++;
            m.userId = r.user.id;
            m.bookId = b.id;
            m.cfi = Json.reqStr(body, "cfi");
            m.title = Json.reqStr(body, "title");
            m.note = Json.str(body, "note");
            m.createdAt = Store.now();
            store.bookmarks.put(m.id, m);
            return created(bookmarkJson(m));
        });
        s.route("DELETE", "books/{bookId}/bookmarks/{id}", r -> {
            Book b = book(r.user, r.id("bookId"));
            Store.Bookmark m = store.bookmarks.get(r.id("id"));
            // Another user's bookmark, or one belonging to another book, gives 404 as if it didn't
            // exist.
            if (m == null || m.userId != r.user.id || m.bookId != b.id) throw new HttpError(404, "No bookmark " + r.id("id"));
            store.bookmarks.remove(m.id);
            return null;
        });

        s.route("GET", "books/{bookId}/annotations", r -> {
            Book b = book(r.user, r.id("bookId"));
            return store.annotations.values().stream().filter(a -> a.userId == r.user.id && a.bookId == b.id).map(Api::annotationJson).toList();
        });
        s.route("POST", "books/{bookId}/annotations", r -> {
            Book b = book(r.user, r.id("bookId"));
            JsonObject body = r.json();
            Integer fileId = Json.integer(body, "bookFileId");
            // bookFileId must be one of this book's files, in any format.
            if (fileId == null || b.files.stream().noneMatch(f -> f.id == fileId)) throw new HttpError(400, "bookFileId must be a file of book " + b.id);
            Store.Annotation a = new Store.Annotation();
            a.id = store.nextAnnotationId++;
            a.userId = r.user.id;
            a.bookId = b.id;
            a.fileId = fileId;
            a.cfi = Json.reqStr(body, "cfi");
            a.text = Json.reqStr(body, "text");
            a.color = Json.reqStr(body, "color");
            a.style = Json.reqStr(body, "style");
            a.note = Json.str(body, "note");
            a.chapterTitle = Json.str(body, "chapterTitle");
            // origin and positionStatus are set by the server and cannot be sent by the client;
            // PATCH refuses both keys.
            a.origin = "app";
            a.positionStatus = "active";
            a.createdAt = a.updatedAt = Store.now();
            store.annotations.put(a.id, a);
            return created(annotationJson(a));
        });
        s.route("PATCH", "books/{bookId}/annotations/{id}", r -> {
            Store.Annotation a = annotation(r);
            JsonObject body = r.json();
            // Keys are applied one by one as they are read. Only note and chapterTitle may be set
            // to null, and a blank note is stored as null. A 400 for a later key leaves the
            // earlier keys of the same body already applied.
            for (String k : body.keySet()) {
                String v = body.get(k).isJsonNull() ? null : body.get(k).getAsString();
                if (v == null && !k.equals("note") && !k.equals("chapterTitle")) throw new HttpError(400, "Field '" + k + "' can't be null or changed");
                switch (k) {
                    case "note" -> a.note = v == null || v.isBlank() ? null : v;
                    case "chapterTitle" -> a.chapterTitle = v;
                    case "color" -> a.color = v;
                    case "style" -> a.style = v;
                    case "text" -> a.text = v;
                    case "cfi" -> a.cfi = v;
                    default -> throw new HttpError(400, "Field '" + k + "' can't be changed");
                }
            }
            // updatedAt is bumped even when the body holds no keys.
            a.updatedAt = Store.now();
            return annotationJson(a);
        });
        s.route("DELETE", "books/{bookId}/annotations/{id}", r -> {
            // annotation() has already checked the book's visibility, the owner and the book, so
            // only the caller's own annotation can be deleted.
            store.annotations.remove(annotation(r).id);
            return null;
        });
        s.route("GET", "annotations", this::hub);

        s.route("GET", "audiobooks/{bookId}/manifest", r -> {
            Book b = book(r.user, r.id("bookId"));
            // Assets are the book's audio files in order. sequence starts at 1, and assetId is the
            // file id as a string.
            List<BookFile> audio = b.audioFiles();
            if (audio.isEmpty()) throw new HttpError(404, "Book " + b.id + " is not an audiobook");
            List<Json.Obj> assets = new ArrayList<>();
            for (int i = 0; i < audio.size(); i++) {
                BookFile f = audio.get(i);
                // durationMs is null rather than 0 when the duration is unknown, although revision
                // and the playback percentage count an unknown duration as 0.
                assets.add(Json.obj().put("assetId", String.valueOf(f.id)).put("sequence", i + 1).put("format", f.format)
                        .put("durationMs", f.durationSeconds == null ? null : durationMs(f)).put("sizeBytes", f.size));
            }
            return Json.obj().put("revision", revision(audio)).put("assets", assets);
        });
        // The asset must be one of this book's audio files, matched by id string, or the reply is
        // 404.
        s.route("GET", "audiobooks/{bookId}/assets/{assetId}/content", r -> Reply.file(asset(book(r.user, r.id("bookId")), r.params.get("assetId")).path));
        s.route("GET", "audiobooks/{bookId}/playback-state", r -> {
            Book b = book(r.user, r.id("bookId"));
            Store.PlayState p = store.of(r.user).playback.get(b.id);
            if (p == null) throw new HttpError(404, "No playback state for book " + b.id);
            return playJson(p);
        });
        s.route("PUT", "audiobooks/{bookId}/playback-state", this::putPlayback);
        s.route("GET", "audiobooks/{bookId}/bookmarks", r -> {
            Book b = book(r.user, r.id("bookId"));
            // Audio bookmarks are listed by position, earliest first.
            return store.audioBookmarks.values().stream().filter(m -> m.userId == r.user.id && m.bookId == b.id)
                    .sorted(Comparator.comparingLong(m -> m.positionMs)).map(Api::audioBookmarkJson).toList();
        });
        s.route("POST", "audiobooks/{bookId}/bookmarks", r -> {
            Book b = book(r.user, r.id("bookId"));
            if (!b.isAudiobook()) throw new HttpError(404, "Book " + b.id + " is not an audiobook");
            JsonObject body = r.json();
            String clientId = Json.reqStr(body, "clientId");
            Long pos = Json.lng(body, "positionMs");
            if (pos == null || pos < 0) throw new HttpError(400, "positionMs must be a non-negative integer");
            // clientId makes a create idempotent: a clientId this user already used for this book
            // returns the stored bookmark through a plain reply, not created's 201.
            Store.AudioBookmark old = store.audioBookmarks.get(clientId);
            if (old != null && old.userId == r.user.id && old.bookId == b.id) return audioBookmarkJson(old);
            Store.AudioBookmark m = new Store.AudioBookmark();
            // If the clientId belongs to another user's bookmark or to another book, or is blank,
            // a random UUID is used instead, so that bookmark is not overwritten.
            m.id = old == null && !clientId.isBlank() ? clientId : UUID.randomUUID().toString();
            m.userId = r.user.id;
            m.bookId = b.id;
            m.positionMs = pos;
            m.title = Json.reqStr(body, "title");
            m.createdAt = Store.now();
            List<Object[]> ch = chapters(b);
            // chapterId is the index, as a string, of the last chapter starting at or before the
            // position; it stays null before the first start. For example, starts at 0, 600000 and
            // 1200000 ms with a position of 700000 give "1".
            for (int i = 0; i < ch.size(); i++) if ((Long) ch.get(i)[1] <= pos) m.chapterId = String.valueOf(i);
            store.audioBookmarks.put(m.id, m);
            return created(audioBookmarkJson(m));
        });
        s.route("DELETE", "audiobooks/{bookId}/bookmarks/{bookmarkId}", r -> {
            Book b = book(r.user, r.id("bookId"));
            // Audio bookmarks are keyed by string id, so the raw path parameter is looked up
            // without parsing it as a number.
            Store.AudioBookmark m = store.audioBookmarks.get(r.params.get("bookmarkId"));
            if (m == null || m.userId != r.user.id || m.bookId != b.id) throw new HttpError(404, "No bookmark " + r.params.get("bookmarkId"));
            store.audioBookmarks.remove(m.id);
            return null;
        });

        s.route("GET", "cbz/files/{fileId}/pages", r -> Json.obj().put("pageCount", comic(r).pages.size()));
        s.route("GET", "cbz/files/{fileId}/pages/{index}", r -> {
            BookFile f = comic(r);
            int i = r.id("index");
            // The page index counts from 0 over the entry names the file lists as pages. The reply
            // is that entry's raw bytes, named by the entry.
            if (i < 0 || i >= f.pages.size()) throw new HttpError(404, "No page " + i + " (the comic has " + f.pages.size() + ")");
            return Reply.bytes(Catalogue.readEntry(f.path, f.pages.get(i)), f.pages.get(i));
        });

        s.route("GET", "authors", r -> {
            Map<Person, List<Book>> by = new LinkedHashMap<>();
            // Only authors with at least one visible book appear. Each maps to their visible
            // books, and keys keep the order in which they are first met.
            visible(r.user).forEach(b -> b.authors.forEach(a -> by.computeIfAbsent(a, k -> new ArrayList<>()).add(b)));
            String q = r.q("q");
            // The default sort is sortName. Any sort is reversed when order=desc.
            Comparator<Person> order = switch (Catalogue.orElse(r.q("sort"), "sortName")) {
                case "name" -> Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT));
                case "sortName" -> Comparator.comparing(p -> p.sortName.toLowerCase(Locale.ROOT));
                case "bookCount" -> Comparator.comparingInt(p -> by.get(p).size());
                case "lastAddedAt" -> Comparator.comparing(p -> lastAdded(by.get(p)));
                default -> throw new HttpError(400, "Authors sort by name, sortName, bookCount or lastAddedAt");
            };
            // q keeps authors whose name contains it, ignoring case.
            List<Person> all = by.keySet().stream().filter(p -> q == null || p.name.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                    .sorted(desc(r) ? order.reversed() : order).toList();
            int page = r.qInt("page", 0), size = r.qInt("size", 50);
            // imageUrl is built only for authors with an image and points at the authors thumbnail
            // route.
            return Json.obj().put("items", Query.page(all, page, size).stream().map(p -> Json.obj().put("id", p.id).put("name", p.name)
                            .put("sortName", p.sortName).put("imageUrl", p.image == null ? null : LibraryServer.API + "authors/" + p.id + "/thumbnail")
                            .put("bookCount", by.get(p).size()).put("lastAddedAt", lastAdded(by.get(p)))).toList())
                    .put("total", all.size()).put("page", page).put("size", size);
        });
        s.route("GET", "authors/{id}/books", r -> {
            // The author is found among all catalogue authors, whether or not any of their books
            // is visible; the book list is then limited to visible books.
            Person a = person(cat.authors, r.id("id"));
            List<Book> books = visible(r.user).filter(b -> b.authors.contains(a))
                    .sorted(Comparator.comparing((Book b) -> Catalogue.orElse(b.publishedYear, 0)).thenComparing(b -> b.title)).toList();
            return booksPage(r.user, books, r.qInt("page", 0), r.qInt("size", 50));
        });
        s.route("GET", "authors/{id}/thumbnail", r -> {
            Person a = person(cat.authors, r.id("id"));
            // The author image is wrapped as a blob with no entry, so its thumbnail cache key ends
            // in "!null".
            return image(a.image == null ? null : new Catalogue.Blob(a.image, null), true);
        });

        s.route("GET", "series", r -> {
            Map<Catalogue.Series, List<Book>> by = seriesBooks(r.user);
            String q = r.q("q");
            Comparator<Catalogue.Series> order = switch (Catalogue.orElse(r.q("sort"), "name")) {
                case "name" -> Comparator.comparing(x -> x.name.toLowerCase(Locale.ROOT));
                case "bookCount" -> Comparator.comparingInt(x -> by.get(x).size());
                case "lastAddedAt" -> Comparator.comparing(x -> lastAdded(by.get(x)));
                default -> throw new HttpError(400, "Series sort by name, bookCount or lastAddedAt");
            };
            // q filters series by a case-insensitive substring of the name; the default sort is by
            // name.
            List<Catalogue.Series> all = by.keySet().stream().filter(x -> q == null || x.name.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                    .sorted(desc(r) ? order.reversed() : order).toList();
            int page = r.qInt("page", 0), size = r.qInt("size", 50);
            return Json.obj().put("items", Query.page(all, page, size).stream().map(x -> {
                List<Book> books = by.get(x);
                // coverBookIds holds up to four books that have a cover, taken in series order
                // (index, then title).
                return Json.obj().put("id", x.id).put("name", x.name).put("bookCount", books.size()).put("readCount", readCount(r.user, books))
                        .put("authors", seriesAuthors(books)).put("coverBookIds", books.stream().filter(b -> b.cover != null).limit(4).map(b -> b.id).toList())
                        .put("lastAddedAt", lastAdded(books));
            }).toList()).put("total", all.size()).put("page", page).put("size", size);
        });
        s.route("GET", "series/{id}/books", r -> {
            int id = r.id("id");
            Map<Catalogue.Series, List<Book>> by = seriesBooks(r.user);
            // A series with no visible books is not among the keys, so it gives the same 404 as an
            // unknown id.
            Catalogue.Series x = by.keySet().stream().filter(k -> k.id == id).findFirst().orElseThrow(() -> new HttpError(404, "No series " + id));
            List<Book> books = by.get(x);
            TreeSet<Double> have = new TreeSet<>();
            books.forEach(b -> { if (b.seriesIndex != null) have.add(b.seriesIndex); });
            List<Double> gaps = new ArrayList<>();
            // Gaps are the whole numbers from 1 up to, but not including, the highest index that
            // no book holds. Fractional indexes count as held but never fill a whole-number gap.
            // For example, indexes 1, 2.5 and 5 give gaps 2, 3 and 4.
            if (!have.isEmpty()) for (int i = 1; i < have.last(); i++) if (!have.contains((double) i)) gaps.add((double) i);
            return booksPage(r.user, books, r.qInt("page", 0), r.qInt("size", 50)).put("seriesInfo", Json.obj().put("name", x.name)
                    .put("bookCount", books.size()).put("readCount", readCount(r.user, books)).put("authors", seriesAuthors(books)).put("possibleGaps", gaps));
        });

        s.route("GET", "collections", r -> {
            String ids = r.q("bookIds");
            Set<Integer> wanted = new LinkedHashSet<>();
            // Any part that is not an integer gives 400. Duplicate ids collapse into one.
            if (ids != null) for (String part : ids.split(",")) {
                try {
                    wanted.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    throw new HttpError(400, "bookIds is a comma-separated list of integers");
                }
            }
            // bookCount counts only members the caller can still see. memberCount, the number of
            // the given bookIds each collection holds, is null when no bookIds parameter was sent.
            return store.collections.values().stream().filter(c -> c.owner == r.user.id).sorted(Comparator.comparingInt(c -> c.displayOrder))
                    .map(c -> Json.obj().put("id", c.id).put("name", c.name).put("icon", c.icon).put("displayOrder", c.displayOrder)
                            .put("bookCount", (int) c.bookIds.stream().filter(id -> visibleId(r.user, id)).count())
                            .put("createdAt", c.createdAt).put("updatedAt", c.updatedAt)
                            .put("memberCount", ids == null ? null : (int) wanted.stream().filter(c.bookIds::contains).count())).toList();
        });
        s.route("GET", "collections/{id}/books", r -> {
            Store.Collection c = collection(r.user, r.id("id"));
            String q = r.q("q");
            // Members follow the collection's own order. Books the caller can't see are skipped
            // before q is applied.
            List<Book> books = c.bookIds.stream().filter(id -> visibleId(r.user, id)).map(cat.books::get).filter(b -> matchesText(b, q)).toList();
            return booksPage(r.user, books, r.qInt("page", 0), r.qInt("size", 50));
        });
        s.route("POST", "collections/{id}/books", r -> members(r, true));
        s.route("DELETE", "collections/{id}/books", r -> members(r, false));

        // bookCount runs each listed scope's filter over all the caller's visible books every time
        // the list is requested.
        s.route("GET", "smart-scopes", r -> cat.scopes.stream().filter(x -> x.isPublic || r.user.username.equals(x.owner))
                .sorted(Comparator.comparingInt(x -> x.displayOrder)).map(x -> Json.obj().put("id", x.id).put("name", x.name).put("icon", x.icon)
                        .put("isPublic", x.isPublic).put("displayOrder", x.displayOrder).put("bookCount", (int) inScope(r.user, x).count())
                        .put("createdAt", x.createdAt).put("updatedAt", x.updatedAt)).toList());
        s.route("GET", "smart-scopes/{id}/books", r -> {
            String q = r.q("q");
            // Scope books are always sorted by title ascending; this route takes no sort
            // parameter.
            List<Book> books = inScope(r.user, scope(r.user, r.id("id"))).filter(b -> matchesText(b, q))
                    .sorted(Query.sort(List.<String[]>of(new String[] {"title", "asc"}), fields(r.user))).toList();
            return booksPage(r.user, books, r.qInt("page", 0), r.qInt("size", 50));
        });
        s.route("POST", "smart-scopes/{id}/books/query", r -> query(r.user, inScope(r.user, scope(r.user, r.id("id"))), r.json()));

        s.route("GET", "metadata/{kind}", r -> {
            Function<Book, Collection<String>> values = switch (r.params.get("kind")) {
                case "authors" -> b -> names(b.authors);
                case "narrators" -> b -> names(b.narrators);
                case "tags" -> b -> b.tags;
                // genres and categories are two names for the same list.
                case "genres", "categories" -> b -> b.categories;
                case "series" -> b -> b.series == null ? List.of() : List.of(b.series.name);
                case "publishers" -> b -> b.publisher == null ? List.of() : List.of(b.publisher);
                case "languages" -> b -> b.language == null ? List.of() : List.of(b.language);
                default -> throw new HttpError(404, "No metadata list '" + r.params.get("kind") + "'");
            };
            String q = r.q("q") == null ? "" : r.q("q").toLowerCase(Locale.ROOT);
            // The case-insensitive TreeSet keeps the first spelling added of each value and sorts
            // alphabetically ignoring case, so "Fantasy" and "fantasy" appear once.
            TreeSet<String> all = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            visible(r.user).forEach(b -> all.addAll(values.apply(b)));
            // Values containing q, compared in lower case, are kept; at most the first 50 are
            // returned.
            return all.stream().filter(v -> v.toLowerCase(Locale.ROOT).contains(q)).limit(50).map(v -> Json.obj().put("name", v)).toList();
        });

        s.route("GET", "dashboard/scrollers/{type}", this::scroller);
        s.route("POST", "dashboard/widgets/batch", r -> {
            List<String> widgets = Json.strings(r.json(), "widgets");
            if (widgets == null) throw new HttpError(400, "Field 'widgets' is required");
            return Json.obj().put("items", widgets.stream().map(w -> {
                // An unknown widget type gives data null and failed true for that item instead of
                // failing the whole batch.
                Json.Obj data = switch (w) {
                    case "reading-streak" -> streak(r.user);
                    case "reading-goal" -> goal(r.user);
                    default -> null;
                };
                return Json.obj().put("type", w).put("data", data).put("failed", data == null);
            }).toList());
        });
        s.route("GET", "dashboard/widgets/reading-streak", r -> streak(r.user));
        s.route("GET", "dashboard/widgets/reading-goal", r -> goal(r.user));

        s.route("GET", "user-statistics/summary", r -> {
            int tracked = 0, started = 0, inProgress = 0, completed = 0;
            double sum = 0;
            for (Book b : visible(r.user).toList()) {
                Store.Status st = store.of(r.user).statuses.get(b.id);
                double p = store.progress(r.user, b);
                // A book counts as tracked only if it has a status or positive progress.
                if (st == null && p <= 0) continue;
                tracked++;
                boolean read = Store.isRead(store.readStatus(r.user, b));
                // A book counts as started if it has progress, counts as read, or has any status
                // other than unread.
                if (p > 0 || read || (st != null && !st.status.equals("unread"))) {
                    started++;
                    // A read book adds at least 100 even when its saved progress is lower. For
                    // example, a read book at 40 and another book at 20 give a mean of (100 + 20)
                    // / 2 = 60.
                    sum += read ? Math.max(p, 100) : p;
                }
                if (read) completed++;
                else if (p > 0 || (st != null && st.status.equals("reading"))) inProgress++;
            }
            return Json.obj().put("trackedBooks", tracked).put("startedBooks", started).put("inProgressBooks", inProgress)
                    .put("completedBooks", completed).put("meanProgressPercent", started == 0 ? 0.0 : Math.min(100, sum / started));
        });
        s.route("GET", "user-statistics/daily-reading", r -> {
            int days = days(r);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            TreeMap<LocalDate, double[]> by = new TreeMap<>();
            // One bucket for each of the last days UTC days, today included, oldest first; days=3
            // gives the day before yesterday, yesterday and today. A session whose end falls
            // outside these days finds no bucket and is skipped.
            for (int i = days - 1; i >= 0; i--) by.put(today.minusDays(i), new double[3]);
            for (Store.Session x : store.of(r.user).sessions.values()) {
                // The bucket slots hold reading seconds, the summed progress delta and the number
                // of sessions.
                double[] d = by.get(day(x.endedAt));
                if (d == null) continue;
                d[0] += x.durationSeconds;
                d[1] += Catalogue.orElse(x.progressDelta, 0.0);
                d[2]++;
            }
            return by.entrySet().stream().map(e -> Json.obj().put("day", e.getKey().toString()).put("readingSeconds", (long) e.getValue()[0])
                    .put("progressDelta", e.getValue()[1]).put("eventsCount", (int) e.getValue()[2])).toList();
        });
        s.route("GET", "user-statistics/reading-source-distribution", r -> {
            // Uses the same window as daily-reading: today and the days−1 days before it.
            LocalDate from = LocalDate.now(ZoneOffset.UTC).minusDays(days(r) - 1);
            Map<String, Long> by = new TreeMap<>();
            for (Store.Session x : store.of(r.user).sessions.values()) {
                // Sources are lowercased, so buckets that differ only in case merge.
                if (day(x.endedAt).isBefore(from)) continue;
                by.merge(x.source.toLowerCase(Locale.ROOT), (long) x.durationSeconds, Long::sum);
            }
            // Slices are ordered by seconds, largest first. The sort is stable over the TreeMap's
            // name order, so equal totals stay alphabetical.
            return Json.obj().put("totalSeconds", by.values().stream().mapToLong(Long::longValue).sum())
                    .put("slices", by.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                            .map(e -> Json.obj().put("bucket", e.getKey()).put("readingSeconds", e.getValue())).toList());
        });
    }

    // ---- handlers too long to inline ----------------------------------------------------------

    private Object search(Req r) {
        String q = r.q("q");
        if (q == null) throw new HttpError(400, "Query parameter 'q' is required");
        int limit = r.qInt("limit", 20);
        // limit must lie between 1 and 100; it defaults to 20.
        if (limit < 1 || limit > 100) throw new HttpError(400, "limit must be between 1 and 100");
        String lq = q.toLowerCase(Locale.ROOT);
        // Rank 0 is a title starting with the query, 1 a title containing it, 2 an author name
        // containing it, 3 the series name containing it, and 4 anything else. Ties are ordered by
        // title.
        Function<Book, Integer> rank = b -> {
            String t = b.title.toLowerCase(Locale.ROOT);
            if (t.startsWith(lq)) return 0;
            if (t.contains(lq)) return 1;
            if (names(b.authors).stream().anyMatch(a -> a.toLowerCase(Locale.ROOT).contains(lq))) return 2;
            if (b.series != null && b.series.name.toLowerCase(Locale.ROOT).contains(lq)) return 3;
            return 4;
        };
        // matchesText needs each word somewhere, but rank looks for the whole query in one field.
        // So "dune herbert" finds Dune by Frank Herbert yet ranks it 4, because no single field
        // contains the phrase.
        return visible(r.user).filter(b -> matchesText(b, q)).sorted(Comparator.comparing(rank).thenComparing(b -> b.title)).limit(limit)
                .map(b -> Json.obj().put("id", b.id).put("title", b.title).put("seriesName", b.series == null ? null : b.series.name)
                        .put("authors", names(b.authors)).put("libraryId", b.libraryId).put("libraryName", cat.library(b.libraryId).name)
                        .put("formats", formats(b))).toList();
    }

    private Object hub(Req r) {
        // page counts from 1 here, with a default size of 30, and is shifted down by one for
        // Query.page.
        int page = r.qInt("page", 1), size = r.qInt("pageSize", 30);
        if (page < 1) throw new HttpError(400, "page starts at 1");
        String search = r.q("search"), status = r.q("status"), sortBy = Catalogue.orElse(r.q("sortBy"), "createdAt");
        Boolean hasNote = r.qBool("hasNote");
        Comparator<Store.Annotation> order = switch (sortBy) {
            // createdAt and highlightedAt sort on the same creation time.
            case "createdAt", "highlightedAt" -> Comparator.comparing(a -> a.createdAt);
            case "updatedAt" -> Comparator.comparing(a -> a.updatedAt);
            case "bookTitle" -> Comparator.comparing(a -> cat.books.get(a.bookId).title.toLowerCase(Locale.ROOT));
            case "color" -> Comparator.comparing(a -> a.color);
            default -> throw new HttpError(400, "sortBy is createdAt, highlightedAt, updatedAt, bookTitle or color");
        };
        // The order is descending unless sortDir=asc.
        String dir = Catalogue.orElse(r.q("sortDir"), "desc");
        if (!dir.equals("asc") && !dir.equals("desc")) throw new HttpError(400, "sortDir is asc or desc");
        order = dir.equals("desc") ? order.reversed() : order;
        List<Store.Annotation> all = store.annotations.values().stream()
                .filter(a -> a.userId == r.user.id && visibleId(r.user, a.bookId))
                .filter(a -> status == null || status.equals("all") || status.equals(a.positionStatus))
                .filter(a -> hasNote == null || hasNote == (a.note != null && !a.note.isBlank()))
                .filter(a -> search == null || Stream.of(a.text, a.note, a.chapterTitle, cat.books.get(a.bookId).title)
                        .anyMatch(t -> t != null && t.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))))
                .sorted(order.thenComparingInt(a -> a.id)).toList();
        List<Json.Obj> items = Query.page(all, page - 1, size).stream().map(a -> {
            Book b = cat.books.get(a.bookId);
            Json.Obj o = annotationJson(a).put("highlightedAt", a.createdAt).put("bookTitle", b.title)
                    .put("author", b.authors.isEmpty() ? null : String.join(", ", names(b.authors)));
            o.o.remove("positionStatus"); // not a HubAnnotation field
            return o;
        }).toList();
        return Json.obj().put("items", items).put("total", all.size()).put("page", page).put("pageSize", size);
    }

    private Object putPlayback(Req r) {
        Book b = book(r.user, r.id("bookId"));
        List<BookFile> audio = b.audioFiles();
        if (audio.isEmpty()) throw new HttpError(404, "Book " + b.id + " is not an audiobook");
        JsonObject body = r.json();
        // The asset must be one of the book's audio files; its index in that list sets where its
        // position starts within the book.
        BookFile asset = asset(b, Json.reqStr(body, "assetId"));
        Long pos = Json.lng(body, "positionMs");
        if (pos == null || pos < 0) throw new HttpError(400, "positionMs must be a non-negative integer");
        String captured = instant(body, "capturedAt", true), op = Json.reqStr(body, "operationId");
        Integer base = Json.integer(body, "baseRevision");
        if (base == null) throw new HttpError(400, "Field 'baseRevision' is required");
        String manifest = Json.reqStr(body, "manifestRevision");
        Store.PlayState cur = store.of(r.user).playback.get(b.id);
        // A repeated operationId returns the stored state unchanged. This check comes before the
        // manifest and revision checks, so a retry of a write that was already applied is not
        // answered with a conflict.
        if (cur != null && cur.operations.contains(op)) return playJson(cur);
        if (!manifest.equals(revision(audio))) {
            // A stale manifest gives 409 with the stored state as the body, or a null body when
            // nothing is stored yet.
            HttpError e = new HttpError(409, "The audiobook's manifest has changed");
            e.body = cur == null ? null : playJson(cur);
            throw e;
        }
        // A write based on the stored revision always wins. A write based on another revision wins
        // only if its capturedAt is strictly later. For example, with revision 4 stored at capture
        // time t, base 3 captured at t gives 409, while base 3 captured at t+1s becomes revision
        // 5.
        if (cur != null && base != cur.revision && !Instant.parse(captured).isAfter(Instant.parse(cur.capturedAt))) {
            HttpError e = new HttpError(409, "A newer playback state is stored (revision " + cur.revision + ")");
            e.body = playJson(cur);
            throw e;
        }
        Store.PlayState next = new Store.PlayState();
        // Every operation id ever applied is carried into the new state, so replays of any earlier
        // write are still recognised.
        if (cur != null) next.operations.addAll(cur.operations);
        next.operations.add(op);
        next.assetId = String.valueOf(asset.id);
        next.positionMs = pos;
        next.capturedAt = captured;
        next.manifestRevision = manifest;
        // Revisions start at 1 and go up by one with each accepted write.
        next.revision = cur == null ? 1 : cur.revision + 1;
        long total = audio.stream().mapToLong(Api::durationMs).sum(), before = 0;
        for (BookFile f : audio) {
            if (f == asset) break;
            before += durationMs(f);
        }
        // The position within the book is the length of the assets before this one plus the
        // position, capped at this asset's length, over the total. For example, assets of 600000
        // and 300000 ms at 100000 ms into the second give (600000 + 100000) / 900000 ≈ 77.8%. An
        // asset of unknown length contributes 0 for its position, and no known lengths give 0.
        next.percentage = total <= 0 ? 0 : Math.min(100, 100.0 * (before + Math.min(pos, durationMs(asset))) / total);
        store.of(r.user).playback.put(b.id, next);
        return playJson(next);
    }

    private Object scroller(Req r) {
        int limit = r.qInt("limit", 20);
        if (limit < 1 || limit > 100) throw new HttpError(400, "limit must be between 1 and 100");
        String scopeId = r.q("smartScopeId");
        // smartScopeId limits the books to that scope, with 404 when the caller can't see the
        // scope; without it every visible book is used.
        Stream<Book> base = scopeId == null ? visible(r.user) : inScope(r.user, scope(r.user, r.qInt("smartScopeId", 0)));
        String type = r.params.get("type");
        Store.UserState st = store.of(r.user);
        // Most recent activity first. Books with no activity compare as "" and therefore sort last
        // after the reversal.
        Comparator<Book> recent = Comparator.comparing((Book b) -> Catalogue.orElse(store.lastActivity(r.user, b), "")).reversed();
        List<Book> books = switch (type) {
            case "continue-reading" -> base.filter(b -> {
                // Takes the highest saved percentage over the book's non-audio files. The book
                // qualifies when that is above 0 and below 99.5 and the book is not read.
                double p = b.files.stream().filter(f -> !Catalogue.AUDIO.contains(f.format) && st.fileProgress.containsKey(f.id))
                        .mapToDouble(f -> st.fileProgress.get(f.id).percentage).max().orElse(0);
                return p > 0 && p < 99.5 && !Store.isRead(store.readStatus(r.user, b));
            }).sorted(recent).toList();
            case "continue-listening" -> base.filter(b -> b.isAudiobook()).filter(b -> {
                double p = store.progress(r.user, b);
                // Any saved audio progress or playback state qualifies, even at 0, as long as
                // overall progress is below 99.5 and the book is not read.
                return (st.audioProgress.containsKey(b.id) || st.playback.containsKey(b.id)) && p < 99.5 && !Store.isRead(store.readStatus(r.user, b));
            }).sorted(recent).toList();
            // Newest addedAt first, compared as strings, with higher ids first among equal times.
            case "recently-added" -> base.sorted(Comparator.comparing((Book b) -> b.addedAt).reversed().thenComparing(b -> -b.id)).toList();
            case "recently-finished" -> base.filter(b -> Store.isRead(store.readStatus(r.user, b))).sorted(recent).toList();
            default -> throw new HttpError(404, "No scroller '" + type + "'");
        };
        // limit is applied after the sort, so only the top entries are turned into cards.
        return Json.obj().put("type", type).put("items", books.stream().limit(limit).map(b -> card(r.user, b)).toList());
    }

    // ---- smaller helpers ----------------------------------------------------------------------

    private boolean visibleId(User u, int bookId) {
        // A boolean form of book(): ids that no longer name a book, such as those kept in
        // collections or annotations, give false instead of 404.
        Book b = cat.books.get(bookId);
        return b != null && canSee(u, b.libraryId);
    }

    private Store.Annotation annotation(Req r) {
        Book b = book(r.user, r.id("bookId"));
        Store.Annotation a = store.annotations.get(r.id("id"));
        // The book's visibility is checked first, then that the annotation belongs to the caller
        // and to that book; any failure gives 404.
        if (a == null || a.userId != r.user.id || a.bookId != b.id) throw new HttpError(404, "No annotation " + r.id("id"));
        return a;
    }

    private BookFile asset(Book b, String assetId) {
        // assetId is compared with the file id's decimal string, so "007" does not match file 7.
        return b.audioFiles().stream().filter(f -> String.valueOf(f.id).equals(assetId)).findFirst()
                .orElseThrow(() -> new HttpError(404, "No asset " + assetId + " in book " + b.id));
    }

    private BookFile comic(Req r) {
        BookFile f = file(r.user, r.id("fileId"));
        // A visible file in another format gives 400 rather than 404.
        if (!f.format.equals("cbz") && !f.format.equals("cb7")) throw new HttpError(400, "File " + f.id + " is not a CBZ or CB7 archive");
        return f;
    }

    private Object members(Req r, boolean add) {
        Store.Collection c = collection(r.user, r.id("id"));
        List<Integer> ids = Json.ints(r.json(), "bookIds");
        if (ids == null) throw new HttpError(400, "Field 'bookIds' is required");
        // Every id is checked before the collection changes, so one unknown or hidden book gives
        // 404 and leaves the collection untouched.
        for (int id : ids) book(r.user, id);
        if (add) c.bookIds.addAll(ids);
        else ids.forEach(c.bookIds::remove);
        c.updatedAt = Store.now();
        return null;
    }

    private static Person person(Map<String, Person> people, int id) {
        // The map is keyed by strings, so the numeric id is found by scanning the values.
        return people.values().stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new HttpError(404, "No author " + id));
    }

    private static boolean desc(Req r) {
        // order defaults to asc; any other value than asc or desc gives 400.
        String order = Catalogue.orElse(r.q("order"), "asc");
        if (!order.equals("asc") && !order.equals("desc")) throw new HttpError(400, "order is asc or desc");
        return order.equals("desc");
    }

    private static String lastAdded(List<Book> books) {
        // Gives the latest addedAt by string comparison, which is chronological for ISO-8601
        // instants written the same way. An empty list gives null.
        return books.stream().map(b -> b.addedAt).max(String::compareTo).orElse(null);
    }

    private Map<Catalogue.Series, List<Book>> seriesBooks(User u) {
        Map<Catalogue.Series, List<Book>> by = new LinkedHashMap<>();
        // Books without an index sort after all indexed ones because they compare as
        // Double.MAX_VALUE, then by title. Series keys keep the order in which their first book
        // comes in this sort.
        visible(u).filter(b -> b.series != null)
                .sorted(Comparator.comparing((Book b) -> Catalogue.orElse(b.seriesIndex, Double.MAX_VALUE)).thenComparing(b -> b.title))
                .forEach(b -> by.computeIfAbsent(b.series, k -> new ArrayList<>()).add(b));
        return by;
    }

    private int readCount(User u, List<Book> books) {
        return (int) books.stream().filter(b -> Store.isRead(store.readStatus(u, b))).count();
    }

    private static List<String> seriesAuthors(List<Book> books) {
        // Distinct author names, in the order they first appear across the series' books.
        return books.stream().flatMap(b -> names(b.authors).stream()).distinct().toList();
    }

    private static int days(Req r) {
        // Defaults to 30 days; values outside 1 to 366 give 400.
        int days = r.qInt("days", 30);
        if (days < 1 || days > 366) throw new HttpError(400, "days must be between 1 and 366");
        return days;
    }

    private Json.Obj streak(User u) {
        Set<LocalDate> days = new TreeSet<>();
        // Only sessions with a positive duration count as reading on their UTC end day.
        for (Store.Session x : store.of(u).sessions.values()) if (x.durationSeconds > 0) days.add(day(x.endedAt));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The current streak may end yesterday, so a day with no reading yet does not break it.
        // For example, reading yesterday and the day before but not today gives 2.
        LocalDate d = days.contains(today) ? today : today.minusDays(1);
        int current = 0;
        while (days.contains(d)) {
            current++;
            d = d.minusDays(1);
        }
        int longest = 0, run = 0;
        LocalDate prev = null;
        for (LocalDate x : days) {
            // Days come from a TreeSet in date order, so a run grows only when a day directly
            // follows the one before it.
            run = prev != null && prev.plusDays(1).equals(x) ? run + 1 : 1;
            longest = Math.max(longest, run);
            prev = x;
        }
        List<Boolean> week = new ArrayList<>();
        // Seven flags, oldest first, ending with today.
        for (int i = 6; i >= 0; i--) week.add(days.contains(today.minusDays(i)));
        return Json.obj().put("currentStreak", current).put("longestStreak", longest).put("lastSevenDays", week);
    }

    private Json.Obj goal(User u) {
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        // Counts the caller's read statuses finished in the current UTC year on books the caller
        // can still see.
        int done = (int) store.of(u).statuses.entrySet().stream().filter(e -> Store.isRead(e.getValue().status)
                && e.getValue().finishedAt != null && day(e.getValue().finishedAt).getYear() == year && visibleId(u, e.getKey())).count();
        return Json.obj().put("goalBooks", u.readingGoal).put("completedBooks", done).put("year", year);
    }

    /** Applies the catalogue's collections and its optional "seed" of per-user state. */
    private void seed() {
        String now = Store.now();
        for (JsonObject o : cat.collections) {
            Store.Collection c = new Store.Collection();
            // A collection without an id takes the counter's value, and the counter is then pushed
            // past every id used. For example, with the counter at 1, an entry with id 3 followed
            // by one without an id gives 3 and then 4.
            c.id = Catalogue.orElse(Json.integer(o, "id"), store.nextCollectionId);
            store.nextCollectionId = Math.max(store.nextCollectionId, c.id + 1);
            User owner = cat.user(Json.reqStr(o, "owner"));
            if (owner == null) throw new IllegalArgumentException("collection " + c.id + ": unknown owner");
            c.owner = owner.id;
            c.name = Json.reqStr(o, "name");
            c.icon = Json.str(o, "icon");
            // displayOrder defaults to the number of collections already stored.
            c.displayOrder = Catalogue.orElse(Json.integer(o, "displayOrder"), store.collections.size());
            c.createdAt = c.updatedAt = Catalogue.orElse(Json.str(o, "createdAt"), now);
            c.bookIds.addAll(Catalogue.orElse(Json.ints(o, "books"), List.of()));
            store.collections.put(c.id, c);
        }
        JsonObject seed = cat.seed;
        if (seed == null) return;
        for (JsonObject o : Catalogue.list(seed, "progress")) {
            // file is an index into the book's file list, defaulting to 0, not a file id.
            Book b = cat.books.get(Json.integer(o, "book"));
            store.saveFileProgress(seedUser(o), b.files.get(Catalogue.orElse(Json.integer(o, "file"), 0)), Json.str(o, "cfi"),
                    Json.dbl(o, "percentage"), Json.integer(o, "pageNumber"));
        }
        for (JsonObject o : Catalogue.list(seed, "audioProgress")) {
            Book b = cat.books.get(Json.integer(o, "book"));
            // Here file indexes the book's audio files only.
            store.saveAudioProgress(seedUser(o), b.id, b.audioFiles().get(Catalogue.orElse(Json.integer(o, "file"), 0)).id,
                    Json.dbl(o, "positionSeconds"), Json.dbl(o, "percentage"));
        }
        for (JsonObject o : Catalogue.list(seed, "statuses")) store.setStatus(seedUser(o), Json.integer(o, "book"), Json.reqStr(o, "status"), "manual");
        for (JsonObject o : Catalogue.list(seed, "ratings")) store.of(seedUser(o)).ratings.put(Json.integer(o, "book"), Json.integer(o, "rating"));
        for (JsonObject o : Catalogue.list(seed, "sessions")) {
            Book b = cat.books.get(Json.integer(o, "book"));
            Store.Session x = new Store.Session();
            x.durationSeconds = Json.integer(o, "durationSeconds");
            // Seeded sessions are placed relative to the moment of seeding: each ends daysAgo
            // whole days before now and starts durationSeconds earlier. For example, daysAgo 2
            // with 1800 s ends 172800 s ago and starts 1800 s before that, so the statistics
            // windows still see it.
            Instant end = Instant.now().minusSeconds(86400L * Catalogue.orElse(Json.integer(o, "daysAgo"), 0));
            x.endedAt = end.toString();
            x.startedAt = end.minusSeconds(x.durationSeconds).toString();
            x.id = UUID.randomUUID().toString();
            x.bookId = b.id;
            x.fileId = b.files.get(Catalogue.orElse(Json.integer(o, "file"), 0)).id;
            x.progressDelta = Json.dbl(o, "progressDelta");
            x.sessionType = Catalogue.orElse(Json.str(o, "sessionType"), "reading");
            x.source = Catalogue.orElse(Json.str(o, "source"), "ebook");
            store.of(seedUser(o)).sessions.put(x.id, x);
        }
    }

    private User seedUser(JsonObject o) {
        User u = cat.user(Json.reqStr(o, "user"));
        // An unknown user fails construction with IllegalArgumentException, so a bad seed stops
        // the server from starting.
        if (u == null) throw new IllegalArgumentException("seed: unknown user " + o);
        return u;
    }
}
