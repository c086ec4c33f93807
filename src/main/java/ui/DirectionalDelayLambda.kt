/*
 * Calls dispatchAfter on the driver's handler with the delay placed by direction.
 */
package ui

class DirectionalDelayLambda {
    val delayMs: Long
    val driver: FileWriteMode
    val isReverse: Boolean

    constructor(isReverse: Boolean, driver: FileWriteMode, delayMs: Long) {
        this.isReverse = isReverse
        this.driver = driver
        this.delayMs = delayMs
    }

    suspend fun invoke() {
        val s = driver.handler
        // Forward passes zero then the delay; reverse swaps the two arguments.
        if (!isReverse) {
            s.dispatchAfter(0L, delayMs)
        } else {
            s.dispatchAfter(delayMs, 0L)
        }
    }
}
