package app.pages

import pdf.PdfError

/**
 * The comic reader's screen state: loading, the error text, the book's title, the CBZ file and
 * its page count, the page it opened on and the page shown.
 * (Missing from the tree; written from its callers: LoadComicPage's copies and AppScreens' reads.)
 */
data class ReaderUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: PdfError? = null,
    @JvmField val title: String? = null,
    @JvmField val fileId: Int = 0,
    @JvmField val pageCount: Int = 0,
    @JvmField val initialPage: Int = 0,
    @JvmField val currentPage: Int = 0,
)
