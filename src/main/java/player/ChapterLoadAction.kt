/*
 * Returns the index paired with owner.loadResumeAfterDelay's result for it.
 */
package player

internal class ChapterLoadAction(
    private val index: Int,
    private val owner: ResumeLoader,
) {
    suspend operator fun invoke() = index to owner.loadResumeAfterDelay(index)
}
