/*
 * Stand-ins for library members R8 reshaped in the merged classes ActionReference, ViewModelActions and
 * SelectorLambda: the content-capture session getter of Compose UI's core shims (private Api29Impl),
 * kotlinx-serialization's EnumSerializer values (private), ClassSerialDescriptorBuilder.element with its
 * defaults, and the Json names map's naming-strategy lookup (parameters in R8's order); Coil's cache
 * internals that the clear-image-cache action inlined (the loader's lazy caches, the disk cache's
 * DiskLruCache and its entries map, the memory cache's two levels, private fields R8 exposed);
 * JobSupport's parent-handle updater (a private static field R8 exposed).
 */
package reshaped;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.disk.DiskLruCache;
import coil.disk.RealDiskCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.memory.StrongMemoryCache;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlinx.coroutines.JobSupport;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class KnotActref {
    private KnotActref() {
    }

    /** ViewCompatShims.Api29Impl.getContentCaptureSession: the view's own session (API 29). */
    public static ContentCaptureSession contentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /** EnumSerializer's private values, which R8 exposed. */
    public static Enum[] enumValues(EnumSerializer serializer) {
        try {
            Field values = EnumSerializer.class.getDeclaredField("values");
            values.setAccessible(true);
            return (Enum[]) values.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** element(name, descriptor) with no annotations, not optional. */
    public static void element(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }

    /** namingStrategy(descriptor, json), whose parameters R8 gave in the other order. */
    public static void namingStrategy(Json json, SerialDescriptor descriptor) {
        JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    /** RealImageLoader's lazy disk cache. */
    public static Lazy diskCacheLazy(ImageLoader loader) {
        return ((RealImageLoader) loader).getDiskCacheLazy();
    }

    /** RealImageLoader's lazy memory cache. */
    public static Lazy memoryCacheLazy(ImageLoader loader) {
        return ((RealImageLoader) loader).getMemoryCacheLazy();
    }

    /** RealDiskCache's private DiskLruCache. */
    public static DiskLruCache diskLruCache(RealDiskCache cache) {
        return (DiskLruCache) field(RealDiskCache.class, "cache", cache);
    }

    /** DiskLruCache's private entries map. */
    public static LinkedHashMap lruEntries(DiskLruCache cache) {
        return (LinkedHashMap) field(DiskLruCache.class, "lruEntries", cache);
    }

    /** DiskLruCache's private journal-error flag. */
    public static void setHasJournalErrors(DiskLruCache cache, boolean value) {
        set(DiskLruCache.class, "hasJournalErrors", cache, value);
    }

    /** RealMemoryCache's private strong level. */
    public static StrongMemoryCache strongMemoryCache(RealMemoryCache cache) {
        return (StrongMemoryCache) field(RealMemoryCache.class, "strongMemoryCache", cache);
    }

    /** RealMemoryCache's private weak level (the real one the loader builds). */
    public static RealWeakMemoryCache weakMemoryCache(RealMemoryCache cache) {
        return (RealWeakMemoryCache) field(RealMemoryCache.class, "weakMemoryCache", cache);
    }

    /** RealWeakMemoryCache's private clean-up counter. */
    public static void setOperationsSinceCleanUp(RealWeakMemoryCache cache, int value) {
        set(RealWeakMemoryCache.class, "operationsSinceCleanUp", cache, value);
    }

    /** JobSupport's private updater of a job's parent handle. */
    public static AtomicReferenceFieldUpdater parentHandleUpdater() {
        return (AtomicReferenceFieldUpdater) field(JobSupport.class, "_parentHandle$volatile$FU", null);
    }

    private static Object field(Class owner, String name, Object receiver) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class owner, String name, Object receiver, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
