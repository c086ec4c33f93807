/*
 * Saves a progress value and page index under the navigator's cachedFileId, so it relies on
 * BookDetailLoader having set that id first.
 */
package app.reader

internal class ProgressUpdater(
    private val navigator: PageNavigator,
    private val progress: Double,
    private val pageIndex: Int,
) {
    suspend operator fun invoke() {
        navigator.progressSync.saveProgress(
            navigator.cachedFileId,
            "",
            progress,
            pageIndex
        )
    }
}
