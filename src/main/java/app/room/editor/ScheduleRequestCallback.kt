package app.room.editor

/** The schedule delete request's loading steps under the name its configure block uses: the first commit's [EditorResetAction] (kind 2 shows the loading dialog, 3 hides it). */
typealias ScheduleRequestCallback = EditorResetAction
