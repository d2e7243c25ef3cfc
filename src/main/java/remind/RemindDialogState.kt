package remind

/** The room's chat settings dialog state, under the name the audience room's view model uses. */
typealias RemindDialogState = chatroom.settings.RemindDialogState
