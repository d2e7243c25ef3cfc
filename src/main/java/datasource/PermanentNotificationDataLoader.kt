package datasource

import app.model.PermanentNotificationData
import app.reminder.loadReminderTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the permanent notification's data (streak and today's blessing) from the server; null when it can't. */
class PermanentNotificationDataLoader(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PermanentNotificationData? {
    override suspend fun invoke(scope: CoroutineScope): PermanentNotificationData? = scope.loadReminderTime()
}
