package app.audience

import app.api.ApiService
import app.model.HttpModel
import app.donation.LineUpUser
import app.launch.AppPreferences
import app.model.LantaRenAudienceTakeSeatCache
import app.model.LantaRenRequestLineUpByAudience
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.launchChatLine(viewModel: ChatRoomViewModel) {
    val chatLine = withContext(Dispatchers.IO) {
        chatLineCoroutine(viewModel)
    }
    // Returns here if the scope was cancelled during loading, so stale data is never written.
    ensureActive()
    // The current state is read only after loading, so a newer state is not overwritten.
    if (chatLine != null && viewModel.lineUpListState.value.shown) {
        viewModel.lineUpListState.value = chatLine
    }
}

internal suspend fun ApiService.requestLineUpByAudience(viewModel: ChatRoomViewModel): HttpModel<String> {
    return applyQueueByViewer(
        LantaRenRequestLineUpByAudience(
            roomId = viewModel.roomId,
            anchorId = viewModel.anchorUserId,
            viewerName = viewModel.currentUser().userName
        )
    )
}

/**
 * Jobs are cancelled before the line-up request, and the session is reset last.
 */
internal suspend fun ChatRoomViewModel.registerLineUpUser(viewerName: String?) {
    cancelJobs()
    val user = currentUser()
    requestLineUp(
        user = LineUpUser(
            userId = user.userId,
            userName = user.userName.orEmpty(),
            userAvatar = user.userAvatar.orEmpty()
        )
    )
    // A null or blank name clears the event and the cached order rather than storing an empty
    // name.
    if (viewerName == null || viewerName.isBlank()) {
        clearEvent()
        AppPreferences.lantaRenAudienceTakeSeatCache = null
    } else {
        sendEvent(
            chat = LineUp(requestId = viewerName)
        )
        AppPreferences.lantaRenAudienceTakeSeatCache = LantaRenAudienceTakeSeatCache(
            roomId = roomId,
            anchorId = anchorUserId,
            requestId = viewerName
        )
    }
    resetSession()
}

/**
 * The audience's line-up request as the join step hands it to the room's request runner
 * (ChatRoomViewModel.eventChannel): mode 1 is the request, run with the ApiService; mode 2 its
 * success step, run with the request id the server gave.
 */
class AudienceLaunchCoroutine(
    private val viewModel: ChatRoomViewModel,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (mode) {
        1 -> (p1 as ApiService).requestLineUpByAudience(viewModel)
        else -> viewModel.registerLineUpUser(p1 as String?)
    }
}
