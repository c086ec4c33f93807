package player;

import com.galrovel.core.model.BookDetail;

import java.util.List;

import pdf.PdfError;

/**
 * Immutable snapshot of the player screen. equals and hashCode cover every field, so a copy with
 * identical values compares equal.
 */
public final class UiState {
    public final boolean buffering;
    public final String castDeviceName;
    public final List chapters;
    public final BookDetail currentBook;
    public final List files;
    public final boolean isCasting;
    public final boolean isPlaying;
    public final double positionSec;
    public final PdfError playerError;
    public final PlaybackState progressBarMode;
    public final boolean sleepTimerEndOfChapter;
    public final Long sleepTimerRemainingSec;
    public final float speed;
    public final boolean speedIsPerBook;
    public final int skipBackSeconds;
    public final int skipForwardSeconds;
    public final double totalDurationSec;

    public UiState(BookDetail bookDetail, List files, List chapters, double totalDurationSec, double positionSec,
            boolean isPlaying, boolean buffering, float speed, boolean speedIsPerBook, int skipBackSeconds,
            int skipForwardSeconds, Long sleepTimerRemainingSec, boolean sleepTimerEndOfChapter, boolean isCasting,
            String castDeviceName, PdfError pdfError, PlaybackState playbackState) {
        // files, chapters and progressBarMode must be non-null. currentBook, the sleep timer,
        // castDeviceName and playerError may be null.
        F5.k_2.f(files, "files");
        F5.k_2.f(chapters, "chapters");
        F5.k_2.f(playbackState, "progressBarMode");
        this.currentBook = bookDetail;
        this.files = files;
        this.chapters = chapters;
        this.totalDurationSec = totalDurationSec;
        this.positionSec = positionSec;
        this.isPlaying = isPlaying;
        this.buffering = buffering;
        this.speed = speed;
        this.speedIsPerBook = speedIsPerBook;
        this.skipBackSeconds = skipBackSeconds;
        this.skipForwardSeconds = skipForwardSeconds;
        this.sleepTimerRemainingSec = sleepTimerRemainingSec;
        this.sleepTimerEndOfChapter = sleepTimerEndOfChapter;
        this.isCasting = isCasting;
        this.castDeviceName = castDeviceName;
        this.playerError = pdfError;
        this.progressBarMode = playbackState;
    }

    /**
     * Bits in mask map to fields in declaration order: 0x1 currentBook, 0x2 files, 0x4 chapters,
     * 0x8 totalDurationSec, 0x10 positionSec, and so on up to 0x10000 progressBarMode. For
     * example, mask 0x1FFEF keeps every field except positionSec.
     */
    public static UiState copy(UiState state, BookDetail bookDetail, List files, List chapters,
            double totalDurationSec, double positionSec, boolean isPlaying, boolean buffering, float speed,
            boolean speedIsPerBook, int skipBackSeconds, int skipForwardSeconds, Long sleepTimerRemainingSec,
            boolean sleepTimerEndOfChapter, PdfError pdfError, PlaybackState playbackState, int mask) {
        // A set bit in mask keeps the matching field of state instead of the given value.
        BookDetail newCurrentBook = (mask & 1) != 0 ? state.currentBook : bookDetail;
        List newFiles;
        if ((mask & 2) != 0) {
            newFiles = state.files;
        } else {
            newFiles = files;
        }
        List newChapters;
        if ((mask & 4) != 0) {
            newChapters = state.chapters;
        } else {
            newChapters = chapters;
        }
        double newTotalDurationSec = (mask & 8) != 0 ? state.totalDurationSec : totalDurationSec;
        double newPositionSec = (mask & 0x10) != 0 ? state.positionSec : positionSec;
        boolean newIsPlaying = (mask & 0x20) != 0 ? state.isPlaying : isPlaying;
        boolean newBuffering = (mask & 0x40) != 0 ? state.buffering : buffering;
        float newSpeed = (mask & 0x80) != 0 ? state.speed : speed;
        boolean newSpeedIsPerBook = (mask & 0x100) != 0 ? state.speedIsPerBook : speedIsPerBook;
        int newSkipBackSeconds = (mask & 0x200) != 0 ? state.skipBackSeconds : skipBackSeconds;
        int newSkipForwardSeconds = (mask & 0x400) != 0 ? state.skipForwardSeconds : skipForwardSeconds;
        Long newSleepTimerRemainingSec = (mask & 0x800) != 0 ? state.sleepTimerRemainingSec : sleepTimerRemainingSec;
        boolean newSleepTimerEndOfChapter = (mask & 0x1000) != 0 ? state.sleepTimerEndOfChapter : sleepTimerEndOfChapter;
        // There is no parameter for isCasting or castDeviceName. With their bits (0x2000, 0x4000)
        // clear, the copy gets false and null, so callers must set those bits to keep casting
        // state.
        boolean newIsCasting = (mask & 0x2000) != 0 ? state.isCasting : false;
        String newCastDeviceName = (mask & 0x4000) != 0 ? state.castDeviceName : null;
        PdfError newPlayerError = (0x8000 & mask) != 0 ? state.playerError : pdfError;
        PlaybackState newProgressBarMode;
        if ((mask & 0x10000) != 0) {
            newProgressBarMode = state.progressBarMode;
        } else {
            newProgressBarMode = playbackState;
        }
        // Checked after selection, so a null list or mode passed with its bit clear throws here.
        F5.k_2.f(newFiles, "files");
        F5.k_2.f(newChapters, "chapters");
        F5.k_2.f(newProgressBarMode, "progressBarMode");
        return new UiState(newCurrentBook, newFiles, newChapters, newTotalDurationSec, newPositionSec, newIsPlaying,
                newBuffering, newSpeed, newSpeedIsPerBook, newSkipBackSeconds, newSkipForwardSeconds,
                newSleepTimerRemainingSec, newSleepTimerEndOfChapter, newIsCasting, newCastDeviceName,
                newPlayerError, newProgressBarMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Doubles and the float use compare rather than ==, which matches how they are hashed
        // below.
        return F5.k_2.a(this.currentBook, uiState.currentBook) && F5.k_2.a(this.files, uiState.files) && F5.k_2.a(this.chapters, uiState.chapters) && Double.compare(this.totalDurationSec, uiState.totalDurationSec) == 0 && Double.compare(this.positionSec, uiState.positionSec) == 0 && this.isPlaying == uiState.isPlaying && this.buffering == uiState.buffering && Float.compare(this.speed, uiState.speed) == 0 && this.speedIsPerBook == uiState.speedIsPerBook && this.skipBackSeconds == uiState.skipBackSeconds && this.skipForwardSeconds == uiState.skipForwardSeconds && F5.k_2.a(this.sleepTimerRemainingSec, uiState.sleepTimerRemainingSec) && this.sleepTimerEndOfChapter == uiState.sleepTimerEndOfChapter && this.isCasting == uiState.isCasting && F5.k_2.a(this.castDeviceName, uiState.castDeviceName) && F5.k_2.a(this.playerError, uiState.playerError) && this.progressBarMode == uiState.progressBarMode;
    }

    public final boolean getBuffering() {
        return this.buffering;
    }

    public final String getCastDeviceName() {
        return this.castDeviceName;
    }

    public final List getChapters() {
        return this.chapters;
    }

    public final BookDetail getCurrentBook() {
        return this.currentBook;
    }

    public final boolean getIsCasting() {
        return this.isCasting;
    }

    public final PlaybackState getProgressBarMode() {
        return this.progressBarMode;
    }

    public final boolean getSleepTimerEndOfChapter() {
        return this.sleepTimerEndOfChapter;
    }

    public final boolean getSpeedIsPerBook() {
        return this.speedIsPerBook;
    }

    public final double getTotalDurationSec() {
        return this.totalDurationSec;
    }

    @Override
    public final int hashCode() {
        BookDetail bookDetail = this.currentBook;
        // Fields are folded in equals order with multiplier 31. Null references contribute 0.
        int listsHash = android.support.v4.media.c_2.f(android.support.v4.media.c_2.f((bookDetail == null ? 0 : bookDetail.hashCode()) * 31, 31, this.files), 31, this.chapters);
        int durationHash = android.support.v4.media.c_2.a(this.totalDurationSec, listsHash, 31);
        int playbackHash = android.support.v4.media.c_2.g(android.support.v4.media.c_2.g(android.support.v4.media.c_2.a(this.positionSec, durationHash, 31), 31, this.isPlaying), 31, this.buffering);
        int speedHash = android.support.v4.media.c_2.g(android.support.v4.media.c_2.b(this.speed, playbackHash, 31), 31, this.speedIsPerBook);
        int skipBackHash = w.i.a(this.skipBackSeconds, speedHash, 31);
        int skipForwardHash = w.i.a(this.skipForwardSeconds, skipBackHash, 31);
        Long sleepTimer = this.sleepTimerRemainingSec;
        int sleepHash = android.support.v4.media.c_2.g(android.support.v4.media.c_2.g((skipForwardHash + (sleepTimer == null ? 0 : sleepTimer.hashCode())) * 31, 31, this.sleepTimerEndOfChapter), 31, this.isCasting);
        String str = this.castDeviceName;
        int deviceHash = (sleepHash + (str == null ? 0 : str.hashCode())) * 31;
        PdfError pdfError = this.playerError;
        int errorHash = (deviceHash + (pdfError != null ? pdfError.hashCode() : 0)) * 31;
        // progressBarMode is added last without a further multiply.
        return this.progressBarMode.hashCode() + errorHash;
    }

    @Override
    public final String toString() {
        BookDetail bookDetail = this.currentBook;
        List files = this.files;
        List chapters = this.chapters;
        double totalDuration = this.totalDurationSec;
        double position = this.positionSec;
        boolean playing = this.isPlaying;
        boolean isBuffering = this.buffering;
        float currentSpeed = this.speed;
        boolean perBook = this.speedIsPerBook;
        int skipBack = this.skipBackSeconds;
        int skipForward = this.skipForwardSeconds;
        Long sleepRemaining = this.sleepTimerRemainingSec;
        boolean sleepEndOfChapter = this.sleepTimerEndOfChapter;
        boolean casting = this.isCasting;
        String str = this.castDeviceName;
        PdfError pdfError = this.playerError;
        PlaybackState playbackState = this.progressBarMode;
        StringBuilder sb = new StringBuilder("UiState(currentBook=");
        sb.append(bookDetail);
        sb.append(", files=");
        sb.append(files);
        sb.append(", chapters=");
        sb.append(chapters);
        sb.append(", totalDurationSec=");
        sb.append(totalDuration);
        sb.append(", positionSec=");
        sb.append(position);
        sb.append(", isPlaying=");
        sb.append(playing);
        sb.append(", buffering=");
        sb.append(isBuffering);
        sb.append(", speed=");
        sb.append(currentSpeed);
        sb.append(", speedIsPerBook=");
        sb.append(perBook);
        sb.append(", skipBackSeconds=");
        sb.append(skipBack);
        sb.append(", skipForwardSeconds=");
        sb.append(skipForward);
        sb.append(", sleepTimerRemainingSec=");
        sb.append(sleepRemaining);
        sb.append(", sleepTimerEndOfChapter=");
        sb.append(sleepEndOfChapter);
        sb.append(", isCasting=");
        sb.append(casting);
        sb.append(", castDeviceName=");
        sb.append(str);
        sb.append(", playerError=");
        sb.append(pdfError);
        sb.append(", progressBarMode=");
        sb.append(playbackState);
        sb.append(")");
        return sb.toString();
    }
}
