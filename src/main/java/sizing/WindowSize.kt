package sizing

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The window size that `app.actions.TextButtonContent`'s row is laid out for, and the widths past which the row gets a trailing gap. */
interface WindowSize {
    companion object {
        val smallBreakpoint: DpSize = DpSize(600.dp, 0.dp)
        val largeBreakpoint: DpSize = DpSize(840.dp, 0.dp)
    }
}
