package app.reminder.callbacks

import app.quiz.home.DispatchLambda

/**
 * A reminder time picker's confirm callback; [kind] tells which page. Kind 4, the reminder set-up
 * page: the picked time replaces [item]'s time (and its text) in [viewModel]'s page state. Kind 7,
 * the reminder settings page: the picked time is saved as [item]'s reminder time. Each runs the
 * first commit's body, DispatchLambda case 4 or 7.
 */
class ReminderTimeCallback(private val kind: Int, private val viewModel: Any?, private val item: Any?) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        when (kind) {
            4, 7 -> DispatchLambda(kind, viewModel, item).invoke(hour, minute)
            else -> throw IllegalStateException("ReminderTimeCallback kind $kind")
        }
    }
}
