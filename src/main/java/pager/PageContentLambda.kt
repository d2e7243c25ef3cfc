package pager

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import home.HorizontalPagerState

/** The content of a pager page section: kind 1 shows the second page's state, kind 2 the first's. */
class PageContentLambda(private val pagerState: HorizontalPagerState, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val page = if (kind == 1) pagerState.secondPage else pagerState.firstPage
        invokeComposable({ Text(page.toString()) }, composer, changed)
    }
}
