package state

/** The schedule editor's cover picker state, under the name the screen names it by. */
typealias ImageField = app.room.editor.ImageClickable
