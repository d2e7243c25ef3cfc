package feed

import androidx.compose.runtime.mutableStateOf
import app.api.ApiService
import app.api.ApiService2
import app.model.PublishedComment
import app.model.SyveTiaRemoteCommentList
import app.model.SyveTiaRemoteMainComment
import model.PageCommentList
import upload.request

/** A page of posts: the posts, whether more follow, whether they are the recommended list, the next page's cursor. */
class PostsPage(
    val posts: List<Any>,
    val hasMore: Boolean,
    val isRecommended: Boolean,
    val nextCursor: String?,
) {
    /** The posts under the name the feed reads them. */
    val entries: List<Any> get() = posts
}

/** A post as the feeds list it: who wrote what, and its likes. */
class PostItem(
    val id: Long,
    val userId: Long,
    val name: String,
    val avatar: String,
    val content: String,
    val likeCount: Long,
)

/** Whether a feed's pull-to-refresh is on; a first page loaded ends it. */
class RefreshSignal {
    val refreshing = mutableStateOf(false)

    fun finishFeed() {
        refreshing.value = false
    }

    fun finishLatest() {
        refreshing.value = false
    }

    fun finishPopular() {
        refreshing.value = false
    }
}

/** The posts the feeds load: the signed-in user's own comments and replies, or the comments on a verse. */
object PostSources {
    suspend fun ownPosts(api: ApiService2, page: Int, recommended: Boolean): PostsPage? {
        val list = api.request { (it as ApiService).getPageCommentList(page) } as PageCommentList? ?: return null
        return PostsPage(list.list.orEmpty(), list.hasMore, recommended, null)
    }

    suspend fun subjectPosts(api: ApiService2, subjectId: Long, type: Int, page: Int, recommended: Boolean): PostsPage? {
        val list = api.request { (it as ApiService).getCommentListV2(subjectId, type, page) } as SyveTiaRemoteCommentList?
            ?: return null
        return PostsPage(list.list.orEmpty(), list.hasMore, recommended, null)
    }

    /** A post of either list as a [PostItem]; anything else gives null. */
    fun toItem(post: Any): PostItem? = when (post) {
        is PublishedComment -> PostItem(
            post.id, post.userId, post.getDisplayName(), post.displayHeadPic.orEmpty(), post.content.orEmpty(), 0L,
        )
        is SyveTiaRemoteMainComment -> PostItem(
            post.id, post.userId, post.displayName.orEmpty(), post.displayHeadPic.orEmpty(), post.content, post.likeCount,
        )
        else -> null
    }
}
