package tasks

import amen.blessed.app.base.models.MessagingAnalytics
import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messaging.MessageSettings
import org.json.JSONObject
import push.MessagingNotificationHelper

/**
 * Reports a posted push message (SyveTiaWidgetUpdater variant 3, [kind] 5): its task and title,
 * under the push properties the app start reports. [completion] is unused.
 */
class MessagingTaskLambda(
    private val settings: MessageSettings,
    private val context: Context,
    private val handler: MessagingNotificationHelper,
    private val analytics: MessagingAnalytics,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val properties = JSONObject()
            .put("push_task", analytics.taskId)
            .put("app_push_msg_title", analytics.notificationTitle)
            .put("app_push_msg_content", analytics.notificationBody)
        SensorsDataAPI.sharedInstance().track("PushShow", properties)
    }
}
