package state

/** The room editor's text field state, under the name the screen names it by. */
typealias TextInputState = app.room.editor.InputText
