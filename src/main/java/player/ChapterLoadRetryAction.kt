/*
 * Returns the index paired with owner.loadResumeAfterDelay's result, so results match their
 * indexes.
 */
package player

internal class ChapterLoadRetryAction(
    private val index: Int,
    private val owner: ResumeLoader,
) {
    suspend operator fun invoke() = index to owner.loadResumeAfterDelay(index)
}
