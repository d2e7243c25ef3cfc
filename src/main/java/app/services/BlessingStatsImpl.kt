/*
 * Exposes the messages tab's badge counts as snapshot states held in one private object. refresh
 * fetches the counts through ConversationRepository's dispatcher and copies them into those
 * states, so readers recompose.
 */
package app.services

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.blessed.lambdas.ConversationRepository
import app.dispatch.call
import app.model.MessageReminderBadgeCount

/** The badge counts, shared by every instance the service lookup builds. */
class BlessingStatsImpl : BlessingStats {
    override val likes: MutableState<Any?> get() = Counts.likes
    override val followers: MutableState<Any?> get() = Counts.followers
    override val replies: MutableState<Any?> get() = Counts.replies

    override suspend fun refresh() {
        // Any failure, whether a throwing call or a result that is not a
        // MessageReminderBadgeCount, becomes null and returns early, which keeps the previous
        // counts.
        val counts = runCatching {
            ConversationRepository.dispatcher.call { it.getBadgeCount() } as MessageReminderBadgeCount
        }.getOrNull() ?: return
        likes.value = counts.likeBadgeCount
        followers.value = counts.followerBadgeCount
        replies.value = counts.replyBadgeCount
    }

    private object Counts {
        /**
         * Each count reads 0L until the first successful refresh.
         */
        val likes = mutableStateOf<Any?>(0L)
        val followers = mutableStateOf<Any?>(0L)
        val replies = mutableStateOf<Any?>(0L)
    }
}
