/*
 * A coroutine body that asks the PlaybackViewModel behind a BookmarkViewModel to restore the last
 * book. It never suspends: it checks and sets the restored flag, then launches RestoreLastBook on
 * the view model's own scope if no book is loaded, and returns.
 */
package app.bookdetail;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import player.BookmarkViewModel;
import player.PlaybackViewModel;
import player.RestoreLastBook;
import player.UiState;

public final class ReaderCacheInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkViewModel bookmarkViewModel;

    public ReaderCacheInitializer(BookmarkViewModel bookmarkViewModel, Continuation continuation) {
        super(2, continuation);
        this.bookmarkViewModel = bookmarkViewModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh copy bound to the given continuation, and that copy runs at once
        // with Unit as its resume value; the scope argument only has to cast to CoroutineScope.
        ReaderCacheInitializer readerCacheInitializer = (ReaderCacheInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        readerCacheInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderCacheInitializer(this.bookmarkViewModel, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        PlaybackViewModel playbackViewModel = this.bookmarkViewModel.playerManager;
        // Restores the last book only once, and only while nothing is loaded.
        if (!playbackViewModel.restored) {
            // The flag is set before the book check, so a run that finds a book already loaded
            // still uses up the one restore.
            playbackViewModel.restored = true;
            if (((UiState) playbackViewModel.state.getValue()).getCurrentBook() == null) {
                // The counter's value is read at launch time and handed to RestoreLastBook along
                // with the view model.
                int requestId = playbackViewModel.requestCounter.get();
                // Launching on playbackViewModel.scope ties the job to the view model rather than
                // to the scope this lambda was started in.
                BuildersKt.launch(playbackViewModel.scope, null, null, new RestoreLastBook(playbackViewModel, requestId, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
