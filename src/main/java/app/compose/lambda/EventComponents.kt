package app.compose.lambda

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import app.model.Events

/** The events page's composables called the compiled way. */
object EventComponents {
    /** One event row ([EventSummary]); [isEnded] draws it as ended. */
    @JvmStatic
    fun ShowClickableSurface(event: Events, isEnded: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable({ EventSummary(event, isEnded) { onClick.invoke() } }, composer, changed)

    /** The ongoing/ended tab row ([ItemList]) over [pagerState]; [tabs] are the titles' string ids. */
    @JvmStatic
    fun EventTabRow(pagerState: PagerState, tabs: List<*>, composer: Composer, changed: Int) =
        invokeComposable({ ItemList(pagerState, tabs.map { stringResource(it as Int) }) }, composer, changed)
}
