/*
 * Parcelable key that wraps a single int index; equality, hashing and the parcel form all depend
 * on that index alone.
 */
package paging;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagingPlaceholderKey implements Parcelable {
    public static final Parcelable.Creator<PagingPlaceholderKey> CREATOR = new ParcelCreator(26);
    public final int index;

    public PagingPlaceholderKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingPlaceholderKey)) {
            return false;
        }
        // Any two keys with the same index are equal; for example, new PagingPlaceholderKey(3)
        // equals any other key built from 3.
        return this.index == ((PagingPlaceholderKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.p(new StringBuilder("PagingPlaceholderKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the index is written, so a key's parcel form is one int and the flags are ignored.
        parcel.writeInt(this.index);
    }
}
