package app.navigation

import app.analytics2.PageRoute
import app.api.ApiService2
import app.dispatch.call
import app.follow.FollowStatusListener
import app.model.FollowUserBody
import app.model.FollowUserResult

/** Follows or unfollows a user from a page and tells [listener] the relation the server answers. */
class FollowDispatcher(private val api: ApiService2, private val listener: FollowStatusListener) {
    /**
     * [page], [source] and [buttonText] say where the tap came from; a failed request leaves the
     * relation as it was.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleAction(page: PageRoute, source: String, userId: Long, roomId: String, buttonText: String, follow: Boolean) {
        runCatching { api.call { it.followUser(FollowUserBody(userId, roomId, if (follow) 1 else 0)) } as FollowUserResult }
            .onSuccess { listener.onFollowStatusChanged(it.relationStatus, userId) }
    }
}
