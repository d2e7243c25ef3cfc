/*
 * Routes a finished task to the right page, refreshes streak data and tells the time of day for
 * prayers. navigateToFinish opens the native streak check page when there is no completion state,
 * or the Flutter finish page with the completion and streak otherwise. All instances share the one
 * StreakRepository held in the companion object.
 */
package app.component

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import amen.blessed.app.base.router.StreakCheckPageNavigation
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import android.content.Context
import app.analytics2.PageRoute
import app.challenge.state.StreakRepository
import app.flutter.FlutterRouterService
import app.flutter.launch.FlutterRouter
import app.model.PrayerType
import app.model.TaskType
import navigation.NavigationBuilder
import app.service.ServiceLookup
import app.startup.DispatcherSet
import app.streak.service.StreakCheckService
import kotlinx.coroutines.withContext
import java.util.Calendar

class StreakCheckHelper : StreakCheckService {

    override fun navigateToFinish(
        context: Context,
        page: PageRoute,
        type: TaskType,
        fulfill: TodayTaskCompleteState?,
        streak: Streak?
    ) {
        val source = page.source
        // Without a completion state, nothing is opened unless a streak is present.
        if (fulfill == null) {
            if (streak != null) {
                context.let {
                    NavigationBuilder
                        .build("StreakCheckPage")
                        .withParam(
                            StreakCheckPageNavigation::class.java.name,
                            StreakCheckPageNavigation(
                                source,
                                streak
                            )
                        )
                        .navigate()
                }
            }
            return
        }

        // The cast throws ClassCastException if the registered service is not a FlutterRouter.
        val router = ServiceLookup(FlutterRouterService::class.java).get() as FlutterRouter
        router.open(context, "/amenFinish?source=$source") {
            it.putExtra(RoutineFinishPageData::class.java.name, router.presentFinish(type, fulfill, streak))
        }
    }

    override suspend fun refreshStreak() {
        withContext(DispatcherSet.Default) {
            streakRepository.refresh()
        }
    }

    override fun timeOfDay(): PrayerType {
        // Hours 0 through 16 map to Morning and 17 through 23 to Night, in the device's default
        // time zone: 16:59 gives Morning and 17:00 gives Night.
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 0..16 -> PrayerType.Morning
            else -> PrayerType.Night
        }
    }

    companion object {
        val streakRepository = StreakRepository()
    }
}
