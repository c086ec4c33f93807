/*
 * Builds the browsable audiobook tree from a list of BookCard objects. The tree has three root
 * categories, title, author and series listings, and range items that split long listings into
 * alphabet letters or fixed pages. Every node is addressed by a string id, and listBooks
 * recomputes the matching listing from the full book list on each call. buildAlphabetList then
 * either returns that listing directly or replaces it with range items whose alphabet ids point
 * back into it. Names and ids are URL-encoded when built and decoded when parsed, and nested
 * alphabet ids are followed only a bounded number of levels deep.
 */
package app.playback;

import player.BrowseEntry;

import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.BookFileRef;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class AlphabetCatalog {
    public static final AlphabetCatalog INSTANCE = new AlphabetCatalog();
    /**
     * Shared ordering for the title, author and series category listings, built once in the static
     * block. Listings inside a single series use a separate comparator built in listBooks.
     */
    public static final comparators.CompositeComparator sortComparator;

    static {
        SortComparator w = new SortComparator(6);
        comparators.CompositeComparator inner = new comparators.CompositeComparator(4, w);
        sortComparator = new comparators.CompositeComparator(5, inner);
    }

    /**
     * Returns the children of the node named by id. The root id gives the three categories. Any
     * other id gets its full listing, returned as-is when it has at most 40 entries and otherwise
     * replaced by range items. Unknown or malformed ids surface as ResolveException from
     * listBooks.
     */
    public static List<BrowseEntry> buildAlphabetList(String id, List books, LibraryLabels labels) throws ResolveException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(books, "books");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labels, "labels");
        if (id.equals("audiobooks")) {
            return rootCategories(labels);
        }
        List listBooks = listBooks(id, books, labels, 0);
        String rootId = resolveRoot(id, 0);
        // inSeries is true when the innermost id under any alphabet wrappers names one series. A
        // series listing is therefore split only into pages, never into letter buckets.
        boolean inSeries = rootId != null && strings.StringPredicates.startsWith(rootId, "audiobooks/series/", false);
        if (listBooks.size() <= 40) {
            return listBooks;
        }
        if (!inSeries) {
            // Groups entries by bucket label in listing order. Example: 120 titles covering every
            // letter A to Z give 26 buckets and so 26 letter items. If every title starts with the
            // same letter there is one bucket, and the code falls through to paging; more than 40
            // buckets also fall through.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : listBooks) {
                String bucket = alphabetBucket(((BrowseEntry) obj).title);
                Object obj2 = linkedHashMap.get(bucket);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(bucket, obj2);
                }
                ((List) obj2).add(obj);
            }
            int size = linkedHashMap.size();
            if (2 <= size && size < 41) {
                ArrayList arrayList = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    List list2 = (List) entry.getValue();
                    // Each letter item's id spans the mediaIds of the first and last entries in
                    // its bucket, and its title is the bucket label, such as A, 0–9 or #.
                    arrayList.add(createItem(buildAlphabetId(id, ((BrowseEntry) collections.CollectionUtilsKt.first(list2)).mediaId, ((BrowseEntry) collections.CollectionUtilsKt.last(list2)).mediaId), str, null));
                }
                return arrayList;
            }
        }
        // Page size is at least 40 and large enough to keep the page count at most 40.
        long size2 = listBooks.size();
        long pageCount = 40;
        // Example: 100 entries give ceil(100 / 40) = 3, which is raised to 40, so the pages hold
        // 40, 40 and 20 entries. 2000 entries give a page size of 50 and exactly 40 pages.
        ArrayList pages = collections.CollectionUtilsKt.chunked(Math.max(40, (int) ((size2 + pageCount - 1L) / pageCount)), listBooks);
        ArrayList arrayList2 = new ArrayList(collections.CollectionSizes.collectionSizeOrDefault(pages, 10));
        for (List list3 : (ArrayList<List>) pages) {
            BrowseEntry first = (BrowseEntry) collections.CollectionUtilsKt.first(list3);
            BrowseEntry last = (BrowseEntry) collections.CollectionUtilsKt.last(list3);
            // Page titles come from labels.titleRange applied to the titles of the page's first
            // and last entries.
            arrayList2.add(createItem(buildAlphabetId(id, first.mediaId, last.mediaId), (String) labels.titleRange.invoke(first.title, last.title), null));
        }
        return arrayList2;
    }

    /**
     * Builds a folder-like entry; the fifth argument is false here, whereas toBookItem passes true
     * for book entries.
     */
    public static BrowseEntry createItem(String id, String title, String subtitle) {
        return new BrowseEntry(id, title, subtitle, null, false, null);
    }

    /**
     * Returns null when the text holds a malformed percent escape, so callers can treat the id as
     * invalid. UTF-8 is always available on Java, so the encoding exception is only rethrown
     * unchecked.
     */
    public static String decodeUrl(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (IllegalArgumentException unused) {
            return null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each part is encoded separately, so a slash inside a part becomes %2F and parseAlphabetId
     * can split on slashes into exactly three pieces. Example: parent audiobooks/title with
     * mediaIds book/1 and book/9 gives alphabet/audiobooks%2Ftitle/book%2F1/book%2F9.
     */
    public static String buildAlphabetId(String parent, String first, String last) {
        try {
            return "alphabet/" + URLEncoder.encode(parent, "UTF-8") + "/" + URLEncoder.encode(first, "UTF-8") + "/" + URLEncoder.encode(last, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public static String alphabetBucket(String title) {
        // Takes the first code point of the normalized title, and an empty key uses the orElse
        // fallback. Example: Émile normalizes to emile and buckets as E, 1984 buckets as 0–9, and
        // a title starting with ¡ buckets as #.
        int codePoint = normalizeKey(title).codePoints().findFirst().orElse(35);
        if (Character.isDigit(codePoint)) {
            return "0–9";
        }
        if (!Character.isLetter(codePoint)) {
            return "#";
        }
        // Uppercasing with Locale.ROOT keeps the label independent of the device language.
        char[] chars = Character.toChars(codePoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        String str = new String(chars);
        Locale ROOT = Locale.ROOT;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String upperCase = str.toUpperCase(ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static String normalizeKey(String value) {
        // Decomposes accented characters with NFD, removes the combining marks, then trims and
        // lowercases with Locale.ROOT. Example: ' Über ' becomes 'uber'.
        String normalize = Normalizer.normalize(value, Normalizer.Form.NFD);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{M}+");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String trimmed = kotlin.text.StringsKt.trim(replaceAll).toString();
        Locale ROOT = Locale.ROOT;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String lowerCase = trimmed.toLowerCase(ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static List<BrowseEntry> listBooks(String id, List list, LibraryLabels labels, int depth) throws ResolveException {
        try {
            String authorName;
            // Limits recursion through nested alphabet ids to 8 levels, and deeper chains are
            // rejected as INVALID_REQUEST.
            if (depth > 8) {
                throw new ResolveException(LoadState.INVALID_REQUEST);
            }
            AlphabetGroup parsed = parseAlphabetId(id);
            if (parsed != null) {
                // An alphabet id is answered by recomputing its parent listing and returning the
                // inclusive slice between the entries whose mediaIds equal first and last.
                List<BrowseEntry> listBooks = listBooks(parsed.parent, list, labels, depth + 1);
                int i = 0;
                Iterator<BrowseEntry> it = listBooks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(it.next().mediaId, parsed.first)) {
                        break;
                    }
                    i++;
                }
                int i2 = -1;
                int index = 0;
                for (BrowseEntry browseEntry : listBooks) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(browseEntry.mediaId, parsed.last)) {
                        i2 = index;
                        break;
                    }
                    index++;
                }
                // Rejects the id when first is absent, or when last is absent or earlier than
                // first; both of those cases leave i2 below i. Example: first at index 3 and last
                // at index 7 return five entries, while a missing last leaves i2 at -1 and the
                // request fails.
                if (i < 0 || i2 < i) {
                    throw new ResolveException(LoadState.INVALID_REQUEST);
                }
                // subList returns a view backed by the parent listing rather than a copy.
                return listBooks.subList(i, i2 + 1);
            }
            // Keep only books that have at least one file in a supported audio format.
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                List files = ((BookCard) obj).files;
                if (files != null && files.isEmpty()) {
                    continue;
                }
                for (BookFileRef ref : (List<BookFileRef>) files) {
                    Iterable supported = (Iterable) formats.AudioFormats.supported;
                    String format = ref.format;
                    String lowerCase;
                    if (format != null) {
                        lowerCase = format.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    } else {
                        lowerCase = null;
                    }
                    if (collections.CollectionUtilsKt.contains(supported, lowerCase)) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
            // Keeps the first BookCard for each id and drops later duplicates, so book listings
            // and per-series counts include each id only once.
            Set seenIds = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                if (seenIds.add(((BookCard) obj2).id)) {
                    arrayList2.add(obj2);
                }
            }
            // The title category lists every remaining book as a book entry, in sortComparator
            // order.
            boolean equals = id.equals("audiobooks/title");
            comparators.CompositeComparator comparator = sortComparator;
            if (equals) {
                ArrayList arrayList3 = new ArrayList(collections.CollectionSizes.collectionSizeOrDefault(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(toBookItem((BookCard) it3.next(), labels));
                }
                return collections.CollectionUtilsKt.sortedWith(arrayList3, comparator);
            }
            if (id.equals("audiobooks/author")) {
                // Builds (author, book id) pairs. Blank author names are ignored, and a book with
                // no non-blank author contributes one pair under the empty name. Repeated names
                // within one book collapse via distinct.
                ArrayList authorNames = new ArrayList();
                for (Object obj4 : arrayList2) {
                    Iterable iterable2 = ((BookCard) obj4).authors;
                    ArrayList nonBlank = new ArrayList();
                    for (Object obj5 : iterable2) {
                        if (!kotlin.text.StringsKt.isBlank((String) obj5)) {
                            nonBlank.add(obj5);
                        }
                    }
                    if (nonBlank.isEmpty()) {
                        iterable2 = java.util.Collections.singletonList("");
                    } else {
                        iterable2 = nonBlank;
                    }
                    Iterable<String> iterableR = collections.CollectionUtilsKt.distinct(iterable2);
                    ArrayList arrayList4 = new ArrayList(collections.CollectionSizes.collectionSizeOrDefault(iterableR, 10));
                    for (String str : iterableR) {
                        arrayList4.add(new basics.Pair(str, ((BookCard) obj4).id));
                    }
                    collections.MutableCollectionUtils.addAll(authorNames, arrayList4);
                }
                // Groups book ids by author name, keeping first-seen order until the final sort.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj6 : authorNames) {
                    String str2 = (String) ((basics.Pair) obj6).first;
                    Object obj7 = linkedHashMap.get(str2);
                    if (obj7 == null) {
                        obj7 = new ArrayList();
                        linkedHashMap.put(str2, obj7);
                    }
                    ((List) obj7).add(Integer.valueOf(((Number) ((basics.Pair) obj6).second).intValue()));
                }
                ArrayList arrayList5 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str3 = (String) entry.getKey();
                    List bookIds = (List) entry.getValue();
                    // The empty name encodes to audiobooks/author/ with nothing after it. The
                    // per-author branch decodes that back to an empty string and matches books
                    // whose authors are all blank, and the item's title shows
                    // labels.unknownAuthor. Example: Jane Doe becomes audiobooks/author/Jane+Doe.
                    String id2 = "audiobooks/author/".concat(URLEncoder.encode(str3, "UTF-8"));
                    if (kotlin.text.StringsKt.isBlank(str3)) {
                        authorName = labels.unknownAuthor;
                    } else {
                        authorName = str3;
                    }
                    // The subtitle is labels.bookCount applied to the number of distinct book ids
                    // under that author.
                    arrayList5.add(createItem(id2, authorName, (String) labels.bookCount.invoke(Integer.valueOf(collections.CollectionUtilsKt.distinct(bookIds).size()))));
                }
                return collections.CollectionUtilsKt.sortedWith(arrayList5, comparator);
            }
            if (id.equals("audiobooks/series")) {
                // Books with a null or blank series are left out of the series category.
                ArrayList withSeries = new ArrayList();
                for (Object obj8 : arrayList2) {
                    String str4 = ((BookCard) obj8).series;
                    if (str4 != null && !kotlin.text.StringsKt.isBlank(str4)) {
                        withSeries.add(obj8);
                    }
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Object obj9 : withSeries) {
                    String str5 = ((BookCard) obj9).series;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str5);
                    Object obj10 = linkedHashMap2.get(str5);
                    if (obj10 == null) {
                        obj10 = new ArrayList();
                        linkedHashMap2.put(str5, obj10);
                    }
                    ((List) obj10).add(obj9);
                }
                ArrayList arrayList6 = new ArrayList(linkedHashMap2.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    String str6 = (String) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    // Each series item shows the series name and labels.bookCount of its book
                    // count, and its id carries the URL-encoded name.
                    arrayList6.add(createItem("audiobooks/series/".concat(URLEncoder.encode(str6, "UTF-8")), str6, (String) labels.bookCount.invoke(Integer.valueOf(list2.size()))));
                }
                return collections.CollectionUtilsKt.sortedWith(arrayList6, comparator);
            }
            if (strings.StringPredicates.startsWith(id, "audiobooks/author/", false)) {
                // A malformed escape in the author part makes decodeUrl return null, which is
                // rejected as INVALID_REQUEST.
                String strDecodeUrl = decodeUrl(kotlin.text.StringsKt.removePrefix(id, "audiobooks/author/"));
                if (strDecodeUrl == null) {
                    throw new ResolveException(LoadState.INVALID_REQUEST);
                }
                ArrayList arrayList7 = new ArrayList();
                for (Object obj11 : arrayList2) {
                    BookCard card = (BookCard) obj11;
                    boolean matches;
                    if (strDecodeUrl.length() == 0) {
                        // An empty author name selects books whose authors are all blank.
                        List list3 = card.authors;
                        matches = true;
                        if (list3 == null || !list3.isEmpty()) {
                            for (Object author : list3) {
                                if (!kotlin.text.StringsKt.isBlank((String) author)) {
                                    matches = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        // A non-empty name matches only an exact, case-sensitive entry in the
                        // authors list.
                        matches = card.authors.contains(strDecodeUrl);
                    }
                    if (matches) {
                        arrayList7.add(obj11);
                    }
                }
                arrayList2 = arrayList7;
                ArrayList arrayList8 = new ArrayList(collections.CollectionSizes.collectionSizeOrDefault(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    arrayList8.add(toBookItem((BookCard) it3.next(), labels));
                }
                return collections.CollectionUtilsKt.sortedWith(arrayList8, comparator);
            }
            // Any id not handled by the branches above that also does not name a series is
            // rejected here.
            if (!strings.StringPredicates.startsWith(id, "audiobooks/series/", false)) {
                throw new ResolveException(LoadState.INVALID_REQUEST);
            }
            String strDecodeUrl2 = decodeUrl(kotlin.text.StringsKt.removePrefix(id, "audiobooks/series/"));
            if (strDecodeUrl2 == null) {
                throw new ResolveException(LoadState.INVALID_REQUEST);
            }
            ArrayList arrayList9 = new ArrayList();
            for (Object obj12 : arrayList2) {
                // Series membership uses exact string equality with the decoded name.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((BookCard) obj12).series, strDecodeUrl2)) {
                    arrayList9.add(obj12);
                }
            }
            // Books inside one series are ordered by a comparator chain built here rather than by
            // sortComparator, and the result is returned without further sorting.
            SortComparator comparator2 = new SortComparator(5);
            comparators.CompositeComparator comparator3 = new comparators.CompositeComparator(2, comparator2);
            Iterable iterableSorted = collections.CollectionUtilsKt.sortedWith(arrayList9, new comparators.CompositeComparator(3, comparator3));
            ArrayList arrayList10 = new ArrayList(collections.CollectionSizes.collectionSizeOrDefault(iterableSorted, 10));
            for (BookCard seriesBook : (Iterable<BookCard>) iterableSorted) {
                arrayList10.add(toBookItem(seriesBook, labels));
            }
            return arrayList10;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns a BookCard into a book entry whose id is book/ followed by the card id. A null or
     * blank title falls back to labels.audiobook. The subtitle joins credits with commas, or
     * authors when credits is empty, and becomes null if that text is blank. Example: empty
     * credits and authors [A, B] give the subtitle A, B.
     */
    public static BrowseEntry toBookItem(BookCard book, LibraryLabels labels) {
        String id = android.support.v4.media.c_2.n("book/", book.id);
        String str = book.title;
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            str = labels.audiobook;
        }
        Collection credits = book.narrators;
        String joined = collections.CollectionUtilsKt.joinToString(credits.isEmpty() ? book.authors : credits, ", ", null, null, null, 62);
        if (kotlin.text.StringsKt.isBlank(joined)) {
            joined = null;
        }
        return new BrowseEntry(id, str, joined, null, true, null);
    }

    /**
     * Returns the three fixed category entries, whose ids are the ones listBooks recognises for
     * the title, author and series listings.
     */
    public static List<BrowseEntry> rootCategories(LibraryLabels labels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labels, "labels");
        return kotlin.collections.CollectionsKt.listOf(new BrowseEntry("audiobooks/title", labels.byTitle, null, null, false, null), new BrowseEntry("audiobooks/author", labels.byAuthor, null, null, false, null), new BrowseEntry("audiobooks/series", labels.bySeries, null, null, false, null));
    }

    public static AlphabetGroup parseAlphabetId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // An id that does not start with alphabet/, or is longer than 16384 characters, is treated
        // as a plain id. A null result tells callers the id is not an alphabet range.
        if (!strings.StringPredicates.startsWith(id, "alphabet/", false) || id.length() > 16384) {
            return null;
        }
        List listSplit = kotlin.text.StringsKt.split(kotlin.text.StringsKt.removePrefix(id, "alphabet/"), new char[]{'/'}, false, 0);
        // Exactly three slash-separated parts are required. Because buildAlphabetId encodes
        // slashes inside parts, an id it built always splits into three. A part with a malformed
        // escape also yields null.
        if (listSplit.size() != 3) {
            return null;
        }
        String strDecodeUrl = decodeUrl((String) listSplit.get(0));
        if (strDecodeUrl == null) {
            return null;
        }
        String strDecodeUrl2 = decodeUrl((String) listSplit.get(1));
        if (strDecodeUrl2 == null) {
            return null;
        }
        String strDecodeUrl3 = decodeUrl((String) listSplit.get(2));
        if (strDecodeUrl3 == null) {
            return null;
        }
        return new AlphabetGroup(strDecodeUrl, strDecodeUrl2, strDecodeUrl3);
    }

    /**
     * Follows parent links through nested alphabet ids and returns the first id that is not one.
     * Example: an alphabet id whose parent is audiobooks/series/X resolves to audiobooks/series/X.
     * Past 8 levels it returns null, which buildAlphabetList treats as not being in a series.
     */
    public static String resolveRoot(String str, int depth) {
        if (depth > 8) {
            return null;
        }
        AlphabetGroup alphabetGroup = parseAlphabetId(str);
        if (alphabetGroup == null) {
            return str;
        }
        return resolveRoot(alphabetGroup.parent, depth + 1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
