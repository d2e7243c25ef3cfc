package state

/** The schedule editor's time and duration selectors, under the name the screen names it by. */
typealias SelectorField = app.room.editor.FormSelect
