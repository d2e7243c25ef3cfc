package app.ui

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.bible.BibleVersionViewModel

/** The version dialog's confirm (SwitchingSuspendLambda case 7) reported as a click on the Bible page, where [viewModel]'s dialog shows. */
fun postAnalyticsEvent(viewModel: BibleVersionViewModel) {
    AnalyticsEvents.trackPageClick(PageRoute.BiblePage)
}
