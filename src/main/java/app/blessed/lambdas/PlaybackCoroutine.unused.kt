// R8 merged these cases (other features' coroutine bodies: session, reviews and reports, feeds, message center, stats, records, uploads, media player, prayer pages) into PlaybackCoroutine; nothing in this program constructs them, so they stay out of the build
package app.blessed.lambdas

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.RewardLambda
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import base.ScopedRequestRunner
import course.CourseViewModel
import detail.DetailViewModel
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
import lookup.LookupViewModel
import models.AdDismissed
import models.AdFailed
import models.AdRewarded
import models.ProgressRequest
import models.ResolvedItem
import models.SessionResponse
import popular.PopularFailed
import popular.PopularFallback
import popular.PopularHasMore
import popular.PopularLoading
import popular.PopularNoMore
import popular.PopularPostsViewModel
import prayerui.PrayerSession
import queries.QueryLambda
import reasons.ReportReason
import report.ReportDialogViewModel
import session.SessionStore
import stats.RecordCallback
import stats.RecordLoading
import stats.RecordState
import stats.RecordViewModel
import stats.StatsViewModel
import stats.SummaryCallback
import stats.SummaryLoading
import stats.SummaryState
import tasks.ApiRequestLambda
import unlock.UnlockLambda
import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.EntryCheckLambda
import prayerui.EntryResult
import prayerui.EntryResultNone

      0 -> {
        try {
          // A cached user skips the network request. Any failure, including a missing session or
          // user, gives null.
          val cachedUser = SessionStore.currentUser()
          if (cachedUser != null) {
            return cachedUser
          }
          val response = ScopedRequestRunner(scope as CoroutineScope)
            .request(ApiRequestLambda(2, 17, null)) as SessionResponse
          val session = response.session
          val user = response.user
          if (session == null || user == null) {
            return null
          }
          // The session is stored only when the response carries both session and user.
          SessionStore.saveSession(session)
          user
        } catch (e: Throwable) {
          null
        }
      }

      4 -> {
        val viewModel = firstValue as ReviewViewModel
        viewModel.showLoading()
        val result = viewModel.repository.reports.report(
          viewModel.requests,
          1,
          viewModel.targetId,
          viewModel.selectedCategory.value.code,
          (secondValue as ReportReason).key,
        )
        // Loading is hidden whether or not the report succeeded.
        if (result.isSuccess) {
          viewModel.showToast(R.string.submitted_for_review)
        }
        viewModel.hideLoading()
        Unit
      }

      5 -> {
        val viewModel = firstValue as ReportDialogViewModel
        viewModel.showLoading()
        val result = viewModel.repository.reports.report(
          viewModel.requests,
          2,
          viewModel.targetId,
          viewModel.selectedCategory.value.code,
          (secondValue as ReportReason).key,
        )
        if (result.isSuccess) {
          viewModel.showToast(R.string.submitted_for_review)
          viewModel.hideLoading()
        }
        // A Result is either a success or a failure, so exactly one of these two checks hides the
        // loading.
        if (result.exceptionOrNull() != null) {
          viewModel.hideLoading()
        }
        Unit
      }

      6 -> {
        val viewModel = secondValue as FeedViewModel
        val items = viewModel.items
        val loadState = viewModel.loadState
        try {
          loadState.value = FeedLoading
          viewModel.page = 1
          viewModel.fallbackMode = false
          viewModel.cursor = null
          val result = viewModel.loadPage(1, false, null)
          // Items are cleared only after page 1 has loaded. A failed load keeps the old list and
          // only sets FeedFailed.
          items.clear()
          items.addAll(result?.entries?.map { viewModel.toItem(it) } ?: emptyList())
          viewModel.refreshSignal.finishFeed()
          // A recommended result always turns fallback mode on. Its own result with no more pages
          // also ends in FeedFallback, even when it brought entries. A null result counts as
          // having no more.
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
          // Page 1 is now loaded, so the next load asks for page 2. This runs only when the state
          // is not the fallback.
          if (loadState.value != FeedFallback) {
            viewModel.page++
            return Unit
          }
          // Nothing of its own to show: load the fallback list from the first page.
          viewModel.page = 1
          val fallback = viewModel.loadPage(1, viewModel.fallbackMode, viewModel.cursor)
          // If the fallback load has entries, the state stays FeedFallback. An empty or null
          // fallback ends paging with FeedNoMore.
          if (fallback?.entries.isNullOrEmpty()) {
            loadState.value = FeedNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = FeedFailed
          Unit
        }
      }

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
          // Same refresh rules as the feed branch. Posts that toItem maps to null are dropped.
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
          if (fallback?.posts.isNullOrEmpty()) {
            loadState.value = LatestNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = LatestFailed
          Unit
        }
      }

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
          // Same refresh rules as the feed branch. Posts that toItem maps to null are dropped.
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
          if (fallback?.posts.isNullOrEmpty()) {
            loadState.value = PopularNoMore
          }
          Unit
        } catch (e: Throwable) {
          loadState.value = PopularFailed
          Unit
        }
      }

      12 -> (scope as ApiService).getDetail((firstValue as DetailViewModel).itemId)

      13 -> {
        try {
          val result = (firstValue as LookupViewModel).requests
            .request(QueryLambda(secondValue as String, 6, null)) as ResolvedItem?
          if (result != null && result.id > 0L) result else null
        } catch (e: Throwable) {
          null
        }
      }

      15 -> {
        val viewModel = secondValue as StatsViewModel
        viewModel.showLoading()
        viewModel.summaryState.value = SummaryLoading
        // Suspends until SummaryCallback resumes it. Loading stays visible until then.
        val summary = suspendCancellableCoroutine<SummaryState> { continuation ->
          viewModel.requests.enqueue(ApiRequestLambda(2, 23, null), SummaryCallback(continuation, viewModel, 1))
        }
        viewModel.summaryState.value = summary
        viewModel.hideLoading()
        Unit
      }

      16 -> (scope as ApiService).getRecord((firstValue as RecordViewModel).recordId)

      17 -> {
        val viewModel = secondValue as RecordViewModel
        viewModel.showLoading()
        viewModel.recordState.value = RecordLoading
        // Suspends until RecordCallback resumes it with the state to publish.
        val record = suspendCancellableCoroutine<RecordState> { continuation ->
          viewModel.requests.enqueue(
            PlaybackCoroutine(firstCaptured = viewModel, lambdaId = 16),
            RecordCallback(continuation, viewModel, 1),
          )
        }
        viewModel.recordState.value = record
        viewModel.hideLoading()
        Unit
      }

      21 -> unlockWithAd()

      22 -> (scope as ApiService).getCourseDetail((firstValue as CourseViewModel).course.id)

      28 -> reportProgress(scope)

  private suspend fun unlockWithAd(): Any? {
    val viewModel = firstValue as MediaPlayerViewModel
    viewModel.beginUnlock()
    try {
      val activity = secondValue as AppCompatActivity
      when (viewModel.rewardedAds.show(activity, RewardLambda(viewModel, null, 2))) {
        // The unlock runs in viewModelScope, so it is not cancelled with this coroutine. A
        // dismissed ad passes false and a rewarded one passes true.
        AdDismissed -> viewModel.viewModelScope.launch(block = UnlockLambda(false, viewModel, null, 2))
        is AdRewarded -> viewModel.viewModelScope.launch(block = UnlockLambda(true, viewModel, null, 2))
        is AdFailed -> viewModel.showToast(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
      }
    } finally {
      // Runs even when showing the ad throws or this coroutine is cancelled, so every beginUnlock
      // is matched.
      viewModel.endUnlock()
    }
    return Unit
  }

  private suspend fun reportProgress(api: Any?): Any? {
    val session = firstValue as PrayerSession
    // The id and the step come from two separate currentRecord calls.
    val request = ProgressRequest(session.currentRecord().recordId, session.currentRecord().step)
    return (api as ApiService).reportProgress(request)
  }

      else -> {
        val viewModel = firstValue as PrayerViewModel2
        viewModel.showLoading()
        val checkOnEntry = (secondValue as PrayerHomePageNavigation).checkOnEntry
        val result: EntryResult =
          withContext(Dispatchers.Main.immediate, EntryCheckLambda(viewModel, checkOnEntry, null, 6))
        // The dialog opens only for a real result. Loading is hidden either way.
        if (result !is EntryResultNone) {
          val dialog = viewModel.entryDialog.value
          dialog.result.value = result
          dialog.visible.value = true
        }
        viewModel.hideLoading()
        Unit
      }
