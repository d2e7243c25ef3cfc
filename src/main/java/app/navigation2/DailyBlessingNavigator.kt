/*
 * Navigation base class that adds daily-blessing and prayer-home routes on top of the
 * session-counted state. The blessing route is static and needs only a date. The prayer-home route
 * needs an instance, because its job uses this navigator's scope and cancels its jobs.
 */
package app.navigation2

import amen.blessed.app.base.router.DailyBlessingPageNavigation
import app.challenge.state.SessionCountedBaseState
import app.model.TaskType
import java.time.LocalDate
import navigation.NavigationBuilder

abstract class DailyBlessingNavigator : SessionCountedBaseState() {
    companion object {
        /**
         * monthValue is 1-based, so a March date passes month 3; the builder result is cast back
         * to NavigationBuilder before navigate is called.
         */
        fun showDailyBlessing(date: LocalDate) {
            val navigation = DailyBlessingPageNavigation(
                year = date.year,
                month = date.monthValue,
                day = date.dayOfMonth
            )
            (NavigationBuilder.page("DailyBlessingPage")
                .withParam(DailyBlessingPageNavigation::class.java.name, navigation) as NavigationBuilder).navigate()
        }
    }
    val dailyBlessingType = TaskType.DailyBlessing

    /** Opens the prayer home page for prayer record [recordId], and its record page if it still exists. */
    suspend fun prayerHomeNavigation(recordId: Long) = PrayerHomeNavigationJob(this, recordId).run()
}
