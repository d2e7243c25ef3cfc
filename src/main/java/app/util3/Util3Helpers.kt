package app.util3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.comment.state.SeatController
import app.dialog2.AppTheme

/** Composables that `app.comment.ui.KindDispatcher` (kind 1) and `FlaggedDispatcher` run again with a new composer. */
object Util3Helpers {
    /** The label of the [target] seat. */
    @JvmStatic
    @Composable
    fun renderLabel(target: SeatController) {
        Text(target.javaClass.simpleName, color = AppTheme.colors.textSecondary.color)
    }

    /** The flagged form of [renderLabel]. */
    @JvmStatic
    @Composable
    fun renderLabelFlagged(target: SeatController) {
        renderLabel(target)
    }
}
