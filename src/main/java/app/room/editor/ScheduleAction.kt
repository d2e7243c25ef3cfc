package app.room.editor

/** The schedule editor's close event, its view model's [CloseEditorEvent]: its page closes. */
typealias ScheduleAction = CloseEditorEvent
