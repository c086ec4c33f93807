/*
 * Runs a suspend block and routes its outcome to the callback by success or failure.
 */
package player

class ResultDeliveringCall(private val block: suspend () -> Any, private val callback: R4.E_2<Any>) {
    suspend fun run() {
        runCatching { block() }
            .onSuccess(callback::l)
            .onFailure(callback::m)
    }
}
