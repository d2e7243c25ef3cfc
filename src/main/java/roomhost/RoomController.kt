package roomhost

/** The host of a room's list (ReviewContentLambda's room body): a row's tap hands its item here. */
fun interface RoomController {
    fun open(item: Any?)
}
