/*
 * Stands in for the library server: the catalogue it serves, loaded from a data folder's
 * catalogue.json (users, libraries, books and their files, authors, OIDC providers, smart scopes,
 * collections, a metadata source for the book dock). File sizes, CBZ page lists, WAV durations and
 * embedded EPUB/PDF metadata and covers are read from the files themselves.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

final class Catalogue {
    static final Set<String> AUDIO = Set.of("m4b", "mp3", "m4a", "opus", "ogg", "flac", "aac", "wav");
    static final Set<String> IMAGES = Set.of("png", "jpg", "jpeg", "gif", "webp");

    /** Users, providers, libraries and scopes map straight from catalogue.json by field name. */
    static final class User {
        int id;
        String username, password, name, email, avatarUrl, provisioningMethod = "local";
        boolean active = true, superuser, defaultPassword;
        List<String> permissions = new ArrayList<>();
        List<Integer> libraries; // null: every library
        Integer readingGoal;

        boolean can(String permission) {
            return superuser || permissions.contains(permission);
        }
    }

    static final class Library {
        int id, displayOrder;
        String name, icon, createdAt, updatedAt;
        List<Folder> folders = new ArrayList<>();
    }

    static final class Folder {
        int id;
        String path, createdAt;
    }

    static final class Person {
        int id;
        String name, sortName;
        Path image;
    }

    static final class Series {
        int id;
        String name;
    }

    /** An image held either as a file or as an entry of a zip file (EPUB cover, CBZ page). */
    record Blob(Path file, String entry) {
        byte[] read() throws IOException {
            return entry == null ? Files.readAllBytes(file) : readEntry(file, entry);
        }

        String name() {
            return entry == null ? file.getFileName().toString() : entry;
        }
    }

    static final class BookFile {
        int id;
        Book book;
        Path path;
        String format, role, filename;
        long size;
        Double durationSeconds;
        List<String> pages = List.of();
    }

    static final class Book {
        int id, libraryId;
        Integer folderId, publishedYear, pageCount;
        String title, subtitle, description, publisher, language, isbn10, isbn13, goodreadsId, addedAt, updatedAt;
        List<Person> authors = new ArrayList<>(), narrators = new ArrayList<>();
        Series series;
        Double seriesIndex, rating;
        boolean abridged;
        List<String> tags = new ArrayList<>(), categories = new ArrayList<>();
        List<Long> chapterStarts = new ArrayList<>();
        List<String> chapterTitles = new ArrayList<>();
        List<BookFile> files = new ArrayList<>();
        Blob cover;

        boolean isAudiobook() {
            return files.stream().anyMatch(f -> AUDIO.contains(f.format));
        }

        List<BookFile> audioFiles() {
            return files.stream().filter(f -> AUDIO.contains(f.format)).toList();
        }
    }

    static final class Provider {
        String slug, displayName, iconUrl, clientId, user, scopes = "openid profile email";
        boolean enabled = true;
    }

    static final class Scope {
        int id, displayOrder;
        String name, icon, owner, createdAt, updatedAt;
        boolean isPublic;
        JsonObject filter;
    }

    final Path dataDir;
    String version = "1.0.0", latestVersion;
    final List<User> users = new ArrayList<>();
    final List<Library> libraries = new ArrayList<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, BookFile> files = new LinkedHashMap<>();
    final Map<String, Person> authors = new LinkedHashMap<>();
    final Map<String, Person> narrators = new LinkedHashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final List<Provider> providers = new ArrayList<>();
    final List<Scope> scopes = new ArrayList<>();
    final List<JsonObject> collections = new ArrayList<>();
    final List<JsonObject> metadataSource = new ArrayList<>();
    JsonObject seed;
    private int nextFileId = 1, nextBookId = 1;

    private Catalogue(Path dataDir) {
        this.dataDir = dataDir;
    }

    static Catalogue load(Path dataDir) throws IOException {
        Catalogue c = new Catalogue(dataDir.toAbsolutePath().normalize());
        Path file = c.dataDir.resolve("catalogue.json");
        JsonObject root = Json.GSON.fromJson(Files.readString(file), JsonObject.class);
        String now = Instant.now().toString();
        JsonObject server = Json.object(root, "server");
        if (server != null) {
            c.version = orElse(Json.str(server, "version"), c.version);
            c.latestVersion = Json.str(server, "latestVersion");
        }
        for (JsonObject o : list(root, "users")) {
            User u = Json.GSON.fromJson(o, User.class);
            if (u.username == null || u.password == null) throw new IOException("a user needs a username and a password");
            c.users.add(u);
        }
        for (JsonObject o : list(root, "oidcProviders")) {
            Provider p = Json.GSON.fromJson(o, Provider.class);
            if (p.slug == null || p.clientId == null) throw new IOException("an OIDC provider needs a slug and a clientId");
            p.displayName = orElse(p.displayName, p.slug);
            c.providers.add(p);
        }
        for (JsonObject o : list(root, "authors")) {
            Person p = c.person(c.authors, Json.reqStr(o, "name"));
            p.sortName = orElse(Json.str(o, "sortName"), p.sortName);
            if (Json.str(o, "image") != null) p.image = c.dataFile(Json.str(o, "image"));
        }
        for (JsonObject o : list(root, "libraries")) {
            Library l = Json.GSON.fromJson(o, Library.class);
            l.createdAt = orElse(l.createdAt, now);
            l.updatedAt = orElse(l.updatedAt, l.createdAt);
            for (Folder f : l.folders) f.createdAt = orElse(f.createdAt, l.createdAt);
            c.libraries.add(l);
        }
        for (JsonObject o : list(root, "books")) c.loadBook(o, now);
        for (JsonObject o : list(root, "smartScopes")) {
            Scope sc = Json.GSON.fromJson(o, Scope.class);
            sc.createdAt = orElse(sc.createdAt, now);
            sc.updatedAt = orElse(sc.updatedAt, sc.createdAt);
            c.scopes.add(sc);
        }
        c.collections.addAll(list(root, "collections"));
        c.metadataSource.addAll(list(root, "metadataSource"));
        c.seed = Json.object(root, "seed");
        return c;
    }

    private void loadBook(JsonObject o, String now) throws IOException {
        Book b = new Book();
        b.id = orElse(Json.integer(o, "id"), nextBookId);
        b.libraryId = orElse(Json.integer(o, "library"), 0);
        if (library(b.libraryId) == null) throw new IOException("book " + b.id + ": unknown library " + b.libraryId);
        b.folderId = Json.integer(o, "folder");
        b.title = Json.reqStr(o, "title");
        b.subtitle = Json.str(o, "subtitle");
        b.description = Json.str(o, "description");
        b.publisher = Json.str(o, "publisher");
        b.language = Json.str(o, "language");
        b.isbn10 = Json.str(o, "isbn10");
        b.isbn13 = Json.str(o, "isbn13");
        b.goodreadsId = Json.str(o, "goodreadsId");
        b.publishedYear = Json.integer(o, "publishedYear");
        b.pageCount = Json.integer(o, "pageCount");
        b.rating = Json.dbl(o, "rating");
        b.abridged = Boolean.TRUE.equals(Json.bool(o, "abridged"));
        b.addedAt = orElse(Json.str(o, "addedAt"), now);
        b.updatedAt = orElse(Json.str(o, "updatedAt"), b.addedAt);
        for (String a : orElse(Json.strings(o, "authors"), List.<String>of())) b.authors.add(person(authors, a));
        for (String n : orElse(Json.strings(o, "narrators"), List.<String>of())) b.narrators.add(person(narrators, n));
        if (Json.str(o, "series") != null) b.series = series(Json.str(o, "series"));
        b.seriesIndex = Json.dbl(o, "seriesIndex");
        b.tags = orElse(Json.strings(o, "tags"), new ArrayList<>());
        b.categories = orElse(Json.strings(o, "categories"), new ArrayList<>());
        for (JsonObject fo : list(o, "files")) {
            BookFile f = inspectInto(dataFile(Json.reqStr(fo, "path")), b);
            if (Json.str(fo, "role") != null) f.role = Json.str(fo, "role");
            if (Json.dbl(fo, "durationSeconds") != null) f.durationSeconds = Json.dbl(fo, "durationSeconds");
        }
        for (JsonObject ch : list(o, "chapters")) {
            b.chapterTitles.add(Json.reqStr(ch, "title"));
            b.chapterStarts.add(Catalogue.orElse(Json.lng(ch, "startMs"), 0L));
        }
        if (Json.str(o, "cover") != null) b.cover = new Blob(dataFile(Json.str(o, "cover")), null);
        if (b.cover == null) b.cover = findCover(b.files);
        if (b.pageCount == null) {
            for (BookFile f : b.files) if (!f.pages.isEmpty()) b.pageCount = f.pages.size();
        }
        addBook(b);
    }

    void addBook(Book b) {
        if (books.containsKey(b.id)) throw new IllegalStateException("duplicate book id " + b.id);
        books.put(b.id, b);
        nextBookId = Math.max(nextBookId, b.id + 1);
    }

    int newBookId() {
        return nextBookId++;
    }

    /** Reads a file's facts and adds it to the book's files with a new file id. */
    BookFile inspectInto(Path path, Book b) throws IOException {
        if (!Files.isRegularFile(path)) throw new IOException("missing book file " + path);
        BookFile f = new BookFile();
        f.id = nextFileId++;
        f.book = b;
        f.path = path;
        f.filename = path.getFileName().toString();
        f.format = extension(f.filename);
        f.size = Files.size(path);
        f.role = b.files.isEmpty() ? "primary" : (AUDIO.contains(f.format) ? "audio" : "alternate");
        if (f.format.equals("cbz")) f.pages = zipImages(path);
        if (f.format.equals("cb7")) f.pages = sevenZipImages(path);
        if (f.format.equals("wav")) f.durationSeconds = wavSeconds(path);
        b.files.add(f);
        files.put(f.id, f);
        return f;
    }

    Path dataFile(String relative) throws IOException {
        Path p = dataDir.resolve(relative).normalize();
        if (!p.startsWith(dataDir)) throw new IOException("path leaves the data folder: " + relative);
        return p;
    }

    Person person(Map<String, Person> map, String name) {
        return map.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> {
            Person p = new Person();
            p.id = map.size() + 1;
            p.name = name;
            int sp = name.lastIndexOf(' ');
            p.sortName = sp < 0 ? name : name.substring(sp + 1) + ", " + name.substring(0, sp);
            return p;
        });
    }

    Series series(String name) {
        return series.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> {
            Series s = new Series();
            s.id = series.size() + 1;
            s.name = name;
            return s;
        });
    }

    User user(String username) {
        return users.stream().filter(u -> u.username.equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    User user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    Library library(int id) {
        return libraries.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    Folder folder(Library l, int id) {
        return l.folders.stream().filter(f -> f.id == id).findFirst().orElse(null);
    }

    static Blob findCover(List<BookFile> files) {
        for (BookFile f : files) {
            try {
                if (!f.pages.isEmpty()) return new Blob(f.path, f.pages.get(0));
                if (f.format.equals("epub")) {
                    String entry = Epub.read(f.path).coverEntry;
                    if (entry != null) return new Blob(f.path, entry);
                }
            } catch (IOException ignored) {
                // A file that can't be read has no cover.
            }
        }
        return null;
    }

    // ---- file facts -------------------------------------------------------------------------

    static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static List<String> zipImages(Path zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip.toFile())) {
            z.stream().filter(e -> !e.isDirectory() && !e.getName().startsWith("__MACOSX"))
                    .filter(e -> IMAGES.contains(extension(e.getName())))
                    .forEach(e -> names.add(e.getName()));
        }
        names.sort(NATURAL);
        return names;
    }

    /** The images of a CB7 (7-Zip) comic, in natural name order. */
    static List<String> sevenZipImages(Path archive) throws IOException {
        List<String> names = new ArrayList<>();
        try (SevenZFile z = SevenZFile.builder().setPath(archive).get()) {
            for (SevenZArchiveEntry e : z.getEntries()) {
                if (!e.isDirectory() && IMAGES.contains(extension(e.getName()))) names.add(e.getName());
            }
        }
        names.sort(NATURAL);
        return names;
    }

    static byte[] readEntry(Path zip, String name) throws IOException {
        if (extension(zip.getFileName().toString()).equals("cb7")) {
            try (SevenZFile z = SevenZFile.builder().setPath(zip).get()) {
                for (SevenZArchiveEntry e : z.getEntries()) {
                    if (e.getName().equals(name)) try (InputStream in = z.getInputStream(e)) {
                        return in.readAllBytes();
                    }
                }
            }
            throw new IOException("no entry " + name);
        }
        try (ZipFile z = new ZipFile(zip.toFile())) {
            ZipEntry e = z.getEntry(name);
            if (e == null) throw new IOException("no entry " + name);
            try (InputStream in = z.getInputStream(e)) {
                return in.readAllBytes();
            }
        }
    }

    /** Name order that compares runs of digits by value: page2 before page10. */
    static final Comparator<String> NATURAL = (a, b) -> {
        Matcher ma = Pattern.compile("\\d+|\\D+").matcher(a.toLowerCase(Locale.ROOT));
        Matcher mb = Pattern.compile("\\d+|\\D+").matcher(b.toLowerCase(Locale.ROOT));
        while (ma.find() && mb.find()) {
            String x = ma.group(), y = mb.group();
            int c = Character.isDigit(x.charAt(0)) && Character.isDigit(y.charAt(0))
                    ? new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y)) : x.compareTo(y);
            if (c != 0) return c;
        }
        return a.length() - b.length();
    };

    /** Duration of a PCM WAV file from its fmt and data chunks, or null when it is not one. */
    static Double wavSeconds(Path path) throws IOException {
        ByteBuffer bb = ByteBuffer.wrap(Files.readAllBytes(path)).order(ByteOrder.LITTLE_ENDIAN);
        if (bb.limit() < 12 || bb.getInt(0) != 0x46464952 || bb.getInt(8) != 0x45564157) return null; // RIFF, WAVE
        long byteRate = 0;
        for (int pos = 12; pos + 8 <= bb.limit(); ) {
            int id = bb.getInt(pos), len = bb.getInt(pos + 4);
            if (id == 0x20746d66) byteRate = bb.getInt(pos + 16) & 0xffffffffL; // "fmt "
            if (id == 0x61746164 && byteRate > 0) return (len & 0xffffffffL) / (double) byteRate; // "data"
            pos += 8 + len + (len & 1);
        }
        return null;
    }

    /** Title, authors and the other fields a file itself declares, shaped like IxdeRaMetadata. */
    static JsonObject embeddedMetadata(Path path, String fileName) {
        String ext = extension(fileName);
        Json.Obj m = Json.obj();
        try {
            if (ext.equals("epub")) {
                Epub e = Epub.read(path);
                m.put("title", e.title).put("authors", e.creators.isEmpty() ? null : e.creators).put("description", e.description)
                        .put("publisher", e.publisher).put("language", e.language).put("publishedYear", e.year)
                        .put("isbn13", e.isbn != null && e.isbn.length() == 13 ? e.isbn : null)
                        .put("isbn10", e.isbn != null && e.isbn.length() == 10 ? e.isbn : null)
                        .put("seriesName", e.series).put("seriesIndex", e.seriesIndex)
                        .put("genres", e.subjects.isEmpty() ? null : e.subjects);
            } else if (ext.equals("pdf")) {
                String text = new String(Files.readAllBytes(path), StandardCharsets.ISO_8859_1);
                m.put("title", pdfString(text, "Title")).put("pageCount", pdfPages(text));
                String author = pdfString(text, "Author");
                if (author != null) m.put("authors", List.of(author));
            } else if (ext.equals("cbz")) {
                m.put("pageCount", zipImages(path).size());
                Document info = null;
                try (ZipFile z = new ZipFile(path.toFile())) {
                    ZipEntry e = z.getEntry("ComicInfo.xml");
                    if (e != null) try (InputStream in = z.getInputStream(e)) {
                        info = xml(in.readAllBytes());
                    }
                }
                if (info != null) {
                    String series = tag(info, "Series"), number = tag(info, "Number"), title = tag(info, "Title"), year = tag(info, "Year");
                    m.put("title", series != null && number != null ? series + " #" + number : title).put("seriesName", series)
                            .put("seriesIndex", number != null && number.matches("\\d+(\\.\\d+)?") ? Double.valueOf(number) : null)
                            .put("authors", tag(info, "Writer") == null ? null : List.of(tag(info, "Writer").split("\\s*,\\s*")))
                            .put("description", tag(info, "Summary")).put("publisher", tag(info, "Publisher"))
                            .put("publishedYear", year != null && year.matches("\\d{4}") ? Integer.valueOf(year) : null);
                }
            }
        } catch (Exception ignored) {
            // What can't be read is simply not known; the file name still gives a title.
        }
        JsonObject o = m.o;
        if (!Json.has(o, "title")) {
            String base = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
            String[] parts = base.replace('_', ' ').split(" - ", 2);
            if (parts.length == 2) {
                o.addProperty("title", parts[1].trim());
                if (!Json.has(o, "authors")) o.add("authors", Json.of(List.of(parts[0].trim())));
            } else {
                o.addProperty("title", base.trim());
            }
        }
        return o;
    }

    private static String tag(Document d, String name) {
        NodeList nl = d.getElementsByTagName(name);
        String t = nl.getLength() == 0 ? "" : nl.item(0).getTextContent().trim();
        return t.isEmpty() ? null : t;
    }

    static String pdfString(String pdf, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").matcher(pdf);
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    static int pdfPages(String pdf) {
        Matcher m = Pattern.compile("/Type\\s*/Page(?![a-z])").matcher(pdf);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    /** What an EPUB's OPF package says about the book. */
    static final class Epub {
        String title, description, publisher, language, isbn, series, coverEntry;
        Integer year;
        Double seriesIndex;
        List<String> creators = new ArrayList<>(), subjects = new ArrayList<>();

        static Epub read(Path path) throws IOException {
            try {
                Document container = xml(readEntry(path, "META-INF/container.xml"));
                String opfPath = ((Element) container.getElementsByTagNameNS("*", "rootfile").item(0)).getAttribute("full-path");
                Document opf = xml(readEntry(path, opfPath));
                String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
                Epub e = new Epub();
                e.title = text(opf, "title");
                e.description = text(opf, "description");
                e.publisher = text(opf, "publisher");
                e.language = text(opf, "language");
                String date = text(opf, "date");
                if (date != null && date.matches("\\d{4}.*")) e.year = Integer.parseInt(date.substring(0, 4));
                for (String s : texts(opf, "creator")) e.creators.add(s);
                for (String s : texts(opf, "subject")) e.subjects.add(s);
                for (String s : texts(opf, "identifier")) {
                    String digits = s.replaceAll("(?i)^urn:isbn:|[-\\s]", "");
                    if (digits.matches("\\d{13}|\\d{9}[\\dX]")) e.isbn = digits;
                }
                String coverId = null;
                NodeList metas = opf.getElementsByTagNameNS("*", "meta");
                for (int i = 0; i < metas.getLength(); i++) {
                    Element m = (Element) metas.item(i);
                    switch (m.getAttribute("name")) {
                        case "cover" -> coverId = m.getAttribute("content");
                        case "calibre:series" -> e.series = m.getAttribute("content");
                        case "calibre:series_index" -> e.seriesIndex = Double.valueOf(m.getAttribute("content"));
                        default -> { }
                    }
                }
                NodeList items = opf.getElementsByTagNameNS("*", "item");
                for (int i = 0; i < items.getLength(); i++) {
                    Element it = (Element) items.item(i);
                    if (it.getAttribute("properties").contains("cover-image") || it.getAttribute("id").equals(coverId)) {
                        e.coverEntry = base + it.getAttribute("href");
                    }
                }
                return e;
            } catch (IOException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new IOException("not a readable EPUB: " + ex.getMessage(), ex);
            }
        }

        private static String text(Document d, String tag) {
            List<String> all = texts(d, tag);
            return all.isEmpty() ? null : all.get(0);
        }

        private static List<String> texts(Document d, String tag) {
            List<String> out = new ArrayList<>();
            NodeList nl = d.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", tag);
            for (int i = 0; i < nl.getLength(); i++) {
                String t = nl.item(i).getTextContent().trim();
                if (!t.isEmpty()) out.add(t);
            }
            return out;
        }
    }

    static Document xml(byte[] bytes) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (Json.has(o, key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static <T> T orElse(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
