/*
 * Runs the permanent notification service's background work, and caseId picks which block. Case 0
 * runs the service's time limit on the IO dispatcher. Case 1 reacts to each update from
 * PermanentNotificationEvents. Case 2 loads the notification data and posts it. reloadNotification
 * starts a new case 2 instance on the app-wide scope. PermanentNotificationTask adapts
 * ServiceAutoStopper to the suspend block shape that withContext expects.
 */
package app.lock.screen

import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import android.app.Notification
import androidx.core.content.ContextCompat
import app.launch.AppPreferences
import app.model.PermanentNotificationData
import datasource.PermanentNotificationDataLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.launch.AppCoroutineScope
import notificationevents.PermanentNotificationEvents
import app.coroutine.SwitchingSuspendLambda as ServiceSuspendLambda

/**
 * Suspend blocks run by [PermanentNotificationService]; [caseId] selects which block runs.
 */
class PermanentNotificationStarter(
    val service: PermanentNotificationService,
    completion: Continuation<*>?,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    /** Loads the notification's data again and posts it (block 2), on the app scope. */
    fun reloadNotification() {
        AppCoroutineScope.scope.launch(block = PermanentNotificationStarter(service, null, 2))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                withContext(Dispatchers.IO, PermanentNotificationTask(service, null))
            }
            1 -> {
                // collectLatest cancels an unfinished handler when a newer update arrives, so only
                // the work for the latest update completes.
                PermanentNotificationEvents.updates.collectLatest(ServiceSuspendLambda(service, null, 29) as suspend (Any?) -> Unit)
            }
            else -> {
                if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") != 0) {
                    return
                }
                // Loading runs on IO. A null result posts nothing and leaves the saved data
                // unchanged.
                val data: PermanentNotificationData? =
                    withContext(Dispatchers.IO, PermanentNotificationDataLoader(2, null))
                if (data != null) {
                    AppPreferences.permanentNotificationData = data
                    val notification: Notification = service.buildNotification(data)
                    // The same fixed id is used on every post, so each reload targets the one
                    // permanent notification.
                    service.lazyBuilder.post(notification, 20250913)
                }
            }
        }
    }
}

/** The permanent notification service's time limit (case 0): it stops itself after about four hours. */
class PermanentNotificationTask(
    private val service: PermanentNotificationService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ServiceAutoStopper(service).run()
}
