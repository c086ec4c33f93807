/*
 * Lists four download states; declaration order fixes each constant's ordinal.
 */
package app.download;

public enum DownloadState {
    DOWNLOADING,
    COMPLETE,
    COMPLETE_FALLBACK,
    FAILED
}
