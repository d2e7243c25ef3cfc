package app.bible

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import android.app.Activity
import android.content.Context
import app.launch.ActivityTracker
import app.analytics2.PageRoute
import app.welvevan.BibleReaderTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import verse.DailyVerseRepository
import widget.WidgetHelper
import widgetupdate.updateDailyVerseWidgets
import androidx.compose.animation.core.AnimationSpec
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import syvetia.SyveTiaJobs
import dialog.ConfirmedResult
import dialog.DialogRequest
import dialog.DialogResult
import dialog.DialogResultListener
import dialog.DismissedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import overlay.ChatOverlay
import render.AlphaTarget
import app.share.ShareViewModel
import androidx.compose.runtime.MutableState
import androidx.appcompat.app.AppCompatActivity
import app.model.LikeSubComment
import app.api.BaseViewModel
import base.RequestScope
import chat.ChatRepository
import comment.CommentViewModel
import app.model.SyveTiaRemoteSubComment as SubComment
import app.launch.AppPreferences
import common.AppScope
import app.launch.ToastUtils
import coroutine.resumeSafely
import event.MessageEvent
import app.lantaren.gift.LantaRenGift as GiftItem
import gift.GiftRepository
import gift.GiftRepositoryImpl
import app.lantaren.gift.GiftListViewModel as GiftViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import playback.PlaybackState
import playback.playbackState
import anchor.mute.RoomAnchorViewModel
import app.cybeza.RoomCommand
import tracking.RequestEvent
import tracking.RequestFailedEvent
import tracking.RequestTracker


/** The reader's ad: the bible reader interstitial loads while the page is in use. */
class AppHelpers(val viewModel: BibleBaseActivity) {
    /** Requests the interstitial for [activity], else for the app's activity in front. */
    fun showBibleReaderAd(viewModel: BibleBaseActivity, activity: Activity?) {
        val host = activity ?: ActivityTracker.appActivity ?: return
        BibleReaderTask.INSTANCE.requestLoad(host, PageRoute.BiblePage.url)
    }
}

/** Updates the daily verse widgets when any of them is placed and a verse is available. */
suspend fun WidgetHelper.refreshWidgets(context: Context) {
    val widgets = listOf<Class<*>>(SyveTiaSmallAppWidget::class.java, SyveTiaLargeAppWidget::class.java)
    // When no widget is placed, today's verse is never loaded.
    if (!hasWidgets(context, widgets)) return
    val repository = DailyVerseRepository()
    val verse: VerseDetail? = withContext(Dispatchers.Default) { repository.loadTodayVerse() }
    // Without a verse, the widgets keep their current content.
    if (verse == null) return
    if (widgets.isNotEmpty()) {
        withContext(Dispatchers.Default) { updateDailyVerseWidgets(context, widgets, false) }
    }
}

/** Renders the share image for [detail] and opens the Facebook share dialog with it. */
suspend fun ShareViewModel.shareVerse(activity: Activity, detail: VerseDetail, isContent: Boolean) {
    val uri = withContext(Dispatchers.Default) { saveBitmapToCache(activity, createShareVerseBitmap(activity, detail)) }
    // A null uri means no image was rendered, so no share dialog opens.
    if (uri != null) {
        val content = SharePhotoContent.Builder()
            .addPhoto(SharePhoto.Builder().setImageUrl(uri).build())
            .build()
        ShareDialog(activity).show(content)
    }
}

/** Resolves the pending dialog request as confirmed or dismissed, notifies [listener] and clears it. */
suspend fun MutableState<DialogRequest?>.toggleLoadingState(confirmed: Boolean, listener: DialogResultListener?) {
    // With no pending request, the listener is not called.
    val request = value ?: return
    val result: DialogResult = if (confirmed) ConfirmedResult(request) else DismissedResult(request)
    listener?.onResult(result)
    // The request is cleared only after the listener runs, so the listener still sees it.
    value = null
}

/** Fades the chat in to full alpha, optionally starting from transparent; always ends the animating state. */
suspend fun ChatOverlay.updateChatVisibility(fromTransparent: Boolean, spec: AnimationSpec<Float>, target: AlphaTarget) {
    try {
        // When requested, alpha jumps to 0 first, so the fade always starts from transparent.
        if (fromTransparent) alpha.snapTo(0f)
        alpha.animateTo(1f, spec) { applyAlpha(target, value) }
    } finally {
        // This also runs on cancellation, so the animating state never stays set.
        setAnimating(false)
    }
}

/** Cancels the previous job for this verse on the main thread and stores a newly launched one. */
suspend fun CoroutineScope.loadSyveTiaCache(detail: VerseDetail, isRefresh: Boolean) {
    // Jobs are keyed by date, so a new load replaces any running one for the same day.
    val key = "syveTia_" + detail.onlineDateStr
    withContext(Dispatchers.Main.immediate) { SyveTiaJobs.cancel(key) }
    val job = launch { SyveTiaJobs.run(detail, isRefresh) }
    SyveTiaJobs.jobs[key] = job
}

/** Shows the Bible page guide once; otherwise resumes playback when audio is enabled and the player may play. */
suspend fun CoroutineScope.resumeBibleAndPlay(bibleViewModel: BibleViewModel) {
    // The flag is set before the guide starts, so the guide shows at most once even if starting it
    // fails, and this first call never starts playback.
    if (!AppPreferences.biblePageGuideAlreadyDisplayed) {
        AppPreferences.biblePageGuideAlreadyDisplayed = true
        (ActivityTracker.mainActivity as? AppCompatActivity)?.let { bibleViewModel.startWithActivity(it) }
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
            ToastUtils.showToast(e.message, true)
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
    BaseViewModel.resetLoadingFlags(viewModel)
    val requestId = command.requestId
    val succeeded = withContext(Dispatchers.Default) {
        checkAnchorLineUp(viewModel, command.userId, returnToSeat, requestId)
    }
    // Loading is hidden whether the answer succeeded or not, because failures already return
    // false.
    if (succeeded) viewModel.postEvent(MessageEvent(requestId, 25))
    viewModel.loadingDialogState.hide()
    if (!returnToSeat || !succeeded) return
    // The pending state is cleared one second after the answer, and only when returning to seat
    // succeeded.
    delay(1000L)
    val userId = command.userId
    viewModel.hasPendingRequest = false
    viewModel.pendingUserIds.remove(userId)
    viewModel.updateTakeSeatJob()
}

/** Runs the line-up answer request; returns false and reports the error if it fails. */
suspend fun checkAnchorLineUp(viewModel: RoomAnchorViewModel, userId: String, returnToSeat: Boolean, requestId: String): Boolean =
    try {
        // Every Throwable is caught here, so callers only get a Boolean.
        viewModel.apiExecutor.execute { viewModel.answerLineUp(userId, returnToSeat, requestId) }
        true
    } catch (e: Throwable) {
        BaseViewModel.showError(e)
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
