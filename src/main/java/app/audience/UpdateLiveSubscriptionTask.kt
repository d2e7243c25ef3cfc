package app.audience

import analytics.ScheduleReminderRegistry
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.dispatch.call
import app.model.SwitchLiveScheduleSubscribedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the reminder of the next live [liveId] on or off ([subscribe]) on the backend, as the room's
 * subscribe does (status 1 on, 0 off); on success the schedule lists follow it and the change is reported
 * for [referrerType]. True when the request went through.
 */
class UpdateLiveSubscriptionTask(
    private val subscribe: Boolean,
    private val referrerType: PageRoute,
    private val viewModel: AudienceLineUpViewModel,
    private val liveId: Long,
    private val title: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        runCatching {
            viewModel.remoteSource.call {
                it.insertOrUpdateUserSchedule(SwitchLiveScheduleSubscribedState(liveId, viewModel.roomId, if (subscribe) 1 else 0))
            }
        }.onSuccess {
            ScheduleReminderRegistry.setScheduleEnabled(liveId, subscribe)
            AnalyticsEvents.trackChatroomReserve(referrerType, title, viewModel.roomId, viewModel.anchorUserId, if (subscribe) "reserved" else "unreserved")
        }.isSuccess
}
