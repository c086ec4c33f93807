/*
 * Coroutine body that queues one cache download for a book entry. The constructor captures the
 * cache root, the entry, an id string, a non-negative index and a fetch mode. Each invoke call
 * builds a fresh copy through create and runs invokeSuspend, which checks the inputs and hands a
 * CacheTask to the CacheManager held by the cache root.
 */
package app.playback;

public final class CachePageJob extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final cache.CacheRoot $cacheRoot;
    public final cache.BookEntry $description;
    public final int $i;
    public final String $id;
    public final cache.FetchMode $mode;

    public CachePageJob(cache.CacheRoot cacheRoot, cache.BookEntry entry, String str, int i, cache.FetchMode fetchMode, continuations.Continuation continuation) {
        super(2, continuation);
        this.$cacheRoot = cacheRoot;
        this.$description = entry;
        this.$id = str;
        this.$i = i;
        this.$mode = fetchMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachePageJob) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        int i = this.$i;
        cache.FetchMode fetchMode = this.$mode;
        CachePageJob cachePageJob = new CachePageJob(this.$cacheRoot, this.$description, this.$id, i, fetchMode, continuation);
        return cachePageJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        basics.Result.throwOnFailure(obj);
        cache.CacheRoot cacheRoot = this.$cacheRoot;
        cacheRoot.getClass();
        int i = this.$i;
        // A negative index fails checkArgument, and an empty or null id throws
        // IllegalArgumentException, before any manager state is read.
        assertions.Assertions.checkArgument(i >= 0);
        cache.BookEntry entry = this.$description;
        String value = this.$id;
        if (android.text.TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        cache.CacheManager cacheManager = cacheRoot.cacheManager;
        // When the manager is paused and the entry is already downloaded, pickNext supplies a
        // substitute entry to cache instead. If pickNext returns nothing, the job ends without
        // submitting a task.
        if (cacheManager.paused && cacheManager.isDownloaded(entry) && (entry = cacheManager.pickNext()) == null) {
            return basics.Unit.INSTANCE;
        }
        cacheManager.submit(entry, new cache.CacheTask(cacheManager, value, i, this.$mode));
        return basics.Unit.INSTANCE;
    }
}
