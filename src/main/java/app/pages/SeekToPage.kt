package app.pages

import G.G_2
import G.e_2

class SeekToPage(private val pager: e_2, private val pageIndex: Int) {
    suspend operator fun invoke() {
        // pageIndex is passed on as given, with no range check here.
        G_2.r(pager, pageIndex)
    }
}
