package app.room.editor

/** The more-settings public chat switch, under the name the view model builds it by. */
typealias PublicChatViewState = PublicChatSwitch
