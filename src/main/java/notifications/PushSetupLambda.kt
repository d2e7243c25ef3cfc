package notifications

import amen.blessed.app.base.models.MessagingAnalytics
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messaging.MessageSettings
import push.MessagingNotificationHelper

/**
 * Posts a push message (SyveTiaWidgetUpdater variant 3): [analytics]' title and body as a
 * notification that opens its page, under [settings]' notification id. [completion] is unused.
 */
class PushSetupLambda(
    private val handler: MessagingNotificationHelper,
    private val context: Context,
    private val settings: MessageSettings,
    private val analytics: MessagingAnalytics,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = handler.createBuilder(analytics.notificationTitle, analytics.notificationBody)
        handler.applyContent(builder, analytics, settings.notificationId)
        handler.notificationManager.post(builder.build(), settings.notificationId)
    }
}
