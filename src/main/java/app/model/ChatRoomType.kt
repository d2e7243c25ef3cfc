package app.model

/** A live-room user's role (PickedBarrageStyle), under the name the Me page compares it by. */
typealias ChatRoomType = PickedBarrageStyle
