/*
 * Stands in for the library server: what it stores per user while it runs (in memory): reading
 * progress, audio progress and playback state, read statuses, ratings, reading sessions,
 * bookmarks, annotations and collections. Statistics and the dashboard are computed from it.
 */
package stubs.server;

import java.time.*;
import java.util.*;

/**
 * Keeps each user's reading state in memory, in maps keyed by user id whose entries of() creates
 * on first use, plus shared maps for bookmarks, annotations and collections. Saving file or audio
 * progress stores a timestamped record and passes the percentage to autoStatus, which sets "read"
 * at 99.5 or more and "reading" above zero, but only while no status is stored or the stored one
 * came from progress. setStatus sets or clears the start and finish times when the status changes.
 * progress takes the highest of the file, audio and playback percentages, lastActivity the latest
 * ISO-8601 timestamp, and readStatus falls back to a status derived from progress.
 */
final class Store {
    static final Set<String> READ = Set.of("read", "finished", "completed");

    static final class FileProgress { String cfi, updatedAt; double percentage; Integer pageNumber; }

    static final class AudioProgress { int currentFileId; double positionSeconds, percentage; String updatedAt; }

    static final class Status { String status, source, startedAt, finishedAt, updatedAt; }

    static final class Bookmark { int id, userId, bookId; String cfi, title, note, createdAt; }

    static final class AudioBookmark { String id, chapterId, title, note, createdAt; int userId, bookId; long positionMs; }

    static final class PlayState {
        String assetId, capturedAt, manifestRevision;
        long positionMs;
        double percentage;
        int revision;
        final Set<String> operations = new HashSet<>();
    }

    static final class Session {
        String id, startedAt, endedAt, sessionType, source;
        int fileId, bookId, durationSeconds;
        Double progressDelta, endProgress;
    }

    static final class Annotation {
        int id, userId, bookId, fileId;
        String cfi, text, color, style, note, chapterTitle, origin, positionStatus, createdAt, updatedAt;
    }

    static final class Collection {
        int id, owner, displayOrder;
        String name, icon, createdAt, updatedAt;
        final LinkedHashSet<Integer> bookIds = new LinkedHashSet<>();
    }

    static final class UserState {
        final Map<Integer, FileProgress> fileProgress = new HashMap<>();
        final Map<Integer, AudioProgress> audioProgress = new HashMap<>();
        final Map<Integer, PlayState> playback = new HashMap<>();
        final Map<Integer, Status> statuses = new HashMap<>();
        final Map<Integer, Integer> ratings = new HashMap<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
    }

    final Map<Integer, UserState> users = new HashMap<>();
    final Map<Integer, Bookmark> bookmarks = new LinkedHashMap<>();
    final Map<String, AudioBookmark> audioBookmarks = new LinkedHashMap<>();
    final Map<Integer, Annotation> annotations = new LinkedHashMap<>();
    final Map<Integer, Collection> collections = new LinkedHashMap<>();
    int nextBookmarkId = 1, nextAnnotationId = 1, nextCollectionId = 1;

    UserState of(Catalogue.User u) {
        return users.computeIfAbsent(u.id, k -> new UserState());
    }

    static String now() {
        return Instant.now().toString();
    }

    static boolean isRead(String status) {
        return status != null && READ.contains(status.toLowerCase(Locale.ROOT));
    }

    void saveFileProgress(Catalogue.User u, Catalogue.BookFile f, String cfi, double percentage, Integer pageNumber) {
        FileProgress p = new FileProgress();
        p.cfi = cfi;
        p.percentage = percentage;
        p.pageNumber = pageNumber;
        p.updatedAt = now();
        of(u).fileProgress.put(f.id, p);
        autoStatus(u, f.book.id, percentage);
    }

    void saveAudioProgress(Catalogue.User u, int bookId, int fileId, double seconds, double percentage) {
        AudioProgress p = new AudioProgress();
        p.currentFileId = fileId;
        p.positionSeconds = seconds;
        p.percentage = percentage;
        p.updatedAt = now();
        of(u).audioProgress.put(bookId, p);
        autoStatus(u, bookId, percentage);
    }

    /** Progress sets the read status unless the user chose one by hand. */
    void autoStatus(Catalogue.User u, int bookId, double percentage) {
        Status s = of(u).statuses.get(bookId);
        if (s != null && !"progress".equals(s.source)) return;
        if (percentage >= 99.5) setStatus(u, bookId, "read", "progress");
        else if (percentage > 0) setStatus(u, bookId, "reading", "progress");
    }

    Status setStatus(Catalogue.User u, int bookId, String status, String source) {
        Status s = of(u).statuses.computeIfAbsent(bookId, k -> new Status());
        String now = now();
        if (!status.equals(s.status)) {
            if (status.equals("unread")) {
                s.startedAt = null;
                s.finishedAt = null;
            } else if (isRead(status)) {
                if (s.startedAt == null) s.startedAt = now;
                s.finishedAt = now;
            } else {
                if (s.startedAt == null) s.startedAt = now;
                s.finishedAt = null;
            }
        }
        s.status = status;
        s.source = source;
        s.updatedAt = now;
        return s;
    }

    /** The book's progress in percent for this user: the furthest of its files and its audio. */
    double progress(Catalogue.User u, Catalogue.Book b) {
        UserState st = of(u);
        double best = 0;
        for (Catalogue.BookFile f : b.files) {
            FileProgress p = st.fileProgress.get(f.id);
            if (p != null) best = Math.max(best, p.percentage);
        }
        AudioProgress a = st.audioProgress.get(b.id);
        if (a != null) best = Math.max(best, a.percentage);
        PlayState ps = st.playback.get(b.id);
        if (ps != null) best = Math.max(best, ps.percentage);
        return best;
    }

    /** When this user last read or listened to the book, or null. */
    String lastActivity(Catalogue.User u, Catalogue.Book b) {
        UserState st = of(u);
        String last = null;
        for (Catalogue.BookFile f : b.files) last = max(last, st.fileProgress.containsKey(f.id) ? st.fileProgress.get(f.id).updatedAt : null);
        if (st.audioProgress.containsKey(b.id)) last = max(last, st.audioProgress.get(b.id).updatedAt);
        if (st.playback.containsKey(b.id)) last = max(last, st.playback.get(b.id).capturedAt);
        for (Session s : st.sessions.values()) if (s.bookId == b.id) last = max(last, s.endedAt);
        return last;
    }

    /** The user's read status, or one derived from progress when none is stored. */
    String readStatus(Catalogue.User u, Catalogue.Book b) {
        Status s = of(u).statuses.get(b.id);
        if (s != null) return s.status;
        double p = progress(u, b);
        return p >= 99.5 ? "read" : p > 0 ? "reading" : "unread";
    }

    private static String max(String a, String b) {
        if (a == null) return b;
        if (b == null) return a;
        return Instant.parse(a).isAfter(Instant.parse(b)) ? a : b;
    }
}
