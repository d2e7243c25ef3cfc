package app.prayer.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.challenge.state.TodayDetail
import app.home.TodayTasks
import app.launcher.invokeComposable

/** The today page's screens as PrayerDemandLambda (tag 0) calls them, with an explicit composer. */
object PrayerDemandScreens {
    /** The day's task list for the page detail that [source] holds (nothing while it holds none). */
    @JvmStatic
    fun Page(source: MutableState<*>, composer: Composer, changed: Int) =
        invokeComposable({ (source.value as? TodayDetail)?.let { TodayTasks(it) } }, composer, changed)
}
