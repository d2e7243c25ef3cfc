package app.audience

import app.api.ApiService
import app.donation.LineUpUser
import app.launch.AppPreferences
import app.model.LantaRenAudienceTakeSeatCache
import app.model.LantaRenRequestLineUpByAudience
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
    if (chatLine != null && viewModel.chatLineState.value.replaceable) {
        viewModel.chatLineState.value = chatLine
    }
}

internal suspend fun ApiService.requestLineUpByAudience(viewModel: ChatRoomViewModel): Result<LantaRenApplyQueuePageDetail> {
    return applyQueueByViewer(
        LantaRenRequestLineUpByAudience(
            roomId = viewModel.roomId,
            anchorId = viewModel.anchorId,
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
            userName = user.userName,
            userAvatar = user.userAvatar
        )
    )
    // A null or blank name clears the event and the cached order rather than storing an empty
    // name.
    if (viewerName == null || viewerName.isBlank()) {
        clearEvent()
        AppPreferences.lantaRenTopUpOrderCache = null
    } else {
        sendEvent(
            chat = RequestedLineUpSuccessfully(userName = viewerName)
        )
        AppPreferences.lantaRenTopUpOrderCache = LantaRenAudienceTakeSeatCache(
            requestId = roomId,
            anchorOrderId = anchorId,
            userName = viewerName
        )
    }
    resetSession()
}
