/*
 * Builds the playback queue for one book through the owner's repository.
 */
package player

internal class ChapterLoader(
    private val owner: PlaybackViewModel,
    private val bookId: Int,
) {
    suspend operator fun invoke() = owner.repo.buildPlaybackQueue(bookId)
}
