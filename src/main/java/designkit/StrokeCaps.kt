package designkit

import androidx.compose.ui.graphics.StrokeCap

/** StrokeCap values under the names the compiled code reads. */
object StrokeCaps {
    val ROUND: StrokeCap = StrokeCap.Round
}
