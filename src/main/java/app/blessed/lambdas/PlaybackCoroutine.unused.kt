// R8 merged these cases (other features' coroutine bodies: session, feeds, lookup) into PlaybackCoroutine; nothing in this program constructs them; not yet brought back (they lack names that exist nowhere)
package app.blessed.lambdas

import androidx.compose.runtime.MutableState
import base.ScopedRequestRunner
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
import models.ResolvedItem
import models.SessionResponse
import popular.PopularFailed
import popular.PopularFallback
import popular.PopularHasMore
import popular.PopularLoading
import popular.PopularNoMore
import popular.PopularPostsViewModel
import queries.QueryLambda
import session.SessionStore
import prayerui.PrayerSession
import models.ProgressRequest
import course.CourseViewModel
import detail.DetailViewModel
import stats.RecordViewModel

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

      13 -> {
        try {
          val result = (firstValue as LookupViewModel).requests
            .request(QueryLambda(secondValue as String, 6, null)) as ResolvedItem?
          if (result != null && result.id > 0L) result else null
        } catch (e: Throwable) {
          null
        }
      }

      12 -> (scope as ApiService).getDetail((firstValue as DetailViewModel).itemId)

      16 -> (scope as ApiService).getRecord((firstValue as RecordViewModel).recordId)

      22 -> (scope as ApiService).getCourseDetail((firstValue as CourseViewModel).course.id)

      28 -> reportProgress(scope)

  private suspend fun reportProgress(api: Any?): Any? {
    val session = firstValue as PrayerSession
    // The id and the step come from two separate currentRecord calls.
    val request = ProgressRequest(session.currentRecord().recordId, session.currentRecord().step)
    return (api as ApiService).reportProgress(request)
  }
