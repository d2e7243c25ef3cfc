/*
 * Passes compiled-style arguments on to Compose's HorizontalPager. Each argument is used as given
 * unless its bit in default is set or, for the nullable ones, it is null. In those cases a fixed
 * value stands in: zero padding, full-size pages, no pages kept beyond the viewport, zero spacing,
 * vertical centring, and scrolling enabled. The page content lambda is wrapped once and then
 * called for each page.
 */
package pagerui

import app.composition.ComposableBlock
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * HorizontalPager called the compiled way; a set bit i of [default] leaves parameter i at its
 * default (2 contentPadding, 3 pageSize, 4 beyondViewportPageCount, 5 pageSpacing,
 * 6 verticalAlignment, 8 userScrollEnabled). [content] is the compiled page lambda.
 */
object Pagers {
    /**
     * pageSpacing arrives as a float number of dp, so 8f becomes 8.dp unless bit 5 (0x20) is set.
     * For example, default 0x108 forces PageSize.Fill and enables user scrolling, whatever values
     * were passed.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
        content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Wraps content so that each page can call it with the pager scope, the page index, the
        // current composer and 0.
        val pageContent = ComposableBlock<Function4<PagerScope, Int, Composer, Int, Unit>>(content)
        // A null modifier falls back to an empty Modifier. The mask test comes first, so a set bit
        // overrides even a non-null argument.
        val body: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier ?: Modifier,
                contentPadding = if (default and 0x4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                pageSize = if (default and 0x8 != 0 || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (default and 0x10 != 0) 0 else beyondViewportPageCount,
                pageSpacing = if (default and 0x20 != 0) 0.dp else pageSpacing.dp,
                verticalAlignment = if (default and 0x40 != 0 || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                userScrollEnabled = if (default and 0x100 != 0) true else userScrollEnabled,
            ) { page -> pageContent.invoke(this, page, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
