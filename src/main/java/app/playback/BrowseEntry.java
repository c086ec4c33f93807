/*
 * Holds one browsable media item: its id, title, optional subtitle and cover path, whether it can
 * be played, and its PlayedState, with equality and hashing over all six fields.
 */
package app.playback;

public final class BrowseEntry {
    public final PlayedState completion;
    public final String coverPath;
    public final boolean isPlayable;
    public final String mediaId;
    public final String subtitle;
    public final String title;

    /**
     * subtitle, coverPath and completion are not checked here and may be null; hashCode counts a
     * null one as 0.
     */
    public BrowseEntry(String mediaId, String title, String subtitle, String coverPath, boolean isPlayable, PlayedState completion) {
        H5.k_2.f(mediaId, "mediaId");
        H5.k_2.f(title, "title");
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.coverPath = coverPath;
        this.isPlayable = isPlayable;
        this.completion = completion;
    }

    @Override
    public final String toString() {
        return "BrowseEntry(mediaId=" + this.mediaId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", coverPath=" + this.coverPath + ", isPlayable=" + this.isPlayable + ", completion=" + this.completion + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31: mediaId, title, subtitle,
        // coverPath, isPlayable, then completion.
        int withSubtitle = (B0.a_2.d(this.mediaId.hashCode() * 31, 31, this.title) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        int m = android.support.v4.media.c_2.g((withSubtitle + (this.coverPath == null ? 0 : this.coverPath.hashCode())) * 31, 31, this.isPlayable);
        PlayedState state = this.completion;
        return m + (state != null ? state.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseEntry)) {
            return false;
        }
        BrowseEntry browseEntry = (BrowseEntry) obj;
        // completion is compared with != instead of a method call, so two entries match only when
        // they hold the same PlayedState instance or both hold null.
        if (!H5.k_2.a(this.mediaId, browseEntry.mediaId) || !H5.k_2.a(this.title, browseEntry.title) || !H5.k_2.a(this.subtitle, browseEntry.subtitle) || !H5.k_2.a(this.coverPath, browseEntry.coverPath) || this.isPlayable != browseEntry.isPlayable || this.completion != browseEntry.completion) {
            return false;
        }
        return true;
    }
}
