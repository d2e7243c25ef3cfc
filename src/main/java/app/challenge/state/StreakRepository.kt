package app.challenge.state

import app.api.ApiService2
import app.billing.ChatroomTask
import app.launch.AppCoroutineScope
import app.model.StreakCalendarPageData
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's streak as last known: its length and its goal, both in days. */
class StreakRepository {
    /** (streak days, goal days). */
    val checkpointFlow = MutableStateFlow(0L to 0L)

    /** Reloads the streak and goal from the server (this month's streak calendar). */
    suspend fun refresh() {
        val month = YearMonth.now().toString()
        // The first commit's request of this month's streak calendar.
        @Suppress("UNCHECKED_CAST")
        val data = ApiService2(AppCoroutineScope.INSTANCE)
            .execute(ChatroomTask(month).streakCalendarOff as Function2<Any?, Continuation<Any?>, Any?>) as StreakCalendarPageData? ?: return
        checkpointFlow.value = data.accrueStreakCount to data.goalDays
    }
}
