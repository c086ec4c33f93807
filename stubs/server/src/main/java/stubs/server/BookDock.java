/*
 * Stands in for the library server's book dock: the upload inbox. Uploaded files are read for
 * their own metadata, matched against the catalogue's metadata source ("fetched" metadata), can be
 * edited, given a target library and folder, then finalized into the library (as a new book whose
 * file is copied into the server's storage) or discarded.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import stubs.server.Catalogue.Book;
import stubs.server.Catalogue.User;
import stubs.server.LibraryServer.HttpError;
import stubs.server.LibraryServer.Req;

/**
 * Keeps dock files in memory under ids counted up from 1, in upload order, each written to the
 * inbox as id-name; an unsupported type or a failed content check sets error rather than rejecting
 * the upload. A file's effective metadata is its manual edit if set, else the applied copy of what
 * was read, and it is ready only with a non-blank title and a non-empty authors list. Every route
 * first checks the book_dock_access permission, and bulk routes pick files through select.
 * Finalizing moves a ready file that matches no book of its target library into storage and drops
 * it from the dock.
 */
final class BookDock {
    static final Set<String> ACCEPTED = Set.of("epub", "pdf", "cbz", "mobi", "azw3", "fb2", "m4b", "mp3", "m4a", "opus", "ogg", "flac", "aac", "wav");
    static final List<String> META_KEYS = List.of("title", "subtitle", "authors", "narrators", "description", "publisher", "publishedYear",
            "language", "pageCount", "isbn10", "isbn13", "seriesName", "seriesIndex", "genres", "coverUrl");

    static final class Item {
        int id;
        String fileName, format, error, uploadedAt, updatedAt;
        Path path;
        long size;
        JsonObject original, fetched, applied, manual;
        Integer libraryId, folderId;
        Catalogue.Blob cover;

        JsonObject effective() {
            return manual != null ? manual : applied;
        }

        String status() {
            if (error != null) return "error";
            JsonObject m = effective();
            return Json.has(m, "title") && !Json.str(m, "title").isBlank() && Json.has(m, "authors")
                    && !m.getAsJsonArray("authors").isEmpty() ? "ready" : "pending";
        }
    }

    private final LibraryServer server;
    private final Catalogue cat;
    private final Map<Integer, Item> items = new LinkedHashMap<>();
    private final Path inbox, storage;
    private int nextId = 1;

    BookDock(LibraryServer server) throws IOException {
        this.server = server;
        this.cat = server.catalogue;
        this.inbox = Files.createDirectories(server.workDir.resolve("inbox"));
        this.storage = Files.createDirectories(server.workDir.resolve("library"));
        // The files the data folder's inbox/ holds are in the dock from the start, uploaded in name order.
        Path given = cat.dataDir.resolve("inbox");
        if (Files.isDirectory(given)) try (var files = Files.list(given)) {
            for (Path p : files.sorted().toList()) add(p.getFileName().toString(), Files.readAllBytes(p));
        }
    }

    private static void allowed(User u) {
        if (!u.can("book_dock_access")) throw new HttpError(403, "The book dock needs the book_dock_access permission");
    }

    private Item item(Req r) {
        allowed(r.user);
        Item it = items.get(r.id("id"));
        if (it == null) throw new HttpError(404, "No book-dock file " + r.id("id"));
        return it;
    }

    Json.Obj fileJson(Item it) {
        Json.Obj dest = null;
        if (it.libraryId != null) {
            Catalogue.Library l = cat.library(it.libraryId);
            Catalogue.Folder f = it.folderId == null ? null : cat.folder(l, it.folderId);
            dest = Json.obj().put("libraryId", l.id).put("libraryName", l.name).put("folderId", it.folderId).put("folderPath", f == null ? null : f.path);
        }
        String kind = Catalogue.AUDIO.contains(it.format) ? "audiobook" : it.format.equals("cbz") ? "comic" : it.format.equals("pdf") ? "pdf" : "ebook";
        return Json.obj().put("id", it.id).put("fileName", it.fileName).put("name", it.fileName).put("extension", it.format)
                .put("format", it.format).put("kind", kind).put("sizeBytes", it.size).put("status", it.status()).put("summary", summary(it))
                .put("originalMetadata", it.original).put("fetchedMetadata", it.fetched).put("metadata", it.effective())
                .put("manualMetadata", it.manual).put("targetLibraryId", it.libraryId).put("targetFolderId", it.folderId)
                .put("destination", dest).put("hasCover", it.cover != null)
                .put("coverUrl", it.cover == null ? null : LibraryServer.API + "book-dock/files/" + it.id + "/cover")
                .put("uploadedAt", it.uploadedAt).put("updatedAt", it.updatedAt);
    }

    private static String summary(Item it) {
        if (it.error != null) return it.error;
        String size = it.size < 1024 ? it.size + " B" : String.format(Locale.ROOT, "%.1f KB", it.size / 1024.0);
        Integer pages = Json.integer(it.effective(), "pageCount");
        return it.format.toUpperCase(Locale.ROOT) + ", " + size + (pages != null ? ", " + pages + " pages" : "")
                + (it.fetched != null ? ", metadata match found" : ", no metadata match");
    }

    /** Keeps only the IxdeRaMetadata fields, with their types checked. */
    static JsonObject metadata(JsonObject in) {
        JsonObject out = new JsonObject();
        for (String k : META_KEYS) {
            if (!Json.has(in, k)) continue;
            switch (k) {
                case "authors", "narrators", "genres" -> out.add(k, Json.of(Json.strings(in, k)));
                case "publishedYear", "pageCount" -> out.addProperty(k, Json.integer(in, k));
                case "seriesIndex" -> out.addProperty(k, Json.dbl(in, k));
                default -> out.addProperty(k, Json.str(in, k));
            }
        }
        return out;
    }

    /** Looks the file up in the catalogue's metadata source, by ISBN and then by title. */
    private JsonObject fetch(JsonObject original) {
        for (JsonObject m : cat.metadataSource) {
            for (String k : List.of("isbn13", "isbn10")) {
                if (Json.has(original, k) && Json.str(original, k).equals(Json.str(m, k))) return metadata(m);
            }
        }
        String title = norm(Json.str(original, "title"));
        for (JsonObject m : cat.metadataSource) if (!title.isEmpty() && title.equals(norm(Json.str(m, "title")))) return metadata(m);
        return null;
    }

    private static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    /** The files a selection names: explicit fileIds, or everything matching status and search. */
    private List<Item> select(JsonObject b) {
        List<Integer> ids = Json.ints(b, "fileIds");
        if (ids != null && !Boolean.TRUE.equals(Json.bool(b, "selectAll"))) return ids.stream().map(items::get).filter(x -> x != null).toList();
        List<Integer> excluded = Catalogue.orElse(Json.ints(b, "excludedIds"), List.of());
        return matching(Json.str(b, "status"), Json.str(b, "search")).stream().filter(x -> !excluded.contains(x.id)).toList();
    }

    private List<Item> matching(String status, String search) {
        String q = search == null ? null : search.toLowerCase(Locale.ROOT);
        return items.values().stream().filter(x -> status == null || status.equals("all") || status.equals(x.status()))
                .filter(x -> q == null || (x.fileName + " " + Catalogue.orElse(Json.str(x.effective(), "title"), "") + " "
                        + String.join(" ", Catalogue.orElse(Json.strings(x.effective(), "authors"), List.of()))).toLowerCase(Locale.ROOT).contains(q))
                .toList();
    }

    private void target(Item it, Integer libraryId, Integer folderId) {
        if (libraryId == null) {
            if (folderId != null) throw new HttpError(400, "A folder needs a library");
            it.libraryId = null;
            it.folderId = null;
            return;
        }
        Catalogue.Library l = cat.library(libraryId);
        if (l == null) throw new HttpError(400, "No library " + libraryId);
        if (folderId != null && cat.folder(l, folderId) == null) throw new HttpError(400, "Folder " + folderId + " is not in library " + libraryId);
        it.libraryId = libraryId;
        it.folderId = folderId;
        it.updatedAt = Store.now();
    }

    void routes() {
        LibraryServer s = server;
        s.route("GET", "book-dock/summary", r -> {
            allowed(r.user);
            Map<String, Integer> n = new LinkedHashMap<>(Map.of("pending", 0, "ready", 0, "error", 0));
            items.values().forEach(x -> n.merge(x.status(), 1, Integer::sum));
            return Json.obj().put("pending", n.get("pending")).put("ready", n.get("ready")).put("error", n.get("error")).put("total", items.size());
        });
        s.route("GET", "book-dock/files", r -> {
            allowed(r.user);
            int page = r.qInt("page", 0), limit = r.qInt("limit", 20);
            Comparator<Item> order = switch (Catalogue.orElse(r.q("sort"), "uploadedAt")) {
                case "uploadedAt", "createdAt" -> Comparator.comparing((Item x) -> x.uploadedAt).thenComparingInt(x -> x.id);
                case "fileName", "name" -> Comparator.comparing(x -> x.fileName.toLowerCase(Locale.ROOT));
                case "status" -> Comparator.comparing(Item::status);
                case "size", "sizeBytes" -> Comparator.comparingLong(x -> x.size);
                case "title" -> Comparator.comparing(x -> Catalogue.orElse(Json.str(x.effective(), "title"), "").toLowerCase(Locale.ROOT));
                default -> throw new HttpError(400, "sort is uploadedAt, fileName, status, size or title");
            };
            String dir = Catalogue.orElse(r.q("order"), "desc");
            if (!dir.equals("asc") && !dir.equals("desc")) throw new HttpError(400, "order is asc or desc");
            List<Item> all = matching(r.q("status"), r.q("search")).stream().sorted(dir.equals("desc") ? order.reversed() : order).toList();
            return Json.obj().put("items", Query.page(all, page, limit).stream().map(this::fileJson).toList())
                    .put("total", all.size()).put("page", page).put("size", limit);
        });
        s.route("POST", "book-dock/upload", this::upload);
        s.route("GET", "book-dock/files/{id}", r -> fileJson(item(r)));
        s.route("GET", "book-dock/files/{id}/cover", r -> {
            Item it = item(r);
            if (it.cover == null) throw new HttpError(404, "The file has no cover");
            return LibraryServer.Reply.bytes(it.cover.read(), it.cover.name());
        });
        s.route("PATCH", "book-dock/files/{id}", r -> {
            Item it = item(r);
            JsonObject b = r.json();
            if (Json.has(b, "selectedMetadata")) it.manual = metadata(Json.object(b, "selectedMetadata"));
            if (b.has("targetLibraryId") || b.has("targetFolderId")) {
                Integer lib = b.has("targetLibraryId") ? Json.integer(b, "targetLibraryId") : it.libraryId;
                target(it, lib, Json.integer(b, "targetFolderId"));
            }
            it.updatedAt = Store.now();
            return fileJson(it);
        });
        s.route("DELETE", "book-dock/files/{id}", r -> {
            discard(item(r));
            return null;
        });
        s.route("POST", "book-dock/files/discard", r -> {
            allowed(r.user);
            select(r.json()).forEach(this::discard);
            return null;
        });
        s.route("POST", "book-dock/files/apply-fetched", r -> {
            allowed(r.user);
            List<Item> chosen = select(r.json());
            int updated = 0, applied = 0, failed = 0;
            for (Item it : chosen) {
                if (it.error != null || it.fetched == null) {
                    failed++;
                    continue;
                }
                JsonObject merged = it.original.deepCopy();
                it.fetched.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
                if (!merged.equals(it.effective())) updated++;
                it.applied = merged;
                it.manual = null;
                it.updatedAt = Store.now();
                applied++;
            }
            return counts(chosen.size(), updated, applied, failed);
        });
        s.route("POST", "book-dock/files/set-target", r -> {
            allowed(r.user);
            JsonObject b = r.json();
            Integer lib = Json.integer(b, "targetLibraryId"), folder = Json.integer(b, "targetFolderId");
            List<Item> chosen = select(b);
            int updated = 0;
            for (Item it : chosen) {
                target(it, lib, folder);
                updated++;
            }
            return counts(chosen.size(), updated, 0, chosen.size() - updated);
        });
        s.route("POST", "book-dock/finalize", this::finalizeFiles);
    }

    private static Json.Obj counts(int total, int updated, int applied, int failed) {
        return Json.obj().put("total", total).put("updated", updated).put("applied", applied).put("failed", failed);
    }

    private void discard(Item it) {
        items.remove(it.id);
        try {
            Files.deleteIfExists(it.path);
        } catch (IOException ignored) {
            // The inbox is temporary storage.
        }
    }

    private Object upload(Req r) throws IOException {
        allowed(r.user);
        LibraryServer.Part part = LibraryServer.multipart(r).stream().filter(p -> p.filename() != null && !p.filename().isBlank())
                .findFirst().orElseThrow(() -> new HttpError(400, "The upload needs a file part with a filename"));
        if (part.data().length == 0) throw new HttpError(400, "The uploaded file is empty");
        return LibraryServer.Reply.json(201, fileJson(add(part.filename(), part.data())));
    }

    /** Reads a file into the inbox as a new dock file. */
    private Item add(String fileName, byte[] data) throws IOException {
        String name = fileName.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^\\p{L}\\p{N} ._()'-]", "_");
        Item it = new Item();
        it.id = nextId++;
        it.fileName = name;
        it.format = Catalogue.extension(name);
        it.path = inbox.resolve(it.id + "-" + name);
        Files.write(it.path, data);
        it.size = data.length;
        it.uploadedAt = it.updatedAt = Store.now();
        if (!ACCEPTED.contains(it.format)) {
            it.error = "Unsupported file type ." + it.format;
        } else {
            try {
                if (it.format.equals("epub")) Catalogue.Epub.read(it.path);
                if (it.format.equals("cbz") && Catalogue.zipImages(it.path).isEmpty()) it.error = "The comic archive holds no images";
                if (it.format.equals("pdf") && !new String(data, 0, Math.min(5, data.length), "ISO-8859-1").equals("%PDF-")) {
                    it.error = "Not a PDF file";
                }
            } catch (IOException e) {
                it.error = "The file can't be read: " + e.getMessage();
            }
        }
        it.original = Catalogue.embeddedMetadata(it.path, name);
        it.applied = it.original.deepCopy();
        it.fetched = it.error == null ? fetch(it.original) : null;
        if (it.error == null) {
            Catalogue.BookFile probe = new Catalogue.BookFile();
            probe.path = it.path;
            probe.format = it.format;
            probe.pages = it.format.equals("cbz") ? Catalogue.zipImages(it.path) : List.of();
            it.cover = Catalogue.findCover(List.of(probe));
        }
        items.put(it.id, it);
        return it;
    }

    private Object finalizeFiles(Req r) throws IOException {
        allowed(r.user);
        JsonObject b = r.json();
        Map<Integer, JsonObject> overrides = new LinkedHashMap<>();
        if (Json.has(b, "overrides")) for (JsonElement e : b.getAsJsonArray("overrides")) {
            JsonObject o = e.getAsJsonObject();
            overrides.put(Json.integer(o, "fileId"), o);
        }
        List<Json.Obj> results = new ArrayList<>();
        int ok = 0;
        for (Item it : select(b)) {
            JsonObject o = overrides.get(it.id);
            Integer lib = Catalogue.orElse(o == null ? null : Json.integer(o, "libraryId"), Catalogue.orElse(it.libraryId, Json.integer(b, "defaultLibraryId")));
            Integer folder = o != null && Json.has(o, "folderId") ? Json.integer(o, "folderId")
                    : it.folderId != null && lib != null && lib.equals(it.libraryId) ? it.folderId : Json.integer(b, "defaultFolderId");
            Json.Obj res = Json.obj().put("fileId", it.id).put("fileName", it.fileName);
            String failure = null;
            Catalogue.Library l = lib == null ? null : cat.library(lib);
            JsonObject m = it.effective();
            if (it.error != null) failure = "The file has an error: " + it.error;
            else if (!it.status().equals("ready")) failure = "The file needs a title and an author first";
            else if (l == null) failure = lib == null ? "No target library" : "No library " + lib;
            else if (folder != null && cat.folder(l, folder) == null) failure = "Folder " + folder + " is not in library " + lib;
            if (failure == null) {
                Book dup = duplicate(l.id, m);
                if (dup != null) {
                    results.add(res.put("success", false).put("isDuplicate", true).put("existingBookId", dup.id)
                            .put("message", "Already in the library as book " + dup.id));
                    continue;
                }
                Book book = addToLibrary(it, l, folder == null ? (l.folders.isEmpty() ? null : l.folders.get(0).id) : folder, m);
                items.remove(it.id);
                ok++;
                results.add(res.put("newName", book.files.get(0).filename).put("success", true).put("bookId", book.id).put("isDuplicate", false)
                        .put("message", "Added to " + l.name));
            } else {
                results.add(res.put("success", false).put("message", failure));
            }
        }
        return Json.obj().put("total", results.size()).put("succeeded", ok).put("failed", results.size() - ok).put("results", results);
    }

    private Book duplicate(int libraryId, JsonObject m) {
        String title = norm(Json.str(m, "title")), isbn = Json.str(m, "isbn13");
        List<String> authors = Catalogue.orElse(Json.strings(m, "authors"), List.<String>of()).stream().map(BookDock::norm).toList();
        return cat.books.values().stream().filter(x -> x.libraryId == libraryId).filter(x -> (isbn != null && isbn.equals(x.isbn13))
                || (norm(x.title).equals(title) && x.authors.stream().anyMatch(a -> authors.contains(norm(a.name))))).findFirst().orElse(null);
    }

    private Book addToLibrary(Item it, Catalogue.Library l, Integer folderId, JsonObject m) throws IOException {
        Catalogue.Folder folder = folderId == null ? null : cat.folder(l, folderId);
        String author = Catalogue.orElse(Json.strings(m, "authors"), List.<String>of()).stream().findFirst().orElse("Unknown");
        String base = (author + " - " + Json.str(m, "title")).replaceAll("[^\\p{L}\\p{N} ._()'-]", "_");
        Path dir = Files.createDirectories(storage.resolve(String.valueOf(l.id)).resolve(folder == null ? "" : folder.path.replaceAll("^/+", "")).normalize());
        Path target = dir.resolve(base + "." + it.format);
        for (int n = 2; Files.exists(target); n++) target = dir.resolve(base + " (" + n + ")." + it.format);
        Files.move(it.path, target, StandardCopyOption.REPLACE_EXISTING);
        Book b = new Book();
        b.id = cat.newBookId();
        b.libraryId = l.id;
        b.folderId = folderId;
        b.title = Json.str(m, "title");
        b.subtitle = Json.str(m, "subtitle");
        b.description = Json.str(m, "description");
        b.publisher = Json.str(m, "publisher");
        b.language = Json.str(m, "language");
        b.isbn10 = Json.str(m, "isbn10");
        b.isbn13 = Json.str(m, "isbn13");
        b.publishedYear = Json.integer(m, "publishedYear");
        b.pageCount = Json.integer(m, "pageCount");
        b.seriesIndex = Json.dbl(m, "seriesIndex");
        if (Json.has(m, "seriesName")) b.series = cat.series(Json.str(m, "seriesName"));
        Catalogue.orElse(Json.strings(m, "authors"), List.<String>of()).forEach(a -> b.authors.add(cat.person(cat.authors, a)));
        Catalogue.orElse(Json.strings(m, "narrators"), List.<String>of()).forEach(a -> b.narrators.add(cat.person(cat.narrators, a)));
        b.categories = Catalogue.orElse(Json.strings(m, "genres"), new ArrayList<>());
        b.addedAt = b.updatedAt = Store.now();
        cat.inspectInto(target, b);
        b.cover = Catalogue.findCover(b.files);
        if (b.pageCount == null && !b.files.get(0).pages.isEmpty()) b.pageCount = b.files.get(0).pages.size();
        cat.addBook(b);
        return b;
    }
}
