/*
 * The artwork provider's open job (missing: ArtworkProvider.openFile runs it blocking on the IO
 * dispatcher with the checked book id): opens the book's cover through openArtworkFile.
 */
package app.playback

import android.net.Uri
import android.os.ParcelFileDescriptor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenArtworkTask(private val provider: ArtworkProvider, private val bookId: Int, private val uri: Uri) : suspend (CoroutineScope) -> ParcelFileDescriptor {
    /** The form openFile builds it in: a coroutine body. */
    constructor(provider: ArtworkProvider, bookId: Int, uri: Uri, completion: Continuation<*>?) : this(provider, bookId, uri)

    override suspend fun invoke(scope: CoroutineScope): ParcelFileDescriptor = provider.openArtworkFile(bookId, uri)
}
