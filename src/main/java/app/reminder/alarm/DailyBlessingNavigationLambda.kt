package app.reminder.alarm

import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import app.model.ReminderNotificationData
import app.task.FetchDailyBlessingTask
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException

class DailyBlessingNavigationLambda(
    private val viewModel: ReminderAlarmPageViewModel,
) {
    /**
     * Returns null when no blessing is pending or when the fetch fails; any Throwable other than
     * cancellation is swallowed rather than propagated.
     */
    suspend operator fun invoke(): NewTaskPageNavigation.DailyBlessing? {
        try {
            val dailyBlessing =
                viewModel.scope.execute(FetchDailyBlessingTask()) as ReminderNotificationData?
            // Open today's blessing only when it is neither completed nor dismissed
            if (dailyBlessing != null && dailyBlessing.completedDailyBlessing == false && !dailyBlessing.quickCompleted) {
                // Uses the device's current local date, not a date taken from the fetched
                // blessing.
                val today = LocalDate.now()
                val navigation = DailyBlessingPageNavigation(
                    today.year,
                    today.monthValue,
                    today.dayOfMonth,
                )
                return NewTaskPageNavigation.DailyBlessing(navigation)
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            /* ignore error */
        }
        return null
    }
}
