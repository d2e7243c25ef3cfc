package popular

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import feed.PostItem
import feed.PostSources
import feed.PostsPage
import feed.RefreshSignal

/**
 * A page of the comments on a verse, most liked first ([subjectId], [type]), paged (PlaybackCoroutine case 9 loads the first);
 * when there are none the user's own posts are shown, recommended.
 */
class PopularPostsViewModel(val subjectId: Long, val type: Int) : BaseViewModel() {
    val items = mutableStateListOf<PostItem>()
    val loadState = mutableStateOf<PopularLoadState>(PopularLoading)
    var page = 1
    var fallbackMode = false
    var cursor: String? = null
    val refreshSignal = RefreshSignal()

    suspend fun loadPage(page: Int, fallback: Boolean, cursor: String?): PostsPage? =
        if (fallback) PostSources.ownPosts(scope, page, true) else PostSources.subjectPosts(scope, subjectId, type, page, false)?.let { PostsPage(it.posts.sortedByDescending { post -> PostSources.toItem(post)?.likeCount ?: 0L }, it.hasMore, false, null) }

    fun toItem(post: Any): PostItem? = PostSources.toItem(post)
}

/** The list's load: loading, more pages to come, all loaded, showing the recommended list, or failed. */
sealed interface PopularLoadState

data object PopularLoading : PopularLoadState

data object PopularHasMore : PopularLoadState

data object PopularNoMore : PopularLoadState

data object PopularFallback : PopularLoadState

data object PopularFailed : PopularLoadState
