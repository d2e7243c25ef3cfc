package state

/** The schedule editor's text field state, under the name the screen names it by. */
typealias CountedTextFieldState = app.room.editor.FormInput
