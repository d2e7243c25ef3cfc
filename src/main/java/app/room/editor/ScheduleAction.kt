package app.room.editor

/** The schedule editor's close event: its page closes. */
object ScheduleAction
