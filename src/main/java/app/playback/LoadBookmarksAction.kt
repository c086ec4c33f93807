/*
 * Replaces the local bookmark list with the repository's list. A failure is ignored and the
 * previous list stays.
 */
package app.playback

/** Загрузка списка закладок. */
internal class LoadBookmarksAction(
    private val viewModel: BookmarkViewModel,
    private val bookId: Int,
) {

    internal suspend operator fun invoke() {
        runCatching { viewModel.bookmarkRepo.getBookmarks(bookId) }
            .onSuccess { viewModel.mutablePosition.value = it }
    }
}
