package scheduletasks

import amen.blessed.app.base.models.ScheduleDetail
import analytics.ScheduleReminderRegistry
import app.request.ReminderRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import schedule.ScheduleViewModel

/**
 * Kind 29 (u2bb_2 case 26, the confirm dialog's yes): turns the reminder of [detail] off on the backend
 * (ReminderRequest kind 3, in room [roomId] when the schedule names none) and, once that went through,
 * in the schedule lists.
 */
class ScheduleTask(
    private val kind: Int,
    private val viewModel: ScheduleViewModel,
    private val detail: ScheduleDetail,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> {
                runCatching { viewModel.api.execute(ReminderRequest(3, detail.id, detail.roomId ?: roomId)) }
                    .onSuccess { ScheduleReminderRegistry.setScheduleEnabled(detail.id, false) }
            }
            else -> throw IllegalStateException("ScheduleTask kind $kind")
        }
    }
}
