package app.room.editor

/** The schedule editor's close event, under the name its emit lambda uses. */
typealias FeedbackInputData = CloseEditorEvent
