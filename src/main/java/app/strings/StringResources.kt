package app.strings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.comment.state.SeatController

/** Composables that `app.comment.ui.KindDispatcher` (kind 0) and `FlaggedDispatcher` run again with a new composer. */
object StringResources {
    /** The [target] seat as a line of text. */
    @JvmStatic
    @Composable
    fun render(target: SeatController) {
        Text(target.toString())
    }

    /** The flagged form of [render]. */
    @JvmStatic
    @Composable
    fun renderFlagged(target: SeatController) {
        render(target)
    }
}
