package app.streak.service

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import android.content.Context
import app.analytics2.PageRoute
import app.model.PrayerType
import app.model.TaskType

/** The streak check-in service (app.component.StreakCheckHelper), found through DRouter's service table. */
interface StreakCheckService {
    /** Opens what follows a finished task: the finish page, or the streak check page. */
    fun navigateToFinish(context: Context, page: PageRoute, type: TaskType, fulfill: TodayTaskCompleteState?, streak: Streak?)

    /** Reloads the streak from the server. */
    suspend fun refreshStreak()

    /** Morning or night, by the device clock. */
    fun timeOfDay(): PrayerType
}
