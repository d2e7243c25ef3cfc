package state

/** The schedule editor's form (the stream info section draws it), under the name the screen names it by. */
typealias StreamInfoForm = app.room.editor.EditorScheduleViewState
