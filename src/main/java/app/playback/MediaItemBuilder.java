/*
 * Turns library and playback data into entries for a media browse tree, and parses the ids those
 * entries carry back into numbers. The parse methods accept book/<id>, chapter/<bookId>/<index>
 * and group/<parent>/<start>/<end>, and the root folders use continue, downloads, audiobooks and
 * now_playing_chapters. The build methods produce BrowseEntry lists for the root, the chapters and
 * the downloads. Every parse method returns null for an id that does not match its shape. All
 * methods are static and keep no state.
 */
package app.playback;

import builders.ListBuilders;
import checks.Intrinsics;
import collect.ImmutableMap;
import collect.RegularImmutableList;
import collect.RegularImmutableMap;
import collections.CollectionSizes;
import collections.CollectionUtilsKt;
import collections.SetUtils;
import core.Pair;
import downloads.DownloadEntry;
import app.audio.AudioBookUtils;
import lists.ListBuilder;
import media.ClippingConfigurationBuilder;
import media.ClippingProperties;
import media.LiveConfiguration;
import media.LiveConfigurationBuilder;
import media.MediaItem;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.RequestMetadata;
import storage.FileUtils;
import text.StringPredicates;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaItemBuilder {
    public static final MediaItemBuilder INSTANCE = new MediaItemBuilder();

    // Builds a browsable, non-playable folder item.
    public static MediaItem buildMediaItem(String str, String str2, String str3) {
        MediaMetadataBuilder mediaMetadataBuilder = new MediaMetadataBuilder();
        mediaMetadataBuilder.title = str2;
        mediaMetadataBuilder.subtitle = str3;
        mediaMetadataBuilder.isBrowsable = Boolean.TRUE;
        mediaMetadataBuilder.isPlayable = Boolean.FALSE;
        mediaMetadataBuilder.mediaType = 26;
        MediaMetadata metadata = new MediaMetadata(mediaMetadataBuilder);
        ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
        ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        RegularImmutableList emptyList = RegularImmutableList.EMPTY;
        List emptyKeys = Collections.EMPTY_LIST;
        RegularImmutableList otherEmptyList = RegularImmutableList.EMPTY;
        LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        // Called only for its effect: it throws NullPointerException for a null id before any item
        // is built.
        str.getClass();
        // Besides the folder metadata, the item gets only clipping and live configurations from
        // fresh builders and empty request metadata.
        return new MediaItem(str, new ClippingProperties(clippingBuilder), null, new LiveConfiguration(liveBuilder), metadata, requestMetadata);
    }

    public static ArrayList toChapterItems(CurrentBookInfo currentBookInfo) {
        // Maps every chapter range of the current book to one entry, in range order. ranges must
        // hold ChapterRange objects, or the cast below throws.
        Object ranges = currentBookInfo.ranges;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault((Iterable) ranges, 10));
        Iterator it = ((Iterable) ranges).iterator();
        while (it.hasNext()) {
            ChapterRange chapterRange = (ChapterRange) it.next();
            double d = chapterRange.endSec;
            double d2 = currentBookInfo.positionSec;
            double d3 = chapterRange.startSec;
            // Each chapter is checked against the book position. If end <= position the state is
            // FULLY_PLAYED, otherwise if start <= position it is PARTIALLY_PLAYED, otherwise
            // NOT_PLAYED. For a 60 to 120 s chapter, position 90 gives partial, 120 gives full
            // because the end counts as reached, and 59.5 gives not played.
            PlayedState playedState = d <= d2 ? PlayedState.FULLY_PLAYED : d3 <= d2 ? PlayedState.PARTIALLY_PLAYED : PlayedState.NOT_PLAYED;
            // For book 7 and chapter index 3 this yields chapter/7/3, the shape parseChapterId
            // accepts.
            String sb = "chapter/" + currentBookInfo.bookId + "/" + chapterRange.index;
            // The subtitle is the chapter length, end minus start, so a 60 to 120 s chapter is
            // formatted from 60 seconds.
            String duration = AudioBookUtils.formatDuration(chapterRange.endSec - d3);
            // Passes null where book entries pass a cover path, and true for the flag that root
            // folders set to false.
            BrowseEntry browseEntry = new BrowseEntry(sb, chapterRange.title, duration, null, true, playedState);
            arrayList.add(browseEntry);
        }
        return arrayList;
    }

    // Only finished downloads whose file is still available are listed.
    public static ArrayList buildDownloadItems(List list, LibraryLabels libraryLabels) {
        Intrinsics.checkNotNullParameter(list, "downloads");
        Intrinsics.checkNotNullParameter(libraryLabels, "labels");
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            DownloadEntry entry = (DownloadEntry) next;
            // Both conditions must hold. The file check runs on every call, so a download whose
            // file was removed disappears from the list without its flag changing.
            if (entry.downloaded && FileUtils.fileExists(entry.localPath)) {
                filtered.add(next);
            }
        }
        // The list is reordered by SortComparator variant 3 before mapping, so the input order is
        // not kept.
        Iterable sortedWith = CollectionUtilsKt.sortedWith(filtered, new SortComparator(3));
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(sortedWith, 10));
        for (DownloadEntry downloadEntry : (Iterable<DownloadEntry>) sortedWith) {
            // Each remaining download becomes a book entry through toBookItem, using the same
            // labels.
            arrayList.add(toBookItem(downloadEntry, libraryLabels));
        }
        return arrayList;
    }

    public static Integer parseBookId(String str) {
        Intrinsics.checkNotNullParameter(str, "mediaId");
        String removePrefix = StringUtils.removePrefix(str, "book/");
        // An unchanged result is taken to mean the prefix was absent, so "12" yields null while
        // "book/12" goes on with "12".
        if (removePrefix.equals(str)) {
            removePrefix = null;
        }
        if (removePrefix != null) {
            Integer intOrNull = StringPredicates.toIntOrNull(removePrefix);
            // Only positive ids count: book/12 gives 12, while book/0, book/-3 and book/abc give
            // null.
            if (intOrNull != null && intOrNull.intValue() > 0) {
                return intOrNull;
            }
        }
        return null;
    }

    public static Pair parseChapterId(String str) {
        Intrinsics.checkNotNullParameter(str, "mediaId");
        if (StringPredicates.startsWith(str, "chapter/", false)) {
            List split = StringUtils.split(StringUtils.removePrefix(str, "chapter/"), new String[]{"/"});
            // Exactly two parts must follow the prefix: chapter/12/3 passes, while chapter/12 and
            // chapter/12/3/4 do not.
            if (split.size() == 2) {
                Integer intOrNull = StringPredicates.toIntOrNull((String) split.get(0));
                if (intOrNull != null) {
                    int intValue = intOrNull;
                    Integer intOrNull2 = StringPredicates.toIntOrNull((String) split.get(1));
                    if (intOrNull2 != null) {
                        int intValue2 = intOrNull2;
                        Pair pair = new Pair(intOrNull, intOrNull2);
                        // The book id must be positive and the chapter index non-negative. For
                        // example, chapter/12/0 gives (12, 0) and chapter/0/3 gives null. The pair
                        // is built first but returned only when both conditions hold.
                        if (intValue > 0 && intValue2 >= 0) {
                            return pair;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static GroupKey parseGroupId(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        List splitChars = StringUtils.splitChars(str, new char[]{'/'});
        // Needs exactly four slash-separated parts, with group first and a parent from the
        // accepted set. group/downloads/0/20 qualifies; group/audiobooks/0/20 does not, because
        // audiobooks is not in that set.
        if (splitChars.size() == 4 && Intrinsics.areEqual(splitChars.get(0), "group") && SetUtils.setOf(new String[]{"downloads", "continue", "now_playing_chapters"}).contains(splitChars.get(1))) {
            Integer intOrNull = StringPredicates.toIntOrNull((String) splitChars.get(2));
            if (intOrNull != null) {
                int intValue = intOrNull;
                Integer intOrNull2 = StringPredicates.toIntOrNull((String) splitChars.get(3));
                if (intOrNull2 != null) {
                    int intValue2 = intOrNull2;
                    GroupKey groupKey = new GroupKey(intValue, intValue2, (String) splitChars.get(1));
                    // start must be at least 0 and end strictly greater. For example,
                    // group/continue/0/20 gives GroupKey(0, 20, continue) and group/continue/20/20
                    // gives null.
                    if (intValue >= 0 && intValue2 > intValue) {
                        return groupKey;
                    }
                }
            }
        }
        return null;
    }

    public static ListBuilder buildRootChildren(CurrentBookInfo currentBookInfo, LibraryLabels libraryLabels) {
        ListBuilder createListBuilder = ListBuilders.createListBuilder();
        // The three fixed folders always appear in this order, with the flag false and no subtitle
        // or cover.
        createListBuilder.add(new BrowseEntry("continue", libraryLabels.continueListening, null, null, false, null));
        createListBuilder.add(new BrowseEntry("downloads", libraryLabels.downloaded, null, null, false, null));
        createListBuilder.add(new BrowseEntry("audiobooks", libraryLabels.audiobooks, null, null, false, null));
        // The chapters folder is added only for a current book with at least two ranges. With no
        // book, or a single-chapter book, the result is just the three fixed folders.
        if (currentBookInfo != null && ((List) currentBookInfo.ranges).size() >= 2) {
            // Its title is chaptersOf formatted with the book title. Its id, now_playing_chapters,
            // is also an accepted group parent in parseGroupId.
            createListBuilder.add(new BrowseEntry("now_playing_chapters", (String) libraryLabels.chaptersOf.format(currentBookInfo.title), null, null, false, null));
        }
        return ListBuilders.build(createListBuilder);
    }

    // Subtitle is the author, falling back to the series; blank becomes null.
    public static BrowseEntry toBookItem(DownloadEntry downloadEntry, LibraryLabels libraryLabels) {
        String sb = android.support.v4.media.c_2.n("book/", downloadEntry.id);
        String title = downloadEntry.title;
        // Only a null title falls back to the audiobook label; an empty or blank title is kept as
        // it is.
        String displayTitle = title == null ? libraryLabels.audiobook : title;
        String author = downloadEntry.author;
        // A blank author is replaced by the series before the blank test below. So an empty author
        // with series Foo gives subtitle Foo, and if both are blank the subtitle is null.
        if (StringUtils.isBlank(author)) {
            author = downloadEntry.series;
        }
        String subtitle = StringUtils.isBlank(author) ? null : author;
        // Book entries pass true for the flag along with the download's cover path, and leave the
        // played state null.
        return new BrowseEntry(sb, displayTitle, subtitle, downloadEntry.coverPath, true, null);
    }
}
