package player;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import app.library.db.DownloadEntity;
import app.playback.LibraryLabels;
import app.reader2.ReaderHelpers;
import app.reader2.ScreensKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaybackItems {
    public static final PlaybackItems INSTANCE = new PlaybackItems();

    /**
     * The root always holds "continue", "downloads" then "audiobooks"; the chapter entry is added first, and
     * only when there is a current book.
     */
    public static List<BrowseEntry> buildBrowseTree(CurrentBookInfo current, LibraryLabels labels) {
        List<BrowseEntry> entries = new ArrayList<>();
        // The chapter entry also needs at least two ranges, so a book with a single range adds
        // nothing; its label is labels.chaptersOf applied to the book title.
        if (current != null && ((List) current.ranges).size() >= 2) {
            entries.add(new BrowseEntry("now_playing_chapters", (String) labels.chaptersOf.invoke(current.title), null, null, false, null));
        }
        entries.add(new BrowseEntry("continue", labels.continueListening, null, null, false, null));
        entries.add(new BrowseEntry("downloads", labels.downloaded, null, null, false, null));
        // The audiobook catalog's section (the other version's root, MediaItemBuilder.buildRootChildren).
        entries.add(new BrowseEntry("audiobooks", labels.audiobooks, null, null, false, null));
        return entries;
    }

    /**
     * current must not be null. Each range becomes a playable entry with media id
     * "chapter/<bookId>/<index>", the formatted length end − start as subtitle, and no cover.
     */
    public static ArrayList<BrowseEntry> buildChapterItems(CurrentBookInfo current) {
        Object ranges = current.ranges;
        ArrayList<BrowseEntry> items = new ArrayList<>(r5.n_2.F((Iterable) ranges, 10));
        Iterator it = ((Iterable) ranges).iterator();
        while (it.hasNext()) {
            ChapterRange chapterRange = (ChapterRange) it.next();
            double endSec = chapterRange.endSec;
            double positionSec = current.positionSec;
            double startSec = chapterRange.startSec;
            CompletionState completion;
            // Compares the range with the listening position. At 650 s, a 0–600 range is fully
            // played, 600–1200 partially played and 1200–1800 not played; a range ending exactly
            // at the position counts as fully played.
            if (endSec <= positionSec) {
                completion = CompletionState.FULLY_PLAYED;
            } else {
                completion = startSec <= positionSec ? CompletionState.PARTIALLY_PLAYED : CompletionState.NOT_PLAYED;
            }
            String mediaId = "chapter/" + current.bookId + "/" + chapterRange.index;
            String duration = ReaderHelpers.formatDuration(chapterRange.endSec - startSec);
            items.add(new BrowseEntry(mediaId, chapterRange.title, duration, null, true, completion));
        }
        return items;
    }

    public static ArrayList<BrowseEntry> buildDownloadItems(List downloads, LibraryLabels labels) {
        F5.k_2.f(downloads, "downloads");
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = downloads.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            DownloadEntity downloadEntity = (DownloadEntity) obj;
            if (downloadEntity.isAudiobook && ScreensKt.isCompleteState(downloadEntity.status)) {
                arrayList.add(obj);
            }
        }
        Iterable sortedWith = r5.l_2.f0(arrayList, new OrderComparator(2));
        ArrayList<BrowseEntry> arrayList2 = new ArrayList<>(r5.n_2.F(sortedWith, 10));
        for (DownloadEntity downloadEntity : (Iterable<DownloadEntity>) sortedWith) {
            arrayList2.add(toDownloadItem(downloadEntity, labels));
        }
        return arrayList2;
    }

    /**
     * Used for entries that are not playable. The subtitle goes into builder field f, whereas
     * toMediaItem puts it in b, and q, r and G are set to TRUE, FALSE and 26.
     */
    public static MediaItem createBookItem(String mediaId, String title, String subtitle) {
        W1.J_2 metadataBuilder = new W1.J_2();
        metadataBuilder.a_2 = title;
        metadataBuilder.f = subtitle;
        metadataBuilder.q = Boolean.TRUE;
        metadataBuilder.r = Boolean.FALSE;
        metadataBuilder.G = 26;
        MediaMetadata metadata = metadataBuilder.build();
        // getClass throws on a null mediaId before any item is built.
        mediaId.getClass();
        return new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build();
    }

    /**
     * The title falls back to labels.audiobook when null. When N5.j_2.n0 holds for the authors,
     * the narrators are used instead; if it holds for that too, no subtitle is sent.
     */
    public static BrowseEntry toDownloadItem(DownloadEntity downloadEntity, LibraryLabels labels) {
        // The media id is built from "book/" and bookId; the entry is playable, carries
        // coverLocalPath and has no completion state.
        String mediaId = android.support.v4.media.c_2.n("book/", downloadEntity.bookId);
        String displayTitle;
        if (downloadEntity.title == null) {
            displayTitle = labels.audiobook;
        } else {
            displayTitle = downloadEntity.title;
        }
        String subtitle = downloadEntity.authors;
        if (N5.j_2.n0(subtitle)) {
            subtitle = downloadEntity.narrators;
        }
        return new BrowseEntry(mediaId, displayTitle, N5.j_2.n0(subtitle) ? null : subtitle, downloadEntity.coverLocalPath, true, null);
    }

    public static MediaItem toMediaItem(BrowseEntry browseEntry) {
        F5.k_2.f(browseEntry, "entry");
        String mediaId = browseEntry.mediaId;
        String title = browseEntry.title;
        String subtitle = browseEntry.subtitle;
        // Non-playable entries skip the G choice, status bundle and cover handling below and are
        // built by createBookItem.
        if (!browseEntry.isPlayable) {
            return createBookItem(mediaId, title, subtitle);
        }
        W1.J_2 metadataBuilder = new W1.J_2();
        metadataBuilder.a_2 = title;
        metadataBuilder.b = subtitle;
        metadataBuilder.q = Boolean.FALSE;
        metadataBuilder.r = Boolean.TRUE;
        int status = 0;
        // G is 2 when N5.q_2.Z(mediaId, "chapter/", false) holds and 15 otherwise.
        metadataBuilder.G = N5.q_2.Z(mediaId, "chapter/", false) ? 2 : 15;
        CompletionState completionState = browseEntry.completion;
        if (completionState != null) {
            Bundle bundle = new Bundle();
            // The stored status equals the completion's ordinal for ordinals 0, 1 and 2, and any
            // other ordinal throws N1.d_2. Entries without a completion get no bundle at all.
            int ordinal = completionState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    status = 1;
                } else if (ordinal == 2) {
                    status = 2;
                } else {
                    throw new N1.d_2();
                }
            }
            bundle.putInt("android.media.extra.PLAYBACK_STATUS", status);
            metadataBuilder.H = bundle;
        }
        String coverPath = browseEntry.coverPath;
        // A cover path is wrapped in a File and passed through H5.a.N into builder field m; a null
        // path leaves m untouched.
        if (coverPath != null) {
            metadataBuilder.m = H5.a.N(new java.io.File(coverPath));
        }
        MediaMetadata metadata = metadataBuilder.build();
        return new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build();
    }
}
