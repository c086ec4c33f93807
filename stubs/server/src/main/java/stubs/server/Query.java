/*
 * Stands in for the library server: the book query language (BookQuery filter, sort and paging).
 * A filter is either a rule tree, {"type":"group","join":"AND","rules":[...]} whose leaves are
 * {"type":"rule","field":"tags","operator":"in","value":[...]}, or the flat form of the app's
 * library filters ({"readStatus":[...],"formats":[...],"minRating":3,"yearFrom":2000,...}).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Predicate;

import stubs.server.Catalogue.Book;
import stubs.server.LibraryServer.HttpError;

final class Query {
    /** The values a book has for a field, for one user; field names are canonical (see FIELDS). */
    interface Fields {
        Object value(Book b, String field);
    }

    /** Accepted field names (and their aliases) for filters and sorting. */
    static final Map<String, String> FIELDS = Map.ofEntries(
            Map.entry("title", "title"), Map.entry("readstatus", "readStatus"), Map.entry("status", "readStatus"),
            Map.entry("readprogress", "progress"), Map.entry("progress", "progress"),
            Map.entry("formats", "formats"), Map.entry("format", "formats"), Map.entry("filetype", "formats"),
            Map.entry("authors", "authors"), Map.entry("author", "authors"),
            Map.entry("genres", "categories"), Map.entry("genre", "categories"), Map.entry("categories", "categories"),
            Map.entry("category", "categories"), Map.entry("tags", "tags"), Map.entry("tag", "tags"),
            Map.entry("languages", "language"), Map.entry("language", "language"),
            Map.entry("rating", "rating"), Map.entry("userrating", "userRating"),
            Map.entry("year", "publishedYear"), Map.entry("publishedyear", "publishedYear"), Map.entry("published", "publishedYear"),
            Map.entry("series", "series"), Map.entry("seriesname", "series"), Map.entry("seriesindex", "seriesIndex"),
            Map.entry("library", "libraryId"), Map.entry("libraryid", "libraryId"),
            Map.entry("narrators", "narrators"), Map.entry("narrator", "narrators"), Map.entry("publisher", "publisher"),
            Map.entry("isbn", "isbn"), Map.entry("addedat", "addedAt"), Map.entry("createdat", "addedAt"),
            Map.entry("dateadded", "addedAt"), Map.entry("added", "addedAt"), Map.entry("updatedat", "updatedAt"),
            Map.entry("isaudiobook", "isAudiobook"), Map.entry("collections", "collections"), Map.entry("collection", "collections"),
            Map.entry("pagecount", "pageCount"), Map.entry("pages", "pageCount"), Map.entry("lastreadat", "lastReadAt"),
            Map.entry("lastread", "lastReadAt"), Map.entry("recentlyread", "lastReadAt"), Map.entry("size", "size"),
            Map.entry("filesize", "size"), Map.entry("hascover", "hasCover"), Map.entry("sorttitle", "title"));

    private Query() {}

    static String field(String name) {
        String f = name == null ? null : FIELDS.get(name.toLowerCase(Locale.ROOT).replace("_", "").replace("-", ""));
        if (f == null) throw new HttpError(400, "Unknown field '" + name + "'");
        return f;
    }

    static Predicate<Book> filter(JsonObject f, Fields fields) {
        if (f == null || f.size() == 0) return b -> true;
        if (f.has("type") || f.has("rules")) return node(f, fields);
        return flat(f, fields);
    }

    private static Predicate<Book> node(JsonObject n, Fields fields) {
        String type = Json.str(n, "type");
        if (type == null) type = n.has("rules") ? "group" : "rule";
        Predicate<Book> p;
        if (type.equalsIgnoreCase("group")) {
            String join = Catalogue.orElse(Json.str(n, "join"), "AND").toUpperCase(Locale.ROOT);
            if (!join.equals("AND") && !join.equals("OR")) throw new HttpError(400, "A group joins with AND or OR");
            List<Predicate<Book>> parts = new ArrayList<>();
            if (Json.has(n, "rules")) for (JsonElement e : n.getAsJsonArray("rules")) {
                if (!e.isJsonObject()) throw new HttpError(400, "Each rule must be an object");
                parts.add(node(e.getAsJsonObject(), fields));
            }
            boolean and = join.equals("AND");
            p = b -> parts.isEmpty() || (and ? parts.stream().allMatch(x -> x.test(b)) : parts.stream().anyMatch(x -> x.test(b)));
        } else if (type.equalsIgnoreCase("rule")) {
            String field = field(Json.reqStr(n, "field"));
            String op = Catalogue.orElse(Json.str(n, "operator"), Catalogue.orElse(Json.str(n, "op"), "equals"));
            JsonElement value = n.has("value") ? n.get("value") : n.get("values");
            check(op);
            p = b -> match(fields.value(b, field), op, value);
        } else {
            throw new HttpError(400, "Unknown filter node type '" + type + "'");
        }
        return Boolean.TRUE.equals(Json.bool(n, "not")) ? p.negate() : p;
    }

    private static Predicate<Book> flat(JsonObject f, Fields fields) {
        List<Predicate<Book>> parts = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull() || (v.isJsonArray() && v.getAsJsonArray().isEmpty())) continue;
            switch (e.getKey()) {
                case "readStatus", "formats", "authors", "genres", "tags", "languages" -> {
                    String field = field(e.getKey());
                    parts.add(b -> match(fields.value(b, field), "in", v));
                }
                case "readProgress" -> {
                    List<String> wanted = new ArrayList<>();
                    for (Object x : values(v)) wanted.add(String.valueOf(x).toLowerCase(Locale.ROOT));
                    parts.add(b -> {
                        double p = ((Number) fields.value(b, "progress")).doubleValue();
                        String bucket = p >= 99.5 ? "finished" : p > 0 ? "in_progress" : "unread";
                        return wanted.contains(bucket) || wanted.contains("any");
                    });
                }
                case "fileAvailability" -> { } // every catalogued book has its files on the server
                case "minRating" -> parts.add(b -> match(fields.value(b, "rating"), "gte", v));
                case "yearFrom" -> parts.add(b -> match(fields.value(b, "publishedYear"), "gte", v));
                case "yearTo" -> parts.add(b -> match(fields.value(b, "publishedYear"), "lte", v));
                default -> throw new HttpError(400, "Unknown filter key '" + e.getKey() + "'");
            }
        }
        return b -> parts.stream().allMatch(x -> x.test(b));
    }

    private static final List<String> OPS = List.of("equals", "eq", "is", "not_equals", "neq", "is_not", "in", "any_of",
            "includes_any", "not_in", "none_of", "excludes", "all_of", "includes_all", "contains", "not_contains",
            "starts_with", "gt", "gte", "lt", "lte", "between", "is_empty", "is_not_empty");

    private static void check(String op) {
        if (!OPS.contains(op.toLowerCase(Locale.ROOT))) throw new HttpError(400, "Unknown operator '" + op + "'");
    }

    static boolean match(Object actual, String op, JsonElement expected) {
        List<Object> have = new ArrayList<>();
        if (actual instanceof Collection<?> c) have.addAll(c);
        else if (actual != null) have.add(actual);
        List<Object> want = values(expected);
        switch (op.toLowerCase(Locale.ROOT)) {
            case "equals", "eq", "is", "in", "any_of", "includes_any":
                return have.stream().anyMatch(h -> want.stream().anyMatch(w -> compare(h, w) == 0));
            case "not_equals", "neq", "is_not", "not_in", "none_of", "excludes":
                return have.stream().noneMatch(h -> want.stream().anyMatch(w -> compare(h, w) == 0));
            case "all_of", "includes_all":
                return want.stream().allMatch(w -> have.stream().anyMatch(h -> compare(h, w) == 0));
            case "contains":
                return have.stream().anyMatch(h -> want.stream().anyMatch(w -> lower(h).contains(lower(w))));
            case "not_contains":
                return have.stream().noneMatch(h -> want.stream().anyMatch(w -> lower(h).contains(lower(w))));
            case "starts_with":
                return have.stream().anyMatch(h -> want.stream().anyMatch(w -> lower(h).startsWith(lower(w))));
            case "gt", "gte", "lt", "lte": {
                if (want.isEmpty()) throw new HttpError(400, "Operator " + op + " needs a value");
                Object w = want.get(0);
                return have.stream().anyMatch(h -> {
                    int c = compare(h, w);
                    return switch (op.toLowerCase(Locale.ROOT)) {
                        case "gt" -> c > 0;
                        case "gte" -> c >= 0;
                        case "lt" -> c < 0;
                        default -> c <= 0;
                    };
                });
            }
            case "between": {
                if (want.size() != 2) throw new HttpError(400, "Operator between needs two values");
                return have.stream().anyMatch(h -> (want.get(0) == null || compare(h, want.get(0)) >= 0)
                        && (want.get(1) == null || compare(h, want.get(1)) <= 0));
            }
            case "is_empty":
                return have.isEmpty() || have.stream().allMatch(h -> lower(h).isBlank());
            case "is_not_empty":
                return !have.isEmpty() && have.stream().anyMatch(h -> !lower(h).isBlank());
            default:
                throw new HttpError(400, "Unknown operator '" + op + "'");
        }
    }

    private static List<Object> values(JsonElement e) {
        List<Object> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : null;
        for (JsonElement x : a != null ? a : List.of(e)) {
            if (x.isJsonNull()) out.add(null);
            else if (!x.isJsonPrimitive()) throw new HttpError(400, "Filter values must be strings, numbers or booleans");
            else if (x.getAsJsonPrimitive().isNumber()) out.add(x.getAsDouble());
            else if (x.getAsJsonPrimitive().isBoolean()) out.add(x.getAsBoolean());
            else out.add(x.getAsString());
        }
        return out;
    }

    private static String lower(Object o) {
        return String.valueOf(o).toLowerCase(Locale.ROOT);
    }

    /** Numbers compare by value, anything else as case-insensitive text (ISO dates sort right). */
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        Double x = number(a), y = number(b);
        if (x != null && y != null) return Double.compare(x, y);
        return lower(a).compareTo(lower(b));
    }

    private static Double number(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        if (o instanceof Boolean bo) return bo ? 1.0 : 0.0;
        try {
            return Double.valueOf(o.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Orders by the given specs ({field, dir}); empty values go last; ties fall back to title, id. */
    static Comparator<Book> sort(List<String[]> specs, Fields fields) {
        Comparator<Book> c = (a, b) -> 0;
        for (String[] s : specs) {
            String field = field(s[0]);
            String dir = s[1] == null ? "asc" : s[1].toLowerCase(Locale.ROOT);
            if (!dir.equals("asc") && !dir.equals("desc")) throw new HttpError(400, "Sort direction must be asc or desc");
            boolean desc = dir.equals("desc");
            c = c.thenComparing((a, b) -> {
                Object x = sortKey(fields.value(a, field)), y = sortKey(fields.value(b, field));
                if (x == null || y == null) return x == y ? 0 : (x == null ? 1 : -1);
                return desc ? compare(y, x) : compare(x, y);
            });
        }
        return c.thenComparing((a, b) -> compare(a.title, b.title)).thenComparingInt(b -> b.id);
    }

    private static Object sortKey(Object v) {
        if (v instanceof Collection<?> c) return c.isEmpty() ? null : c.iterator().next();
        return v;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 0) throw new HttpError(400, "page must not be negative");
        if (size < 1 || size > 1000) throw new HttpError(400, "size must be between 1 and 1000");
        long from = (long) page * size;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }
}
