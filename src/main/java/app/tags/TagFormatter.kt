package app.tags

import app.model.FollowStatus

/** Reads the follow status code a relation event carries. */
object TagFormatter {
    @JvmStatic
    fun format(code: Int): FollowStatus = FollowStatus.fromCode(code)
}
