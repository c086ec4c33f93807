package app.reader3

private suspend fun ReaderViewModel.saveProgress(currentFile: Int, location: Pair<String, Double>) {
    // Pair's first becomes the progress string and second the percentage.
    progress.saveProgress(
        file = currentFile,
        progress = location.first,
        percentage = location.second,
        null,
    )
}
