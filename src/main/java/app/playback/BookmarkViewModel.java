/*
 * View model that exposes playback progress, a position list and a book as state flows, and
 * forwards seeks to the PlaybackController. progress is the controller's own playbackStateFlow.
 * position and book are backed by mutable flows owned here, and each is wrapped in a
 * flows.HostTrustManager before being exposed.
 */
package app.playback;

public final class BookmarkViewModel extends androidx.lifecycle.ViewModel {
    public final flows.HostTrustManager book;
    public final BookFileRepository bookmarkRepo;
    public final flows.MutableStateFlow mutableBook;
    public final flows.MutableStateFlow mutablePosition;
    public final flows.HostTrustManager position;
    public final PlaybackController manager;
    public final flows.HostTrustManager progress;

    public BookmarkViewModel(PlaybackController manager, BookFileRepository bookmarkRepo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookmarkRepo, "bookmarkRepo");
        this.manager = manager;
        this.bookmarkRepo = bookmarkRepo;
        this.progress = manager.playbackStateFlow;
        // position starts as an empty list and book starts as null until something writes to the
        // mutable flows.
        this.mutablePosition = flows.FlowFactory.mutableStateFlow(collections.EmptyList.INSTANCE);
        this.position = new flows.HostTrustManager(this.mutablePosition);
        this.mutableBook = flows.FlowFactory.mutableStateFlow(null);
        this.book = new flows.HostTrustManager(this.mutableBook);
    }

    public final flows.StateFlow getBook() {
        return this.book;
    }

    public final flows.HostTrustManager getPosition() {
        return this.position;
    }

    public final flows.StateFlow getProgress() {
        return this.progress;
    }

    public final void seekTo(double position) {
        PlaybackController playbackController = this.manager;
        // The seek runs as a SeekJob launched in the controller's scope, so seekTo returns before
        // the seek has finished.
        scopes.CoroutineLauncher.launch(playbackController.scope, null, null, new SeekJob(playbackController, position, null), 3);
    }
}
