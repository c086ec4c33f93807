/*
 * What AudiobookRepository answers for a book: its manifest's assets (Assets) or MissingAudiobook
 * when the server has no manifest for it (404).
 */
package app.audiobook

interface AssetSource

object MissingAudiobook : AssetSource
