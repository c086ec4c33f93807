package player;

import androidx.lifecycle.ViewModel;
import collections.EmptyList;
import coroutines.CoroutineBuilders;
import flows.FlowReader;
import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import internal.Intrinsics;

/**
 * Holds the bookmark list and a selected location for the player screen. Seeking is handed to the
 * playback view model.
 */
public final class BookmarkViewModel extends ViewModel {

    /** The playback view model */
    public final PlaybackViewModel playerManager;

    /** The bookmark repository */
    public final ChapterRepository bookmarkRepo;

    /** The playback UI state from the playback view model */
    public final ReadOnlyStateFlow playbackState;

    /** The reactive list of bookmarks */
    public final MutableStateFlow bookmarkState;

    /** The exposed read-only bookmark list */
    public final ReadOnlyStateFlow bookmarks;

    /** The reactive selected playback location */
    public final MutableStateFlow selectedLocationState;

    /** The exposed read-only playback location */
    public final ReadOnlyStateFlow selectedLocation;

    /**
     * Constructor for BookmarkViewModel
     * @param manager The playback view model
     * @param bookmarkRepo The bookmark repository
     */
    public BookmarkViewModel(PlaybackViewModel manager, ChapterRepository bookmarkRepo) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(bookmarkRepo, "bookmarkRepo");
        // Both arguments are checked for null, so a null fails fast with the parameter name.
        this.playerManager = manager;
        this.bookmarkRepo = bookmarkRepo;
        // A view of the playback view model's state flow, so both see the same updates.
        this.playbackState = new ReadOnlyStateFlow(manager.state);
        // Starts as an empty list. Nothing in this class writes to it afterwards.
        this.bookmarkState = FlowReader.create(EmptyList.INSTANCE);
        this.bookmarks = new ReadOnlyStateFlow(this.bookmarkState);
        // Starts at null until something sets it.
        this.selectedLocationState = FlowReader.create(null);
        this.selectedLocation = new ReadOnlyStateFlow(this.selectedLocationState);
    }

    /**
     * Returns the bookmarks
     * @return The bookmarks flow
     */
    public final ReadOnlyStateFlow getBookmarks() {
        return this.bookmarks;
    }

    /**
     * Returns the selected location
     * @return The selected location flow
     */
    public final StateFlow getSelectedLocation() {
        return this.selectedLocation;
    }

    /**
     * Returns the playback state
     * @return The playback state flow
     */
    public final StateFlow getPlaybackState() {
        return this.playbackState;
    }

    /**
     * Launches the playback manager's work for the given location on its scope
     * @param location The location
     */
    public final void seekTo(double location) {
        // Launched on the playback view model's scope rather than this model's, so its lifetime
        // follows that model.
        PlaybackViewModel m = this.playerManager;
        CoroutineBuilders.launch(
                m.scope,
                null, null,
                new ProgressDelay(m, location, null),
                3);
    }
}
