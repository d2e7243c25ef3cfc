package syvetia

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.analytics2.PageRoute
import app.model.PrayerType
import navigation.NavigationBuilder
import java.time.LocalDate

/**
 * Opens today's devotional. With a prayer type it opens today's date for that time of day; without
 * one the detail page opens on today at the stored time of day.
 */
class TodaySyveTiaCoroutine(private val source: PageRoute, private val prayerType: PrayerType?) {
    operator fun invoke() {
        val request = NavigationBuilder.build("SyveTiaDetailPage")
        if (prayerType != null) {
            val today = SyveTiaDetailPageNavigation.Date(LocalDate.now().toString(), prayerType, source)
            request.putExtra(SyveTiaDetailPageNavigation.Date::class.java.name, today)
        }
        request.start()
    }
}
