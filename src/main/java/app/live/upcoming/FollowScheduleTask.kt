package app.live.upcoming

import amen.blessed.app.base.models.ScheduleDetail
import app.navigation.UpcomingLiveDetailViewModelBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Books the reminder of the schedule [detail] (kind 1), with the loading dialog shown meanwhile. */
class FollowScheduleTask(
    private val viewModel: UpcomingLiveDetailViewModelBase,
    private val detail: ScheduleDetail,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onRequestStart()
        viewModel.refreshLiveDetail(detail.id, detail.roomId.orEmpty(), detail.userId.toString(), detail.greetings.orEmpty())
        viewModel.onRequestComplete()
    }
}
