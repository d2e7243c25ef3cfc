/*
 * Draws a full-width horizontal pager driven by PageState's PagerState, with one padded text per
 * page.
 */
package pagerui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import pager.PageState

/** A pager of text pages, called the compiled way. */
object PagerComposables {
    fun Pages(pageState: PageState, pages: List<*>, composer: Composer, changed: Int) = invokeComposable({
        // The page count comes from the PagerState, not from pages. An index past the end of the
        // list shows the text "null", because getOrNull gives null and toString prints it.
        HorizontalPager(pageState.pagerState, Modifier.fillMaxWidth()) { page ->
            Text(pages.getOrNull(page).toString(), Modifier.padding(16.dp))
        }
    }, composer, changed)
}
