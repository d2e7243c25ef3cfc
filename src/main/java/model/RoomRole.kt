package model

/** The user's role in a live room (Audience, Anchor, Admin) under another name. */
typealias RoomRole = app.model.PickedBarrageStyle
