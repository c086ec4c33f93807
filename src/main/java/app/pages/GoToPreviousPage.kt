package app.pages

import kotlinx.coroutines.CoroutineScope
import G.e_2
import w.d_2

class GoToPreviousPage(private val pager: e_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check at zero keeps the target index from going negative.
        if (pager.i() > 0) {
            pager.f(pager.i() - 1, d_2.p(7, null))
        }
    }
}
