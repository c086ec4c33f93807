/*
 * Coroutine body that queues a CacheTask for every book entry the root cache manager knows about,
 * keyed by one non-empty string and a non-negative position. invokeSuspend first checks the
 * captured values. It then gathers entries from the root manager's pending queue, its index and
 * its current group, and submits each one to the manager of the captured CacheRoot. Each invoke
 * builds a fresh copy through create before running.
 */
package app.playback;

import android.text.TextUtils;

import java.util.ArrayList;

public final class PrefetchAlphabetJob extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final cache.CacheRoot $playerData;
    public final int $position;
    public final String $seriesName;

    public PrefetchAlphabetJob(cache.CacheRoot cacheRoot, String str, int i, continuations.Continuation continuation) {
        super(2, continuation);
        this.$playerData = cacheRoot;
        this.$seriesName = str;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefetchAlphabetJob) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        String str = this.$seriesName;
        int i = this.$position;
        PrefetchAlphabetJob prefetchAlphabetJob = new PrefetchAlphabetJob(this.$playerData, str, i, continuation);
        return prefetchAlphabetJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        basics.Result.throwOnFailure(obj);
        cache.CacheRoot cacheRoot = this.$playerData;
        cacheRoot.getClass();
        int i = this.$position;
        assertions.Assertions.checkArgument(i >= 0);
        String value = this.$seriesName;
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        cache.CacheManager cacheManager = cacheRoot.cacheManager;
        // Entries are read from the manager reached through root, which may differ from
        // cacheManager, the manager that receives the tasks.
        cache.CacheManager rootManager = cacheManager.root.cacheManager;
        rootManager.getClass();
        // Collect every entry known to the root manager before notifying each one.
        ArrayList list = new ArrayList();
        list.addAll(rootManager.pending.entries.snapshot());
        boolean paused = rootManager.paused;
        cache.BookIndex bookIndex = rootManager.index;
        // While the root manager is paused, pinned index entries are left out; otherwise the whole
        // index is added.
        if (paused) {
            lists.ReadOnlyList indexed = bookIndex.entries.snapshot();
            for (int i2 = 0; i2 < indexed.size(); i2++) {
                cache.BookEntry bookEntry = (cache.BookEntry) indexed.get(i2);
                if (!cache.CacheManager.isPinned(bookEntry)) {
                    list.add(bookEntry);
                }
            }
        } else {
            list.addAll(bookIndex.entries.snapshot());
        }
        cache.BookCollection bookGroup = rootManager.currentGroup();
        if (bookGroup != null) {
            list.addAll(bookGroup.books.snapshot());
        }
        // The list is not deduplicated, so an entry found in more than one source is submitted
        // once per occurrence.
        for (int i3 = 0; i3 < list.size(); i3++) {
            cache.BookEntry description = (cache.BookEntry) list.get(i3);
            // A paused manager swaps an already downloaded entry for pickNext's choice and skips
            // it when that choice is null. These tasks carry no fetch mode.
            if (!cacheManager.paused || !cacheManager.isDownloaded(description) || (description = cacheManager.pickNext()) != null) {
                cacheManager.submit(description, new cache.CacheTask(cacheManager, value, i, null));
            }
        }
        return basics.Unit.INSTANCE;
    }
}
