package app.lantaren

import barrage.BarrageList
import androidx.compose.foundation.lazy.LazyListState

/** LantaRenBarrageViewState's copy\$default as the room lambdas call it from Java. */
object BarrageViewStates {
    /** A set [mask] bit keeps that field of [state] (bit 0 the list state, 1 the list, 4 the bottom time, 5 the unread count, 6 the tip). */
    @JvmStatic
    fun copy(state: LantaRenBarrageViewState, lazyListState: LazyListState?, barrageList: BarrageList, slideToTheBottom: Long, unreadMessageCount: Int, unreadMessageCountTipsVisible: Boolean, mask: Int) =
        state.copy(
            lazyListState = if (mask and 1 != 0) state.lazyListState else lazyListState!!,
            barrageList = if (mask and 2 != 0) state.barrageList else barrageList,
            slideToTheBottom = if (mask and 16 != 0) state.slideToTheBottom else slideToTheBottom,
            unreadMessageCount = if (mask and 32 != 0) state.unreadMessageCount else unreadMessageCount,
            unreadMessageCountTipsVisible = if (mask and 64 != 0) state.unreadMessageCountTipsVisible else unreadMessageCountTipsVisible,
        )
}
