package app.prayer.ui2

import app.room.editor.EditorScheduleViewModel

/** A picker's confirm callback; kind 19: the schedule editor's start time (day in epoch millis, hour, minute). */
class ScreenContentLambda(private val owner: Any, private val kind: Int) : (Long, Int, Int) -> Unit {
    override fun invoke(dateMillis: Long, hour: Int, minute: Int) = when (kind) {
        19 -> (owner as EditorScheduleViewModel).setStartTime(dateMillis, hour, minute)
        else -> throw IllegalStateException("ScreenContentLambda kind $kind")
    }
}
