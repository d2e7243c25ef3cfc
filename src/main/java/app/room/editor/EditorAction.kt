package app.room.editor

/** The room editor's close event, its view model's [CloseEditorEvent]: its page hides the keyboard and closes. */
typealias EditorAction = CloseEditorEvent
