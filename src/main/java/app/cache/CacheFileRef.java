package app.cache;

/**
 * A book file ready for a reader: a file in the app's storage (FileCacheRef) or a document in the
 * download folder the user chose (TreeDocument).
 * (Missing from the tree; written from its callers: the readers' resolved files and PdfRendererOpener.)
 */
public abstract class CacheFileRef {
}
