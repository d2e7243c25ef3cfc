// These top-level functions of other features (reader playback, chat requests, comments, live-room line-up, gifts) were merged into AppHelpers; nothing in this program calls them, and the classes and members they name exist nowhere, so they stay out of the build
package app.bible

import amen.blessed.app.base.models.VerseDetail
import androidx.appcompat.app.AppCompatActivity
import app.model.LikeSubComment
import app.api.BaseViewModel
import base.RequestScope
import chat.ChatRepository
import comment.CommentViewModel
import comment.SubComment
import app.launch.AppPreferences
import common.AppScope
import app.launch.ToastUtils
import coroutine.resumeSafely
import event.MessageEvent
import gift.GiftItem
import gift.GiftRepository
import gift.GiftRepositoryImpl
import gift.GiftViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.PlaybackState
import playback.playbackState
import anchor.mute.RoomAnchorViewModel
import app.cybeza.RoomCommand
import tracking.RequestEvent
import tracking.RequestFailedEvent
import tracking.RequestTracker

/** Shows the Bible page guide once; otherwise resumes playback when audio is enabled and the player may play. */
suspend fun CoroutineScope.resumeBibleAndPlay(bibleViewModel: BibleViewModel) {
    // The flag is set before the guide starts, so the guide shows at most once even if starting it
    // fails, and this first call never starts playback.
    if (!AppPreferences.biblePageGuideAlreadyDisplayed) {
        AppPreferences.biblePageGuideAlreadyDisplayed = true
        (ActivityTracker.findMainActivity() as? AppCompatActivity)?.let { bibleViewModel.startWithActivity(it) }
        return
    }
    if (!bibleViewModel.audioEnabled.value) return
    // A user pause still resumes here, but an interruption pause or a missing player only shows
    // the player.
    val shouldPlay = when (bibleViewModel.player?.playbackState()) {
        PlaybackState.PLAYING,
        PlaybackState.PAUSED_BY_USER -> true
        PlaybackState.PAUSED_BY_INTERRUPTION -> false
        null -> false
    }
    // Preparation starts here so it runs while the player is shown on the main thread; play waits
    // for it below.
    val job = if (shouldPlay) launch { bibleViewModel.preparePlayback() } else null
    withContext(Dispatchers.Main.immediate) { bibleViewModel.showPlayer() }
    if (!shouldPlay) return
    // Playback starts only after preparation has finished.
    job?.join()
    bibleViewModel.player?.play()
}

/** Sends the request update for [uid], tracks the outcome and resumes [continuation] with it; failures are also shown as a toast. */
suspend fun RequestTracker.reportBibleRequest(uid: String, isCancel: Boolean, continuation: CancellableContinuation<Unit>) {
    track(RequestEvent(0, uid, isCancel))
    // Each outcome resumes the continuation exactly once, with failure or success.
    ChatRepository.updateRequest(uid, if (isCancel) 2 else 0)
        .onFailure { e ->
            ToastUtils.show(e.message, true)
            track(RequestFailedEvent(isCancel, e, 0))
            continuation.resumeSafely(Result.failure(e))
        }
        .onSuccess {
            track(RequestEvent(1, uid, isCancel))
            continuation.resumeSafely(Result.success(Unit))
        }
}

/** Updates the like state of [comment] in the app scope and sends the like request for it. */
suspend fun RequestScope.sendLikeSubComment(isLiked: Boolean, comment: SubComment, viewModel: CommentViewModel): Any? {
    // The like state is updated in the app scope before the request is sent and does not wait for
    // its result.
    AppScope.launch { viewModel.updateLike(comment, isLiked) }
    return request(LikeSubComment(if (isLiked) 0 else 1, 2, comment.id))
}

/** Answers the request of [command] with loading shown; when returning to seat succeeded, drops the user after a second. */
suspend fun removeRequestsMatching(viewModel: RoomAnchorViewModel, command: RoomCommand, returnToSeat: Boolean) {
    viewModel.showLoading()
    val requestId = command.requestId
    val succeeded = withContext(Dispatchers.Default) {
        checkAnchorLineUp(viewModel, command.userId, returnToSeat, requestId)
    }
    // Loading is hidden whether the answer succeeded or not, because failures already return
    // false.
    if (succeeded) viewModel.postEvent(MessageEvent(requestId, 25))
    viewModel.hideLoading()
    if (!returnToSeat || !succeeded) return
    // The pending state is cleared one second after the answer, and only when returning to seat
    // succeeded.
    delay(1000L)
    val userId = command.userId
    viewModel.hasPendingRequest = false
    viewModel.pendingUserIds.remove(userId)
    viewModel.refreshRequests()
}

/** Runs the line-up answer request; returns false and reports the error if it fails. */
suspend fun checkAnchorLineUp(viewModel: RoomAnchorViewModel, userId: String, returnToSeat: Boolean, requestId: String): Boolean =
    try {
        // Every Throwable is caught here, so callers only get a Boolean.
        viewModel.apiExecutor.execute { viewModel.answerLineUp(userId, returnToSeat, requestId) }
        true
    } catch (e: Throwable) {
        BaseViewModel.handleError(e)
        false
    }

/** Refreshes the gift list in the background while loading is shown. */
suspend fun GiftViewModel.giftListRefresh(repository: GiftRepository, refreshGiftList: Boolean, gift: GiftItem) {
    showLoading()
    val repositoryImpl = repository as GiftRepositoryImpl
    // The view model itself is passed to the repository refresh.
    withContext(Dispatchers.Default) { repositoryImpl.refresh(this@giftListRefresh, refreshGiftList, gift) }
    hideLoading()
}
