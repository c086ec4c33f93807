/*
 * Coroutine body that passes one stored PlaybackError to the CacheManager reached through the
 * captured CacheRoot. Each invoke call builds a new instance via create with the same two captured
 * values. It then runs invokeSuspend, which rethrows a failed resume result before calling handle.
 */
package app.playback;

public final class UnpinBookJob extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final cache.CacheRoot $playerData;
    public final cache.PlaybackError $result;

    public UnpinBookJob(cache.CacheRoot cacheRoot, cache.PlaybackError playbackError, continuations.Continuation continuation) {
        super(2, continuation);
        this.$playerData = cacheRoot;
        this.$result = playbackError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnpinBookJob) create((scopes.CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new UnpinBookJob(this.$playerData, this.$result, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        basics.Result.throwOnFailure(obj);
        cache.PlaybackError playbackError = this.$result;
        // All reaction to the error is left to CacheManager.handle; this job adds no handling of
        // its own.
        this.$playerData.cacheManager.handle(playbackError);
        return basics.Unit.INSTANCE;
    }
}
