/*
 * Runs one of many unrelated coroutine bodies, chosen by an integer id, as a single suspend
 * function object. Each body reads its inputs from two untyped captured slots and, in some cases,
 * from the invoke argument, which is cast to a CoroutineScope, an ApiService or a ScrollingText
 * depending on the case. The cases chain together: case 17 enqueues an instance with id 16, and
 * case 26 collects with instances of id 25. A wrong pairing of id and captured values fails with a
 * ClassCastException at the first cast. Most cases write view-model UI state, and several suspend
 * until a callback resumes their continuation.
 */
package app.blessed.lambdas

import amen.blessed.app.base.models.Plan
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingStateLambda
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BlessingViewModel
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayerPageViewModel
import android.content.Context
import animation.DefaultAnimationSpec
import androidx.compose.animation.core.TweenSpec
import animation.Easings
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.api.ApiService
import app.api.BaseViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import flows.FilteredFlow
import app.player.control.PlayerViewModel as PlayerControls
import blessing.main.effects.BlessingEffectHandler as ContextEventCollector
import app.blessed.lambdas.ContinuationCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.model.ReportUsePlan
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import app.messagerequests.ui.NavigationThunk as PrayerStateReader
import androidx.compose.foundation.pager.PagerState
import prayerui.ScrollingText
import readers.PageReader
import review.ReviewUiState
import scrolling.ScrollToItemLambda
import snapshots.StateValueReader
import tasks.StateUpdateLambda
import time.TimeFormatter
import unread.UnreadPollLambda
import app.ads.MessagesViewModel as UnreadViewModel
import upload.UploadLambda
import app.util2.ProfileViewModel as UploadViewModel
import upload.request
import review.ReviewViewModel
import messages.MessageCenterViewModel
import messages.MessagePollLambda
import messages.MessageReplyViewModel
import reply.ReplyDraft
import app.dialog2.LoadingDialogViewState as LoadingDialogs
import playback.MediaPlayerViewModel
import collectors.ActivityEventCollector
import amen.blessed.app.player.internal.MediaPlayerActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.RewardLambda
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import models.AdDismissed
import models.AdFailed
import models.AdRewarded
import unlock.UnlockLambda
import amen.blessed.app.R
import report.ReportDialogViewModel
import reasons.ReportReason
import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.EntryCheckLambda
import prayerui.EntryResult
import prayerui.EntryResultNone
import app.plan.detail.PlanPageRetryCallback
import app.plan.detail.PlanLoadingState
import app.plan.detail.PlanDetailUiState
import app.plan.detail.PlanCategoriesViewModel
import app.plan.detail.PlanRetryCallback
import app.plan.detail.PlanCategoriesIdle
import app.plan.detail.PlanCategoriesUiState
import tasks.ApiRequestLambda
import app.plan.detail.PlanDetailViewModel
import feed.FeedFailed
import feed.FeedFallback
import feed.FeedHasMore
import feed.FeedLoading
import feed.FeedNoMore
import feed.FeedViewModel
import latest.LatestFailed
import latest.LatestFallback
import latest.LatestHasMore
import latest.LatestLoading
import latest.LatestNoMore
import latest.LatestPostsViewModel
import popular.PopularFailed
import popular.PopularFallback
import popular.PopularHasMore
import popular.PopularLoading
import popular.PopularNoMore
import popular.PopularPostsViewModel
import app.api.ApiService2 as ScopedRequestRunner
import lookup.LookupViewModel
import app.model.CyriRenDetail as ResolvedItem
import models.SessionResponse
import queries.QueryLambda
import session.SessionStore
import prayerui.PrayerSession
import models.ProgressRequest
import course.CourseViewModel
import detail.DetailViewModel

/**
 * The lambdaId picks the branch of invoke. The meaning and type of firstValue and secondValue
 * depend entirely on that id, so callers must build each instance with the pairing its case casts
 * to.
 */
public class PlaybackCoroutine private constructor(
  private val lambdaId: Int,
  private val firstValue: Any?,
  private val secondValue: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Id 0 reads neither captured slot. When no user is cached, it still needs the invoke argument
   * to be a CoroutineScope.
   */
  public constructor() : this(0, null, null)

  /**
   * Takes the captured values first and the id last, the reverse of the primary constructor.
   */
  public constructor(firstCaptured: Any?, secondCaptured: Any?, lambdaId: Int) :
    this(lambdaId, firstCaptured, secondCaptured)

  /**
   * Leaves secondValue null. This suits cases that read only firstValue, such as 16 (built by case
   * 17) and 25 (built by case 26, with a ScrollState).
   */
  public constructor(firstCaptured: Any?, lambdaId: Int) : this(lambdaId, firstCaptured, null)

  /**
   * Stores the view model in secondValue and leaves firstValue null, which is where cases 6, 7, 9,
   * 15 and 17 read it from.
   */
  public constructor(viewModel: BaseViewModel, lambdaId: Int) : this(lambdaId, null, viewModel)

  /** The edit-profile avatar upload (case 14, SaveProfileCoroutine): the view model and the picture. */
  public constructor(viewModel: BaseViewModel, uri: Uri) : this(14, viewModel, uri)

  /**
   * The argument's type depends on the case: a CoroutineScope, an ApiService, a ScrollingText, or
   * unused. The returned value is Unit for most cases and a fetched result for the request cases.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun invoke(scope: Any?): Any? {
    return when (lambdaId) {

      // Suspends until ContinuationCallback resumes the continuation with the outcome of the SDK
      // delete call.
      1 -> suspendCancellableCoroutine { continuation ->
        // A failed lookup result is handed on as a null list.
        V2TIMManager.getMessageManager()
          .deleteMessages(firstValue as? List<V2TIMMessage>, ContinuationCallback(continuation, 1))
      }

      2 -> {
        val loadingDone = firstValue as MutableState<Boolean>
        // Stays false for the whole scroll to the top. It is set back once the scroll ends, even
        // when it is cancelled.
        loadingDone.value = false
        // Reads the list state held at this moment, so the scroll targets the current list.
        val listState = (secondValue as ReviewUiState).listState.value
        try {
          // Runs ScrollToItemLambda for index 0 inside a Default-priority scroll. Another scroll
          // of equal or higher priority cancels it, and the finally block still restores the flag.
          listState.scroll(MutatePriority.Default, ScrollToItemLambda(listState, 0, null))
        } finally {
          loadingDone.value = true
        }
        Unit
      }

      // Returns true only after markHandled returns. An exception from it propagates to the
      // caller.
      3 -> {
        (firstValue as ReviewViewModel).repository.interactions.markHandled(secondValue as String)
        true
      }

      4 -> {
        val viewModel = firstValue as ReviewViewModel
        viewModel.showLoading()
        val result = viewModel.repository.reports.report(
          viewModel.scope,
          1,
          viewModel.targetId,
          viewModel.selectedCategory.value.code,
          (secondValue as ReportReason).key,
        )
        // The toast appears only on success. hideLoading below runs either way, as long as report
        // itself returns.
        if (result.isSuccess) {
          BaseViewModel.showToastRes(R.string.submitted_for_review)
        }
        viewModel.hideLoading()
        Unit
      }

      5 -> {
        val viewModel = firstValue as ReportDialogViewModel
        viewModel.showLoading()
        val result = viewModel.repository.reports.report(
          viewModel.scope,
          2,
          viewModel.targetId,
          viewModel.selectedCategory.value.code,
          (secondValue as ReportReason).key,
        )
        // Unlike case 4, this passes 2 to report. Loading is hidden on success, and also whenever
        // exceptionOrNull reports an exception.
        if (result.isSuccess) {
          BaseViewModel.showToastRes(R.string.submitted_for_review)
          viewModel.hideLoading()
        }
        if (result.exceptionOrNull() != null) {
          viewModel.hideLoading()
        }
        Unit
      }

      8 -> {
        val viewModel = firstValue as UnreadViewModel
        val coroutineScope = scope as CoroutineScope
        // An active poll is left running, so repeated triggers never start a second poller.
        if (viewModel.pendingState?.isActive == true) {
          return Unit
        }
        if (viewModel.settingsRepository.isCacheReady()) {
          // Cancels any finished previous job before storing the new one. The new job belongs to
          // the scope passed to invoke, not to the view model. If the cache is not ready, nothing
          // is launched and pendingState is left unchanged.
          viewModel.pendingState?.cancel(null)
          viewModel.pendingState = coroutineScope.launch(block = UnreadPollLambda(viewModel, null, 3))
        }
        Unit
      }

      10 -> {
        val viewModel = firstValue as MessageCenterViewModel
        val coroutineScope = scope as CoroutineScope
        // Follows the same guard as case 8. An active pollJob makes this a no-op, and a new job is
        // launched only when the repository reports availability.
        if (viewModel.pollJob?.isActive == true) {
          return Unit
        }
        if (viewModel.repository.isAvailable()) {
          viewModel.pollJob?.cancel(null)
          viewModel.pollJob = coroutineScope.launch(block = MessagePollLambda(viewModel, null, 2))
        }
        Unit
      }

      11 -> {
        val viewModel = firstValue as MessageReplyViewModel
        // The loading dialog stays visible for the duration of the send call.
        LoadingDialogs.show(viewModel.loadingDialog)
        val draft = secondValue as ReplyDraft
        viewModel.repository.interactions.send(viewModel.scope, draft.content, draft.reference)
        viewModel.loadingDialog.hide()
        Unit
      }

      14 -> {
        val viewModel: BaseViewModel = firstValue as UploadViewModel
        try {
          // Returns the string produced by the upload request. A failed cast to String lands in
          // the generic catch below.
          viewModel.scope.request(UploadLambda(secondValue as Uri, null, 0)) as String
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          BaseViewModel.showError(e)
          null
        }
      }

      15 -> {
        val viewModel = secondValue as PlanCategoriesViewModel
        // Clears loading flags before publishing Idle. The resumed value must be a
        // PlanCategoriesUiState, or the cast below throws.
        BaseViewModel.resetLoadingFlags(viewModel)
        viewModel.planState.value = PlanCategoriesIdle
        // Suspends until PlanRetryCallback resumes it. Loading stays visible until then.
        val summary = suspendCancellableCoroutine<Any?> { continuation ->
          viewModel.scope.enqueue(ApiRequestLambda(2, 23, null), PlanRetryCallback(continuation, viewModel, 1))
        }
        viewModel.planState.value = summary as PlanCategoriesUiState
        viewModel.loadingDialogState.hide()
        Unit
      }

      17 -> {
        val viewModel = secondValue as PlanDetailViewModel
        BaseViewModel.resetLoadingFlags(viewModel)
        // The enqueued id-16 instance calls getPlanById with the ApiService it is invoked with.
        // PlanPageRetryCallback then resumes this coroutine with the state to publish.
        viewModel.uiState = PlanLoadingState
        // Suspends until PlanPageRetryCallback resumes it with the state to publish.
        val record = suspendCancellableCoroutine<Any?> { continuation ->
          viewModel.scope.enqueue(
            PlaybackCoroutine(firstCaptured = viewModel, lambdaId = 16),
            PlanPageRetryCallback(continuation, viewModel, 1),
          )
        }
        viewModel.uiState = record as PlanDetailUiState
        viewModel.loadingDialogState.hide()
        Unit
      }

      // Casts the invoke argument to ApiService and returns whatever addUserPlan returns.
      18 -> (scope as ApiService).addUserPlan(ReportUsePlan((firstValue as Plan).id))

      // Passes each event to ActivityEventCollector for the activity. This suspends for as long as
      // the event flow stays open.
      19 -> (firstValue as MediaPlayerViewModel).events
        .collect(ActivityEventCollector(secondValue as MediaPlayerActivity, 14))

      20 -> {
        val controls = firstValue as PlayerControls
        val coroutineScope = scope as CoroutineScope
        // Publishes the playback position every 500 ms until cancelled.
        while (true) {
          // Together with delay, this is the only way out of the loop: both throw
          // CancellationException once the scope is cancelled.
          coroutineScope.ensureActive()
          val player = controls.mediaController
          val position: Long
          val duration: Long
          if (player != null) {
            // A negative duration is clamped to 0, and the position is kept within 0..duration.
            // For example, duration 60000 with position 61000 publishes 60000, and duration -1
            // publishes position 0 and duration 0.
            duration = maxOf(player.duration, 0L)
            position = player.currentPosition.coerceIn(0L, duration)
          } else {
            position = 0L
            duration = 0L
          }
          val progress = controls.uiState
          progress.position.value = position.toFloat()
          progress.positionFormat.value = TimeFormatter.format(position)
          // The duration is published as a float range starting at 0, for use as the slider
          // bounds.
          progress.duration.value = 0.0f..duration.toFloat()
          progress.durationFormat.value = TimeFormatter.format(duration)
          delay(500L)
        }
        @Suppress("UNREACHABLE_CODE")
        Unit
      }

      // Shows a rewarded ad and launches the unlock according to the outcome.
      21 -> unlockWithAd()

      23 -> {
        // snapshotFlow re-reads BlessingStateLambda whenever the state it reads changes.
        // Collection suspends until cancelled.
        snapshotFlow(BlessingStateLambda(firstValue as BlessingViewModel, 1))
          .collect(ContextEventCollector(secondValue as Context, 0))
        Unit
      }

      // Mirrors the current pager page into a MutableState.
      24 -> collectPageChanges()

      // Here the invoke argument is the ScrollingText value emitted to a case 26 collector, and
      // firstValue is the ScrollState.
      25 -> scrollText(scope)

      // Restarts the text scroll animation whenever the text state changes.
      26 -> collectScrollingText()

      // Forwards changes of the prayer page state to ContextEventCollector.
      27 -> collectPrayerEvents()

      0 -> {
        try {
          // A cached user returns at once and skips the network request.
          val cachedUser = SessionStore.currentUser()
          if (cachedUser != null) {
            return cachedUser
          }
          val response = ScopedRequestRunner(scope as CoroutineScope)
            .request(ApiRequestLambda(2, 17, null)) as SessionResponse
          val session = response.session
          val user = response.user
          // When either part is missing, it returns null and saves nothing. The session is saved
          // only when both parts are present.
          if (session == null || user == null) {
            return null
          }
          SessionStore.saveSession(session)
          user
        } catch (e: Throwable) {
          null
        }
      }

      13 -> {
        try {
          val result = (firstValue as LookupViewModel).scope
            .request(QueryLambda(secondValue as String, 6, null)) as ResolvedItem?
          if (result != null && result.id > 0L) result else null
        } catch (e: Throwable) {
          null
        }
      }

      // Casts the invoke argument to ApiService and returns the detail fetched for the view
      // model's itemId.
      12 -> (scope as ApiService).getDetail((firstValue as DetailViewModel).itemId)

      // Built and enqueued by case 17. It casts the invoke argument to ApiService and looks the
      // plan up by the view model's startTime.
      16 -> (scope as ApiService).getPlanById((firstValue as PlanDetailViewModel).startTime)

      // Returns the course detail for the id of the course held by the view model.
      22 -> (scope as ApiService).getCourseDetail((firstValue as CourseViewModel).course.id)

      // Sends the current progress record through the ApiService passed to invoke.
      28 -> reportProgress(scope)

      6 -> {
        val viewModel = secondValue as FeedViewModel
        val items = viewModel.items
        val loadState = viewModel.loadState
        // Resets paging before the first load. Items are cleared only after loadPage returns, so a
        // throwing first load leaves the old list on screen and sets FeedFailed.
        try {
          loadState.value = FeedLoading
          viewModel.page = 1
          viewModel.fallbackMode = false
          viewModel.cursor = null
          val result = viewModel.loadPage(1, false, null)
          items.clear()
          items.addAll(result?.entries?.map { viewModel.toItem(it) } ?: emptyList())
          viewModel.refreshSignal.finishFeed()
          // A recommended result switches to fallback mode but keeps HasMore or NoMore. A null
          // result, or one without more pages, becomes FeedFallback. For example, a
          // non-recommended result with 5 entries and hasMore false shows those 5 and then appends
          // the fallback list.
          val state = if (result?.isRecommended == true) {
            viewModel.fallbackMode = true
            if (result.hasMore) FeedHasMore else FeedNoMore
          } else if (result != null && result.hasMore) {
            FeedHasMore
          } else {
            viewModel.fallbackMode = true
            FeedFallback
          }
          loadState.value = state
          viewModel.cursor = result?.nextCursor
          if (loadState.value != FeedFallback) {
            // Moves paging to page 2 after a successful first page, ready for the next load.
            viewModel.page++
            return Unit
          }
          // Nothing of its own to show: load the fallback list from the first page.
          viewModel.page = 1
          // Loads in fallback mode, starting from the cursor the first response returned. The
          // fallback entries are appended after the first page's entries.
          val fallback = viewModel.loadPage(1, viewModel.fallbackMode, viewModel.cursor)
          items.addAll(fallback?.entries?.map { viewModel.toItem(it) } ?: emptyList())
          viewModel.cursor = fallback?.nextCursor
          viewModel.page++
          if (fallback?.entries.isNullOrEmpty()) {
            loadState.value = FeedNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = FeedFailed
          Unit
        }
      }

      // Follows the same refresh and fallback flow as case 6, but posts that map to null are
      // dropped from the list.
      7 -> {
        val viewModel = secondValue as LatestPostsViewModel
        val items = viewModel.items
        val loadState = viewModel.loadState
        try {
          loadState.value = LatestLoading
          viewModel.page = 1
          viewModel.fallbackMode = false
          viewModel.cursor = null
          val result = viewModel.loadPage(1, false, null)
          val mapped = result?.posts?.mapNotNull { viewModel.toItem(it) }
          items.clear()
          items.addAll(mapped ?: emptyList())
          viewModel.refreshSignal.finishLatest()
          val state = if (result?.isRecommended == true) {
            viewModel.fallbackMode = true
            if (result.hasMore) LatestHasMore else LatestNoMore
          } else if (result != null && result.hasMore) {
            LatestHasMore
          } else {
            viewModel.fallbackMode = true
            LatestFallback
          }
          loadState.value = state
          viewModel.cursor = result?.nextCursor
          if (loadState.value != LatestFallback) {
            viewModel.page++
            return Unit
          }
          // Nothing of its own to show: load the fallback list from the first page.
          viewModel.page = 1
          val fallback = viewModel.loadPage(1, viewModel.fallbackMode, viewModel.cursor)
          items.addAll(fallback?.posts?.mapNotNull { viewModel.toItem(it) } ?: emptyList())
          viewModel.cursor = fallback?.nextCursor
          viewModel.page++
          if (fallback?.posts.isNullOrEmpty()) {
            loadState.value = LatestNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = LatestFailed
          Unit
        }
      }

      // Follows the same refresh and fallback flow as case 6 for popular posts, and also drops
      // posts that map to null.
      9 -> {
        val viewModel = secondValue as PopularPostsViewModel
        val items = viewModel.items
        val loadState = viewModel.loadState
        try {
          loadState.value = PopularLoading
          viewModel.page = 1
          viewModel.fallbackMode = false
          viewModel.cursor = null
          val result = viewModel.loadPage(1, false, null)
          val mapped = result?.posts?.mapNotNull { viewModel.toItem(it) }
          items.clear()
          items.addAll(mapped ?: emptyList())
          viewModel.refreshSignal.finishPopular()
          val state = if (result?.isRecommended == true) {
            viewModel.fallbackMode = true
            if (result.hasMore) PopularHasMore else PopularNoMore
          } else if (result != null && result.hasMore) {
            PopularHasMore
          } else {
            viewModel.fallbackMode = true
            PopularFallback
          }
          loadState.value = state
          viewModel.cursor = result?.nextCursor
          if (loadState.value != PopularFallback) {
            viewModel.page++
            return Unit
          }
          // Nothing of its own to show: load the fallback list from the first page.
          viewModel.page = 1
          val fallback = viewModel.loadPage(1, viewModel.fallbackMode, viewModel.cursor)
          items.addAll(fallback?.posts?.mapNotNull { viewModel.toItem(it) } ?: emptyList())
          viewModel.cursor = fallback?.nextCursor
          viewModel.page++
          if (fallback?.posts.isNullOrEmpty()) {
            loadState.value = PopularNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = PopularFailed
          Unit
        }
      }

      else -> {
        // Runs for every id not matched above. It needs a PrayerViewModel2 and a
        // PrayerHomePageNavigation.
        val viewModel = firstValue as PrayerViewModel2
        BaseViewModel.resetLoadingFlags(viewModel)
        val checkOnEntry = (secondValue as PrayerHomePageNavigation).checkOnEntry
        val result: EntryResult =
          withContext(Dispatchers.Main.immediate, EntryCheckLambda(viewModel, checkOnEntry, null, 6))
        // Any result other than EntryResultNone is stored and makes the entry dialog visible.
        if (result !is EntryResultNone) {
          val dialog = viewModel.entryDialog.value
          dialog.result.value = result
          dialog.visible.value = true
        }
        // Cancels the view model's jobs after the check, whatever its result. This is skipped only
        // if the check throws.
        viewModel.cancelJobs()
        Unit
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun collectPageChanges(): Any? {
    snapshotFlow(PageReader(firstValue as PagerState, 1))
      .collectLatest(StateUpdateLambda(secondValue as MutableState<Any?>, null, 25))
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun collectScrollingText(): Any? {
    val textState = firstValue as MutableState<Any?>
    val changes = FilteredFlow(snapshotFlow(StateValueReader(textState, 23)), 0)
    changes.collectLatest(PlaybackCoroutine(secondValue as ScrollState, 25) as suspend (Any?) -> Unit)
    return Unit
  }

  /**
   * First returns the text to the top with the default spec. maxValue is then read after that
   * reset, so a text that fits gives an end of 0 and a scroll that does not move. With
   * durationMillis 10000, the end is reached about 13 s after the reset finishes.
   */
  private suspend fun scrollText(text: Any?): Any? {
    val scrollPosition = firstValue as ScrollState
    val scrollingText = text as ScrollingText
    scrollPosition.animateScrollTo(0, DefaultAnimationSpec(null, 7))
    val end = scrollPosition.maxValue
    val duration = scrollingText.durationMillis
    // Starts scrolling to the end after a 3 s pause.
    scrollPosition.animateScrollTo(end, TweenSpec(duration, 3000, Easings.Linear))
    return Unit
  }

  private suspend fun collectPrayerEvents(): Any? {
    // snapshotFlow emits whenever the value PrayerStateReader reads changes. Equal consecutive
    // values are dropped before they reach the collector.
    snapshotFlow(PrayerStateReader(firstValue as PrayerPageViewModel, 20))
      .distinctUntilChanged()
      .collect(ContextEventCollector(secondValue as Context, 1))
    return Unit
  }

  private suspend fun unlockWithAd(): Any? {
    val viewModel = firstValue as MediaPlayerViewModel
    BaseViewModel.resetLoadingFlags(viewModel)
    try {
      val activity = secondValue as AppCompatActivity
      // show suspends until the ad finishes. The unlock is launched in viewModelScope, so it can
      // outlive this coroutine. A dismissed ad unlocks with false, a rewarded ad with true, and a
      // failed load only shows a toast.
      when (viewModel.rewardedAds.show(activity, RewardLambda(viewModel, null, 2))) {
        AdDismissed -> viewModel.viewModelScope.launch(block = UnlockLambda(false, viewModel, null, 2))
        is AdRewarded -> viewModel.viewModelScope.launch(block = UnlockLambda(true, viewModel, null, 2))
        is AdFailed -> BaseViewModel.showToastRes(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
      }
    } finally {
      // Runs on every outcome, including cancellation and a failed cast of the activity.
      viewModel.endUnlock()
    }
    return Unit
  }

  private suspend fun reportProgress(api: Any?): Any? {
    val session = firstValue as PrayerSession
    // Builds the request from the record id and step of the session's current record. The API
    // response is returned unchanged.
    val request = ProgressRequest(session.currentRecord().recordId, session.currentRecord().step)
    return (api as ApiService).reportProgress(request)
  }

}
