package app.library.db;

import android.graphics.Typeface;
import android.os.CancellationSignal;

import anim.AnimatorLookup;
import anim.FloatAnimator;
import anim.ReleaseBlock;
import anim.VectorAnimator;
import app.cache.CacheLoader;
import app.cache.CacheStore;
import app.ui.tags.AbstractViewTagIterator;
import app.ui.tags.MetadataReader;
import async.Continuation2;
import glyphs.CodepointEntry;
import glyphs.LruBuffer;
import icons.IconCache;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SpecFunction;
import mac.MacOption;
import mac.MacParameters;
import media.BookRepository2;
import media.MediaItemConverter;
import media.MediaItemHolder;
import ranges.IntRangeIterator;
import sqlquery.QueryExecutor;
import sqlquery.RoomQuery;
import tasks.TaskRunner;
import util.StringUtils;

import com.galrovel.core.db.GalroVelDatabase_Impl;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The four fields hold different types depending on the constructor used. Each method casts them
 * to the types it expects, so calling a method on an instance built by a different constructor
 * throws ClassCastException.
 */
public final class PendingAnnotationDao implements VectorAnimator {
    public Object __db;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Loads every metadata entry into a char table and an LruBuffer. A table without field 6 gives
     * zero entries and an empty char array.
     */
    public PendingAnnotationDao(Typeface typeface, MetadataReader table) {
        this.fourth = typeface;
        this.__db = table;
        this.third = new LruBuffer(1024);
        // field 6 points at the metadata vector; its length is read through that offset
        int listOffset = table.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int index = listOffset + table.position;
            int vector = ((ByteBuffer) table.buffer).getInt(index) + index;
            listLength = ((ByteBuffer) table.buffer).getInt(vector);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for a surrogate pair, so 5 entries give a 10-char array.
        this.second = new char[listLength * 2];
        // The same vector length is read again to bound the loop, so the loop fills exactly the
        // slots allocated above.
        int offset = table.fieldOffset(6);
        int length;
        if (offset != 0) {
            int index = offset + table.position;
            int vector = ((ByteBuffer) table.buffer).getInt(index) + index;
            length = ((ByteBuffer) table.buffer).getInt(vector);
        } else {
            length = 0;
        }
        for (int entryIndex = 0; entryIndex < length; entryIndex++) {
            CodepointEntry entry = new CodepointEntry(this, entryIndex);
            AbstractViewTagIterator item = entry.getItem();
            int idOffset = item.fieldOffset(4);
            // An entry without field 4 is stored as codepoint 0.
            int codePoint = idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0;
            int charIndex = entryIndex * 2;
            // Entry 3 writes at index 6: one char for a BMP codepoint, or both slots for a
            // supplementary one. An unwritten second slot keeps its default char value.
            Character.toChars(codePoint, (char[]) this.second, charIndex);
            AbstractViewTagIterator lengthItem = entry.getItem();
            int lengthOffset = lengthItem.fieldOffset(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int index = lengthOffset + lengthItem.position;
                int vector = ((ByteBuffer) lengthItem.buffer).getInt(index) + index;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vector);
            } else {
                codepointsLength = 0;
            }
            // A missing or empty codepoint list aborts the whole constructor.
            if (!(codepointsLength > 0)) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            AbstractViewTagIterator rangeItem = entry.getItem();
            // Re-reads the length checked above, so endLength - 1 is never negative.
            int field = rangeItem.fieldOffset(16);
            int endLength;
            if (field != 0) {
                int index = field + rangeItem.position;
                int vector = ((ByteBuffer) rangeItem.buffer).getInt(index) + index;
                endLength = ((ByteBuffer) rangeItem.buffer).getInt(vector);
            } else {
                endLength = 0;
            }
            ((LruBuffer) this.third).put(entry, 0, endLength - 1);
        }
    }

    public PendingAnnotationDao(MediaItemHolder holder, CacheStore store, CacheLoader loader, TaskRunner runner) {
        MediaItemConverter converted;
        // A null holder falls back to MediaItemHolder.EMPTY rather than failing.
        if (holder != null) {
            converted = MediaItemConverter.from(holder);
        } else {
            BookRepository2 repository = MediaItemConverter.DEFAULT_REPOSITORY;
            converted = MediaItemHolder.EMPTY;
        }
        this.__db = converted;
        this.second = store;
        this.third = loader;
        this.fourth = runner;
    }

    /**
     * The lookup supplies the per-component animation used by the compute methods below.
     */
    public PendingAnnotationDao(AnimatorLookup lookup) {
        this.__db = lookup;
    }

    public PendingAnnotationDao(FloatAnimator animator) {
        this(new SpecFunction(23, animator));
    }

    /**
     * kind is bound to placeholder 1 and the id to placeholder 2, matching their order in the SQL.
     * LIMIT 1 means at most one row is read. __db must hold the database here.
     */
    public Object findPendingAnnotationOp(int annotationId, String kind, Continuation2 continuation) {
        RoomQuery roomQuery = RoomQuery.acquire("SELECT * FROM pending_annotation_ops WHERE kind = ? AND annotationId = ? LIMIT 1", 2);
        roomQuery.bindString(kind, 1);
        roomQuery.bindLong(annotationId, 2);
        return QueryExecutor.execute((GalroVelDatabase_Impl) this.__db, new CancellationSignal(), new PreferenceKeys(this, roomQuery, 3), continuation);
    }

    public ArrayList collectValues() {
        ArrayList list = new ArrayList<>();
        for (Object value : ((HashMap) this.second).values()) {
            StringUtils.checkValue(value);
        }
        return list;
    }

    /**
     * second must hold a HashMap, and every value is passed to StringUtils.checkValue.
     */
    public void processValues() {
        for (Object value : ((HashMap) this.second).values()) {
            StringUtils.checkValue(value);
        }
    }

    /**
     * The result vector is created from velocity on first use and reused afterwards, so each call
     * overwrites the values returned by the previous one. Its size is fixed by that first vector,
     * so later inputs need at least as many components.
     */
    @Override
    public ReleaseBlock computeEndVelocity(ReleaseBlock output, ReleaseBlock position, ReleaseBlock velocity) {
        if (((ReleaseBlock) this.fourth) == null) {
            this.fourth = velocity.newInstance();
        }
        ReleaseBlock releaseBlock = (ReleaseBlock) this.fourth;
        if (releaseBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = releaseBlock.getSize();
        for (int index = 0; index < size; index++) {
            ReleaseBlock releaseBlock2 = (ReleaseBlock) this.fourth;
            if (releaseBlock2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            releaseBlock2.set(index, ((AnimatorLookup) this.__db).get(index).getEndVelocity(output.get(index), position.get(index), velocity.get(index)));
        }
        ReleaseBlock releaseBlock3 = (ReleaseBlock) this.fourth;
        if (releaseBlock3 != null) {
            return releaseBlock3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    /**
     * An empty list returns the shared immutable Collections.EMPTY_LIST. Otherwise the copy is
     * taken while holding the list's monitor, and the caller gets a list separate from the stored
     * one.
     */
    public List snapshot() {
        if (((ArrayList) this.__db).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.__db)) {
            return new ArrayList((ArrayList) this.__db);
        }
    }

    /**
     * Same caching as computeEndVelocity, with the vector kept in second and created from output.
     */
    @Override
    public ReleaseBlock computeValue(long playTime, ReleaseBlock output, ReleaseBlock position, ReleaseBlock velocity) {
        if (((ReleaseBlock) this.second) == null) {
            this.second = output.newInstance();
        }
        ReleaseBlock releaseBlock = (ReleaseBlock) this.second;
        if (releaseBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = releaseBlock.getSize();
        for (int index = 0; index < size; index++) {
            ReleaseBlock releaseBlock2 = (ReleaseBlock) this.second;
            if (releaseBlock2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            releaseBlock2.set(index, ((AnimatorLookup) this.__db).get(index).getValue(playTime, output.get(index), position.get(index), velocity.get(index)));
        }
        ReleaseBlock releaseBlock3 = (ReleaseBlock) this.second;
        if (releaseBlock3 != null) {
            return releaseBlock3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    /**
     * Same caching as computeEndVelocity, with the vector kept in third and created from velocity.
     */
    @Override
    public ReleaseBlock computeVelocity(long playTime, ReleaseBlock output, ReleaseBlock position, ReleaseBlock velocity) {
        if (((ReleaseBlock) this.third) == null) {
            this.third = velocity.newInstance();
        }
        ReleaseBlock releaseBlock = (ReleaseBlock) this.third;
        if (releaseBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = releaseBlock.getSize();
        for (int index = 0; index < size; index++) {
            ReleaseBlock releaseBlock2 = (ReleaseBlock) this.third;
            if (releaseBlock2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            releaseBlock2.set(index, ((AnimatorLookup) this.__db).get(index).getVelocity(playTime, output.get(index), position.get(index), velocity.get(index)));
        }
        ReleaseBlock releaseBlock3 = (ReleaseBlock) this.third;
        if (releaseBlock3 != null) {
            return releaseBlock3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Returns the longest component duration; for example, 300 and 500 give 500. An output of size
     * zero gives 0.
     */
    @Override
    public long maxDelay(ReleaseBlock output, ReleaseBlock position, ReleaseBlock velocity) {
        IntRangeIterator iterator = IconCache.range(0, output.getSize()).iterator();
        long maxDuration = 0;
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            maxDuration = Math.max(maxDuration, ((AnimatorLookup) this.__db).get(index).getDuration(output.get(index), position.get(index), velocity.get(index)));
        }
        return maxDuration;
    }

    public MacParameters buildParameters() throws GeneralSecurityException {
        // All four settings must be present before any range check runs.
        if (((Integer) this.__db) == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (((Integer) this.second) == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (((MacOption) this.third) == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (((MacOption) this.fourth) == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // InvalidAlgorithmParameterException extends GeneralSecurityException, so callers catching
        // the latter see every rejection here.
        if (((Integer) this.__db).intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", Arrays.copyOf(new Object[]{(Integer) this.__db}, 1)));
        }
        int tagSize = ((Integer) this.second).intValue();
        MacOption hashType = (MacOption) this.third;
        // The upper bound is the hash output length in bytes: 20 for SHA1, 28 for SHA224, 32 for
        // SHA256, 48 for SHA384 and 64 for SHA512. A 32-byte tag passes with SHA256 but fails with
        // SHA1.
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
        }
        if (hashType == MacOption.SHA1) {
            if (tagSize > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
            }
        } else if (hashType == MacOption.SHA224) {
            if (tagSize > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
            }
        } else if (hashType == MacOption.SHA256) {
            if (tagSize > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
            }
        } else if (hashType == MacOption.SHA384) {
            if (tagSize > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
            }
        } else {
            // Any hash type other than these five is rejected.
            if (hashType != MacOption.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", Arrays.copyOf(new Object[]{Integer.valueOf(tagSize)}, 1)));
            }
        }
        // MacParameters takes the variant from fourth before the hash type from third.
        return new MacParameters((Integer) this.__db, (Integer) this.second, (MacOption) this.fourth, (MacOption) this.third);
    }

    /**
     * Leaves all four fields null, so buildParameters fails until each one is assigned.
     */
    public PendingAnnotationDao() {
    }
}
