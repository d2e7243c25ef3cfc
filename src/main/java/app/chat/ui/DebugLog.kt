package app.chat.ui

import app.model.FollowStatus

/** Formats values for the chat's debug log lines. */
object DebugLog {
    @JvmField val notificationHelper: DebugLog = this

    /** a relation status as its follow status name and code, e.g. "Followed(1)" */
    fun formatRelation(relationStatus: Int): String = "${FollowStatus.fromCode(relationStatus)}($relationStatus)"
}
