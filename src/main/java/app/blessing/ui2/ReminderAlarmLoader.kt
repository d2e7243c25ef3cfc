/*
 * Holds two suspend blocks for the reminder alarm screen, and caseId picks one of them. Case 0
 * follows the view model's event stream. Case 1 computes a navigation target off the main thread
 * for ReminderAlarmNavigator.
 */
package app.blessing.ui2

import alarmlambdas.AlarmSuspendLambda
import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import app.blessing.alarm.BlessingNavigationLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Suspend blocks run for [ReminderAlarmActivity]; [caseId] selects which block runs.
 */
class ReminderAlarmLoader(
    val activity: ReminderAlarmActivity,
    completion: Continuation<*>?,
    val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val events = activity.viewModel.events
                // collectLatest suspends until the flow completes and cancels a still-running
                // handler when a newer event arrives, so Unit is returned only after the stream
                // ends.
                events.collectLatest(AlarmSuspendLambda(activity, null, 7))
                Unit
            }
            else -> {
                val viewModel = activity.viewModel
                withContext(Dispatchers.IO, BlessingNavigationLoader(viewModel, null))
            }
        }
    }
}
