package app.live.upcoming

import app.livestream.schedule.Bookable as BookableItem
import app.navigation.suspendFollowAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.navigation.UpcomingLiveDetailViewModelBase as UpcomingLiveListViewModel

/** Books the reminder of [item] once notifications are allowed, with the loading dialog shown meanwhile. */
class AppointmentTask(
    private val viewModel: UpcomingLiveListViewModel,
    private val item: BookableItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendFollowAction(viewModel, item, true)
    }
}
