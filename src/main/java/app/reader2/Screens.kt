/*
 * Helpers of the screens file (ScreensKt) that the download code uses; the screens themselves come
 * in with the UI.
 */
package app.reader2

import app.download.DownloadState

/** A finished download: both COMPLETE values count. */
fun String.isCompleteState(): Boolean =
    this == DownloadState.COMPLETE.name || this == DownloadState.COMPLETE_FALLBACK.name
