package state

/** The room editor's donation switch state, under the name the screen names it by. */
typealias ToggleState = app.room.editor.Switch
