package seat

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

/**
 * Log text of the engine's kicked-off-seat notice.
 */
class KickedOffSeatEvent(
    private val seatIndex: Int,
    private val operateUser: TUIRoomDefine.UserInfo?,
) : () -> Any? {
    override fun invoke(): Any? = "onKickedOffSeat, seatIndex: $seatIndex operateUser: ${operateUser?.userId} "
}
