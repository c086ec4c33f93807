/* One file answer being downloaded: its body and the length of that body. */
package app.transfer

import okhttp3.ResponseBody

class BookSource(private val body: ResponseBody) {
    fun body(): ResponseBody = body

    /** -1 when the server gave no length. */
    fun contentLength(): Long = body.contentLength()
}
