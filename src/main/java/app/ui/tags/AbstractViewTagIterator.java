/*
 * The fields take a different meaning for each of three uses. As a view tag accessor, tagKey is
 * the tag id, minSdk the API level where the platform property is used, expectedModCount the
 * importance value and source a Class. As an IndexedSet iterator, tagKey is the cursor, minSdk the
 * last-returned index (-1 for none), expectedModCount the set's mod count and source the set. As a
 * buffer table reader, minSdk is a byte offset, expectedModCount the entry count and source a
 * ByteBuffer.
 */
package app.ui.tags;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import accessibility.AccessibilityCompat;
import accessibility.CompatDelegate;
import accessibility.CompatDelegateHolder;

import cache.TagCache;

import collections.IndexedSet;

/* Shared base for a view tag accessor, an iterator over an IndexedSet and a buffer table reader. */
public abstract class AbstractViewTagIterator {
    public int tagKey;
    public int minSdk;
    public int expectedModCount;
    public Object source;

    /**
     * The no-argument constructor creates the shared TagCache with 11 the first time it runs; the
     * int constructor leaves it untouched.
     */
    public AbstractViewTagIterator() {
        if (TagCache.instance == null) {
            TagCache.instance = new TagCache(11);
        }
    }

    public AbstractViewTagIterator(int i) {}

    /**
     * Reads the signed short at byte position minSdk + i; with offset 4 and i = 2 it reads bytes 6
     * and 7, and any i at or past the count in expectedModCount returns 0.
     */
    public int readShort(int i) {
        int capacity;
        if (i < this.expectedModCount) {
            capacity = ((ByteBuffer) this.source).getShort(this.minSdk + i);
        } else {
            capacity = 0;
        }
        return capacity;
    }

    public void checkForComodification() {
        if (((IndexedSet) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getTagValue(View view);

    public abstract boolean isSameValue(Object obj, Object obj2);

    public abstract void setTagValue(View view, Object obj);

    /**
     * Advances the cursor past slots whose presence value is negative, stopping at a live slot or
     * at length.
     */
    public void skipRemovedEntries() {
        while (true) {
            int i = this.tagKey;
            IndexedSet indexedSet = (IndexedSet) this.source;
            if (i < indexedSet.length && indexedSet.presenceArray[i] < 0) {
                this.tagKey = i + 1;
            } else {
                return;
            }
        }
    }

    public void setAccessibilityTag(View view, Object obj) {
        Object current;
        // From minSdk upward the platform property is set directly and the tag path below is not
        // used.
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            setTagValue(view, obj);
            return;
        }
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            current = getTagValue(view);
        } else {
            // Below minSdk the value lives in the view tag, and a tag of the wrong class counts as
            // null.
            Object tag = view.getTag(this.tagKey);
            if (!((Class) this.source).isInstance(tag)) {
                current = null;
            } else {
                current = tag;
            }
        }
        // The update runs when isSameValue returns true; the subclass returns true when the values
        // differ, so the delegate, tag and importance are written only on a change.
        if (isSameValue(current, obj)) {
            View.AccessibilityDelegate delegate = AccessibilityCompat.getDelegate(view);
            CompatDelegate compatDelegate;
            // An existing compat holder is unwrapped, any other delegate is wrapped, and no
            // delegate at all gets a fresh CompatDelegate.
            if (delegate == null) {
                compatDelegate = null;
            } else if (delegate instanceof CompatDelegateHolder) {
                compatDelegate = ((CompatDelegateHolder) delegate).compat;
            } else {
                compatDelegate = new CompatDelegate(delegate);
            }
            AccessibilityCompat.setDelegate(view, compatDelegate == null ? new CompatDelegate() : compatDelegate);
            view.setTag(this.tagKey, obj);
            AccessibilityCompat.setImportantForAccessibility(view, this.expectedModCount);
        }
    }

    /**
     * Counts removed slots too unless skipRemovedEntries has already moved tagKey onto a live
     * slot.
     */
    public boolean hasNext() {
        if (this.tagKey < ((IndexedSet) this.source).length) {
            return true;
        }
        return false;
    }

    public void remove() {
        checkForComodification();
        // After a removal the index resets to -1, so a second remove without another next throws,
        // and the mod count is refreshed so the iterator's own removal does not trip
        // checkForComodification.
        if (this.minSdk != -1) {
            IndexedSet indexedSet = (IndexedSet) this.source;
            indexedSet.checkIsMutable();
            indexedSet.removeEntryAt(this.minSdk);
            this.minSdk = -1;
            this.expectedModCount = indexedSet.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
}
