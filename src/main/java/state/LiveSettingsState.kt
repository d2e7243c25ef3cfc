package state

/** The room editor's form (the live settings section draws it), under the name the screen names it by. */
typealias LiveSettingsState = app.room.editor.EditorRoomViewState
