/*
 * Saves reading progress for the state's file as a percentage and a one-based page number.
 */
package app.pages

class UpdateProgress(
    private val viewModel: ReaderViewModel,
    private val state: ReaderUiState,
    private val pageIndex: Int,
) {
    suspend operator fun invoke() {
        val pageCount = state.pageCount
        // Percentage read, with the page clamped to the valid range
        val percent = if (pageCount <= 0) {
            0.0
        } else if (pageCount == 1) {
            100.0
        } else {
            val last = pageCount - 1
            100.0 * (pageIndex.coerceIn(0, last).toDouble() / last)
        }
        // Only the percentage is clamped, not the page number: with 11 pages, index 5 saves 50.0
        // and page 6, while index 12 saves 100.0 and page 13.
        viewModel.progress.saveProgress(state.fileId, "", percent, pageIndex + 1)
    }
}
