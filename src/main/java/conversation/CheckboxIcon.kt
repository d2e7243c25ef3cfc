package conversation

/** The chat relation state under the name this package uses. */
typealias CheckboxIcon = app.chat.conversation.RoomSession
