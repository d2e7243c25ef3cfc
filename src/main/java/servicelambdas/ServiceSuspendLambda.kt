package servicelambdas

import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import app.lock.screen.PermanentNotificationStarter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

/** What the permanent notification service does on an update (case 29): reload and post the notification. */
class ServiceSuspendLambda(
    private val service: PermanentNotificationService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(update: Any) = coroutineScope {
        PermanentNotificationStarter(service, null, 2).invoke(this)
    }
}
