/*
 * Coroutine body that forwards one captured PlaybackError to the CacheManager of the captured
 * CacheRoot. Each invoke creates a fresh instance through create with the same captured pair and
 * runs invokeSuspend. invokeSuspend rethrows a failed resume value first, then calls handle.
 */
package app.playback;

public final class RemoveBookJob extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final cache.CacheRoot $playerData;
    public final cache.PlaybackError $result;

    public RemoveBookJob(cache.CacheRoot cacheRoot, cache.PlaybackError playbackError, continuations.Continuation continuation) {
        super(2, continuation);
        this.$playerData = cacheRoot;
        this.$result = playbackError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveBookJob) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new RemoveBookJob(this.$playerData, this.$result, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        basics.Result.throwOnFailure(obj);
        cache.PlaybackError playbackError = this.$result;
        // The job's only effect is this call; any removal work happens inside CacheManager.handle.
        this.$playerData.cacheManager.handle(playbackError);
        return basics.Unit.INSTANCE;
    }
}
