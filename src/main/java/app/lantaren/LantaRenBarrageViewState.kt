/*
 * Bundles what a chat barrage list needs: its scroll state, the messages, click and long-click
 * handlers, and the unread-message tip with its count, visibility and callbacks.
 */
package app.lantaren

import barrage.BarrageList
import callback.ActionCallback
import callback.Callback
import androidx.compose.foundation.lazy.LazyListState

data class LantaRenBarrageViewState(
    val lazyListState: LazyListState,
    val barrageList: BarrageList,
    val onClickBarrage: Callback,
    val onLongClickBarrage: Callback,
    val slideToTheBottom: Long,
    val unreadMessageCount: Int,
    val unreadMessageCountTipsVisible: Boolean,
    val onClickUnreadMessageCountTips: ActionCallback,
    val dismissUnreadMessageCountTips: ActionCallback,
)
