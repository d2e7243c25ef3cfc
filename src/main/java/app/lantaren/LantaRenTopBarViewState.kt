/*
 * Gathers what the room top bar shows: its name, like and view counts, and recent entering users,
 * plus the room-detail opener.
 */
package app.lantaren

import callback.ActionCallback
import collection.BarrageList

data class LantaRenTopBarViewState(
    val roomName: String,
    val likeCount: LantaRenLikeCount,
    val viewCount: Long,
    val enterRoomUserPlaceholder: String,
    val latestEnterRoomUserList: BarrageList,
    val showRoomDetailDialog: ActionCallback
)
