package app.live.upcoming

import amen.blessed.app.base.models.ScheduleDetail
import app.navigation.ChatViewModel2
import app.navigation.UpcomingLiveDetailViewModel
import app.navigation.UpcomingLiveDetailViewModelBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Books the reminder of the schedule [detail] (kind 1), with the loading dialog shown meanwhile: the first commit's [ChatViewModel2]. */
class FollowScheduleTask(
    private val viewModel: UpcomingLiveDetailViewModelBase,
    private val detail: ScheduleDetail,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatViewModel2(viewModel as UpcomingLiveDetailViewModel, detail, kind)()
}
