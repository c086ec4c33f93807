/*
 * Scrolls the pager with a spring animation to the page whose rectangles include the hit's
 * rectangle.
 */
package app.reader.pdf

import android.graphics.RectF
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

private suspend fun findPageIndex(page: PageItem?, pagerState: PagerState, items: List<List<RectF>>) {
    page ?: return
    // With no match the target is 0; for example, items [[a],[b,c]] and rect c give 1.
    val target = items.indexOfFirst { it.contains(page.rect) }.takeIf { it >= 0 } ?: 0
    pagerState.animateScrollToPage(target, animationSpec = spring())
}
