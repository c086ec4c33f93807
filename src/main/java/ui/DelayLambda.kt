/*
 * Stores a scroller and delay; invoking passes the delay to the handler's dispatchBefore.
 */
package ui

class DelayLambda {
    val scroller: FileWriteMode
    val delayMs: Long

    constructor(scroller: FileWriteMode, delayMs: Long) {
        this.scroller = scroller
        this.delayMs = delayMs
    }

    suspend fun invoke() {
        scroller.handler.dispatchBefore(delayMs)
    }
}
