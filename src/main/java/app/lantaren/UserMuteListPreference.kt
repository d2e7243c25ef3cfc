package app.lantaren

// Whether the user may join the room or is banned (RoomJoinLeftState), under another name.
typealias UserMuteListPreference = RoomJoinLeftState
