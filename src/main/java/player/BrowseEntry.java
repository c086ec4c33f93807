/*
 * Immutable row for a browse list. The constructor hands mediaId and title to F5.k_2.f before
 * storing all six values. equals, hashCode and toString cover every field, so two entries built
 * from the same values compare and hash alike.
 */
package player;

/** A row in a browse list. */
public final class BrowseEntry {

    public final String mediaId;

    public final String title;

    /**
     * subtitle, coverPath and completion may be null; hashCode adds 0 for each null one instead of
     * calling hashCode on it.
     */
    public final String subtitle;

    public final String coverPath;

    public final boolean isPlayable;

    public final CompletionState completion;

    public BrowseEntry(final String mediaId, final String title, final String subtitle, final String coverPath, final boolean isPlayable,
                       final CompletionState completionState) {
        F5.k_2.f(mediaId, "mediaId");
        F5.k_2.f(title, "title");
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.coverPath = coverPath;
        this.isPlayable = isPlayable;
        this.completion = completionState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BrowseEntry) {
                final BrowseEntry browseEntry = (BrowseEntry)o;
                // completion is compared with ==, which for an enum value gives the same answer as
                // equals and also copes with null on either side.
                return F5.k_2.a(this.mediaId, browseEntry.mediaId) && F5.k_2.a(this.title, browseEntry.title) && F5.k_2.a(this.subtitle, browseEntry.subtitle) && F5.k_2.a(this.coverPath, browseEntry.coverPath) && this.isPlayable == browseEntry.isPlayable && this.completion == browseEntry.completion;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int b = B0.a.d(this.mediaId.hashCode() * 31, 31, this.title);
        final String subtitle = this.subtitle;
        int hashCode = 0;
        int hashCode2;
        // Example: an entry with null subtitle, null coverPath and null completion adds 0 at each
        // of those three steps, so only mediaId, title and isPlayable shape its hash.
        if (subtitle == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = subtitle.hashCode();
        }
        final int n = (b + hashCode2) * 31;
        final String coverPath = this.coverPath;
        if (coverPath != null) {
            hashCode = coverPath.hashCode();
        }
        final int g = android.support.v4.media.c_2.g((n + hashCode) * 31, 31, this.isPlayable);
        final CompletionState completion = this.completion;
        int hashCode3 = 0;
        if (completion != null) {
            hashCode3 = completion.hashCode();
        }
        return g + hashCode3;
    }

    @Override
    public final String toString() {
        return "BrowseEntry(mediaId=" + this.mediaId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", coverPath=" + this.coverPath + ", isPlayable=" + this.isPlayable + ", completion=" + this.completion + ")";
    }
}
