package state

/** The room editor's cover picker state, under the name the screen names it by. */
typealias CoverImageField = app.room.editor.Image
