/*
 * Saves the zoom factor and key as progress for the current fileId.
 */
package app.reader.pdf

private suspend fun setZoom(initialised: PdfReaderViewModel, factor: Double, key: Int) {
    initialised.progressRepository.saveProgress(initialised.fileId, null, factor, key)
}
