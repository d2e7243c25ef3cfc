package app.room.editor

/** The room editor's cover picker state, under the name the view model builds it by. */
typealias RoomCoverViewState = Image
