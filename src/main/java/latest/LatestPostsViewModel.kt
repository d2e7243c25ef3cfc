package latest

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import feed.PostItem
import feed.PostSources
import feed.PostsPage
import feed.RefreshSignal

/**
 * A page of the newest comments on a verse ([subjectId], [type]), paged (PlaybackCoroutine case 7 loads the first);
 * when there are none the user's own posts are shown, recommended.
 */
class LatestPostsViewModel(val subjectId: Long, val type: Int) : BaseViewModel() {
    val items = mutableStateListOf<PostItem>()
    val loadState = mutableStateOf<LatestLoadState>(LatestLoading)
    var page = 1
    var fallbackMode = false
    var cursor: String? = null
    val refreshSignal = RefreshSignal()

    suspend fun loadPage(page: Int, fallback: Boolean, cursor: String?): PostsPage? =
        if (fallback) PostSources.ownPosts(scope, page, true) else PostSources.subjectPosts(scope, subjectId, type, page, false)

    fun toItem(post: Any): PostItem? = PostSources.toItem(post)
}

/** The list's load: loading, more pages to come, all loaded, showing the recommended list, or failed. */
sealed interface LatestLoadState

data object LatestLoading : LatestLoadState

data object LatestHasMore : LatestLoadState

data object LatestNoMore : LatestLoadState

data object LatestFallback : LatestLoadState

data object LatestFailed : LatestLoadState
