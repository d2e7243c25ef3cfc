package app.blessing.alarm

import amen.blessed.app.base.router.NewTaskPageNavigation
import app.reminder.alarm.DailyBlessingNavigationLambda
import app.reminder.alarm.ReminderAlarmPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The daily blessing alarm's destination: today's blessing page while it is still to do, else null. */
class BlessingNavigationLoader(
    private val viewModel: ReminderAlarmPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> NewTaskPageNavigation? {
    override suspend fun invoke(scope: CoroutineScope): NewTaskPageNavigation? = DailyBlessingNavigationLambda(viewModel)()
}
