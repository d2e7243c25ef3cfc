package app.chatroom

import analytics.ApiComposer
import analytics.Composer
import achievement.BlessingStore
import app.chat.session.LiveSessionViewModel
import model.PageResult
import app.livestream.schedule.LiveListItem
import app.livestream.schedule.Bookable
import app.livestream.schedule.OngoingRoom
import app.livestream.schedule.PendingApprovalRoom
import app.livestream.schedule.UpcomingLiveListTitle
import app.livestream.schedule.WaitingRoom
import tasks.RoomTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Each constructor fixes a variant and which of the three slots hold its arguments; invoke casts
 * the slots back by variant, so a slot's order must match between the two.
 */
class ChatroomExposeContinuation private constructor(
    private val variant: Int,
    private val index: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The caller picks the variant here and the target lands in thirdArg, read as a String by
     * variant 1 and as a BlessingStore by variant 2.
     */
    constructor(target: Any?, index: Int, variant: Int) : this(variant, index, null, null, target)

    constructor(session: LiveSessionViewModel, index: Int, item: LiveListItem) :
        this(5, index, null, session, item)


    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? = when (variant) {
        2 -> collectAllPages(thirdArg as BlessingStore)
        5 -> reportChatroomExpose(p1 as CoroutineScope, secondArg as LiveSessionViewModel, thirdArg as LiveListItem)
        else -> throw IllegalStateException("variant $variant is not built in this program")
    }


    private suspend fun collectAllPages(gateway: BlessingStore): Any? {
        val list = ArrayList<Any?>()
        val page = Ref.IntRef()
        // Pages are 1-based. The loop ends only when hasMore is false, and a page with null or no
        // entries still moves on to the next page.
        page.element = 1
        while (true) {
            val result = gateway.holder.execute(RoomTask(index, page, null, 3)) as PageResult
            val total = result.timestamp
            val entries = result.list
            if (!entries.isNullOrEmpty()) {
                list.addAll(entries)
            }

            // total comes from the last page fetched, not from summing the pages.
            if (!result.hasMore) return Pair(list, total)
            page.element++
        }
    }

    private suspend fun reportChatroomExpose(
        scope: CoroutineScope,
        session: LiveSessionViewModel,
        item: LiveListItem
    ): Any? {
        // Reporting happens only after the card has stayed exposed for 2000 ms; cancelling the
        // scope earlier cancels the delay, and nothing is tracked.
        delay(2000L)
        when (item) {
            is OngoingRoom -> {
                ApiComposer.track(
                    "ChatroomCardExpose",
                    Composer(
                        item.roomTheme,
                        item.roomId,
                        item.hostId.toString(),
                        item.viewCount,
                        item.chatNum,
                        index + 1,
                        false
                    )
                )
            }

            is PendingApprovalRoom, is WaitingRoom, is UpcomingLiveListTitle -> {
                ApiComposer.track(
                    "ChatroomCardExpose",
                    Composer(
                        item.roomTheme,
                        item.roomId,
                        item.hostId.toString(),
                        null,
                        null,
                        index + 1,
                        true
                    )
                )
            }

            is Bookable -> Unit
        }
        // Marking the index as exposed and dropping its job comes before the scope is cancelled,
        // because cancel stops this coroutine at its next suspension point.
        session.exposedIds.add(index)
        session.jobsById.remove(index)
        scope.cancel()
        return Unit
    }
}
