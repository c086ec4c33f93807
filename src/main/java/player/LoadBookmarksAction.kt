/*
 * Fetches a list through bookmarkRepo.loadChapters into bookmarkState. On failure the state is
 * left untouched.
 */
package player

internal class LoadBookmarksAction(
    private val viewModel: BookmarkViewModel,
    private val audiobookId: Int,
) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.bookmarkRepo.loadChapters(audiobookId)
        }.onSuccess {
            viewModel.bookmarkState.value = it
        }
    }
}
