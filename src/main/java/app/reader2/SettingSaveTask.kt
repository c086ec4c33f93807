/*
 * Saves the pair's string key and double value as progress for the book, leaving totalPages null.
 */
package app.reader2

class SettingSaveTask(
    private val viewModel: ReaderViewModel2,
    private val bookId: Int,
    private val keyValue: Pair<String, Double>,
) {
    suspend fun execute() {
        viewModel.progressRepo.saveProgress(bookId, keyValue.first, keyValue.second, totalPages = null)
    }
}
