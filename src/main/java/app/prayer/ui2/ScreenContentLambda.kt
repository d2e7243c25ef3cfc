package app.prayer.ui2

import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lock.overlay.LockScreenPage
import app.room.editor.EditorScheduleViewModel

/**
 * Kind 13: the lock screen's scaffold content (padding, composer, changed); kind 19: a picker's
 * confirm callback, the schedule editor's start time (day in epoch millis, hour, minute).
 */
class ScreenContentLambda(private val owner: Any, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        13 -> {
            val activity = owner as LockScreenActivity
            val body: @Composable () -> Unit = { LockScreenPage(activity.viewModel.pageState.value, p1 as PaddingValues) }
            (body as Function2<Composer, Int, Unit>).invoke(p2 as Composer, 1)
        }
        19 -> (owner as EditorScheduleViewModel).setStartTime(p1 as Long, p2 as Int, p3 as Int)
        else -> throw IllegalStateException("ScreenContentLambda kind $kind")
    }
}
