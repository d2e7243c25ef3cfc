package app.base

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.comment.state.SeatController
import app.dialog2.AppTheme

/** Composables that `app.comment.ui.KindDispatcher` (any other kind) and `FlaggedDispatcher` run again with a new composer. */
object BaseState {
    /** The [target] seat: its text over its label. */
    @JvmStatic
    @Composable
    fun render(target: SeatController) {
        Column {
            Text(target.toString(), color = AppTheme.colors.textPrimary.color)
            Text(target.javaClass.simpleName, color = AppTheme.colors.textSecondary.color)
        }
    }

    /** The flagged form of [render]. */
    @JvmStatic
    @Composable
    fun renderFlagged(target: SeatController) {
        render(target)
    }
}
