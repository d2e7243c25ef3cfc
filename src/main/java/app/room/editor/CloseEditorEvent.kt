package app.room.editor

/** Event of the room and schedule editors' flows: the editor page closes when it is collected. */
object CloseEditorEvent
