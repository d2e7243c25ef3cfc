package alarmlambdas

import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import kotlin.coroutines.Continuation

/**
 * What the alarm page does with an event of its view model (case 7): any event (the back icon was
 * tapped) dismisses the alarm.
 */
class AlarmSuspendLambda(
    private val activity: ReminderAlarmActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        activity.dismissAlarm()
    }
}
