package app.room.editor

/** The room editor's close event: its page hides the keyboard and closes. */
object EditorAction
