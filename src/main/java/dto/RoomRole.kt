package dto

/** The user's role in a live room (Audience, Anchor, Admin) under the name the schedule page imports. */
typealias RoomRole = app.model.PickedBarrageStyle
