/*
 * Value object that bundles a BookDetail with its file list and a list of media items; equals,
 * hashCode and toString all cover the same three fields.
 */
package app.playback;

import com.galrovel.core.model.BookDetail;

import java.util.ArrayList;
import java.util.List;

public final class PlayerData {

    public final BookDetail book;
    public final List files;
    public final ArrayList mediaItems;

    public PlayerData(BookDetail bookDetail, List list, ArrayList arrayList) {
        this.book = bookDetail;
        this.files = list;
        this.mediaItems = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerData)) {
            return false;
        }
        PlayerData other = (PlayerData) obj;
        // All three fields are dereferenced directly, so equals throws NullPointerException if
        // this object's book, files or mediaItems is null.
        if (!this.book.equals(other.book) || !this.files.equals(other.files) || !this.mediaItems.equals(other.mediaItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The book's hash times 31 is passed with files to a helper before mediaItems' hash is
        // added; keep this in step with equals, which compares the same fields.
        return this.mediaItems.hashCode() + android.support.v4.media.c_2.f(this.book.hashCode() * 31, 31, this.files);
    }

    @Override
    public final String toString() {
        return "PlayerData(book=" + this.book + ", files=" + this.files + ", mediaItems=" + this.mediaItems + ")";
    }

}
