/*
 * Holds a book, its file references and the MediaItems built for them, and compares, hashes and
 * prints by all three.
 */
package player;

import androidx.media3.common.MediaItem;

import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.BookFileRef;

import java.util.ArrayList;
import java.util.List;

public final class PlayerData {
    public final BookDetail book;
    public final List<BookFileRef> files;
    public final ArrayList<MediaItem> mediaItems;

    public PlayerData(BookDetail bookDetail, List<BookFileRef> list, ArrayList<MediaItem> arrayList) {
        this.book = bookDetail;
        this.files = list;
        this.mediaItems = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when identical or when book, files and mediaItems are each
        // equal; all three fields must be non-null, since each is dereferenced.
        if (this != obj) {
            if ((obj instanceof PlayerData) && this.book.equals(((PlayerData) obj).book) && this.files.equals(((PlayerData) obj).files) && this.mediaItems.equals(((PlayerData) obj).mediaItems)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines book's hash times 31 with files through android.support.v4.media.c_2.f, then
        // adds mediaItems' hash, so equal instances hash alike.
        return this.mediaItems.hashCode() + android.support.v4.media.c_2.f(this.book.hashCode() * 31, 31, this.files);
    }

    @Override
    public final String toString() {
        return "PlayerData(book=" + this.book + ", files=" + this.files + ", mediaItems=" + this.mediaItems + ")";
    }
}
