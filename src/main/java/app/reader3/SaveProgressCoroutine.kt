/*
 * Stores a file's position, given as a cfi and a percentage, through the progress store.
 */
package app.reader3

internal suspend fun ReaderViewModel.saveProgress(currentFile: Int, location: Pair<String, Double>) {
    progress.saveProgress(
        fileId = currentFile,
        cfi = location.first,
        percentage = location.second,
        null,
    )
}
