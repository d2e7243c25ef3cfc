package feed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import model.FeedbackInputData

/**
 * The feedback page's view model: the feedback sent so far and whether sending is on. As a feed
 * (PlaybackCoroutine case 6) it pages the user's own posts, or the comments on [subjectId]
 * recommended when there are none.
 */
class FeedViewModel : BaseViewModel() {
    val submitted = mutableStateListOf<String>()
    val sendEnabled = mutableStateOf(true)

    /** Sends the input's text while sending is on: a non-blank text is kept and the input cleared. */
    fun submit(input: FeedbackInputData) {
        val text = input.text.value.trim()
        if (!sendEnabled.value || text.isEmpty()) return
        submitted.add(text)
        input.text.value = ""
    }

    val items = mutableStateListOf<PostItem>()
    val loadState = mutableStateOf<FeedLoadState>(FeedLoading)
    var page = 1
    var fallbackMode = false
    var cursor: String? = null
    var subjectId = 0L
    var subjectType = 1
    val refreshSignal = RefreshSignal()

    suspend fun loadPage(page: Int, fallback: Boolean, cursor: String?): PostsPage? =
        if (fallback) PostSources.subjectPosts(scope, subjectId, subjectType, page, true) else PostSources.ownPosts(scope, page, false)

    fun toItem(entry: Any): PostItem = PostSources.toItem(entry) ?: throw IllegalArgumentException("not a post: $entry")
}

/** The feed's load: loading, more pages to come, all loaded, showing the recommended list, or failed. */
sealed interface FeedLoadState

data object FeedLoading : FeedLoadState

data object FeedHasMore : FeedLoadState

data object FeedNoMore : FeedLoadState

data object FeedFallback : FeedLoadState

data object FeedFailed : FeedLoadState
